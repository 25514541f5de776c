/*
 * Presents a reflected Java type variable as an invariant resolver type parameter, named after
 * that variable and using storage from the context's components. computeUpperBounds resolves the
 * reflected bounds, falling back to one flexible type between the built-in default bounds when
 * none remain. resolveBounds then runs each bound through signature enhancement.
 */
package unnamed

class JavaTypeParameter(
    val context: ResolverContext,
    val typeParameter: ReflectTypeParameter,
    index: Int,
    annotations: AnnotationSource
) : TypeParameterBase(
    index,
    TypeParameterOwner(context, typeParameter, false),
    annotations,
    (context.components as ResolverComponents).storageManager,
    ClassIdentifier.identifier(typeParameter.typeVariable.getName()),
    Variance.INVARIANT,
    false
) {

    override fun resolveBounds(list: List<ResolvedType>): List<ResolvedType> {
        val signatureEnhancement = (context.components as ResolverComponents).signatureEnhancement
        return list.map { newType ->
            if (TypeChecks.contains(newType, TypeMatchers.noEnhancement, null)) {
                newType
            } else signatureEnhancement.enhance(
                BoundsEnhancementContext(
                    this, false, context, QualifierApplicability.TYPE_PARAMETER_BOUNDS, false
                ), newType, emptyList(), null, false
            ) ?: newType
        }
    }

    override fun computeUpperBounds(): List<ResolvedType> {
        val bounds = typeParameter.typeVariable.bounds.map { ReflectBoundType(it) }
        val singleOrNull = bounds.singleOrNull()
        // A lone Object bound counts as no bound at all
        val bounds2 = if (singleOrNull?.type == Any::class.java) {
            emptyList()
        } else {
            bounds
        }
        return with(context) {
            // Example: a lone Object bound was dropped above, so it arrives here empty and yields
            // the single flexible default, while `<T extends A & B>` keeps two bounds and resolves
            // each.
            if (bounds2.isEmpty()) {
                val lowerBound = (this.components as ResolverComponents).module.builtIns.defaultLowerBound()
                val upperBound = (this.components as ResolverComponents).module.builtIns.defaultUpperBound()
                listOf(TypeFactory.flexibleType(lowerBound, upperBound))
            } else bounds2.map {
                (this.typeResolver as TypeResolver).resolve(
                    it, TypeAttributes.create(TypeUsage.COMMON, false, this@JavaTypeParameter, 3)
                )
            }
        }
    }
}
