/*
 * Describes a callable declaration for reflection, backed by a descriptor and a call owner
 * supplied by subclasses. Annotations, parameter lists, type parameters and the return type are
 * each computed on first read through lazySoftProperty and served from that cache afterwards.
 * Visibility and modality are mapped directly from the descriptor's declared values on every call.
 * Both parameter lists come from buildParameters, which orders receivers before value parameters
 * and numbers them consecutively.
 */
package unnamed

internal abstract class CallableDescriptorBase<out M : Any> protected constructor(
    container: ClassContainer
) : ReflectiveCallable2<M>(container) {

    abstract val descriptor: DescriptorSource
    abstract val owner: CallOwner

    internal val annotationsCache = lazySoftProperty(null) { computeAnnotations(descriptor) }

    /**
     * True only when the declared visibility is the GlobalVisibility value itself; visibility()
     * below has no branch for it and returns null in that case.
     */
    final override fun isGlobal() = descriptor.declaredVisibility == GlobalVisibility
    final override val annotations: List<Any?>
        get() = annotationsCache()

    /**
     * Holds the full list with instance, context and extension receivers, while
     * valueParametersCache below holds only the value parameters.
     */
    private val supertypesCache = lazySoftProperty(null) { buildParameters(true) }
    final override fun supertypes(): List<Any?> = supertypesCache()

    final override fun visibility(): DescriptorVisibility? {
        val declaredVisibility = descriptor.declaredVisibility
        return when (declaredVisibility) {
            DeclarationVisibilities.PUBLIC -> DescriptorVisibility.PUBLIC
            DeclarationVisibilities.PROTECTED -> DescriptorVisibility.PROTECTED
            DeclarationVisibilities.INTERNAL -> DescriptorVisibility.INTERNAL
            // PRIVATE_TO_THIS collapses into PRIVATE, so callers cannot tell the two apart; any
            // other declared visibility maps to null.
            DeclarationVisibilities.PRIVATE, DeclarationVisibilities.PRIVATE_TO_THIS -> DescriptorVisibility.PRIVATE
            else -> null
        }
    }

    private val valueParametersCache = lazySoftProperty(null) { buildParameters(false) }
    final override fun valueParameters(): List<Any?> = valueParametersCache()

    internal val typeParametersCache = lazySoftProperty(null) { resolveTypeParameters(container, this) }
    final override val typeParameters: List<Any?>
        get() = typeParametersCache()

    internal val returnTypeCache = lazySoftProperty(null) { resolveReturnType(container, this) }
    final override fun returnType(): TypeProjection = returnTypeCache()

    final override fun modality(): ResolvedModality? {
        // A modality already set in callableInfo wins; only when it is null is the descriptor's
        // declared modality mapped, and that when covers all four cases.
        return callableInfo.modality ?: when (descriptor.declaredModality) {
            Modality.FINAL -> ResolvedModality.FINAL
            Modality.SEALED -> ResolvedModality.SEALED
            Modality.OPEN -> ResolvedModality.OPEN
            Modality.ABSTRACT -> ResolvedModality.ABSTRACT
        }
    }

    // Collects the value parameters, optionally preceded by the instance, context and extension receivers.
    fun buildParameters(includeReceivers: Boolean): ArrayList<CallableParameter> {
        // Each parameter's index is result.size at the moment it is added, so indices run from 0
        // without gaps in insertion order. For example, an instance receiver, one context
        // receiver, an extension receiver and two value parameters get indices 0, 1, 2, 3 and 4.
        val callableDescriptor = descriptor
        val result = ArrayList<CallableParameter>()
        if (includeReceivers) {
            val instanceReceiver = instanceReceiverParameter(this)
            if (instanceReceiver != null) {
                result.add(CallableParameter(this, result.size, ParameterKind.INSTANCE) { instanceReceiver })
            }
            // Context receiver names can be read only for proto-backed functions, constructors, or
            // wrapped proto constructors. For any other descriptor the context list is empty, even
            // if it declares context receivers.
            val protoInfo = when (callableDescriptor) {
                is ProtoFunctionDescriptor -> Pair(callableDescriptor.nameTable, callableDescriptor.proto.contextTypes)
                is ProtoConstructorDescriptor -> Pair(callableDescriptor.nameResolver, callableDescriptor.protoSource.contextTypeList)
                is WrappedDescriptor -> {
                    val unwrapped = callableDescriptor.underlyingDescriptor as? ProtoConstructorDescriptor
                    if (unwrapped != null) {
                        Pair(unwrapped.nameResolver, unwrapped.protoSource.contextTypeList)
                    } else {
                        null
                    }
                }
                else -> null
            }
            val contextParameters = if (protoInfo == null) {
                emptyList()
            } else {
                val (nameTable, contextTypes) = protoInfo
                // Each receiver's name is looked up in the name table through the context type at
                // the same position, so contextTypes must have at least as many entries as there
                // are context receivers.
                callableDescriptor.contextReceiverParameters.mapIndexed { index, receiver ->
                    ContextParameterDescriptor(
                        callableDescriptor,
                        null,
                        index,
                        receiver.annotations,
                        SymbolName.of(nameTable.getString((contextTypes[index] as ContextTypeEntry).nameIndex)),
                        receiver.type,
                        false,
                        false,
                        false,
                        null,
                        DeclarationSource.NONE,
                    )
                }
            }
            for (i in contextParameters.indices) {
                result.add(CallableParameter(this, result.size, ParameterKind.CONTEXT) { contextParameters[i] })
            }
            val extensionReceiver = callableDescriptor.extensionReceiverParameter
            if (extensionReceiver != null) {
                result.add(CallableParameter(this, result.size, ParameterKind.EXTENSION_RECEIVER) { extensionReceiver })
            }
        }
        for (i in callableDescriptor.valueParameters.indices) {
            result.add(CallableParameter(this, result.size, ParameterKind.VALUE) { callableDescriptor.valueParameters[i] })
        }
        // Sorting happens after the indices are assigned, so each parameter keeps its original
        // index even when its position in the list changes.
        if (shouldSortParameters(this) && callableDescriptor is SortableDescriptor && result.size > 1) {
            result.sortWith(compareBy { it.name })
        }
        result.trimToSize()
        return result
    }

}
