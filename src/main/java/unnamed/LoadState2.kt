package unnamed

/**
 * Whether a screen is loading its data, refreshing what it shows, or idle. The tree names it
 * LoadState in some files (the skill management, album, session and chat room states, which
 * also use Refreshing) and LoadState2 in others; unnamed/LoadState.java is another enum under that
 * name that nothing reads.
 */
enum class LoadState2 {
    Idle,
    Loading,
    Refreshing
}
