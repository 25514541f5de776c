/*
 * Function descriptor named invoke that, when substituted, renames its value parameters after
 * names carried by their types. substitute first runs the base substitution and then extracts a
 * name from each parameter type. If those names differ from the current ones, it builds a renamed
 * copy through a copy builder. That copy goes back through superSubstitute, so the second pass
 * uses only the base logic and not this override.
 */
package unnamed

class TypeParamSubstitutor(
    annotations: DeclarationDescriptor,
    original: TypeParamSubstitutor?,
    kind: CallableKind,
    keepDefaults: Boolean
) : SimpleFunctionDescriptorImpl(
    containingDeclaration = annotations,
    original = original,
    annotations = Annotations.EMPTY,
    name = OperatorNames.INVOKE,
    kind = kind,
    source = SourceElement.NO_SOURCE
) {
    init {
        isSubstituted = true
        this.keepDefaults = keepDefaults
        hasDefaultValues = false
    }

    override fun isExternal(): Boolean = false

    /**
     * A copy stays a TypeParamSubstitutor named invoke and keeps this instance's keepDefaults. It
     * takes the given owner descriptor, original and kind.
     */
    override fun createSubstitutedCopy(
        newOwner: CopyOwner,
        kind: CallableKind,
        annotations: DeclarationDescriptor,
        original: FunctionDescriptor?,
        name: Name?,
        visibility: SourceElement?
    ): FunctionDescriptorImpl = TypeParamSubstitutor(annotations, original as TypeParamSubstitutor?, kind, keepDefaults)

    override fun substitute(configuration: CopyConfiguration): FunctionDescriptorImpl?
    {
        // A null base result is passed straight through as null.
        val substituted = super.substitute(configuration) as TypeParamSubstitutor? ?: return null

        // Returns early when no parameter type carries a name.
        if (substituted.valueParameters.none { BuiltinSerializers.extractParameterName(it.type) != null }) {
            return substituted
        }

        // Names carried by the parameter types replace the current parameter names
        val parameterNames = substituted.valueParameters.map { BuiltinSerializers.extractParameterName(it.type) }
        // Example: with three parameters and three extracted entries this is 0, so each
        // shiftedIndex equals the parameter's own index.
        val sizeDifference = substituted.valueParameters.count() - parameterNames.count()
        // True when any parameter type carries no name. It is later set as hasChanges on the copy
        // builder.
        val hasMissingNames = parameterNames.any { it == null }

        if (sizeDifference == 0) {
            val namePairs = parameterNames.zip(substituted.valueParameters)

            // If every extracted name already equals the current one, no copy is built.
            if (namePairs.all { it.first == it.second.name }) {
                return substituted
            }
        }

        // A parameter takes the entry at its shifted index when that entry is non-null. Otherwise
        // it keeps its name. Example: entries [null, "b"] on parameters (x, y) give (x, b).
        val newParameters = substituted.valueParameters.map { p ->
            var name = p.name
            val shiftedIndex = p.index - sizeDifference

            if (shiftedIndex >= 0) {
                val newName = parameterNames[shiftedIndex]

                if (newName != null) {
                    name = newName
                }
            }

            p.copy(substituted, name, p.index)
        }

        // The empty substitutor leaves types unchanged. Only the parameter list, the change flag
        // and the dispatch receiver are set.
        val copyBuilder = substituted.newCopyBuilder(TypeSubstitutor.EMPTY).run {
            hasChanges = hasMissingNames
            valueParameters = newParameters
            dispatchReceiver = substituted.dispatchReceiverParameter()
            this
        }

        // Throws if the base substitution of the renamed copy returns null.
        return substituted.superSubstitute(copyBuilder)!!
    }

    override fun isSuspend(): Boolean = false
    override fun isTailrec(): Boolean = false

    // Runs the base class substitution on the receiver instance
    private fun superSubstitute(configuration: CopyConfiguration): FunctionDescriptorImpl? =
        super.substitute(configuration)
}
