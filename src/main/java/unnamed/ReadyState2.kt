/*
 * A ready response holding the host id, printed as Ready(hostId=...).
 */
package unnamed

data class ReadyState2(override val hostId: String) : ResponseKind, ReadyMarker {
    override fun toString(): String = "Ready(hostId=$hostId)"
}
