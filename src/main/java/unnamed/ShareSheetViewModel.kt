package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShareSheetViewModel(
    val repository: UserRepository,
    val config: ShareSheetConfig
) : BaseViewModel<AccountLoginUiState>(
    AccountLoginUiState(false, false, IdleStatus, NicknameHolder(null, 3), NicknameHolder(null, 3))
) {
    /**
     * Room for one extra value lets a non-suspending emit succeed while no collector is active.
     */
    val shareOptions = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val shareOptionsFlow = shareOptions.asSharedFlow()

    init {
        // The option-loading coroutine starts once, when the view model is created.
        viewModelScope.launch(block = ShareSheetCoroutine(this, null, 0))
    }
}
