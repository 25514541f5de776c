/*
 * Closeable writer of numbered fields holding bytes, doubles, ints, longs or strings, with a
 * separate finish call.
 */
package unnamed;

import java.io.Closeable;

public interface RecordWriter extends Closeable {
    void finish();

    void writeBytes(int field, byte[] value);

    void writeDouble(double value, int field);

    void writeInt(int field);

    void writeLong(long value, int field);

    void writeString(int field, String value);
}
