/*
 * Holds voice-room state and turns actions into state changes or repository calls, launching
 * RepositoryImpl.dequeue once at construction.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VoiceRoomViewModel(
    private val roomId: String,
    val repository: VoiceRoomRepository,
    val navigator: ActionScope,
) :
    BaseViewModel<VoiceRoomState>(
        VoiceRoomState(
            loading = false, reconnectInfo = NicknameHolder()
        )
    ) {

    val effectChannel = CoroutineErrorHandler5<VoiceRoomEffect>(this)

    init {
        viewModelScope.launch(
            effectChannel
        ) {
            // 检测发送队列
            RepositoryImpl.dequeue(dispatcher())
        }
    }

    /**
     * ChangeModeAction updates state directly; SendModeAction sends asynchronously without
     * touching state; actions of any other type do nothing. Both launched coroutines run with
     * effectChannel in their context.
     */
    fun dispatch(action: VoiceRoomAction) {
        when (action) {
            is ChangeModeAction -> {
                setState {
                    copy(mode = action.mode)
                }
            }

            is SendModeAction -> {
                viewModelScope.launch(
                    effectChannel
                ) {
                    repository.sendMode(action.targetId, action.mode)
                }
            }
        }
    }

}
