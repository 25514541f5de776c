/*
 * Exposes the voice room list for one category as state, built by running a category loader
 * through a seat model and collecting its output within this view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory

class VoiceRoomListCategoryViewModel(
    val category: VoiceRoomListCategory?, providers: ProviderPair
) : ViewModel() {

    val state =
        FlowStates.toState(
            MicSeatViewModel(
                SuspendTask(CategoryLoader(24, category, providers), null, 3), providers.key, null
            ).output,
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this)
        )

}
