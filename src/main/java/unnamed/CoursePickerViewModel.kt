/*
 * Holds the exposure booking screen's state in one MutableStateFlow and turns each user action
 * into an atomic state change or a one-off event. Settings load at start and again after each
 * successful apply. Choosing a date clears the slot index and loads that date's slots, and those
 * slots are kept only while that date is still selected. The deposit dialog is built from the
 * selected date, slot and deposit, and the cancel dialog is built from a chosen record. Background
 * work runs in viewModelScope with the loader as its context, and events go out through a buffered
 * channel.
 */
package unnamed

import java.time.LocalDate

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.update

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import java.time.YearMonth
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CoursePickerViewModel(
    val source: MultiRoleHolder,
    actionScope: ActionScope,
) : ViewModel() {

    val stateFlow = MutableStateFlow(
        PowerfulExposureUiState(
            false,
            YearMonth.now(),
            null,
            null,
            PowerfulExposureInfo(),
            NoDateSelection,
            NoRecord,
        )
    )

    val state: StateFlow<PowerfulExposureUiState> = stateFlow.asStateFlow()

    /**
     * Buffered, so trySend from a click queues the event while no collector is attached instead of
     * failing at once.
     */
    val eventChannel = Channel<CoursePickerEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val loader = CoursePickerErrorHandler(this, actionScope)

    /**
     * Records come from a Pager over ExposureRecordPagingSource, and cachedIn keeps loaded pages
     * across collectors for the life of viewModelScope.
     */
    val pagedData = Pager(source.pagingConfig) { ExposureRecordPagingSource(source) }.flow.cachedIn(viewModelScope)

    init {
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
        ) { fetchAndUpdate() }
    }

    /**
     * Loads the settings once, then retries the compare-and-set until it lands, so a concurrent
     * update is built on rather than overwritten.
     */
    suspend fun fetchAndUpdate() {
        val loaded = source.loadExposureSettings()
        while (true) {
            stateFlow.value.let { s ->
                // keeps the image and time slots already shown
                if (stateFlow.compareAndSet(s, s.copy(
                        exposureInfo = loaded.copy(
                            gameImageUrl = s.exposureInfo.gameImageUrl,
                            timeSlots = s.exposureInfo.timeSlots
                        )
                    ))
                ) return
            }
        }
    }


    fun setError(item: TimedItem?) {
        // Null closes the cancel dialog (NoRecord), and a record opens it for that record.
        val finish = if (item == null) NoRecord else VisibleRecord(item)
        while (true) {
            val curr = stateFlow.value
            if (stateFlow.compareAndSet(curr, curr.copy(applicationCancelDialogState = finish)))
                return
        }
    }

    fun toggleSelection(upset: Boolean) {
        // With true, the deposit dialog is built from the current date, slot index and deposit; a
        // missing date or index, or an index past the slots (such as index 3 with two slots),
        // returns with no change.
        val newSelection = if (upset) {
            val date = stateFlow.value.selectedDate ?: return
            val timeIndex = stateFlow.value.selectedTimeSlotIndex ?: return
            val slot = stateFlow.value.exposureInfo.timeSlots.getOrNull(timeIndex) ?: return
            DateSelection(date, slot.id, stateFlow.value.exposureInfo.deposit)
        } else NoDateSelection
        while (true) {
            val curr = stateFlow.value
            if (stateFlow.compareAndSet(curr, curr.copy(applicationConfirmDialogState = newSelection))) return
        }
    }


    fun setMonth(month: YearMonth) {
        while (true) {
            val curr = stateFlow.value
            if (stateFlow.compareAndSet(curr, curr.copy(currentCalendarMonth = month))) return
        }
    }

    // The members the fragment calls (no file held them): choosing a date loads its slots, a slot
    // is chosen by index, Apply shows the deposit popup (toggleSelection), Deposit applies and
    // confirms, a record's Cancel shows the cancel dialog (setError), whose way out is customer
    // service. Failures go to the loader (CoursePickerErrorHandler).

    val uiEvent get() = events

    fun setCalendarMonth(month: YearMonth) = setMonth(month)

    fun selectExposureDate(date: LocalDate) {
        // The old slot index is cleared because it pointed into the previous date's slots.
        stateFlow.update { it.copy(selectedDate = date, selectedTimeSlotIndex = null) }
        viewModelScope.launch(loader) {
            val slots = source.loadTimeSlots(date)
            // The result is dropped if another date was chosen while loading, so one date's slots
            // never show under another date.
            stateFlow.update { if (it.selectedDate != date) it else it.copy(exposureInfo = it.exposureInfo.copy(timeSlots = slots)) }
        }
    }

    fun selectExposureTimeSlot(index: Int) {
        stateFlow.update { it.copy(selectedTimeSlotIndex = index) }
    }

    fun handleItemAction(action: ExposureItemAction) {
        when (action) {
            ExposureItemAction.Apply -> toggleSelection(true)
            is ExposureItemAction.Cancel -> setError(action.record)
        }
    }

    fun onClickDeposit(selection: DateSelection) {
        // Resolves the slot by its id; an unknown id returns before the dialog closes.
        val slot = stateFlow.value.exposureInfo.timeSlots.firstOrNull { it.id == selection.slotId } ?: return
        toggleSelection(false)
        // Loading starts after the dialog closes; on success the selection clears, the settings
        // reload, and only then is the applied event sent.
        stateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch(loader) {
            source.applyAndConfirm(selection.date, slot)
            stateFlow.update { it.copy(isLoading = false, selectedDate = null, selectedTimeSlotIndex = null) }
            fetchAndUpdate()
            eventChannel.trySend(CoursePickerAppliedEvent)
        }
    }

    fun dismissDepositDialog() = toggleSelection(false)

    fun onClickCustomer(record: VisibleRecord) {
        // Closes the cancel dialog before asking for customer service.
        setError(null)
        eventChannel.trySend(CoursePickerCustomerServiceEvent)
    }

    fun dismissApplicationCancelDialog() = setError(null)

    fun goExposureCourseQa() {
        eventChannel.trySend(CoursePickerCourseQaEvent)
    }
}
