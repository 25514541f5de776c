/*
 * An OutputStream that passes writes and flushes straight to a wrapped FileOutputStream but
 * ignores close. Code that closes this wrapper therefore leaves the underlying file stream open,
 * and whoever holds it must close it. Both array writes throw NullPointerException on a null array
 * before delegating.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {
        // No-op
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void write(byte[] b) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        }
        stream.write(b);
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        }
        stream.write(b, off, len);
    }
}
