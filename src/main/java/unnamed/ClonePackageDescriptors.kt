/*
 * Supplies one synthetic class, the Cloneable built-in, to the built-ins package. Requests for its
 * ClassId, package or name get the lazily built descriptor. Every other request gets null, an
 * empty list or false. The descriptor is held in a MemoizedValue tied to storageManager and is
 * read through the property reference in propertyRefs.
 */
package unnamed

class ClonePackageDescriptors(storageManager: StorageManager, storage: ModuleDescriptorImpl) :
    ClassDescriptorFactory {
    companion object {
        /**
         * Single entry, read at index 0, that names the cloneable getter for the memoized lookup.
         */
        val propertyRefs = arrayOf<ReflectedProperty>(
            PropertyReference(
                ClonePackageDescriptors::class.java,
                "cloneable",
                "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;",
                0
            )
        )
        val packageFqName: FqName = StandardNames.BUILT_INS_PACKAGE
        val cloneableName: Name
        val cloneableClassId: ClassId

        /**
         * Computed once per class: splits the fully qualified Cloneable name into a short name,
         * and into a ClassId made of its parent package plus that short name.
         */
        init {
            val builtIns = StandardFqNames.cloneable
            cloneableName = builtIns.shortName()
            val safeName = builtIns.toSafe()
            cloneableClassId = ClassId(safeName.parent(), safeName.unsafe.shortName())
        }
    }

    val storage: ModuleDescriptor = storage

    val computeFunction: Function1<*, *> = ValueDescriber.VARIANT_27

    val cloneableLazy = MemoizedValue(
        storageManager,
        DeferredAction(28, storage = this, registrator = storageManager)
    )

    /**
     * Returns the descriptor only on an exact ClassId match and null for every other id.
     */
    override fun createClass(zg: ClassId): ClassDescriptor? {
        if (zg == cloneableClassId) {
            return SqlCounter.invokeAndReturn(cloneableLazy, propertyRefs[0]) as ClassDescriptorImpl
        }
        return null
    }

    /**
     * For the built-ins package, returns a one-element set holding the cloneable descriptor. Any
     * other package gets an empty list.
     */
    override fun getSubpackagesOf(fqName: FqName): Collection<out ClassDescriptor> =
        if (fqName == packageFqName) SetUtil.setOf(
            SqlCounter.invokeAndReturn(
                cloneableLazy,
                propertyRefs[0]
            ) as ClassDescriptorImpl
        ) else emptyList()

    /**
     * Both checks must hold, so a class with the same short name in another package gives false.
     */
    override fun shouldCreateClass(fqName: FqName, name: Name): Boolean {
        return name == cloneableName && fqName == packageFqName
    }
}
