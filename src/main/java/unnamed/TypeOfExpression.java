/*
 * Wraps a SessionDescriptor, and transform returns that descriptor's type after null-checking the
 * TypeHolder, whose contents it does not read.
 */
package unnamed;

public final class TypeOfExpression extends ValueWrapper2 {
    public TypeOfExpression(final SessionDescriptor sessionDescriptor) {
        sessionDescriptor.getClass();
        super(sessionDescriptor);
    }

    @Override
    public final AbstractTypeWrapper transform(final TypeHolder typeHolder) {
        typeHolder.getClass();
        return ((SessionDescriptor)this.value).getType();
    }

    public TypeOfExpression(final Object value) {
        super(value);
    }
}
