/*
 * A FlowLayout subclass that only stores the ClassDescriptor given at construction.
 */
package unnamed;

public final class ScopedHolder extends FlowLayout {
    public final ClassDescriptor owner;

    public ScopedHolder(ClassDescriptor owner) {
        this.owner = owner;
    }

}
