/*
 * Type wrapper that pairs a delegate type with an enhancement type kept for warnings, and carries
 * the enhancement through each transformation. Refining rebuilds both parts and nullability
 * changes apply to both. Attribute and delegate replacement change only the delegate and keep the
 * enhancement as it is. Both delegate getters return the same delegate.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedForWarningType extends DelegatingType implements TypeEnhancementHolder {
    public final AbstractAnnotatedType delegate;
    public final AbstractTypeWrapper enhancement;

    public EnhancedForWarningType(AbstractAnnotatedType delegate, AbstractTypeWrapper enhancement) {
        super();
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final EnhancedForWarningType refine(TypeRefiner refiner) {
        // The enhancement is refined first and must not be null, since requireNonNull throws
        // NullPointerException if the refiner returns null for it. The refined delegate is then
        // cast back to AbstractAnnotatedType.
        AbstractTypeWrapper refined = Objects.requireNonNull(refiner.refineType(this.enhancement));
        return new EnhancedForWarningType((AbstractAnnotatedType) refiner.refineType(this.delegate), refined);
    }

    @Override
    public final BaseType getFlexibleDelegate() {
        return this.delegate;
    }

    @Override
    public final AbstractTypeWrapper getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final BaseType refineBase(TypeRefiner refiner) {
        return refine(refiner);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }

    @Override
    public final AbstractAnnotatedType makeNullable(boolean nullable) {
        // The enhancement is unwrapped before its nullability is set, so both halves get the same
        // nullability; wrapEnhancement then joins them and the result is cast back.
        BaseType wrapped = TypeEnhancements.wrapEnhancement(this.delegate.makeNullable(nullable), this.enhancement.getUnwrapped().makeNullableUnwrapped(nullable));
        return (AbstractAnnotatedType) wrapped;
    }

    @Override
    public final AbstractAnnotatedType replaceAttributes(TypeAttributeSet attributes) {
        BaseType wrapped = TypeEnhancements.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.enhancement);
        return (AbstractAnnotatedType) wrapped;
    }

    @Override
    public final AbstractAnnotatedType getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbstractAnnotatedType refineSimple(TypeRefiner refiner) {
        return refine(refiner);
    }

    @Override
    public final DelegatingType replaceDelegate(AbstractAnnotatedType newDelegate) {
        return new EnhancedForWarningType(newDelegate, this.enhancement);
    }
}
