/*
 * Singleton describing one image by a drawable resource id and an asset file name. All instances
 * compare equal.
 */
package unnamed;

public final class TreasureBoxResultTitle implements GachaImage2 {
    public static final TreasureBoxResultTitle INSTANCE = new TreasureBoxResultTitle();

    @Override
    public final int getResId() {
        return 2131231823;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TreasureBoxResultTitle)) {
                return false;
            }
            // Any instance of this type equals this one, so a fixed hash code stays consistent
            // with equals.
            return true;
        }
        return true;
    }

    @Override
    public final String getFileName() {
        return "open_treasure_box_get_reward_image.png";
    }

    @Override
    public final int hashCode() {
        return -1617154175;
    }

    @Override
    public final String toString() {
        return "TreasureBoxResultTitle";
    }
}
