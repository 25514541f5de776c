/*
 * Interceptor in a request chain that makes sure the chain's socket has TCP keep-alive on before
 * passing the request along. When it has to turn keep-alive on, it also resets the owning player's
 * bandwidth sampling window, so throughput is measured afresh from that moment. A SocketException
 * is logged and swallowed, so the request continues either way.
 */
package unnamed;

import android.os.SystemClock;

import java.net.Socket;
import java.net.SocketException;

public final class KeepAliveInterceptor implements oj7 {
    public final LangMediaPlayer owner;

    public KeepAliveInterceptor(LangMediaPlayer player) {
        this.owner = player;
    }

    @Override
    public final ImageRequestHolder a(knc chain) {
        LangMediaPlayer langMediaPlayer = this.owner;
        QueuedConnection queuedConnection;
        // chain.d may be null, or may yield no connection; in both cases no socket is touched.
        PermitSemaphore connection = chain.d;
        if (connection != null) {
            queuedConnection = connection.i();
        } else {
            queuedConnection = null;
        }
        if (queuedConnection != null) {
            try {
                Socket socket = queuedConnection.e;
                // The meter is reset only when keep-alive was off, so requests on an already
                // kept-alive socket leave the current window intact.
                if (!socket.getKeepAlive()) {
                    Object[] args = new Object[0];
                    Logger5.a.h("Socket not keep alive, keep it alive now...", args);
                    socket.setKeepAlive(true);
                    LangPlayerEventLogger eventLogger = langMediaPlayer.bandwidthMeter;
                    if (eventLogger != null) {
                        // The reset time comes from the monotonic elapsedRealtime clock, and every
                        // window and sample counter goes back to zero.
                        eventLogger.resetTimeMillis = SystemClock.elapsedRealtime();
                        eventLogger.windowStartMillis = 0L;
                        eventLogger.windowBytes = 0L;
                        eventLogger.windowLoadTimeUs = 0L;
                        eventLogger.lastSampleMillis = 0L;
                        eventLogger.bytesSinceSample = 0L;
                    }
                }
            } catch (SocketException e) {
                String string = e.toString();
                Object[] args2 = new Object[0];
                Logger5.a.d(string, args2);
                e.printStackTrace();
            }
        }
        // Always forwards chain.e to the next stage, whether or not the socket step succeeded.
        return chain.b(chain.e);
    }
}
