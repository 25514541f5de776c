package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The login flow's recommend-player screen's view model (RecommendPlayerFragment asks for it;
 * ComponentProvider case 74 builds it). The screen's list, follow and voice members wait on its
 * screen parts (RecommendPlayerScreen and the voice player delegate have no file); what it holds
 * now is the shared player of [actionScope], bound to its scope and stopped when it is cleared, as
 * the other view models on RoomActions do.
 */
class RecommendPlayerViewModel(
    val userRepository: UserRepository,
    val recommendApi: RecommendApi,
    val session: MultiRoleHolder2,
    val analyticsTracker: AnalyticsTracker,
    val actionScope: RoomActions,
) : ViewModel(), ScopeOwner by actionScope {

    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
    }

    override fun onCleared() {
        release()
    }
}
