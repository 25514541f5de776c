package unnamed

/**
 * Groups the dispatchers for IO, computation and main-thread work.
 */
data class AppCoroutineDispatchers(
    val io: Dispatcher3,
    val computation: Dispatcher3,
    val main: MainDispatcher,
)
