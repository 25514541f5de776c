/*
 * Suspending helpers that return the first value from the owner's stateFlow, either through a
 * MappedFlow transform or through a FlowPredicate match, differing only in their numeric
 * arguments.
 */
package unnamed

suspend fun FlowOwner.awaitFirstMapped(): Any? {
    return BaseKeyValue.awaitFirst(MappedFlow(stateFlow, 18))
}

suspend fun FlowOwner.awaitFirstMappedAlt(): Any? {
    return BaseKeyValue.awaitFirst(MappedFlow(stateFlow, 19))
}

suspend fun FlowOwner.awaitFirstMatching(): Any? {
    return BaseKeyValue.awaitFirstMatching(stateFlow, FlowPredicate(2, 20, null))
}

suspend fun FlowOwner.awaitFirstMatchingAlt(): Any? {
    return BaseKeyValue.awaitFirstMatching(stateFlow, FlowPredicate(2, 21, null))
}
