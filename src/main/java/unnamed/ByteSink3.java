/*
 * Declares a closeable, flushable sink that writes a byte count from a buffer and exposes a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink3 extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write2(SinkBuffer source, long byteCount);

    SinkTimeout timeout();
}
