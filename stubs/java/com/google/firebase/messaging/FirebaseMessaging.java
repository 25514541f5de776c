// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served
// here). No Firebase Cloud Messaging service can be reached here: every call answers with a
// failed Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(notAvailable());
    }

    public Task<Void> deleteToken() {
        return Tasks.forException(notAvailable());
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(notAvailable());
    }

    private static Exception notAvailable() {
        return new UnsupportedOperationException("Firebase Cloud Messaging is not available");
    }
}
