/*
 * Wraps a ByteChannelSource for use with try-with-resources. close, equals, hashCode and toString
 * all delegate to that source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {

    public final ByteChannelSource source;

    public SourceResponseBody(ByteChannelSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        // Closing the wrapper closes the underlying source and passes any IOException through.
        source.close();
    }

    @Override
    public final boolean equals(Object o) {
        // Another wrapper is equal when its source is equal by the source's own equals.
        return o instanceof SourceResponseBody && source.equals(((SourceResponseBody) o).source);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + source + ')';
    }
}
