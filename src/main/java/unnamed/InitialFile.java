/*
 * A value type that wraps a File as an ActionResult; its equality, hash code and text form all
 * come from the file.
 */
package unnamed;

import java.io.File;

public final class InitialFile implements ActionResult {
    public final File file;

    public InitialFile(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        // A null file makes hashCode and any comparison with another object throw
        // NullPointerException.
        if (this != other) {
            return other instanceof InitialFile
                && file.equals(((InitialFile) other).file);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial(file=" + file + ")";
    }
}
