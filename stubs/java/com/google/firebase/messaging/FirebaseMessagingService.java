// Stands in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served here). Nothing delivers messages or tokens here, so its callbacks are never called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
