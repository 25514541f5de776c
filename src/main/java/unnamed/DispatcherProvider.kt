package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the singleton component hands to GachaBattleController (ComponentScopes.dispatcherOf). */
typealias DispatcherProvider = CoroutineDispatcher
