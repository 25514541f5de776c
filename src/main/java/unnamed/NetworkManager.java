/*
 * Holds the settings, the application context, a request pool and run flags for network work; the
 * timeout starts at 15,000 milliseconds.
 */
package unnamed;

import android.content.Context;

public final class NetworkManager {

    public final RequestPool pool;
    public final ManagerSettings settings;
    public final Context appContext;
    public boolean isRunning;
    public boolean isPaused;
    public long timeoutMillis;
    public VideoGraphLoader session;
    public HandlerExecutorFactory state;

    public NetworkManager(Context context, ManagerSettings settings) {
        // Keeping the application context, not the one passed in, means this object does not hold
        // on to an Activity.
        this.appContext = context.getApplicationContext();
        this.settings = settings;
        this.timeoutMillis = 15_000L;
        this.pool = new RequestPool();
        this.state = HandlerExecutorFactory.INSTANCE;
    }
}
