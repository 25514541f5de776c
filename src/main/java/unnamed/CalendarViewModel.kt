/*
 * Keeps calendar and order-list state for a screen by reacting to two settings flows from
 * OrderCache, each collected in its own coroutine on viewModelScope and started from init. The
 * status filter picks a status list, stores it in the UI state and drives a calendar query. The
 * date filter drives a case-list query that reads whatever status list the state holds at that
 * moment. Both queries report through Result values: successes are folded into state fields and
 * failures into an error load state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CalendarViewModel(
    private val dataSource: OrderSync,
    private val settings: OrderCache,
) : ViewModel() {
    /**
     * Starts idle with no dates or items, using today's date and the current month as the current
     * and displayed values.
     */
    private val mutableUiState = MutableStateFlow(
        MyCaseUiState2(
            loadState = LoadState3.Idle,
            selectedDates = emptyList(),
            orderItems = emptyList(),
            currentDate = LocalDate.now(),
            displayMonth = YearMonth.now()
        )
    )
    val uiState: StateFlow<MyCaseUiState2> = mutableUiState.asStateFlow()

    init {
        RetryUtils.launchScoped(
            scope = viewModelScope,
            context = RetryUtils.defaultContext,
            block = {
                settings.getFilterStatusState().collectLatest { status ->
                    val newStatusList = if (status == 0) {
                        listOf(0, 1)
                    } else {
                        listOf(2, 3)
                    }
                    mutableUiState.update { it.copy(statusList = newStatusList) }
                    // A new calendar collection starts on every status change; the earlier one
                    // is cancelled when the next status arrives.
                    coroutineScope { RetryUtils.launchScoped(
                        scope = this,
                        context = RetryUtils.defaultContext,
                        block = {
                            dataSource.getCalendar(newStatusList).collect { result ->
                                result.fold(
                                    onSuccess = { selectedDates ->
                                        mutableUiState.update {
                                            // Only a calendar success moves the load state to
                                            // Loaded; a list success leaves the load state
                                            // unchanged.
                                            it.copy(
                                                selectedDates = selectedDates,
                                                loadState = LoadState3.Loaded
                                            )
                                        }
                                    },
                                    onFailure = { error ->
                                        mutableUiState.update {
                                            it.copy(
                                                loadState = LoadState3.Error(
                                                    error.message ?: "加载日历失败"
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    ) }
                }
            }
        )
        RetryUtils.launchScoped(
            scope = viewModelScope,
            context = RetryUtils.defaultContext,
            block = {
                settings.getFilterDateState().collect { date ->
                    val orderDate = if (date == null) {
                        null
                    } else {
                        // Builds a zero-padded month-day key without the year; for example, month
                        // ordinal 2 and day 5 give "03-05". A null date passes null to
                        // getCaseList.
                        buildString {
                            append(String.format(Locale.CHINA, "%02d", date.month.ordinal + 1))
                            append("-")
                            append(String.format(Locale.CHINA, "%02d", date.dayOfMonth))
                        }
                    }
                    dataSource.getCaseList(orderDate, mutableUiState.value.statusList).collect { result ->
                        result.fold(
                            onSuccess = { items ->
                                mutableUiState.update { it.copy(orderItems = items) }
                            },
                            onFailure = { error ->
                                mutableUiState.update {
                                    it.copy(
                                        loadState = LoadState3.Error(
                                            error.message ?: "加载列表失败"
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }
        )
    }
}
