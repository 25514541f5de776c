package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.playone.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The apply-player screen's view model: the signed-in user, the terms and privacy links, and the
 * apply button's age rule.
 */
class ApplyPlayerViewModel(
    val userRepository: UserRepository,
    val profileUpdateEventDispatcher: BundleWrapper2,
    val coroutineProvider: ActionScope,
    val errorMapper: UrlBuilder,
) : ViewModel() {
    private val state = MutableStateFlow(
        ApplyPlayerUiState(false, null, errorMapper.termOfServiceUrl(), errorMapper.privacyPolicyUrl())
    )
    val uiState: StateFlow<ApplyPlayerUiState> get() = state
    private val events = MutableSharedFlow<ApplyPlayerUiEvent>(extraBufferCapacity = 1)
    val uiEvent: SharedFlow<ApplyPlayerUiEvent> get() = events

    init {
        viewModelScope.launch { observeUser() }
    }

    private suspend fun observeUser() {
        userRepository.observeCurrentUser().collect { user -> state.update { it.copy(userMe = user) } }
    }

    /** The apply button. */
    fun submit(context: Context, state: ApplyPlayerUiState) {
        // Age stays 0 when the user, the birthday or the parsed date is null.
        var age = 0L
        val birthday = state.userMe?.birthday
        if (birthday != null) {
            // An unreadable birthday parses to null (DateUtils.parseLocalDateOrNull); whole years
            // completed count (DateUtils.yearsSince).
            val date = runCatching { LocalDate.parse(birthday) }.getOrNull()
            if (date != null) {
                age = ChronoUnit.YEARS.between(date, LocalDate.now())
            }
        }
        // Players must be at least 16; an unknown birthday counts as too young.
        if (age < 16L) {
            events.tryEmit(
                ApplyPlayerUiEvent.TooYoung(
                    context.getString(R.string.notice), context.getString(R.string.too_young_cant_be_player),
                    context.getString(R.string.goto_setting),
                )
            )
        } else {
            events.tryEmit(ApplyPlayerUiEvent.Apply)
        }
    }
}
