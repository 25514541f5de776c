/*
 * Singleton describing one image by a fixed resource id and a file name. Every instance of the
 * class equals every other, which agrees with the constant hash code, and toString returns the
 * class name.
 */
package unnamed;

public final class GachaResultBackground implements GachaImage2 {
    public static final GachaResultBackground INSTANCE = new GachaResultBackground();

    @Override // unnamed.GachaImage2
    public final int getResId() {
        return 2131231189;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, since the class has no state.
        return obj instanceof GachaResultBackground;
    }

    @Override // unnamed.GachaImage2
    public final String getFileName() {
        return "open_gacha_get_reward_background_image.png";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1389194997;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GachaResultBackground";
    }
}
