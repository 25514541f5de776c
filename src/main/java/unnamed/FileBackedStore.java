/*
 * Requires a non-null File at construction and leaves getFile to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore {
    public final File file;

    public FileBackedStore(File file) {
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
