package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes each bottom-bar press on (MainActivity's `handleBottomNavigation`) to whoever follows
 * [events]; a press is dropped when no one is collecting and the buffer is full.
 */
@Singleton
class BottomNavEventManager @Inject constructor() {
    private val _events = MutableSharedFlow<MainTab>(extraBufferCapacity = 1)
    val events: SharedFlow<MainTab> = _events

    fun onNavigate(tab: MainTab) {
        _events.tryEmit(tab)
    }
}
