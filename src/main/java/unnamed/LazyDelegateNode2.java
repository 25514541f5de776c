/*
 * Node whose accessor is built lazily. The constructor null-checks its arguments, passes them to
 * NodeBase, and prepares a publication-mode lazy value from SwitchCallable(11, this). Both assign
 * and getNode force that value and use the resulting DelegateAccessor.
 */
package unnamed;

import java.util.Objects;

public final class LazyDelegateNode2 extends NodeBase implements FlagSource {
    public final ValueHolder6 delegate;

    public LazyDelegateNode2(Name name, String field, Object value, Kind2 kind, Visitor visitor) {
        super(Objects.requireNonNull(name), Objects.requireNonNull(field), value, Objects.requireNonNull(kind), Objects.requireNonNull(visitor));
        this.delegate = LazyFactory2.create(LazyMode.PUBLICATION, new SwitchCallable(11, this));
    }

    @Override
    public final void assign(Object globalScope, Object returnType) {
        ((DelegateAccessor) this.delegate.getValue()).apply(globalScope, returnType);
    }

    @Override
    public final TypeCopier copy(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();
        EmptyAnnotations annotations = EmptyAnnotations.instance;
        Kind2 kind = this.kind;
        return new LazyDelegateNode2(name, this.fieldName, annotations, kind, visitor);
    }

    @Override
    public final NodeAccessor getNode() {
        return (DelegateAccessor) this.delegate.getValue();
    }
}
