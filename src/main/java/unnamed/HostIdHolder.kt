package unnamed

/** Has the id of the host; Creating is one. */
interface HostIdHolder {
    val hostId: String
}
