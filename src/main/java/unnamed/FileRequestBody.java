/*
 * Request body that streams a file's bytes to a sink, reporting the file's length and the given
 * media type.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestBody {

    public final MediaType contentType;
    public final File file;

    public FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public long contentLength() {
        // File.length returns 0 when the file does not exist; writeTo then fails when it opens the
        // stream.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            File file = this.file;
            file.getClass();
            FileInputStream fis = new FileInputStream(file);
            wg7 source = new wg7(fis, rkf.d);
            try {
                sink.writeAll(source);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    KotlinHelpers.closeFinally(source, th);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves writeTo through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
