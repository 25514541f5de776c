package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.AccountBindingType
import com.pk.data.serialize.Gender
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
 * apply button's rules: the age, then the gender, then the account's bindings.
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
        } else if (state.userMe?.gender == Gender.SECRET) {
            events.tryEmit(
                ApplyPlayerUiEvent.GenderSecret(
                    context.getString(R.string.notice), context.getString(R.string.gender_secret_cant_be_player),
                    context.getString(R.string.goto_setting),
                )
            )
        } else {
            viewModelScope.launch { verifyBindings(context) }
        }
    }

    /**
     * The apply task (`ApplyPlayerTask`, launched once the age rule passes; it has no file): read as
     * the old layer's twin `verifyBindingState`, the one step its apply button runs after the age and
     * gender rules. Only bound entries count; a phone and an e-mail must both be bound, else the
     * account security notice. A failed read is logged and ends the loading.
     */
    private suspend fun verifyBindings(context: Context) {
        state.update { it.copy(loading = true) }
        try {
            val bound = userRepository.fetchBindings().filter { it.isBound }
            val hasPhone = bound.any { it.type == AccountBindingType.Phone }
            val hasEmail = bound.any { it.type == AccountBindingType.Email }
            events.tryEmit(
                if (hasPhone && hasEmail) ApplyPlayerUiEvent.Apply
                else ApplyPlayerUiEvent.NotBound(
                    context.getString(R.string.account_security), context.getString(R.string.apply_to_player_alert_tip),
                )
            )
        } catch (e: Exception) {
            AppLogger.error(e, "apply skill error: ${e.message}")
        }
        state.update { it.copy(loading = false) }
    }
}
