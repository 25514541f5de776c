/*
 * Event carrying the selected video File. equals and hashCode depend only on the file, so two
 * events for equal File objects compare equal and hash alike.
 */
package unnamed;

import java.io.File;

public final class VideoSelected implements VideoSelectionEvent {
    public final File file;

    public VideoSelected(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be a
        // VideoSelected with an equal file, so null or another type gives false.
        if (this != other) {
            if (other instanceof VideoSelected) {
                VideoSelected that = (VideoSelected) other;
                if (this.file.equals(that.file)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoSelected(file=" + this.file + ")";
    }

}
