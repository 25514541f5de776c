/*
 * Adapts a char test to ValuePredicate by unboxing the argument as a Character.
 */
package unnamed;

public abstract class CharPredicate implements ValuePredicate {
    public abstract boolean matchesChar(char c);

    @Override
    public final boolean apply(Object obj) {
        return matchesChar(((Character) obj).charValue());
    }
}
