package com.pk.feature.login.phone_binding

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.Argument
import unnamed.BindingAction
import unnamed.BindingCallback
import androidx.compose.runtime.Composer
import unnamed.CreationExtrasLambda
import unnamed.Dialogs
import unnamed.EventCollectors
import unnamed.FragmentFunctionReference
import unnamed.FragmentOwnerLambda
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.LoginNavigator
import unnamed.LoginTracker
import unnamed.PhoneBindingCallback
import unnamed.PhoneBindingScreens
import unnamed.PhoneBindingType
import unnamed.RecomposeLambda
import unnamed.SkillStepViewModel
import unnamed.StateAction
import unnamed.StateCallback
import unnamed.StateCollectors
import unnamed.UiStateEffects
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazyLambda

/**
 * Fragment for binding a phone number; the navigator and tracker are injected, and the binding
 * type comes from the arguments.
 */
@AndroidEntryPoint
class PhoneBindingFragment: Hilt_PhoneBindingFragment(), PhoneBindingCallback {
    @Inject
    lateinit var navigator: LoginNavigator

    @Inject
    lateinit var tracker: LoginTracker

    private val viewModelLazy: LazyViewModel<SkillStepViewModel>

    /**
     * The view model is built on first access through the creation callback, so its creation
     * extras can hold data from this fragment.
     */
    init {
        // View model created through the fragment's creation callback
        val creationCallback = BindingCallback(this, 0)
        val ownerProducer = FragmentOwnerLambda(23, this)
        val extrasProducer = CreationExtrasLambda(12, this, creationCallback)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyLambda(13, ownerProducer))
        val viewModelClass = SkillStepViewModel::class
        val storeProducer = LazyOwnerLambda(owner, 20)
        val creationExtras = ViewModelLazyLambda(extrasProducer, owner, 14)
        val factoryProducer = ViewModelFactoryLambda(26, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, creationExtras)
    }

    private var containerId: Int by Argument()
    private var type: PhoneBindingType by Argument()

    companion object

    val viewModel: SkillStepViewModel
        get() = viewModelLazy.value

    override fun onRegionSelected(data: PhoneRegionData) {
        val currentViewModel = viewModel
        AppLogger.debug("regionData $data")
        val mutableState = currentViewModel.mutableUiState
        // Retries until the selected region is stored without a concurrent overwrite
        while (true) {
            val expected = mutableState.value
            // The new state is copied from a second read of the value, not from expected. If the
            // two reads differ, the swap fails and the loop retries.
            if (mutableState.compareAndSet(expected, mutableState.value.copy(regionData = data))) {
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1463987512)
        // Uses changedInstance on the fragment, unlike the other fragments, which compare it with
        // changed.
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uiState = StateCollectors.collectAsState(viewModel.uiState, null, composerImpl, 0, 7)
            // The observer wraps the state holder, so it is rebuilt only when a different holder
            // is collected.
            var invalid = composerImpl.changed(uiState)
            var stateObserver = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (invalid || stateObserver === empty) {
                stateObserver = StateCallback(uiState, 1)
                composerImpl.updateRememberedValue(stateObserver)
            }
            // Runs before events are collected and before the screen is drawn on each pass.
            UiStateEffects.ObserveUiState(stateObserver as Function1<Any?, Any?>, composerImpl, 0)
            val events = viewModel::uiEvent
            // The same invalid flag is reused; it is reset before each remembered value so one
            // check does not carry over to the next.
            invalid = composerImpl.changedInstance(this)
            var eventHandler = composerImpl.rememberedValue()
            if (invalid || eventHandler === empty) {
                eventHandler = FragmentFunctionReference(
                    2, this, PhoneBindingFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/login/phone_binding/PhoneBindingUiEvent;)Lkotlin/Unit;", 12, 25
                )
                composerImpl.updateRememberedValue(eventHandler)
            }
            EventCollectors.CollectEvents(events, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            val bindingType = type
            val state = uiState.value
            invalid = composerImpl.changedInstance(this)
            var onBack = composerImpl.rememberedValue()
            if (invalid || onBack === empty) {
                onBack = BindingAction(this, 0)
                composerImpl.updateRememberedValue(onBack)
            }
            // The submit action reads the current state, so a new state holder also forces it to
            // be rebuilt.
            invalid = composerImpl.changedInstance(this) or composerImpl.changed(uiState)
            var onSubmit = composerImpl.rememberedValue()
            if (invalid || onSubmit === empty) {
                onSubmit = StateAction(1, this, uiState)
                composerImpl.updateRememberedValue(onSubmit)
            }
            invalid = composerImpl.changedInstance(this)
            var onRegionClick = composerImpl.rememberedValue()
            if (invalid || onRegionClick === empty) {
                onRegionClick = BindingAction(this, 1)
                composerImpl.updateRememberedValue(onRegionClick)
            }
            invalid = composerImpl.changedInstance(this)
            var onClose = composerImpl.rememberedValue()
            if (invalid || onClose === empty) {
                onClose = BindingAction(this, 2)
                composerImpl.updateRememberedValue(onClose)
            }
            // The binding type is read from the arguments on every pass and passed to the screen
            // before the state.
            PhoneBindingScreens.PhoneBindingScreen(
                bindingType,
                state,
                onBack as Function0<Unit>,
                onSubmit as Function0<Unit>,
                onRegionClick as Function0<Unit>,
                onClose as Function0<Unit>,
                null,
                composerImpl,
                0
            )
            if (StateCollectors.collectAsState(viewModel.dialogHost.state, null, composerImpl, 0, 7).value.visible) {
                // Distinct replace group keys separate the visible and hidden dialog branches, so
                // the dialog's remembered callbacks are discarded when it closes.
                composerImpl.startReplaceGroup(1742292516)
                invalid = composerImpl.changedInstance(this)
                var onDialogResult = composerImpl.rememberedValue()
                if (invalid || onDialogResult === empty) {
                    onDialogResult = BindingCallback(this, 1)
                    composerImpl.updateRememberedValue(onDialogResult)
                }
                invalid = composerImpl.changedInstance(this)
                var onDialogDismiss = composerImpl.rememberedValue()
                if (invalid || onDialogDismiss === empty) {
                    onDialogDismiss = BindingAction(this, 3)
                    composerImpl.updateRememberedValue(onDialogDismiss)
                }
                Dialogs.OverlayDialog(
                    onDialogResult as Function1<Any?, Any?>,
                    onDialogDismiss as Function0<Unit>,
                    null,
                    null,
                    composerImpl,
                    0
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1742651930)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(changed, 4, this))
    }
}
