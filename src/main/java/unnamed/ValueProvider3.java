/*
 * Single-method contract returning an untyped value from getValue().
 */
package unnamed;

public interface ValueProvider3 {

    public abstract Object getValue();
}
