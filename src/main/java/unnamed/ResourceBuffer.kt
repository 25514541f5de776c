package unnamed

/**
 * Built by ResourceHolder with its kind.
 */
class ResourceBuffer(@JvmField val kind: Int)
