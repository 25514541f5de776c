/*
 * Image entry with a fixed file name and resource id; equality holds for any instance of the
 * class, matching the constant hash code.
 */
package unnamed;

public final class TreasureBoxOuterFrame implements GachaImage2 {
    /**
     * A shared instance; separately constructed ones still compare equal to it.
     */
    public static final TreasureBoxOuterFrame INSTANCE = new TreasureBoxOuterFrame();
    private static final String fileName = "treasure_box_outer_frame_app.png";

    @Override // unnamed.GachaImage2
    public String getFileName() {
        return fileName;
    }

    @Override // unnamed.GachaImage2
    public int getResId() {
        return 2131231818;
    }

    @Override
    public int hashCode() {
        return 1132327340;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TreasureBoxOuterFrame;
    }

    @Override
    public String toString() {
        return "TreasureBoxOuterFrame";
    }
}
