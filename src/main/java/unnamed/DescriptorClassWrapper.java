/*
 * Wraps a parent reference whose descriptor is a WrapperNode produced by ComputeFunction(17, this)
 * and held in lazyDescriptor. getDescriptor and getDeclaration return that same object, and
 * copyDeclaration goes through copyWith.
 */
package unnamed;

public class DescriptorClassWrapper extends ParentRef {
    public final ValueHolder6 lazyDescriptor;

    public DescriptorClassWrapper(Name originKind, Origin outerContext, Visitor containingDeclaration) {
        super(originKind, outerContext, containingDeclaration);
        this.lazyDescriptor = LazyFactory2.create(LazyMode.PUBLICATION, new ComputeFunction(17, this));
        // These null checks run only after the super constructor and the holder setup.
        originKind.getClass(); outerContext.getClass(); containingDeclaration.getClass();
    }

    @Override
    public final DescriptorNode getDescriptor() {
        return (WrapperNode) this.lazyDescriptor.getValue();
    }

    public DescriptorClassWrapper copyWith(Name originKind, Visitor containingDeclaration) {
        originKind.getClass();
        containingDeclaration.getClass();
        // The copy keeps this wrapper's origin but gets its own descriptor holder, so the two do
        // not share a computed descriptor.
        return new DescriptorClassWrapper(originKind, this.getOrigin(), containingDeclaration);
    }

    @Override
    public final DeclarationNode getDeclaration() {
        return (WrapperNode) this.lazyDescriptor.getValue();
    }

    @Override
    public Cursor copyDeclaration(Name originKind, Visitor containingDeclaration) {
        return this.copyWith(originKind, containingDeclaration);
    }
}
