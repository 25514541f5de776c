/*
 * Builds a TopicSubscriber from captured messaging dependencies and a process-wide TokenStore.
 * call reuses the store held by a weak reference, or creates one backed by a private
 * SharedPreferences file and the executor, all under a lock on the TokenStore class.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenFetchTask implements Callable {
    public final Context fcmContext;
    public final ScheduledThreadPoolExecutor fcmScheduledExecutor;
    public final MessagingConfig fcmPreviousConfig;
    public final NetworkClient fcmNetworkClient;
    public final FirebaseMessaging fcmFirebaseMessaging;
    public final FiamsClient fcmFiams;

    public TokenFetchTask(Context fcmContext, ScheduledThreadPoolExecutor fcmScheduledExecutor, MessagingConfig fcmPreviousConfig, NetworkClient fcmNetworkClient, FirebaseMessaging fcmFirebaseMessaging, FiamsClient fcmFiams) {
        this.fcmContext = fcmContext;
        this.fcmScheduledExecutor = fcmScheduledExecutor;
        this.fcmPreviousConfig = fcmPreviousConfig;
        this.fcmNetworkClient = fcmNetworkClient;
        this.fcmFirebaseMessaging = fcmFirebaseMessaging;
        this.fcmFiams = fcmFiams;
    }

    @Override
    public final Object call() {
        Context context = fcmContext;
        ScheduledThreadPoolExecutor executor = fcmScheduledExecutor;
        MessagingConfig previousConfig = this.fcmPreviousConfig;
        NetworkClient networkClient = fcmNetworkClient;
        FirebaseMessaging messaging = fcmFirebaseMessaging;
        FiamsClient fiams = fcmFiams;
        TokenStore tokenStore;
        // Get or create the token store singleton
        synchronized (TokenStore.class) {
            // Holding the class lock makes the check and the creation atomic, so concurrent calls
            // share one store.
            Reference storeRef = TokenStore.instanceRef;
            if (storeRef != null) {
                tokenStore = (TokenStore) storeRef.get();
            } else {
                tokenStore = null;
            }
            // A missing or already collected store is replaced; the weak reference lets it be
            // collected when nothing else holds it, so a later call may build a fresh one.
            if (tokenStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore();
                synchronized (tokenStore) {
                    tokenStore.queue = ActionCallback2.createQueue(prefs, executor);
                }
                TokenStore.instanceRef = new WeakReference<>(tokenStore);
            }
        }
        // The store is passed to TopicSubscriber together with a callback that bundles the network
        // client, the messaging instance and the Fiams client.
        return new TopicSubscriber(previousConfig, tokenStore, new ActionCallback2(networkClient, messaging, fiams), context, executor);
    }
}
