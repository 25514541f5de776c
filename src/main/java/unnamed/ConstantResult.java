/*
 * A KeyProvider that passes its key to the superclass and returns the value given at construction,
 * unchanged, from getValue.
 */
package unnamed;

public final class ConstantResult extends KeyProvider {
    public final Object value;

    public ConstantResult(int key, Object value) {
        super(key);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
