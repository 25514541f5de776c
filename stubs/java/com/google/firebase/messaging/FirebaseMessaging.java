// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served
// here). No Firebase Cloud Messaging service can be reached here; this does on the device what FCM
// does for the app: it gives this install a registration token, made here and kept in the
// preferences "com.google.firebase.messaging", the same on every fetch until deleteToken. A token
// made anew is handed to the app's messaging service (the service of the MESSAGING_EVENT action,
// as intent action NEW_TOKEN), as FCM does. Subscribed topics are kept beside the token. No server
// sends messages here: deliver(data) is the server's side, a test's own call, and starts the
// service with the message as FCM's receiver does; failTokenFetches(true), also a test's own call,
// makes token fetches fail as they do without Play services or a network.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FirebaseMessaging {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final SecureRandom RANDOM = new SecureRandom();

    private volatile boolean fetchesFail = false;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's token; made, kept and handed to the messaging service when none is held. */
    public Task<String> getToken() {
        if (fetchesFail) {
            return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        }
        Context context = context();
        String token;
        boolean made = false;
        synchronized (this) {
            token = preferences(context).getString("token", null);
            if (token == null) {
                token = randomId(16) + ":" + randomId(96);
                preferences(context).edit().putString("token", token).commit();
                made = true;
            }
        }
        if (made) {
            startService(context, new Intent(ACTION_NEW_TOKEN).putExtra("token", token));
        }
        return Tasks.forResult(token);
    }

    /** Drops the token: the next fetch makes a new one. */
    public Task<Void> deleteToken() {
        if (fetchesFail) {
            return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        }
        synchronized (this) {
            preferences(context()).edit().remove("token").commit();
        }
        return Tasks.forResult(null);
    }

    /** Subscribes this install to [topic]; as FCM, it takes a token, so a failing fetch fails it. */
    public Task<Void> subscribeToTopic(String topic) {
        if (fetchesFail) {
            return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        }
        getToken();
        synchronized (this) {
            SharedPreferences preferences = preferences(context());
            Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
            topics.add(topic);
            preferences.edit().putStringSet("topics", topics).commit();
        }
        return Tasks.forResult(null);
    }

    /** A test's own call: while [fail] holds, token fetches (and what needs one) fail. */
    public void failTokenFetches(boolean fail) {
        fetchesFail = fail;
    }

    /** The server's side, a test's own call: a message with the data payload [data] reaches the app. */
    public void deliver(Map<String, String> data) {
        Intent intent = new Intent(ACTION_RECEIVE);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.putExtra("google.message_id", "0:" + System.currentTimeMillis() + "%" + randomId(8));
        startService(context(), intent);
    }

    /** Starts the app's MESSAGING_EVENT service with [intent], as FCM's ServiceStarter does. */
    private static void startService(Context context, Intent intent) {
        Intent query = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) {
            return;
        }
        intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        context.startService(intent);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** The application of this process, where FCM would read it from FirebaseApp. */
    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static String randomId(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
