/*
 * VisibilityState value holding one visibility flag; equality and hash depend only on that flag.
 */
package unnamed;

public final class VisibilityChange implements VisibilityState {
    public final boolean isVisible;

    public VisibilityChange(boolean z) {
        this.isVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityChange)) {
            return false;
        }
        return this.isVisible == ((VisibilityChange) obj).isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        // Wraps the flag between the given prefix and the closing parenthesis through
        // TextFormat.withBoolean.
        return TextFormat.withBoolean("VisibilityChange(isVisible=", ")", this.isVisible);
    }
}
