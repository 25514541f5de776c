/*
 * A singleton that describes one gacha image by its file name and its drawable resource id.
 */
package unnamed;

import com.pk.playone.R;

public final class RewardResultBackgroundImage implements GachaImage2 {

    public static final RewardResultBackgroundImage INSTANCE = new RewardResultBackgroundImage();

    private static final String fileName = "reward_result_background_image.png";

    @Override
    public final String getFileName() {
        return fileName;
    }

    @Override
    public final int getResId() {
        return R.drawable.reward_result_background_image;
    }

    /**
     * Every instance counts as equal, which matches the constant `hashCode` below. `toString`
     * gives a shorter label than the file name.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardResultBackgroundImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1198617604;
    }

    @Override
    public final String toString() {
        return "RewardResultBackground";
    }
}
