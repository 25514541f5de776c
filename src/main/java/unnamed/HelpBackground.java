/*
 * Stateless singleton image entry that pairs a background file name with its bundled drawable
 * resource id.
 */
package unnamed;

import com.pk.playone.R;

public final class HelpBackground implements GachaImage2 {
    public static final HelpBackground INSTANCE = new HelpBackground();

    @Override
    public final String getFileName() {
        return "how_to_play_background_image.png";
    }

    @Override
    public final int getResId() {
        return R.drawable.how_to_play_background_image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two HelpBackground objects compare equal, so equality depends on type alone; the
        // constant hash code and fixed string are consistent with that.
        if (!(o instanceof HelpBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1682391761;
    }

    @Override
    public final String toString() {
        return "HelpBackground";
    }
}
