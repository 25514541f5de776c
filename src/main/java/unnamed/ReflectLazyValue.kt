/*
 * Lazily computed reflection value for a callable descriptor, where kind selects what is built.
 * Depending on kind, it returns parameter lists in two flavours, the return type, a parameter
 * object for the callable's name, or the Java field behind a top-level property. Any other kind
 * returns the caller's member. Kind 2 nests a kind-5 instance as a lazy member supplier for
 * non-local descriptors.
 */
package unnamed

class ReflectLazyValue(
    val owner: BaseDescriptor,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Builds parameters from the callable's value and type parameters with an empty extra
            // list, resolving types in the descriptor's lazily computed type context; the trailing
            // true is the only difference from kind 1.
            0 -> {
                val descriptor = owner
                val callable = descriptor.callable
                CallableUtils.createCallableParameters(
                    descriptor,
                    callable.valueParameters,
                    callable.typeParameters,
                    emptyList(),
                    descriptor.lazyTypeContext.value as TypeContext,
                    true,
                )
            }

            1 -> {
                val descriptor = owner
                if (FunctionUtils.C(descriptor)) {
                    val callable = descriptor.callable
                    CallableUtils.createCallableParameters(
                        descriptor,
                        callable.valueParameters,
                        callable.typeParameters,
                        emptyList(),
                        descriptor.lazyTypeContext.value as TypeContext,
                        false,
                    )
                } else {
                    // When the check fails, the descriptor's own default parameters are returned
                    // instead of building new ones.
                    descriptor.defaultParameters()
                }
            }

            2 -> {
                val descriptor = owner
                val returnType = descriptor.callable.returnType
                ReflectTypeFactory.createType(
                    returnType,
                    ClassLoaderHolder.classLoaderOf(descriptor.container.ownerClass()),
                    descriptor.lazyTypeContext.value as TypeContext,
                    if (NullabilityUtils.isLocal(descriptor)) null else ReflectLazyValue(descriptor, 5),
                    4,
                )
            }

            3 -> {
                val descriptor = owner
                val lambda = descriptor.container as? LoggerService
                ParameterFactory.create(
                    descriptor.callable.name,
                    lambda?.let { (it.data.value as ClassData).substitutor() },
                    descriptor,
                    ClassLoaderHolder.classLoaderOf(descriptor.container.ownerClass()),
                )
            }

            4 -> {
                // Local descriptors are never looked up and always give null.
                if (NullabilityUtils.isLocal(owner)) {
                    null
                } else {
                    val descriptor = owner
                    val containingDeclaration = descriptor.container
                    val property = descriptor.callable
                    val field = FunctionUtils.jvmSignature(property).field
                    // A JVM signature without a field yields null with no lookup.
                    if (field == null) {
                        null
                    } else {
                        when (containingDeclaration) {
                            is PackageContainer -> {
                                val facadeClassName = containingDeclaration.jClass
                                try {
                                    // The field is looked up by name on the package container's
                                    // class; a missing field gives null instead of an exception.
                                    facadeClassName.getDeclaredField(field.fieldName)
                                } catch (e: NoSuchFieldException) {
                                    null
                                }
                            }

                            else -> {
                                // Containers other than a package are reported as unsupported, and
                                // null is returned if that report returns normally.
                                ReflectErrors.unsupported(
                                    StringBuilder("javaField is only supported for top-level properties for now: ")
                                        .append(containingDeclaration),
                                    property.origin,
                                    descriptor.signature,
                                )
                                null
                            }
                        }
                    }
                }
            }

            else -> owner.caller().member()
        }
}
