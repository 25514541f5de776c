/*
 * Immutable simple type that stands for a captured type argument. It holds a capture mode, a
 * captured constructor, an optional lower type, attributes and two nullability flags. Its member
 * scope is an error scope of the captured-type kind, and it has no parameters. Each with-method
 * and each refinement builds a new instance rather than altering this one.
 */
package unnamed;

import java.util.List;

public final class CapturedSimpleType extends AbstractAnnotatedType implements CapturedTypeMarker {
    public final ImmutableList attributes;
    public final CapturedConstructor captured;
    public final boolean definitelyNotNull;
    public final CaptureMode constructor;
    public final boolean markedNullable;
    public final UnwrappedKotlinType lowerType;

    public CapturedSimpleType(CaptureMode captureMode, CapturedConstructor capturedConstructor, UnwrappedKotlinType lowerType, ImmutableList immutableList, boolean z, int mask) {
        // The mask picks defaults: bit 8 replaces the attributes with ImmutableList.EMPTY and bit
        // 16 forces markedNullable to false. definitelyNotNull is always false on this path.
        this(captureMode, capturedConstructor, lowerType, (mask & 8) != 0 ? ImmutableList.EMPTY : immutableList, (mask & 16) != 0 ? false : z, false);
    }

    @Override
    public final ImmutableList getAttributes() {
        return this.attributes;
    }

    @Override
    public final TypeConstructorHandle getConstructor() {
        return this.captured;
    }

    @Override
    public final TypeScope getMemberScope() {
        return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final List getParameters() {
        return EmptyGiftList.INSTANCE;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final UnwrappedKotlinType refine(MessageRequest d) {
        return refineType(d);
    }

    public CapturedSimpleType(CaptureMode captureMode, CapturedConstructor capturedConstructor, UnwrappedKotlinType lowerType, ImmutableList immutableList, boolean z, boolean z2) {
        // getClass throws NullPointerException for a null mode, constructor or attribute list;
        // only lowerType may be null.
        captureMode.getClass();
        capturedConstructor.getClass();
        immutableList.getClass();
        this.constructor = captureMode;
        this.captured = capturedConstructor;
        this.lowerType = lowerType;
        this.attributes = immutableList;
        this.markedNullable = z;
        this.definitelyNotNull = z2;
    }

    @Override
    public final AbstractAnnotatedType withAttributes(ImmutableList immutableList) {
        immutableList.getClass();
        boolean z = this.markedNullable;
        boolean z2 = this.definitelyNotNull;
        // Keeps both nullability flags and replaces only the attributes.
        return new CapturedSimpleType(this.constructor, this.captured, this.lowerType, immutableList, z, z2);
    }

    @Override
    public final AbstractAnnotatedType withNullability(boolean z) {
        ImmutableList immutableList = this.attributes;
        // Mask 32 sets neither bit 8 nor bit 16, so the attributes and the new nullability are
        // kept, but definitelyNotNull resets to false.
        return new CapturedSimpleType(this.constructor, this.captured, this.lowerType, immutableList, z, 32);
    }

    @Override
    public final UnwrappedKotlinType withNullability2(boolean z) {
        ImmutableList immutableList = this.attributes;
        return new CapturedSimpleType(this.constructor, this.captured, this.lowerType, immutableList, z, 32);
    }

    @Override
    public final CapturedSimpleType refineType(MessageRequest d) {
        CapturedConstructor capturedConstructor = this.captured;
        TypeProjection refinedProjection = capturedConstructor.projection.refine(d);
        // A supertypes thunk is created only when the source constructor has a supertypes
        // computation; otherwise the refined constructor gets null.
        DispatchingThunk2 supertypes = capturedConstructor.supertypesComputation != null ? new DispatchingThunk2(8, capturedConstructor, d) : null;
        CapturedConstructor original = capturedConstructor.original;
        // Falling back to this constructor keeps original pointing at the first unrefined
        // constructor across repeated refinements.
        if (original == null) {
            original = capturedConstructor;
        }
        TypeParameterHandle typeParameter = capturedConstructor.typeParameter;
        CapturedConstructor refinedConstructor = new CapturedConstructor(refinedProjection, supertypes, original, typeParameter);
        UnwrappedKotlinType lower = this.lowerType;
        // A null lower type stays null rather than being refined.
        if (lower != null) {
            lower = lower.refine(d);
        }
        return new CapturedSimpleType(this.constructor, refinedConstructor, lower, this.attributes, this.markedNullable, 32);
    }
}
