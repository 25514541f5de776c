package unnamed

/**
 * A named feature gate and whether it is enabled.
 */
data class GateKeeper(
    val name: String,
    val value: Boolean,
)
