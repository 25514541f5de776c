package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.pk.feature.report.api.model.ReportSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Report screen state holder; state starts with an empty list and both flags false.
 */
class ReportViewModel(
    val reportUseCase: ReportUseCase,
    val chatRepository: ChatRepository,
    val actionScope: ActionScope
) : ViewModel() {

    val _state = MutableStateFlow(ReportUiState(initialLoading = false, loading = false, reasons = emptyList()))
    val uiState = _state.asStateFlow()


    /**
     * Events go through a channel read with receiveAsFlow, so each event reaches one collector
     * only.
     */
    val _Event = Channel<ReportEvent>(Channel.BUFFERED)
    val uiEvent = _Event.receiveAsFlow()

    /**
     * The startup task begins as soon as the holder is built.
     */
    init {
        viewModelScope.launch { loadReasons() }
    }

    /**
     * The start-up job (its body is in no file): the reasons to pick from, with the first-load
     * flag up meanwhile.
     */
    private suspend fun loadReasons() {
        _state.update { it.copy(initialLoading = true) }
        val reasons = reportUseCase.loadCachedComments()
        _state.update { it.copy(initialLoading = false, reasons = reasons) }
    }

    /**
     * Sends the report with the picked reason; the dialog closes on the event that follows, a
     * failure carrying the mapped message.
     */
    fun submit(source: ReportSource, reason: String) {
        if (_state.value.loading) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            val event = try {
                reportUseCase.submitReport(source, reason)
                ReportEvent.Sent
            } catch (e: Exception) {
                AppLogger.error(e)
                ReportEvent.Failed(actionScope.mapError(e))
            }
            _state.update { it.copy(loading = false) }
            _Event.send(event)
        }
    }
}

/** What a report ended in. */
sealed interface ReportEvent {
    data object Sent : ReportEvent
    data class Failed(val message: String) : ReportEvent
}
