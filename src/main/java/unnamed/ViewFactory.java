/*
 * Interface that creates a Supplier from an InteractionSource, and declares hashCode from Object
 * again.
 */
package unnamed;

public interface ViewFactory {
    Supplier create(InteractionSource interactionSource);

    @Override
    int hashCode();
}
