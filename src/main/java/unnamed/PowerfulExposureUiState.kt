/*
 * An immutable snapshot of the exposure screen. It holds the loading flag, the calendar month
 * shown, the optional selected date and time-slot index, the exposure info, and the states of the
 * confirm and cancel dialogs.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth

data class PowerfulExposureUiState(
    val isLoading: Boolean,
    val currentCalendarMonth: YearMonth,
    val selectedDate: LocalDate?,
    val selectedTimeSlotIndex: Int?,
    val exposureInfo: PowerfulExposureInfo,
    val applicationConfirmDialogState: ApplicationConfirmDialogState,
    val applicationCancelDialogState: RecordState,
)
