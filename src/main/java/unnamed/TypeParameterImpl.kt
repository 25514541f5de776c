/*
 * Represents one type parameter, built either from a source declaration or from a bare name and
 * variance. The source-based constructor copies the name, maps the declared variance and wraps
 * each upper bound. The name-based constructor leaves descriptor and upper bounds null.
 * getUpperBounds returns upperBoundTypes and throws UninitializedPropertyAccessException until
 * that field is set.
 */
package unnamed

class TypeParameterImpl(
    @JvmField val descriptor: TypeParameterSource?,
    containingDeclaration: TypeContainer?,
    @JvmField val name: String?,
    @JvmField val variance: ParameterVariance?
) : TypeDeclarationBase(containingDeclaration), TypeParameterView, DescriptorBacked {

    /**
     * Volatile, so once a list is assigned on one thread, a getUpperBounds call on another thread
     * sees it.
     */
    @Volatile
    @JvmField
    var upperBoundTypes: List<UpperBoundType>? = null

    constructor(
        containingDeclaration: TypeContainer,
        typeParameter: TypeParameterSource
    ) : this(
        typeParameter,
        containingDeclaration,
        typeParameter.getName().asText(),
        varianceOf(typeParameter)
    ) {
        this.upperBoundTypes = typeParameter.getUpperBounds().map { UpperBoundType(it, null) }
    }

    constructor(containingDeclaration: TypeContainer?, name: String, variance: ParameterVariance) :
        this(null, containingDeclaration, name, variance)

    override fun getUpperBounds(): List<UpperBoundType> {
        return this.upperBoundTypes
            ?: throw UninitializedPropertyAccessException("lateinit property upperBounds has not been initialized")
    }

    private companion object {

        private fun varianceOf(typeParameter: TypeParameterSource): ParameterVariance {
            // Maps each declared variance to its counterpart one to one: invariant, in and out.
            val variance = when (typeParameter.variance()) {

                DeclaredVariance.INVARIANT -> {
                    ParameterVariance.INVARIANT
                }

                DeclaredVariance.IN_VARIANCE -> {
                    ParameterVariance.IN
                }

                DeclaredVariance.OUT_VARIANCE -> {
                    ParameterVariance.OUT
                }

            }
            typeParameter.isReified()

            return variance
        }

    }

}
