/*
 * Records network outages into the monitor's shared outage list by checking connectivity each time
 * the timer runs this task. All work happens under monitor.lock, so the list and the outage
 * objects in it are only changed while that lock is held. Only changes of state matter: a new
 * outage is added when the network goes from available or unknown to down, and the newest outage
 * is closed when it comes back up.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.TimerTask;

public final class NetworkMonitorTask extends TimerTask {

    public final NetworkMonitor monitor;
    /**
     * Starting as unknown means that a first run which finds no connection still opens an outage,
     * just as a drop from available would.
     */
    public NetworkState networkState = NetworkState.NETWORK_STATE_UNKNOWN;

    public NetworkMonitorTask(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public void run() {
        synchronized (monitor.lock) {
            // With no outage list the run does nothing, and networkState is not updated either.
            if ((ArrayList) monitor.outages == null) {
                return;
            }
            boolean connected = false;
            // A missing context leaves connected false, so the run is counted as a disconnection
            // and can open an outage.
            if ((Context) monitor.context != null) {
                ConnectivityManager m =
                        (ConnectivityManager)
                                ((Context) monitor.context).getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = m.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    connected = true;
                }
            }

            if (!connected) {
                // A run that is still down adds nothing, so a long outage stays one entry however
                // many runs pass.
                if (networkState == NetworkState.NETWORK_AVAILABLE
                        || networkState == NetworkState.NETWORK_STATE_UNKNOWN) {
                    NetworkOutage outage = new NetworkOutage();
                    outage.startTime = System.currentTimeMillis();
                    ((ArrayList) monitor.outages).add(outage);
                }
                networkState = NetworkState.NETWORK_NOT_AVAILABLE;
            } else {
                // The end time is set on the last outage only on the change back to up, so it
                // stays where the outage ended while the network stays up.
                if (networkState == NetworkState.NETWORK_NOT_AVAILABLE && !((ArrayList) monitor.outages).isEmpty()) {
                    ArrayList outages = (ArrayList) monitor.outages;
                    ((NetworkOutage) outages.get(outages.size() - 1)).endTime = System.currentTimeMillis();
                }
                networkState = NetworkState.NETWORK_AVAILABLE;
            }
        }
    }
}
