/*
 * Contract for document storage addressed by Uri: look up a document, open it for writing, delete
 * or rename it, and report a provider name. Opening, deleting and renaming may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface StorageAccess {
    FileBackedStream getDocumentFile(Uri uri);

    String getProviderName();

    OutputStream openOutputStream(Uri uri) throws IOException;

    void deleteDocument(Uri uri) throws IOException;

    void renameDocument(Uri uri, Uri uri2) throws IOException;
}
