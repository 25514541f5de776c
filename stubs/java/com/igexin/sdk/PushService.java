// Stands in for com.igexin.sdk.PushService (Getui push SDK, not served here): the SDK's service,
// which connects to no Getui server here. As Getui's, it hands what arrives for the app to the
// app's GTIntentService (the manifest's service that extends it). No server sends here, and
// nothing in the app starts Getui: deliverClientId and deliverMessage are the server's side, a
// test's own calls.
package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.app.Service;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The server's side, a test's own call: Getui gives this install the client id [clientId]. */
    public static void deliverClientId(Context context, String clientId) {
        startIntentService(context, new Intent(GTIntentService.ACTION_CLIENT_ID).putExtra("clientid", clientId));
    }

    /** The server's side, a test's own call: a pass-through message with [payload] reaches the app. */
    public static void deliverMessage(Context context, byte[] payload) {
        startIntentService(context, new Intent(GTIntentService.ACTION_MESSAGE_DATA).putExtra("payload", payload));
    }

    /** Starts the app's GTIntentService with [intent]; an app without one gets nothing. */
    private static void startIntentService(Context context, Intent intent) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (services == null) {
            return;
        }
        for (ServiceInfo service : services) {
            try {
                if (GTIntentService.class.isAssignableFrom(Class.forName(service.name, false, context.getClassLoader()))) {
                    intent.setComponent(new ComponentName(context.getPackageName(), service.name));
                    context.startService(intent);
                    return;
                }
            } catch (ClassNotFoundException e) {
                // A service of the manifest that is not built; not Getui's.
            }
        }
    }
}
