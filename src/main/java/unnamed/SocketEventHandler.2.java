/*
 * Reacts to the outcome of a connection attempt: kind 0 handles a successful open, and any other
 * kind handles a connection error. Both paths first call cleanup on the shared options, then set
 * its ready state and emit an event. Each path then reports to the request's callback when one is
 * set.
 */
package unnamed;

public final class SocketEventHandler implements EmitterListener {
    public final int kind;
    public final ConnectRequest socketRef;
    public final Options engine;

    public SocketEventHandler(ConnectRequest connectRequest, Options options, int i) {
        this.kind = i;
        this.socketRef = connectRequest;
        this.engine = options;
    }

    @Override
    public final void call(Object... args) {
        int i = this.kind;
        Options options = this.engine;
        BundleWrapper2 bundleWrapper2 = (BundleWrapper2) this.socketRef.callback;
        switch (i) {
            case 0:
                Options.logger.fine("open");
                options.cleanup();
                options.readyState = ConnectionState.OPEN;
                options.emit("open");
                // Each engine socket event gets its own ManagerEventListener variant, and every
                // registration is paired with a SubscriptionHandle in subs that names the same
                // socket, event and listener.
                ProviderBase providerBase = options.engineSocket;
                ManagerEventListener onData = new ManagerEventListener(options, 1);
                providerBase.on("data", onData);
                options.subs.add(new SubscriptionHandle(providerBase, "data", onData));
                ManagerEventListener onPing = new ManagerEventListener(options, 2);
                providerBase.on("ping", onPing);
                options.subs.add(new SubscriptionHandle(providerBase, "ping", onPing));
                ManagerEventListener onPong = new ManagerEventListener(options, 3);
                providerBase.on("pong", onPong);
                options.subs.add(new SubscriptionHandle(providerBase, "pong", onPong));
                ManagerEventListener onError = new ManagerEventListener(options, 4);
                providerBase.on("error", onError);
                options.subs.add(new SubscriptionHandle(providerBase, "error", onError));
                ManagerEventListener onClose = new ManagerEventListener(options, 5);
                providerBase.on("close", onClose);
                options.subs.add(new SubscriptionHandle(providerBase, "close", onClose));
                options.decoder.callback = new StateHolder2(28, options);
                if (bundleWrapper2 != null) {
                    // The callback receives null on open and a ConnectionException on error.
                    bundleWrapper2.call(null);
                }
                break;
            default:
                // The error payload is the first argument, or null when none was passed; it
                // reaches ConnectionException only if it is an Exception.
                Object objOrNull = args.length > 0 ? args[0] : null;
                Options.logger.fine("connect_error");
                options.cleanup();
                options.readyState = ConnectionState.CLOSED;
                options.emitAll("connect_error", objOrNull);
                if (bundleWrapper2 != null) {
                    bundleWrapper2.call(new ConnectionException(7, "Connection error", objOrNull instanceof Exception ? (Exception) objOrNull : null));
                } else if (!options.reconnecting && options.backoff.attempts == 0) {
                    options.reconnect();
                }
                break;
        }
    }
}
