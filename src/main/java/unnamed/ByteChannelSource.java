/*
 * Adds reads to DataSource2 and ReadableByteChannel: draining into a sink, comparing a range,
 * reading bytes or decoded text, buffering, stream access and selecting an option.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * 字节流读取接口
 */
public interface ByteChannelSource extends DataSource2, ReadableByteChannel {
    long readFrom(DataSink sink);

    boolean rangeEquals(long offset, ByteSequence bytes);

    byte[] readBytes();

    String readString(Charset charset);

    DataBuffer buffer();

    boolean request(long byteCount);

    InputStream inputStream();

    int select(Options options);
}
