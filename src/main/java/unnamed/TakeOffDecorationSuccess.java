/*
 * Response carrying one non-null DecorationType: equals compares the category by reference,
 * hashCode is the category's hash, and toString prints it in data-class form.
 */
package unnamed;

public final class TakeOffDecorationSuccess implements ServerResponse3 {
    public final DecorationType decorationCategory;

    public TakeOffDecorationSuccess(DecorationType decorationCategory) {
        // A null category throws at construction through getClass.
        decorationCategory.getClass();
        this.decorationCategory = decorationCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeOffDecorationSuccess)) {
            return false;
        }
        return this.decorationCategory == ((TakeOffDecorationSuccess) obj).decorationCategory;
    }

    @Override
    public final int hashCode() {
        return this.decorationCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "TakeOffDecorationSuccess(decorationCategory=" + this.decorationCategory + ")";
    }
}
