package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The powerful exposure screen's error handler: a failure ends the loading and clears the chosen
 * date and slot; an ended session (API error 200001) sends a CoursePickerSessionEvent, error
 * 2800005 reloads the exposure settings and sends its message, any other failure only sends its
 * message.
 */
class CoursePickerErrorHandler(
    private val viewModel: CoursePickerViewModel,
    private val errorMapper: ActionScope,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.stateFlow.update { it.copy(isLoading = false, selectedDate = null, selectedTimeSlotIndex = null) }
        val message = errorMapper.mapError(exception)
        val code = (exception as? ApiException)?.code
        if (code == 200001) {
            viewModel.eventChannel.trySend(CoursePickerSessionEvent(message))
        } else if (code == 2800005) {
            viewModel.viewModelScope.launch(this) { viewModel.fetchAndUpdate() }
            viewModel.eventChannel.trySend(CoursePickerErrorEvent(message))
        } else {
            viewModel.eventChannel.trySend(CoursePickerErrorEvent(message))
        }
    }
}
