/*
 * Keeps the selected hot decoration in uiState and turns each repository apply result into a
 * one-off event on events. A click selects the decoration first, then after a short pause runs the
 * same wear path that the wear button reaches through applyDecoration. Both launch in
 * viewModelScope with exceptionHandler, so an error thrown while wearing is logged instead of
 * crashing the app.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.DecorationData
import com.pk.data.serialize.DecorationCategory
import com.pk.model.DecorationMeta
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The hot decorations tab's view model, which wears decorations (FunctionRefFollow names it
 * UserStateViewModel).
 */
internal class UserStateViewModel(
    val decorationRepository: DecorationRepository,
) : ViewModel() {

    val uiState = MutableStateFlow(HotDecorationTabUiState(selectedHotDecoration = null, banners = emptyList()))

    /**
     * With no replay or buffer, emit waits until every current collector takes the event, and an
     * event emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<DecorationApplyEvent>()

    val exceptionHandler = CoroutineExceptionHandler { _, error -> AppLogger.warn(error) }

    /** The decoration clicked is selected at once and worn 300 ms later. */
    fun onHotDecorationClick(decoration: DecorationData) {
        viewModelScope.launch(exceptionHandler) {
            uiState.update { it.copy(selectedHotDecoration = decoration) }
            // The selection shows before the wear request starts; if viewModelScope is cancelled
            // during this pause, the wear is skipped.
            delay(300.milliseconds)
            wear(decoration.getMeta())
        }
    }

    /** The wear button: wears the decoration by its type and id. */
    fun wearDecoration(data: DecorationData) {
        viewModelScope.launch(exceptionHandler) {
            applyDecoration(data.decorationCategory, data.id)
        }
    }

    suspend fun applyDecoration(type: DecorationCategory, id: String) = wear(DecorationMeta(type, id))

    private suspend fun wear(meta: DecorationMeta) {
        when (val applyResult = decorationRepository.applyDecoration(meta, null)) {
            is DecorationApplied -> events.emit(ShowDecorationApplied(applyResult.meta))
            is DecorationFailure -> events.emit(ShowDecorationFailure(applyResult.title, applyResult.message))
            is DecorationNotice -> events.emit(ShowDecorationNotice(applyResult.title, applyResult.message))
            // An unchanged result sends no event.
            DecorationUnchanged -> Unit
        }
    }
}
