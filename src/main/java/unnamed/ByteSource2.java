/*
 * A closeable source that reads bytes into a sink and exposes its timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource2 extends Closeable {

    long read(BufferedSink sink, long byteCount);

    SourceTimeout timeout();
}
