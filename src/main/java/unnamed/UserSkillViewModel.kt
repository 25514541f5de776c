package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.model.UserSkillData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.time.LocalDateTime

class UserSkillViewModel @AssistedInject constructor(
    @Assisted("userId") userId: String?,
    @Assisted("userSkillData") userSkillData: UserSkillData?,
    @Assisted("exclusive") exclusive: Boolean,
    @Assisted("totalSeconds") totalSeconds: Long,
    @Assisted("minutesServed") minutesServed: Int,
    @Assisted("isCanSelectSkill") isCanSelectSkill: Boolean,
    @Assisted("initialSelectedSkillTab") initialSelectedSkillTab: Int?,
    private val repository: UserSkillRepository,
    private val analytics: PkStartRepository,
    private val navigator: UserRepository,
    private val settings: SkillRepository,
    private val preferences: ValueSupplier2,
    private val clock: ProfileLoader,
    private val profileCache: AppCoroutineDispatchers,
    private val appConfig: ActionScope,
    private val sessionSource: CouponPromoManager,
) : ViewModel() {

    private val _state = MutableStateFlow(
        PromoteUiState(
            false,
            exclusive,
            totalSeconds,
            userSkillData,
            emptyList(),
            null,
            minutesServed,
            LocalDateTime.now().run {
                val minute = minute
                // Next half-hour boundary
                val adjustedMinute = (minute / 30 + 1) * 30
                // Zeroing the minute first lets adding 60 roll over into the next hour instead of
                // overflowing the minute field.
                withMinute(0).plusMinutes(adjustedMinute.toLong())
            },
            NicknameHolder(),
            null,
            0,
            isCanSelectSkill,
            initialSelectedSkillTab
        )
    )

    val stateFlow = _state
        .asStateFlow()

    /**
     * Buffered so one-shot UI actions sent before a collector attaches are kept; receiveAsFlow
     * hands each event to only one collector.
     */
    private val _eventChannel =
        Channel<UserSkillUiAction>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // Unlike defaultExceptionHandler, this handler turns an uncaught failure into a toast
        // event with an empty string when the message is null.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _eventChannel.trySend(UserSkillUiAction.ShowToastNotCallback(throwable.message.orEmpty()))
        }

        viewModelScope.launch(defaultExceptionHandler) {
            val response = repository.getUserSkills(userId)
            // The success value is not stored in state here; only the failure surfaces, as a
            // toast.
            response.onFailure { throwable ->
                _eventChannel.send(UserSkillUiAction.ShowToastNotCallback(throwable.message.orEmpty()))
            }
        }

        viewModelScope.launch(defaultExceptionHandler) {
            settings.isCanUseSkillFlow()
                .collect { flag ->
                    _state.update {
                        it.copy(
                            isCanActivateSkill = flag && isCanSelectSkill
                        )
                    }
                }
        }

        viewModelScope.launch(defaultExceptionHandler) {
            sessionSource.observeEarnedDiamonds()
                .collect { skillCacheData ->
                    val response =
                        repository.handleSkillUsageFlow(userId, skillCacheData)
                    // A failed or null result counts as not activated, so the state is always set
                    // to a plain Boolean.
                    val isActivate = response.getOrNull() ?: false
                    _state.update {
                        it.copy(
                            isActivate = isActivate
                        )
                    }
                }
        }

        // Only this balance request uses the toast-reporting handler; a failure result leaves
        // userAuthVerified unchanged.
        viewModelScope.launch(exceptionHandler) {
            val response = repository.getBlueDiamondBalance(userId)
            response.onSuccess { result ->
                _state.update {
                    it.copy(
                        userAuthVerified = result.data.walletData.userAuthVerified
                    )
                }
            }
        }
    }
}
