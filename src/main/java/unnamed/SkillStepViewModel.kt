package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope

/**
 * Owns the skill step screen state and forwards the callback interface to the captcha host
 * delegate.
 */
class SkillStepViewModel(
    val repository: SkillStepRepository,
    val userStore: UserStore,
    val analytics: PhoneRegionRepository,
    val config: ConfigHolder,
    val tracker: ActivityHost,
    val preferenceSource: PreferenceSource,
    val prefs: SharedPreferences,
    actionScope: ActionScope,
    val delegate: CaptchaHost,
) : ViewModel(), ViewModelCallbacks by delegate {

    var job: JobHandle? = null

    val state = MutableStates.create(
        SkillStepState(false, NicknameHolder(), emptyList<Any?>(), null, false, 0, NicknameHolder())
    )

    val sharedState = FlowExtensions.asReadOnly(state)

    /**
     * Each view model gets its own channel for one-off UI events, exposed as a flow.
     */
    val eventChannel = EventChannels.create(-2, 6, null)
    val events = FlowAdapters.asEventFlow(eventChannel)

    init {
        // The delegate is bound to this view model's scope before either load is started.
        ViewModelCallbacks.attachScope(this, this.viewModelScope)
        CoroutineLaunchers.launchScopeDefault(
            this.viewModelScope,
            null,
            null,
            SkillStepLaunchLambda(0, null, this),
            3
        )
        val scope = this.viewModelScope
        val loader = SkillStepLaunchLambda(1, null, this)
        // The second load runs on IO; the first uses the scope's default dispatcher.
        AppDispatchers.launchOn(scope, AppDispatchers.io, loader)
    }

    val helper: CoroutineErrorHandler2 = CoroutineErrorHandler2(this, actionScope)

    fun reload() {
        delegate.reload()
    }
}
