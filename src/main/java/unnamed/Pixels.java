/*
 * Immutable pixel dimension that is compared, hashed and printed by px alone.
 */
package unnamed;

public final class Pixels implements Dimension {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    /**
     * Zero or negative values go to ErrorLogger.fail; callers must invoke this check separately
     * from the constructor.
     */
    public static void checkPx(int i) {
        if (i > 0) {
            return;
        }
        ErrorLogger.fail("px must be > 0.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pixels) {
            Pixels pixels = (Pixels) obj;
            return pixels.px == this.px;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.px);
        return hashCode;
    }

    @Override
    public final String toString() {
        // For px 12 this yields Pixels(px=12).
        return LoginItem.concatInt(this.px, "Pixels(px=", ")");
    }
}
