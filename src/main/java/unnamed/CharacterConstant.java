/*
 * Immutable constant wrapping one char, which getValue returns boxed as a Character.
 */
package unnamed;

public final class CharacterConstant extends ConstantValue {

    public final char value;

    public CharacterConstant(char value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their chars match, and hashCode uses the same char,
        // so equal constants hash alike.
        if (this != other) {
            if (!(other instanceof CharacterConstant)) {
                return false;
            }
            if (this.value != ((CharacterConstant) other).value) return false;
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(this.value);
    }

}
