/*
 * Screen state for cases: load status, case models, ongoing dates, selected day and month.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth

data class MyCaseUiState(
    val loading: LoadState2,
    val orderUiModels: List<CaseUiModel>,
    val ongoingDates: List<LocalDate>,
    val selectedDay: LocalDate,
    val yearMonth: YearMonth,
)
