/*
 * Wraps a socket.io socket for coroutine callers. The constructor hooks every lifecycle event to a
 * SocketStateListener on this client. Sends can be plain, or can suspend until acknowledged.
 * listen and listenWith pass this client to SocketListenBlock, and checkAck decodes an
 * acknowledgement body with the lazily obtained Json.
 */
package unnamed;

import dagger.Lazy;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public abstract class BaseSocketClient {
    public final Socket socket;
    public final Lazy<Json> jsonProvider;
    public final MutableSharedFlow events;
    public final CoroutineScope scope;
    public final MutableStateFlow<SocketState> state = StateFlowKt.MutableStateFlow(SocketState.IDLE);

    public BaseSocketClient(final Socket socket, final CoroutineScope coroutines, final Lazy<Json> jsonProvider) {
        this.socket = socket;
        this.jsonProvider = jsonProvider;
        // There is no replay, so late subscribers miss earlier values; up to 10 values are
        // buffered, after which emitters suspend instead of dropping values.
        this.events = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
        // The added SupervisorJob replaces the caller's job, so a failing child does not cancel
        // its siblings.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutines.getCoroutineContext().plus(SupervisorKt.SupervisorJob(null)));
        // Each of the nine lifecycle events gets its own listener on this client, told apart by
        // the index 0 to 8 in registration order.
        final SocketStateListener connectingListener = new SocketStateListener(this, 0);
        final Emitter emitter = socket;
        emitter.on("connecting", connectingListener);
        emitter.on("connect", new SocketStateListener(this, 1));
        emitter.on("close", new SocketStateListener(this, 2));
        emitter.on("reconnect_attempt", new SocketStateListener(this, 3));
        emitter.on("connect_error", new SocketStateListener(this, 4));
        emitter.on("connect_timeout", new SocketStateListener(this, 5));
        emitter.on("reconnect_error", new SocketStateListener(this, 6));
        emitter.on("reconnect_failed", new SocketStateListener(this, 7));
        emitter.on("disconnect", new SocketStateListener(this, 8));
    }

    /**
     * Same as listenWith, with options set to null.
     */
    public static SharedFlow listen(final BaseSocketClient client, final String event, final KSerializer serializer, final Function1 onEvent) {
        return SocketListenBlock.listen(event, client, serializer, null, onEvent);
    }

    public final void close() {
        socket.close();
    }

    public final SharedFlow listenWith(final String event, final KSerializer serializer, final Function1 onEvent, final Function1 options) {
        return SocketListenBlock.listen(event, this, serializer, options, onEvent);
    }

    /**
     * Throws SocketClosedException instead of emitting when the socket is disconnected; every
     * throwable is rethrown as is through sneakyThrow.
     */
    public final void send(final String event, final String payload) {
        try {
            if (!socket.connected()) {
                throw new SocketClosedException(new Throwable("socket not connected"));
            }
            AppLogger.INSTANCE.debug("socket send=" + event + ", obj=" + payload);
            socket.emit(event, payload);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Emits the event with an ack callback and suspends until the ack arrives.
    public final Object emitWithAck(final String event, final Object payload, final Continuation continuation) {
        // The payload goes first and the AckListener last, the position socket.io-client uses for
        // an acknowledgement callback.
        final Object[] args = new Object[2];
        // Mode 1 makes the continuation cancellable, and initCancellability must run before it is
        // resumed or cancelled.
        final CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        final AckListener ack = new AckListener(event, cont);
        final String message = "socket " + event + " ---> " + payload;
        args[0] = payload;
        args[1] = ack;
        AppLogger.INSTANCE.info(message);
        socket.emit(event, args);
        cont.invokeOnCancellation(new AckCancellation(event, 0));
        // Returns the suspension marker unless the ack has already resumed the continuation, in
        // which case its value is returned directly.
        return cont.getResult();
    }

    /**
     * Returns only for a decodable body with code 0. A decoded nonzero code throws VoiceException
     * carrying that code and message, and an undecodable body throws IllegalStateException.
     */
    public final void checkAck(final String response) throws VoiceException {
        final SocketAckResponse ack = SocketAckResponseKt.decodeOrNull(jsonProvider.get(), SocketAckResponse.Companion.serializer(), response, null);
        if (ack != null && ack.code == 0) {
            return;
        }
        if (ack != null) {
            throw new VoiceException(ack.code, ack.message, null);
        }
        throw new IllegalStateException("Socket ack response is null");
    }

    /**
     * Generic erasure lets any Throwable, checked or not, be thrown without being declared; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
