package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's session tracker (AppComponent binding 77), read by the activity lifecycle initializer
 * and the gift overlay: the last change of the resumed activity's fragment back stack.
 */
class HostLifecycle {
    val backStackChanges = MutableStateFlow<UniqueItem<Unit>?>(null)
}
