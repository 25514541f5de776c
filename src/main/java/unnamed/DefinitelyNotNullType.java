/*
 * Wraps a type to mark it definitely not null: it is never nullable, asking for a nullable copy
 * returns the delegate made nullable, and attribute changes rewrap the changed delegate. resolve
 * strips nullability from a type, adding this wrapper only where the stripped type could still be
 * nullable.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingType implements SkillResolver {
   public final AbstractAnnotatedType delegate;

   public DefinitelyNotNullType(AbstractAnnotatedType delegate) {
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final ResolvedType substitute(TypeAttributeSet attributes) {
      attributes.getClass();
      return new DefinitelyNotNullType(this.delegate.withAttributes(attributes));
   }

   @Override
   public final AbstractAnnotatedType withNullability(boolean nullable) {
      // Passing true drops the wrapper and returns the nullable delegate; false returns this
      // unchanged.
      return nullable ? this.delegate.withNullability(true) : this;
   }

   @Override
   public final AbstractAnnotatedType withAttributes(TypeAttributeSet attributes) {
      attributes.getClass();
      return new DefinitelyNotNullType(this.delegate.withAttributes(attributes));
   }

   @Override
   public final ResolvedType resolve(AbstractTypeWrapper wrapper) {
      wrapper.getClass();
      ResolvedType unwrapped = wrapper.getUnwrapped();
      // A type that is neither nullable nor accepts null needs no change and is returned as it is.
      if (!NullabilityChecks.isNullableType(unwrapped) && !NullabilityChecks.acceptsNull(unwrapped)) {
         return unwrapped;
      }
      if (unwrapped instanceof AbstractAnnotatedType) {
         AbstractAnnotatedType simple = (AbstractAnnotatedType) unwrapped;
         AbstractAnnotatedType notNull = simple.withNullability(false);
         // The wrapper is added only if the original type is nullable; otherwise the plain
         // non-null copy is enough.
         if (!NullabilityChecks.isNullableType(simple)) {
            return notNull;
         }
         return new DefinitelyNotNullType(notNull);
      }
      if (unwrapped instanceof FlexibleBounds) {
         FlexibleBounds flexible = (FlexibleBounds) unwrapped;
         AbstractAnnotatedType lower = flexible.lowerBound;
         AbstractAnnotatedType lowerNotNull = lower.withNullability(false);
         // Flexible types get the same treatment on each bound separately, and the result keeps
         // the original type's enhancement.
         AbstractAnnotatedType lowerResult = NullabilityChecks.isNullableType(lower) ? new DefinitelyNotNullType(lowerNotNull) : lowerNotNull;
         AbstractAnnotatedType upper = flexible.upperBound;
         AbstractAnnotatedType upperNotNull = upper.withNullability(false);
         return TypeEnhancements.inherit(ToastUtils.flexibleType(lowerResult, NullabilityChecks.isNullableType(upper) ? new DefinitelyNotNullType(upperNotNull) : upperNotNull), TypeEnhancements.enhancementOf(unwrapped));
      }
      // Any other kind of type is not expected here.
      Unreachable.raise();
      return null;
   }

   @Override
   public final AbstractAnnotatedType getDelegate() {
      return this.delegate;
   }

   @Override
   public final DelegatingType replaceDelegate(AbstractAnnotatedType delegate) {
      return new DefinitelyNotNullType(delegate);
   }
}
