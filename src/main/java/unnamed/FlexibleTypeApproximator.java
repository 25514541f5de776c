/*
 * Approximates Kotlin types whose constructor is either a class or a type parameter. A
 * type-parameter type is first replaced by its parameter's approximation and then approximated
 * again. A class type is split into its flexible lower and upper bounds, and each bound goes
 * through approximateClassType with its own bound options. The two results are rejoined into one
 * flexible type, and a Boolean flag in each result decides how they are combined. Type parameters
 * are approximated through the shared approximator field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class FlexibleTypeApproximator extends TypeApproximatorBase {
    /**
     * The two option sets have the same mode and flags and differ only in the bound kind they are
     * tagged with, lower or upper.
     */
    public static final ApproximationOptions lowerBoundOptions;
    public static final ApproximationOptions upperBoundOptions;
    public final AppDatabase approximator;

    static {
        ApproximationMode mode = ApproximationMode.COMMON;

        lowerBoundOptions = TileModeFactory.toApproximationOptions(mode, false, null, 5).withBound(BoundKind.FLEXIBLE_LOWER_BOUND);
        upperBoundOptions = TileModeFactory.toApproximationOptions(mode, false, null, 5).withBound(BoundKind.FLEXIBLE_UPPER_BOUND);
    }

    public FlexibleTypeApproximator() {
        this.approximator = new AppDatabase(new EmptyMarker2(27));
    }

    @Override
    public final TypeProjection approximateFlexible(final KotlinType type) {
        // Fails fast on a null type.
        type.getClass();
        // Uses fresh COMMON options and wraps the result in a type projection.
        return new FlexibleTypeProjection(approximateType(type, new ApproximationOptions(ApproximationMode.COMMON, false, false, null, 62)));
    }

    /**
     * Returns a pair of the rebuilt type and a flag, and the flag is TRUE only when the
     * declaration's parameters were used to build a new class type.
     */
    public final Pair approximateClassType(final AbstractAnnotatedType type, final ClassDescriptor declaration, final ApproximationOptions options) {
        final boolean isEmpty = type.getConstructor().getEntries().isEmpty();
        // A constructor with no parameters needs no approximation, so the type comes back
        // unchanged with FALSE.
        if (isEmpty) {
            return new Pair(type, Boolean.FALSE);
        }
        // For a type that TypeChecks.isFlexible accepts, only the first argument's type is
        // approximated, keeping its projection kind and the type's own nullability.
        if (TypeChecks.isFlexible(type)) {
            final TypeProjection typeProjection = (TypeProjection) type.getArguments().get(0);
            final Variance variance = typeProjection.getProjectionKind();
            final KotlinType projectedType = typeProjection.getType();
            projectedType.getClass();
            final KotlinType approximatedType = this.approximateType(projectedType, options);
            final List arguments = kotlin.collections.a.c(new FlexibleTypeProjection(approximatedType, variance));
            return new Pair(ToastUtils.replaceArguments(type.getAttributes(), type.getConstructor(), arguments, type.isMarkedNullable()), Boolean.FALSE);
        }
        final boolean atRoot = ComposeScreens.isAtRoot(type);
        // A type that ComposeScreens.isAtRoot accepts becomes an error type of the raw-type kind,
        // named after its constructor.
        if (atRoot) {
            return new Pair(ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, type.getConstructor().toString()), Boolean.FALSE);
        }
        final TypeSubstitutor createSubstitutor = declaration.createSubstitutor(this);
        createSubstitutor.getClass();
        final TypeAttributeSet attributes = type.getAttributes();
        final TypeConstructorInfo constructor = declaration.getTypeConstructor();
        constructor.getClass();
        List<TypeParameterDescriptor> parameters = declaration.getTypeConstructor().getEntries();
        parameters.getClass();
        // Sized from the parameter count, with 10 as the default when the count is not known.
        final ArrayList projections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
        for (TypeParameterDescriptor parameter : parameters) {
            parameter.getClass();
            final AppDatabase parameterApproximator = this.approximator;
            // Each projection is built from the parameter, the options and that parameter's own
            // approximation, so the projections follow the declaration's parameter order.
            projections.add(EmptyMarker2.computeProjection(parameter, options, parameterApproximator, parameterApproximator.approximateParameter(parameter, options)));
        }
        // The approximation lambda, holding the declaration, this approximator, the type and the
        // options, is passed along with the substitutor into the new class type.
        return new Pair(ToastUtils.createClassType(attributes, constructor, projections, type.isMarkedNullable(), createSubstitutor, new ApproximationLambda(declaration, this, type, options)), Boolean.TRUE);
    }

    public final KotlinType approximateType(final KotlinType type, final ApproximationOptions options) {
        final Descriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof TypeParameterDescriptor) {
            // The copied options are used for the parameter, and the original options are used
            // when the result is approximated again.
            return this.approximateType(this.approximator.approximateParameter((TypeParameterDescriptor) descriptor, ApproximationOptions.copy(options, null, true, null, null, 59)), options);
        }
        if(descriptor instanceof ClassDescriptor) {
            final Descriptor upperClassDeclaration = FlexibleTypes.upperBound(type).getConstructor().getDeclarationDescriptor();
            // Both bounds must be classes. An upper bound declared by anything else stops
            // approximation with an IllegalStateException naming both declarations.
            if(!(upperClassDeclaration instanceof ClassDescriptor)) {
                throw new IllegalStateException(("For some reason declaration for upper bound is not a class but \""+upperClassDeclaration+"\" while for lower it's \""+descriptor+"\"").toString());
            } else {
                final Pair approximateClassType = this.approximateClassType(FlexibleTypes.lowerBound(type), (ClassDescriptor)descriptor, FlexibleTypeApproximator.lowerBoundOptions);
                final AbstractAnnotatedType lowerBound = (AbstractAnnotatedType)approximateClassType.getFirst();
                final Boolean lowerWasApproximated = (Boolean)approximateClassType.getSecond();
                final Pair approximateClassType2 = this.approximateClassType(FlexibleTypes.upperBound(type), (ClassDescriptor)upperClassDeclaration, FlexibleTypeApproximator.upperBoundOptions);
                final AbstractAnnotatedType upperBound = (AbstractAnnotatedType)approximateClassType2.getFirst();
                final Boolean upperWasApproximated = (Boolean)approximateClassType2.getSecond();
                // Only when neither bound was rebuilt are they joined through
                // ToastUtils.flexibleType. If either was rebuilt, a FlexibleType is constructed
                // directly from the two.
                return !lowerWasApproximated && !upperWasApproximated ? ToastUtils.flexibleType(lowerBound, upperBound) : new FlexibleType(lowerBound, upperBound);
            }
        } else {
            // A declaration that is neither a class nor a type parameter is reported and gives
            // null.
            EventMapper.reportUnexpected(descriptor, "Unexpected declaration kind: ");
            return null;
        }
    }
}
