/*
 * Result value naming the DecorationType affected by a take-off action. Two results are equal when
 * their categories are the same instance, and hashCode and toString both come from the category.
 */
package unnamed;

public final class TakeOffDecorationSuccess2 implements DecorationActionResult {
    public final DecorationType category;

    public TakeOffDecorationSuccess2(DecorationType decorationType) {
        // getClass() throws on null, so category is never null and hashCode cannot fail on it.
        decorationType.getClass();
        this.category = decorationType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TakeOffDecorationSuccess2) && this.category == ((TakeOffDecorationSuccess2) obj).category;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads TakeOffDecorationSuccess, without the 2 of the class name.
        return "TakeOffDecorationSuccess(category=" + this.category + ")";
    }
}
