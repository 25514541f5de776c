/*
 * Declares a byte sink that is also a WritableByteChannel; its write methods return the sink for
 * chaining, while writeAll returns a long.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink2 extends ByteSink3, WritableByteChannel {
    long writeAll(ByteSource2 source);

    ByteSink2 writeBytesAt(int offset, byte[] bytes);

    ByteSink2 writeUtf8(String text);

    SinkBuffer buffer();

    ByteSink2 writeFrom(SourceHandle source);

    ByteSink2 write(byte[] source);

    ByteSink2 writeByte(int b);
}
