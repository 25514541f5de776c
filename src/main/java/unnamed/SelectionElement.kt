/*
 * Builds a StatefulCollector and keeps its payload and active fields in step with source and
 * enabled; create and update set the same two fields, so a reused node ends up like a fresh one.
 */
package unnamed

/**
 * Node element that hands [source] and [enabled] to its [StatefulCollector].
 */
internal class SelectionElement(
    val source: ElementSource,
    val enabled: Boolean
) : NodeElement<StatefulCollector>() {
    override fun create(): StatefulCollector {
        val node = StatefulCollector()
        node.payload = source
        node.active = enabled
        return node
    }

    /**
     * Assigns both fields every time, with no change check and no invalidation call.
     */
    override fun update(node: StatefulCollector) {
        node.payload = source
        node.active = enabled
    }

    /**
     * source compares with equals rather than identity, and hashCode mixes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SelectionElement &&
                source == other.source &&
                enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
