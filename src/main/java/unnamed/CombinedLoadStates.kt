package unnamed

data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates?
) {
    /**
     * Construction has no side effect beyond these reads; mediator is only touched when source is
     * idle and mediator exists.
     */
    init {
        // The flags are read but their results are not kept.
        if (source.isIdle && mediator != null) {
            mediator.isIdle
        }
        source.hasError
    }
}
