package com.pk.feature.login.password_reset.verification

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.Argument
import androidx.compose.runtime.Composer
import unnamed.Dialogs
import unnamed.EventCollectors
import unnamed.FragmentCallback
import unnamed.FragmentFunctionReference
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.PasswordResetVerificationScreens
import unnamed.PasswordResetVerificationViewModel
import unnamed.PhoneBindingCallback
import unnamed.RecomposeLambda
import unnamed.StateAction
import unnamed.StateCollectors
import unnamed.VerificationAction
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazyLambda

@AndroidEntryPoint
class PasswordResetVerificationFragment : Hilt_PasswordResetVerificationFragment(), PhoneBindingCallback {
    private val viewModelLazy: LazyViewModel<PasswordResetVerificationViewModel>

    init {
        // View model scoped to this fragment, resolved on first access
        val ownerProducer = ViewModelLazyLambda(11, this)
        // Evaluated without locking, and only when the view model is first read.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyLambda(12, ownerProducer))
        val viewModelClass = PasswordResetVerificationViewModel::class
        val storeProducer = LazyOwnerLambda(owner, 18)
        val creationExtras = LazyOwnerLambda(owner, 19)
        val factoryProducer = ViewModelFactoryLambda(25, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, creationExtras)
    }

    private var containerId: Int by Argument()

    companion object

    val viewModel: PasswordResetVerificationViewModel
        get() = viewModelLazy.value

    /**
     * Called from the region picker; replaces only the regionData field and keeps every other
     * field of the current state.
     */
    override fun onRegionSelected(data: PhoneRegionData) {
        val currentViewModel = viewModel
        AppLogger.debug("regionData $data")
        val mutableState = currentViewModel.mutableUiState
        // Retries until the selected region is stored without a concurrent overwrite
        while (true) {
            val current = mutableState.value
            // The copy is based on the value just read; if another writer changed the state in
            // between, the compare fails and the loop reads again. Exit happens only after a
            // successful swap.
            if (mutableState.compareAndSet(current, current.copy(regionData = data))) {
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2117060442)
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // Collects the state before any remembered lambda is built, so the first frame already
            // has a value.
            val uiState = StateCollectors.collectAsState(viewModel.uiState, null, composerImpl, 0, 7)
            val events = viewModel::events
            val thisChanged = (dirty and 0xe) == 4
            var eventHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (thisChanged || eventHandler === empty) {
                // Remembered reference to handleEvent; it is rebuilt only when the fragment
                // instance changes.
                eventHandler = FragmentFunctionReference(
                    2, this, PasswordResetVerificationFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/login/password_reset/verification/PasswordResetVerifyEvent;)Lkotlin/Unit;",
                    12, 24
                )
                composerImpl.updateRememberedValue(eventHandler)
            }
            EventCollectors.CollectEvents(events, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            val state = uiState.value
            var onBack = composerImpl.rememberedValue()
            if (thisChanged || onBack === empty) {
                onBack = VerificationAction(this, 0)
                composerImpl.updateRememberedValue(onBack)
            }
            var onRegionClick = composerImpl.rememberedValue()
            if (thisChanged || onRegionClick === empty) {
                onRegionClick = VerificationAction(this, 1)
                composerImpl.updateRememberedValue(onRegionClick)
            }
            val currentViewModel = viewModel
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var onSwitchClick = composerImpl.rememberedValue()
            if (viewModelChanged || onSwitchClick === empty) {
                onSwitchClick = currentViewModel::onSwitchBtnClick
                composerImpl.updateRememberedValue(onSwitchClick)
            }
            // The submit action captures the state holder, so it is also rebuilt when that holder
            // changes, not only when the fragment changes.
            val submitChanged = thisChanged or composerImpl.changed(uiState)
            var onSubmit = composerImpl.rememberedValue()
            if (submitChanged || onSubmit === empty) {
                onSubmit = StateAction(0, this, uiState)
                composerImpl.updateRememberedValue(onSubmit)
            }
            var onClose = composerImpl.rememberedValue()
            if (thisChanged || onClose === empty) {
                onClose = VerificationAction(this, 2)
                composerImpl.updateRememberedValue(onClose)
            }
            PasswordResetVerificationScreens.PasswordResetVerificationScreen(
                state,
                onBack as Function0<Unit>,
                onRegionClick as Function0<Unit>,
                onSwitchClick as Function0<Unit>,
                onSubmit as Function0<Unit>,
                onClose as Function0<Unit>,
                null,
                composerImpl,
                0
            )
            // The dialog is composed only while the dialog host reports visible; its state is
            // collected on every pass.
            if (StateCollectors.collectAsState(viewModel.dialogHost.state, null, composerImpl, 0, 7).value.visible) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between shown and hidden drops the dialog's remembered values.
                composerImpl.startReplaceGroup(2049327117)
                var onDialogResult = composerImpl.rememberedValue()
                if (thisChanged || onDialogResult === empty) {
                    onDialogResult = FragmentCallback(20, this)
                    composerImpl.updateRememberedValue(onDialogResult)
                }
                var onDialogDismiss = composerImpl.rememberedValue()
                if (thisChanged || onDialogDismiss === empty) {
                    onDialogDismiss = VerificationAction(this, 3)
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
                // The empty group keeps the group structure balanced when no dialog is shown.
                composerImpl.startReplaceGroup(2049691336)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(changed, 3, this))
    }
}
