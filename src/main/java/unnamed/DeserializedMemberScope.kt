/*
 * Answers a member scope's function and property lookups from two lists obtained through
 * storageManager and filtered by name. Both lists are built empty here, and classifier lookup
 * returns null.
 */
package unnamed

class DeserializedMemberScope(
    storageManager: StorageManager,
    private val containingClass: ChatRepository2,
    private val isTopLevel: Boolean
) :
    MemberScopeBase() {
    /**
     * Each read goes through the delegate that storageManager creates around computeFunctions;
     * properties below work the same way with computeProperties.
     */
    private val functions: List<SimpleFunctionDescriptor> by storageManager.createLazyValue { computeFunctions() }
    private val properties: List<Origin> by storageManager.createLazyValue { computeProperties() }

    override fun getContributedFunctions(name: ClassIdentifier, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        // filterTo copies every function whose name equals the given one into a fresh ResultList
        // and returns it, so duplicates are kept in list order.
        return functions.filterTo(ResultList()) { it.name == name }
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (ClassIdentifier) -> Boolean
    ): Collection<Descriptor> {
        // kindFilter and nameFilter are not applied: the result is every function followed by
        // every property.
        return functions + properties
    }

    override fun getClassifier(name: ClassIdentifier, location: LookupLocation): Descriptor? {
        return null
    }

    private fun computeFunctions(): List<SimpleFunctionDescriptor> {
        return emptyList()
    }

    private fun computeProperties(): List<Origin> {
        return emptyList()
    }

    override fun getContributedProperties(name: ClassIdentifier, location: LookupLocation): Collection<Origin> {
        val result: ResultList<Origin> = ResultList()

        // This is a linear scan, so all properties sharing the name are returned, in list order.
        for (property in properties) {
            if (property.name == name) {
                result.add(property)
            }
        }

        return result
    }
}
