package unnamed

/**
 * Whether a screen is loading its data or idle.
 */
enum class LoadState2 {
    Idle,
    Loading
}
