/*
 * Replaces classifiers inside type projections through a map to replacement projections, and can
 * approximate the result. substituteProjection calls the recursive substituteTypeProjection, then
 * passes the result through TypeApproximator when approximate is set. The recursion substitutes
 * and merges both bounds of a bounded type, swaps in a mapped classifier directly, and otherwise
 * rebuilds a generic type from its substituted arguments. The shared plain and approximating
 * instances cover empty maps.
 */
package unnamed

import kotlin.reflect.KTypeProjection

class TypeSubstitutor(
    val substitution: Map<MemberScope, KTypeProjection>,
    val approximate: Boolean,
) {
    /**
     * Returns this when the flag already matches. An empty map reuses a shared instance instead of
     * building a new one, so plain.withApproximation(true) gives approximating.
     */
    fun withApproximation(approximateCapturedTypes: Boolean): TypeSubstitutor {
        if (approximateCapturedTypes == approximate) return this
        return when {
            substitution.isEmpty() && !approximateCapturedTypes -> plain
            substitution.isEmpty() && approximateCapturedTypes -> approximating
            else -> TypeSubstitutor(substitution, approximateCapturedTypes)
        }
    }

    fun substituteProjection(declarationProjection: TypeProjection, usageProjection: Variance): KTypeProjection {
        val substitutedTypeProjection = this.substituteTypeProjection(declarationProjection, usageProjection)
        
        return if (approximate) {
            val substType = substitutedTypeProjection.type
            // The type is passed as both arguments of approximate. A star projection has no type,
            // so its type stays null.
            KTypeProjection(if (substType != null) TypeApproximator.approximate(substType, substType) else null, substitutedTypeProjection.variance)
        } else {
            substitutedTypeProjection
        }
    }

    fun substituteTypeProjection(declarationProjection: TypeProjection, usageProjection: Variance): KTypeProjection {
        // If the substitution is empty, any substitution of any projection of any type will result in itself
        if (substitution.isEmpty()) return KTypeProjection(declarationProjection, usageProjection)

        val lowerBound = (declarationProjection as? AbstractTypeRef)?.lowerBound()
        val upperBound = (declarationProjection as? AbstractTypeRef)?.upperBound()
        // A declaration with both bounds is substituted one bound at a time. When a substitute
        // itself has bounds, the lower result keeps only its lower bound and the upper result only
        // its upper bound.
        if (lowerBound != null && upperBound != null) {
            var substitutedLowerBoundProjection = substituteTypeProjection(lowerBound, usageProjection)
            substitutedLowerBoundProjection = (substitutedLowerBoundProjection.type as? AbstractTypeRef)?.lowerBound()?.let { KTypeProjection(it, substitutedLowerBoundProjection.variance) } ?: substitutedLowerBoundProjection

            var substitutedUpperBoundProjection = substituteTypeProjection(upperBound, usageProjection)
            substitutedUpperBoundProjection = (substitutedUpperBoundProjection.type as? AbstractTypeRef)?.upperBound()?.let { KTypeProjection(it, substitutedUpperBoundProjection.variance) } ?: substitutedUpperBoundProjection

            val upperBound = substitutedUpperBoundProjection.type
            val lowerBound = substitutedLowerBoundProjection.type

            // If either substituted bound lost its type, the result becomes a star projection.
            // Otherwise the bounds are merged with the declaration's flexible nullability and the
            // lower side's variance.
            return if (upperBound == null || lowerBound == null) KTypeProjection.STAR
            else KTypeProjection(
                SharedTypeHelpers.mergeTypes(lowerBound, upperBound, (declarationProjection as AbstractTypeRef).flexibleIsNullable()),
                substitutedLowerBoundProjection.variance)
        }

        // A projection without a classifier cannot be looked up, so it returns unchanged with the
        // usage variance.
        val typeConstructor = declarationProjection.classifier() ?: return KTypeProjection(declarationProjection, usageProjection)
        val substitutedTypeProjection = substitution[typeConstructor]
        
        if (substitutedTypeProjection != null) {
            val substType = substitutedTypeProjection.type
            val substitutedVariance = substitutedTypeProjection.variance

            if (substType != null && substitutedVariance != null) {
                var substVariance = usageProjection

                // A substitute's own non-invariant variance replaces the usage variance. If the
                // usage is also non-invariant and differs, for example in against out,
                // CONFLICTING_PROJECTION is reported.
                if (substitutedVariance != Variance.INVARIANT) {
                    if (usageProjection != Variance.INVARIANT && substitutedVariance != usageProjection) {
                        errorElementGeneral("CONFLICTING_PROJECTION")
                    }

                    substVariance = substitutedVariance
                }

                // Only a non-flexible substitutable declaration gets the nullability adjustment.
                // Every other case reaches throwError below.
                if (declarationProjection is SubstitutableTypeRef) {
                    val flexibleType = if (declarationProjection is AbstractTypeRef && declarationProjection.lowerBound() != null) declarationProjection as FlexibleTypeRef else null
                    if (flexibleType == null) {
                        var resultType: TypeProjection = substType
                        // A substitute whose bounds differ in nullability is kept as is unless the declaration is nullable
                        val keepAsIs = substType is AbstractTypeRef &&
                            substType.lowerBound()?.isNullable() != substType.upperBound()?.isNullable() &&
                            !declarationProjection.isNullable()
                        // The substitute becomes nullable if either side is nullable. It is marked
                        // definitely-not-null when the declaration is, or when the substitute is
                        // and the declaration is not nullable.
                        if (!keepAsIs) {
                            val simpleType = substType as SimpleTypeRef
                            val nullableType = (simpleType as AbstractTypeRef).makeNullable(declarationProjection.isNullable() || substType.isNullable())!!
                            val definitelyNotNull = (declarationProjection as? AbstractTypeRef)?.isDefinitelyNotNull() == true ||
                                ((simpleType as? AbstractTypeRef)?.isDefinitelyNotNull() == true && !declarationProjection.isNullable())
                            resultType = nullableType.makeDefinitelyNotNull(definitelyNotNull)
                        }
                        return KTypeProjection(resultType, substVariance)
                    }
                }
                throwError("'", declarationProjection, "' must be non flexible")
            }

            // A star substitute, with a null type or variance, is returned as is.
            return substitutedTypeProjection
        } else if (declarationProjection.arguments().isEmpty()) {
            return KTypeProjection(declarationProjection, usageProjection)
        } else {
            // Each argument is substituted recursively, with star arguments kept as STAR. The type
            // is then rebuilt with the same classifier, nullability, annotations and abbreviation.
            val arguments = ArrayList<KTypeProjection>()

            for (argument in declarationProjection.arguments()) {
                val substitutedArgument = if (argument.variance != null && argument.type != null) {
                    this.substituteTypeProjection(argument.type!!, argument.variance!!)
                } else {
                    KTypeProjection.STAR
                }

                arguments.add(substitutedArgument)
            }

            return KTypeProjection(
                MemberScopeBuilder.createType(typeConstructor, arguments, declarationProjection.isNullable(), declarationProjection.annotations, (declarationProjection as? AbstractTypeRef)?.abbreviation()),
                usageProjection
            )
        }
    }

    companion object {
        val plain = TypeSubstitutor(emptyMap(), false)
        val approximating = TypeSubstitutor(emptyMap(), true)
        
        fun substituteInvariant(substitutor: TypeSubstitutor, type: TypeProjection): KTypeProjection {
            return substitutor.substituteProjection(type, Variance.INVARIANT)
        }
    }
}
