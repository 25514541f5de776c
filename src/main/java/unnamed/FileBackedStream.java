/*
 * A FileStreamWrapper around a FileInputStream that also returns, as a FileSupplier, the File
 * given at construction.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends FileStreamWrapper implements FileSupplier {
    public final File file;

    public FileBackedStream(FileInputStream fileInputStream, File file) {
        super(fileInputStream);

        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
