/*
 * An AsyncTask that downloads the stored URL into the stored file and, on success, hands the file
 * to the FileCallback on the main thread. Each step first checks CrashReporter.reportedErrors and
 * does nothing once this task is in that set. Any throwable is passed to CrashReporter.report
 * instead of escaping. download returns TRUE when the copy finishes, FALSE when an Exception
 * occurs during the transfer, and null when skipped or after reporting.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class FileDownloadTask2 extends AsyncTask {
    public final String url;
    public final File target;
    public final FileCallback listener;

    public FileDownloadTask2(String url, File target, FileCallback listener) {
        this.url = url;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        Set reportedErrors = CrashReporter.reportedErrors;
        if (reportedErrors.contains(this)) {
            return null;
        }
        try {
            return download((String[]) os);
        } catch (Throwable e) {
            CrashReporter.report(this, e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        Set reportedErrors = CrashReporter.reportedErrors;
        if (!reportedErrors.contains(this)) {
            try {
                // A null result, from a skipped or reported download, throws when unboxed and is
                // reported by the outer catch. A FALSE result skips the callback.
                boolean booleanValue = (Boolean) o;
                if (!reportedErrors.contains(this) && booleanValue) {
                    try {
                        listener.onFile(target);
                    } catch (Throwable e) {
                        CrashReporter.report(this, e);
                    }
                }
            } catch (Throwable e) {
                CrashReporter.report(this, e);
            }
        }
    }

    public final Boolean download(String... ss) {
        if (CrashReporter.reportedErrors.contains(this)) {
            return null;
        }
        try {
            // This only checks that the varargs array is non-null; the address comes from the url
            // field.
            ss.getClass();
            try {
                URL fileUrl = new URL(url);
                URLConnection connection = fileUrl.openConnection();
                int contentLength = connection.getContentLength();
                DataInputStream input = new DataInputStream(connection.getInputStream());
                try {
                    DataOutputStream output = new DataOutputStream(new FileOutputStream(target));
                    try {
                        byte[] buffer = new byte[8192];
                        // getContentLength returns -1 when the length is unknown. With a known
                        // length, each read takes at most the remaining bytes; for example, 10000
                        // bytes are read as 8192 and then 1808. With an unknown length, full
                        // buffers are read until the stream ends.
                        int remaining = contentLength;
                        while (contentLength < 0 || remaining > 0) {
                            int toRead = contentLength < 0 ? buffer.length : Math.min(buffer.length, remaining);
                            int read = input.read(buffer, 0, toRead);
                            // End of stream is normal only when the length is unknown. With a
                            // known length it means the body was cut short, and the EOFException
                            // makes download return FALSE.
                            if (read == -1) {
                                if (contentLength < 0) {
                                    break;
                                }
                                throw new EOFException();
                            }
                            output.write(buffer, 0, read);
                            remaining -= read;
                        }
                        output.flush();
                    } finally {
                        output.close();
                    }
                } finally {
                    input.close();
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } catch (Throwable e) {
            CrashReporter.report(this, e);
            return null;
        }
    }
}
