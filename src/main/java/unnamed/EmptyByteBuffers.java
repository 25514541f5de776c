/*
 * Shares one zero-length byte array for callers that need empty bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyByteBuffers {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }
}
