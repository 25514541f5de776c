/*
 * Value parameter descriptor that takes an extra value lazily from a supplied Function0 instead of
 * computing it at construction. copy rebuilds the descriptor for a new owner and index, with a
 * SwitchingSupplier over this instance as the source of the new copy's lazy value.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class SubstitutedPropertyDescriptor extends ValueParameterDescriptorImpl {
    public final LazyValue lazyType;

    public SubstitutedPropertyDescriptor(CallableDeclaration callableDeclaration, ValueParameterDescriptorImpl valueParameterDescriptorImpl, int i, Annotations2 annotations2, ClassIdentifier classIdentifier, AbstractTypeWrapper abstractTypeWrapper, boolean z, boolean z2, boolean z3, AbstractTypeWrapper abstractTypeWrapper2, Visibilities visibilities, Function0 function0) {
        super(callableDeclaration, valueParameterDescriptorImpl, i, annotations2, classIdentifier, abstractTypeWrapper, z, z2, z3, abstractTypeWrapper2, visibilities);
        // The supplier is wrapped by LazyFactory2.create, so the constructor does not run it.
        this.lazyType = LazyFactory2.create(function0);
    }

    @Override
    public final ValueParameterDescriptorImpl copy(TypeParamSubstitutor typeParamSubstitutor, ClassIdentifier classIdentifier, int i) {
        Annotations2 annotations = Objects.requireNonNull(getAnnotations());
        AbstractTypeWrapper type = Objects.requireNonNull(getType());
        return new SubstitutedPropertyDescriptor(typeParamSubstitutor, null, i, annotations, classIdentifier, type, declaresDefaultValueImpl(), this.isCrossinline, this.isNoinline, this.outType, Visibilities.NO_SOURCE, new SwitchingSupplier(2, this));
    }
}
