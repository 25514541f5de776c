/*
 * Runs one of two actions on a Client, chosen by kind: kind 0 connects and any other kind
 * disconnects. The connect path does nothing if the client is already connected or its options are
 * disabled. Otherwise it creates the Listener if there is none, posts a ConnectRequest to the UI
 * thread, calls onOpen when the options already report OPEN, and emits "connecting". The
 * disconnect path sends a Disconnect packet and calls onClose only while connected, and runs
 * cleanup between them in every case.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

// Runs the connect (kind 0) or disconnect task of a Client
public final class ClientTask implements Runnable {

    public final int kind;

    public final Client client;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                if (!this.client.connected) {
                    Options options = this.client.options;
                    if (!options.disabled) {
                        // The Listener is built once and then reused on later connect runs.
                        if (this.client.listener == null) {
                            this.client.listener = new Listener(client, options);
                        }

                        Options currentOptions = this.client.options;
                        UiThreadPoster.post(new ConnectRequest(currentOptions, false, null, 4));
                        ConnectionState openState = ConnectionState.OPEN;
                        if (openState == this.client.options.state) {
                            this.client.onOpen();
                        }

                        this.client.emit("connecting");
                        return;
                    }
                }

                return;
            }
            default: {
                if (this.client.connected) {
                    Logger logger2 = Client.LOGGER;
                    if (logger2.isLoggable(Level.FINE)) {
                        logger2.fine("performing disconnect (" + this.client.namespace + ")");
                    }

                    this.client.sendPacket(new Disconnect(1));
                }

                this.client.cleanup();
                // connected is read again after cleanup, so onClose fires only if the client still
                // reports connected at that point.
                if (this.client.connected) {
                    this.client.onClose("io client disconnect");
                }

                return;
            }
        }
    }


    public ClientTask(Client client, int kind) {
        super();
        this.kind = kind;
        this.client = client;
    }

}
