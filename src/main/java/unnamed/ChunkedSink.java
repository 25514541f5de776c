/*
 * Writes a request or response body with HTTP chunked transfer encoding over the connection's
 * OutputSink. Each non-empty write frames its bytes as a hexadecimal length line, the data and a
 * CRLF. close writes the terminating zero-length chunk, detaches the timeout and sets the owning
 * exchange's state to 3. After close, flush does nothing and writes fail.
 */
package unnamed;

public final class ChunkedSink implements ByteSink3 {
    public boolean closed;
    public final DelegatingTimeout sinkBuffer;
    public final ChunkExchange this$0;

    public ChunkedSink(ChunkExchange chunkExchange) {
        this.this$0 = chunkExchange;
        // Wraps the connection sink's timeout, so that close can detach it without touching the
        // connection's own object.
        this.sinkBuffer = new DelegatingTimeout(((OutputSink) chunkExchange.codec.connection).sink.timeout());
    }

    @Override
    public final synchronized void close() {
        // Repeated closes return early, so the terminating chunk is written at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        OutputSink outputSink = (OutputSink) this.this$0.codec.connection;
        outputSink.writeUtf8("0\r\n\r\n");
        DelegatingTimeout forwardingTimeout = this.sinkBuffer;
        IoTimeout delegate = forwardingTimeout.delegate;
        // Swaps the delegate out before clearing it, so later timeout calls go to IoTimeout.NONE.
        forwardingTimeout.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.this$0.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        OutputSink outputSink = (OutputSink) this.this$0.codec.connection;
        outputSink.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.sinkBuffer;
    }

    @Override
    public final void write2(DataBuffer source, long byteCount) {
        if (!(!this.closed)) {
            ExceptionThrower.illegalState("closed");
            return;
        }
        // An empty write is skipped, because a zero-length chunk would end the body.
        if (byteCount == 0) {
            return;
        }
        OutputSink outputSink = (OutputSink) this.this$0.codec.connection;
        if (!(!outputSink.closed)) {
            ExceptionThrower.illegalState("closed");
            return;
        }
        // The chunk header is the length in hex; for example, 255 bytes gives "ff" followed by
        // CRLF, then the data and a closing CRLF.
        outputSink.buffer.writeHexLong(byteCount);
        outputSink.flushBuffer();
        outputSink.writeUtf8("\r\n");
        outputSink.write(source, byteCount);
        outputSink.writeUtf8("\r\n");
    }
}
