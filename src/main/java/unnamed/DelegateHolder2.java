/*
 * Holds one BindingSlot, set once in the constructor and exposed as a final field.
 */
package unnamed;

public final class DelegateHolder2 {
    public final BindingSlot delegate;

    public DelegateHolder2(BindingSlot delegate) {
        this.delegate = delegate;
    }
}
