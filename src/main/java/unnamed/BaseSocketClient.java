package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseSocketClient {
    public final hoe socket;
    public final u94 jsonProvider;
    public final g9e events;
    public final ty2 scope;

    public BaseSocketClient(final hoe socket, final CoroutineScope3 coroutines, final u94 jsonProvider) {
        this.socket = socket;
        this.jsonProvider = jsonProvider;
        this.events = h9e.b(10, 4, null);
        this.scope = gva.c(coroutines.context.plus(uu8.c()));
        final SocketStateListener connectingListener = new SocketStateListener(this, 0);
        final ok4 emitter = socket.b;
        emitter.c("connecting", connectingListener);
        emitter.c("connect", new SocketStateListener(this, 1));
        emitter.c("close", new SocketStateListener(this, 2));
        emitter.c("reconnect_attempt", new SocketStateListener(this, 3));
        emitter.c("connect_error", new SocketStateListener(this, 4));
        emitter.c("connect_timeout", new SocketStateListener(this, 5));
        emitter.c("reconnect_error", new SocketStateListener(this, 6));
        emitter.c("reconnect_failed", new SocketStateListener(this, 7));
        emitter.c("disconnect", new SocketStateListener(this, 8));
    }

    public static smc listen(final BaseSocketClient client, final String event, final sw7 serializer, final Function1 onEvent) {
        return t4g.n0(at9.s(new SocketListenBlock(event, client, serializer, onEvent, null, 2)), client.scope, 0);
    }

    public final void close() {
        final voe manager = socket.b;
        rq4.a(new poe(manager, 0));
    }

    public final smc listenWith(final String event, final sw7 serializer, final Function1 onEvent, final b6c options) {
        return t4g.n0(at9.s(new SocketListenWithBlock(event, this, serializer, options, onEvent, null)), scope, 0);
    }

    public final void send(final String event, final String payload) {
        try {
            if (!socket.b.b) {
                throw new ri3(new Throwable("socket not connected"));
            }
            ujf.a.a("socket send=" + event + ", obj=" + payload);
            socket.a(event, payload);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Emits the event with an ack callback and suspends until the ack arrives.
    public final Object emitWithAck(final String event, final Object payload, final bz2 continuation) {
        final Object[] args = new Object[2];
        final kq1 cont = new kq1(1, pk7.b(continuation));
        cont.s();
        final AckListener ack = new AckListener(event, cont);
        final g0d logger = ujf.a;
        final String message = "socket " + event + " ---> " + payload;
        args[0] = payload;
        args[1] = ack;
        logger.h(message);
        socket.a(event, args);
        cont.u(new AckCancellation(event, 0));
        final Object result = cont.q();
        return result;
    }

    public final void checkAck(final String response) throws n3e {
        final Object json = jsonProvider.get();
        final SocketAckResponse ack = (SocketAckResponse) dr8.v((mq7) json, SocketAckResponse.Companion.serializer(), response, null);
        if (ack != null && ack.code == 0) {
            return;
        }
        if (ack != null) {
            throw new n3e(ack.code, ack.message, null);
        }
        rqf.o("Socket ack response is null");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
