/*
 * Value type that wraps a drawable id as an AsyncResult. Two instances are equal, and hash alike,
 * exactly when their ids match.
 */
package unnamed;

public final class DrawableId implements AsyncResult {
    public final int drawableId;

    public DrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableId)) {
            return false;
        }
        return this.drawableId == ((DrawableId) other).drawableId;
    }

    public int hashCode() {
        return Integer.hashCode(this.drawableId);
    }

    public String toString() {
        return HashUtils.i(this.drawableId, "Drawable(id=", ")");
    }
}
