package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PowerfulExposureViewModel(
    val repository: UserRepository,
    val mediaUploader: MediaUploader,
    val actionScope: ActionScope,
    errorMapper: ErrorMapper,
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(UserInfoUiState(errorMapper.current(), false, null))
    val uiState = uiStateFlow.asStateFlow()

    // Buffered channel, exposed as a flow below
    val eventChannel = jg1.b(-2, 6, null)
    val eventFlow = gva.d0(eventChannel)

    /**
     * Handler bound to this view model for coroutine failures.
     */
    val sideEffectHandler = CoroutineErrorHandler5(this)

    /**
     * The fetch starts as soon as the view model is built, and is cancelled with viewModelScope.
     */
    init {
        val scope = viewModelScope
        // Launches the start-up task in the view model scope
        d13.f(scope, d13.a, RequestFetchLambda(this, null, 0))
    }
}
