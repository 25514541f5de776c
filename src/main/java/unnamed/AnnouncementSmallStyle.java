/*
 * Singleton ImageAssetStyle whose shape, background brush and format are fixed once in a static
 * initializer and returned unchanged by its getters.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AnnouncementSmallStyle implements ImageAssetStyle {
    public static final AnnouncementSmallStyle INSTANCE = new AnnouncementSmallStyle();
    public static final Modifier SHAPE;
    public static final f5e backgroundBrush;
    public static final StateHolder8 FORMAT;

    static {
        le9 modifierCompanion = le9.a;
        // Built once by gge.j from the modifier companion with the values 34 and 10, so every
        // getShape call returns this same object.
        SHAPE = gge.j(modifierCompanion, 34.0F, 10.0F);
        backgroundBrush = zx2.a;
        FORMAT = StateHolder8.Webp;
    }

    @Override
    public final ay2 getBackgroundBrush() {
        return backgroundBrush;
    }

    @Override
    public final Modifier getShape() {
        return SHAPE;
    }

    @Override
    public final StateHolder8 getFormat() {
        return FORMAT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so every AnnouncementSmallStyle equals INSTANCE, which
        // keeps equals consistent with the constant hashCode.
        if (!(obj instanceof AnnouncementSmallStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1690094543;
    }

    @Override
    public final String toString() {
        return "AnnouncementSmall";
    }
}
