package unnamed

import com.pk.data.network.response.OrderData
import java.time.LocalDate
import java.time.YearMonth

/**
 * The case calendar's state as [CalendarViewModel] builds it (suffixed: `MyCaseUiState` is the case
 * list screen's): the load state, the dates that have cases of the chosen statuses, the cases of the
 * chosen day, today and the month shown, and the statuses shown (ongoing at first).
 */
data class MyCaseUiState2(
    val loadState: LoadState3,
    val selectedDates: List<LocalDate>,
    val orderItems: List<OrderData>,
    val currentDate: LocalDate,
    val displayMonth: YearMonth,
    val statusList: List<Int> = listOf(0, 1),
)

/**
 * A load that has not run, has given its data, or failed with a message (the third `LoadState`
 * shape: `LoadState` and `LoadState2` are enums without a message).
 */
sealed interface LoadState3 {
    data object Idle : LoadState3
    data object Loaded : LoadState3
    data class Error(val message: String) : LoadState3
}
