/*
 * An AccessorNode that returns the same wrapped delegate as both its parent descriptor and its
 * descriptor reference.
 */
package unnamed;

public final class WrapperNode extends AccessorNode {

    public final DescriptorClassWrapper delegate;

    @Override
    public PropertyDescriptor getParentDescriptor() {
        return delegate;
    }

    @Override
    public ParentRef getDescriptorRef() {
        return delegate;
    }

    public WrapperNode(DescriptorClassWrapper delegate) {
        this.delegate = delegate;
    }
}
