/*
 * Singleton descriptor of the how-to-play icon, giving its asset file name and resource id.
 * Equality goes by type, so any HelpIcon equals INSTANCE.
 */
package unnamed;

public final class HelpIcon implements GachaImage2 {
    public static final HelpIcon INSTANCE = new HelpIcon();

    @Override
    final public boolean equals(Object other) {
        return this == other || other instanceof HelpIcon;
    }

    @Override
    public final String getFileName() {
        return "how_to_play_icon_image.png";
    }

    @Override
    public final int getResId() {
        return 2131231445;
    }

    @Override
    final public int hashCode() {
        // A fixed value keeps hashCode consistent with the type-based equals, because all
        // instances compare equal.
        return -1501568932;
    }

    @Override
    public final String toString() {
        return "HelpIcon";
    }
}
