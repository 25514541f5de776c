/*
 * Handles a socket acknowledgement callback. It logs the first argument and has the client check
 * it as an ack. It then decodes the argument's string form as JSON with the given serializer,
 * applies transform, and emits the result into sink. Any exception during these steps is logged
 * and, when onError is set, passed to it. Nothing is rethrown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParseResponseTask implements AckListener {
    public final String name;
    public final BaseSocketClient client;
    public final KSerializer2 serializer;
    public final ResultSink sink;
    public final Function1 onError;
    public final Function1 transform;

    public ParseResponseTask(String name, BaseSocketClient client, KSerializer2 serializer, ResultSink sink, Function1 onError, Function1 transform) {
        this.name = name;
        this.client = client;
        this.serializer = serializer;
        this.sink = sink;
        this.onError = onError;
        this.transform = transform;
    }

    @Override
    public final void call(Object[] args) {
        String name = this.name;
        BaseSocketClient baseSocketClient = this.client;
        KSerializer2 kSerializer2 = this.serializer;
        ResultSink sink = this.sink;
        Function1 transform = this.transform;
        Logger3 logger3 = Logger5.logger;
        // args[0] is read here, before the try block. An empty args array therefore throws out of
        // call without reaching onError.
        logger3.debug(name + " : " + args[0]);
        try {
            // The ack check runs before decoding. If it throws, nothing is decoded or emitted.
            baseSocketClient.checkAck(args[0].toString());
            Object parsed = JsonParsing.decode((JsonHolder) baseSocketClient.jsonProvider.get(), kSerializer2, args[0].toString(), null);
            // A null from decoding and a null from transform both become an IllegalStateException.
            // The catch below handles it like any other failure, so onError sees it too.
            if (parsed != null) {
                Object apply = transform.invoke(parsed);
                if (apply != null) {
                    sink.emit(apply);
                } else {
                    throw new IllegalStateException(("parsed null from " + name).toString());
                }
            } else {
                throw new IllegalStateException(("parsed null from " + name).toString());
            }
        } catch (Exception e) {
            Logger5.logger.error(e, Texts.concat("error parsing ", name, "'s response"));
            Function1 onError = this.onError;
            // onError is optional. Without it, a failure is only logged and the sink receives
            // nothing.
            if (onError != null) {
                onError.invoke(e);
            }
        }
    }
}
