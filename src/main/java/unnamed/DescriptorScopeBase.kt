/*
 * Member scope that computes its full descriptor list once and answers every lookup by filtering
 * that cached list. Subclasses supply the list through computeAllDescriptors.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal abstract class DescriptorScopeBase(
    storageManager: StorageManager,
    private val container: DescriptorContainer,
) : MemberScopeBase() {

    /**
     * Computed on first access through the storage manager and reused by all later lookups.
     */
    private val allDescriptors: List<*> by MemoizedValue(storageManager) { computeAllDescriptors() }

    override fun getContributedVariables(
        name: ClassIdentifier,
        location: LookupLocation,
    ): Collection<*> {
        val allDescriptors = allDescriptors
        // An empty list short-circuits to an empty result without allocating a ResultList.
        if (allDescriptors.isEmpty()) {
            return emptyList<Any?>()
        }
        val result = ResultList()
        for (element in allDescriptors) {
            // Only SimpleFunctionDescriptor entries with the requested name are kept; location is
            // not consulted.
            if (element is SimpleFunctionDescriptor && element.getName() == name) {
                result.add(element)
            }
        }
        return result
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<*, *>?,
    ): Collection<*> {
        // Returns the whole list when callable kinds are accepted; nameFilter is ignored.
        return if (kindFilter.acceptsKinds(DescriptorKindFilter.callables.kindMask)) {
            allDescriptors
        } else {
            emptyList<Any?>()
        }
    }

    override fun getContributedFunctions(
        name: ClassIdentifier,
        location: LookupLocation,
    ): Collection<*> {
        val allDescriptors = allDescriptors
        if (allDescriptors.isEmpty()) {
            return emptyList<Any?>()
        }
        val result = ResultList()
        for (element in allDescriptors) {
            // Same scan as getContributedVariables, but it keeps AbstractSurfaceHandler entries
            // instead.
            if (element is AbstractSurfaceHandler && element.getName() == name) {
                result.add(element)
            }
        }
        return result
    }

    protected abstract fun computeAllDescriptors(): List<*>
}
