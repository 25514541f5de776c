package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The auto-reply settings' view model (binding 12; `AutoReplyFragment` asks for it): the reply
 * text and a recorded voice track sent through [chatApi], recorded by [audioRecorder] and uploaded
 * by [mediaUploader], as ComponentProvider case 12 builds it. Its state, events and actions are
 * named by left-out files only (`MessageSendCoroutine`, `RecordVoiceSuspendLambda`, the merged
 * lambda holders; its state and `AutoReplyUiEvent` have no class), so nothing more is written here.
 */
class MessageViewModel(
    val chatApi: ChatApi,
    val audioRecorder: AudioRecorder,
    val scope: CoroutineScope,
    val dispatchers: AppCoroutineDispatchers,
    val mediaUploader: MediaUploader,
    val errorMapper: ActionScope,
    val roomActions: RoomActions,
) : ViewModel()
