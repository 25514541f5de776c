/*
 * Response kind holding a host id, which also fulfils HostIdHolder's hostId property.
 */
package unnamed

data class Creating(override val hostId: String) : ResponseKind, HostIdHolder
