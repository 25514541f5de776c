/*
 * Stream event handler that closes each stream it receives with REFUSED_STREAM, passing null as
 * the second argument.
 */
package unnamed;

public final class RefusedStreamSender extends AbstractEventHandler2 {
    @Override
    public final void handle(Http2Stream http2Stream) {
        http2Stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
