/*
 * Describes the treasure box image for an open or closed box. The one flag picks both the file
 * name and the drawable resource at construction.
 */
package unnamed;

import com.pk.playone.R;

public final class TreasureBoxState implements GachaImage2 {

    public final boolean isOpened;

    public final String fileName;

    public final int imageRes;

    public TreasureBoxState(boolean z) {
        this.isOpened = z;
        this.fileName = z ? "treasure_box_open_image.png" : "treasure_box_close_image.png";
        this.imageRes = z ? R.drawable.ic_treasure_box_open_image : R.drawable.ic_treasure_box_close_image;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final int getResId() {
        return this.imageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreasureBoxState)) {
            return false;
        }
        TreasureBoxState other = (TreasureBoxState) obj;
        // Only isOpened is compared, which is enough because the file name and resource are
        // derived from it; hashCode likewise uses it alone.
        return this.isOpened == other.isOpened;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOpened);
    }

    @Override
    public final String toString() {
        // The printed name is TreasureBox, not the class name.
        return "TreasureBox(isOpened=" + this.isOpened + ")";
    }
}
