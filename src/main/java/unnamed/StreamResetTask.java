/*
 * Task that cancels a pushed HTTP/2 stream: it calls skip on the sink with the stored code, writes
 * RST_STREAM with CANCEL for the stream, then drops the stream id from currentPushRequests under
 * the connection's lock. If skip or rstStream throws IOException, the id stays in
 * currentPushRequests and the task still returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamResetTask implements Function0 {
    public final int $code;
    public final int $streamId;
    public final BufferedSink $writerResponseThrottled;
    public final Http2Connection this$0;

    public StreamResetTask(Http2Connection http2Connection, int streamId, BufferedSink bufferedSink, int code, boolean inFinished) {
        this.this$0 = http2Connection;
        this.$streamId = streamId;
        this.$writerResponseThrottled = bufferedSink;
        this.$code = code;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.this$0;
        int streamId = this.$streamId;
        BufferedSink bufferedSink = this.$writerResponseThrottled;
        int code = this.$code;
        try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
                throw (IOException) null;
            }
            // A null pushObserver throws NullPointerException here, before anything is written,
            // and that exception is not caught.
            connection.pushObserver.getClass();
            bufferedSink.skip(code);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
