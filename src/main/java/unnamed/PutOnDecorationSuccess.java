/*
 * UI action reporting that a decoration of the given category was put on. Two instances are equal
 * when they hold the identical category object.
 */
package unnamed;

public final class PutOnDecorationSuccess implements UiAction {
    public final DecorationType decorationCategory;

    public PutOnDecorationSuccess(DecorationType decorationType) {
        // getClass() rejects a null category with NullPointerException at construction, so
        // hashCode can rely on a non-null field.
        decorationType.getClass();
        this.decorationCategory = decorationType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PutOnDecorationSuccess) && this.decorationCategory == ((PutOnDecorationSuccess) obj).decorationCategory;
    }

    @Override
    public final int hashCode() {
        return this.decorationCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "PutOnDecorationSuccess(decorationCategory=" + this.decorationCategory + ")";
    }
}
