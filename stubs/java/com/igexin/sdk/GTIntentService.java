// Stands in for com.igexin.sdk.GTIntentService (Getui push SDK, not served here). As Getui's, the
// app's subclass is the service the push service starts with what arrives for the app: a client id
// (action CLIENT_ID, extra "clientid") goes to onReceiveClientId, a pass-through message (action
// MESSAGE_DATA, extra "payload") to onReceiveMessageData, each on the service's own background
// thread, after which the service stops itself. The action names are this stand-in's. No Getui
// server can be reached here: only the PushService stand-in's deliver calls start it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GTIntentService extends Service {
    static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    static final String ACTION_MESSAGE_DATA = "com.igexin.sdk.action.MESSAGE_DATA";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GTIntentService");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                if (ACTION_CLIENT_ID.equals(intent.getAction())) {
                    onReceiveClientId(this, intent.getStringExtra("clientid"));
                } else if (ACTION_MESSAGE_DATA.equals(intent.getAction())) {
                    GTTransmitMessage message = new GTTransmitMessage();
                    message.setPayload(intent.getByteArrayExtra("payload"));
                    onReceiveMessageData(this, message);
                }
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
