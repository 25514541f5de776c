/*
 * Computes a base-31 polynomial hash over part of a byte array, continuing from a given seed.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayHash {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            // Bytes are signed, and overflow wraps; e.g. seed 1 over {2, 3} gives (1*31+2)*31+3 =
            // 1026.
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }
}
