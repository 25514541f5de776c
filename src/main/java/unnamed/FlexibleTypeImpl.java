/*
 * Type built from a non-null lower bound and upper bound that uses the lower bound as its
 * delegate. Each transformation returns a new instance. Nullability and attribute changes are
 * applied to both bounds, and replacing the delegate swaps only the lower bound. The request-based
 * copies rebuild from the same bounds.
 */
package unnamed;

import java.util.Objects;

public final class FlexibleTypeImpl extends DelegatingAnnotatedType {

   public final AbstractAnnotatedType lowerBound;
   public final AbstractAnnotatedType upperBound;

   public FlexibleTypeImpl(AbstractAnnotatedType lower, AbstractAnnotatedType upper) {
      super();
      // These getClass() calls act as null checks: a null bound throws NullPointerException before
      // any field is assigned.
      lower.getClass();
      upper.getClass();
      this.lowerBound = lower;
      this.upperBound = upper;
   }

   @Override
   public final FlexibleTypeImpl copyWithNullability(boolean nullable) {
      return new FlexibleTypeImpl(this.lowerBound.withNullability(nullable),
            this.upperBound.withNullability(nullable));
   }

   @Override
   public final FlexibleTypeImpl copyFor(MessageRequest request) {
      // Rebuilds from the existing bounds without changing them, so the copy holds the same lower
      // and upper bound.
      return new FlexibleTypeImpl(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
   }

   @Override
   public final AnnotatedTypeBase baseCopyFor(MessageRequest request) {
      return this.copyFor(request);
   }

   @Override
   public final AbstractAnnotatedType withNullability(boolean nullable) {
      return this.copyWithNullability(nullable);
   }

   @Override
   public final AbstractAnnotatedType withAttributes(ImmutableList attributes) {
      // A null attribute list throws here, before either bound is transformed.
      attributes.getClass();
      return new FlexibleTypeImpl(this.lowerBound.withAttributes(attributes), this.upperBound.withAttributes(attributes));
   }

   @Override
   public final AbstractAnnotatedType getDelegate() {
      return this.lowerBound;
   }

   @Override
   public final AbstractAnnotatedType annotatedCopyFor(MessageRequest request) {
      return this.copyFor(request);
   }

   @Override
   public final DelegatingAnnotatedType replaceDelegate(AbstractAnnotatedType delegate) {
      // Only the lower bound is replaced, since getDelegate returns it; the upper bound carries
      // over unchanged.
      return new FlexibleTypeImpl(delegate, this.upperBound);
   }
}
