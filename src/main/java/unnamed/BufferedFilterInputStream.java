/*
 * Abstract FilterInputStream whose single-array read goes straight to the wrapped stream instead
 * of through read(b, off, len).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BufferedFilterInputStream extends FilterInputStream {
    public BufferedFilterInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return this.in.read(b);
    }
}
