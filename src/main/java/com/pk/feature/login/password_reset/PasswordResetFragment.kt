package com.pk.feature.login.password_reset

import dagger.hilt.android.AndroidEntryPoint
import unnamed.Argument
import androidx.compose.runtime.Composer
import unnamed.CreationExtrasLambda
import unnamed.EventCollectors
import unnamed.FragmentAction
import unnamed.FragmentCallback
import unnamed.FragmentEventLambda
import unnamed.FragmentOwnerLambda
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.PasswordResetScreens
import unnamed.PasswordResetViewModel
import unnamed.RecomposeLambda
import unnamed.StateCollectors
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelLazyLambda

/**
 * Fragment whose content is drawn by the password reset screen; its arguments arrive through
 * Argument delegates.
 */
@AndroidEntryPoint
class PasswordResetFragment: Hilt_PasswordResetFragment() {
    private var verifyMode: Int by Argument()
    private var email: String by Argument()
    private var country: String by Argument()
    private var phoneNumber: String by Argument()
    private var authCode: String by Argument()
    private var account: String by Argument()

    companion object

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-162520029)
        // Bit pattern 4 marks this fragment as changed and 2 as unchanged; it is merged with the
        // caller's flags so later checks can test one value.
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        // Skips the whole body when nothing changed and the composer allows skipping; otherwise
        // every remembered value below is checked again.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val thisChanged = (dirty and 0xe) == 4
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The creation callback is rebuilt only when the fragment instance changed or nothing
            // is stored yet, so recomposition reuses the same callback.
            if (thisChanged || creationCallback === empty) {
                creationCallback = FragmentCallback(19, this)
                composerImpl.updateRememberedValue(creationCallback)
            }
            // View model created through the remembered creation callback
            val ownerProducer = FragmentOwnerLambda(22, this)
            val extrasProducer = CreationExtrasLambda(11, this, creationCallback as Function1<Any?, Any?>)
            // The owner is resolved lazily without locking, on the assumption that it is first
            // read on the main thread.
            val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyLambda(9, ownerProducer))
            val viewModelClass = PasswordResetViewModel::class
            val storeProducer = LazyOwnerLambda(owner, 17)
            val creationExtras = ViewModelLazyLambda(extrasProducer, owner, 10)
            val factoryProducer = ViewModelFactoryLambda(24, this, owner)
            val viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, creationExtras)
            // Reading the lazy value here creates the view model on first composition; later reads
            // in this method return the same instance.
            val uiState = StateCollectors.collectAsState(viewModelLazy.value.uiState, null, composerImpl, 0, 7)
            val events = viewModelLazy.value::events
            var eventHandler = composerImpl.rememberedValue()
            if (thisChanged || eventHandler === empty) {
                eventHandler = FragmentEventLambda(this, null, 1)
                composerImpl.updateRememberedValue(eventHandler)
            }
            EventCollectors.CollectEvents(events, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            val state = uiState.value
            val accountValue = account
            val viewModel = viewModelLazy.value
            // The confirm reference is keyed on the view model instance rather than the fragment,
            // because it points at the view model.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var onConfirm = composerImpl.rememberedValue()
            if (viewModelChanged || onConfirm === empty) {
                onConfirm = viewModel::confirm
                composerImpl.updateRememberedValue(onConfirm)
            }
            var onClose = composerImpl.rememberedValue()
            if (thisChanged || onClose === empty) {
                onClose = FragmentAction(24, this)
                composerImpl.updateRememberedValue(onClose)
            }
            // Screen parameters are passed in a fixed order: state, account, confirm action, close
            // action.
            PasswordResetScreens.PasswordResetScreen(
                state,
                accountValue,
                onConfirm as Function0<Unit>,
                onClose as Function0<Unit>,
                null,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The stored update scope reruns this method with the original changed flags when only
        // this group must recompose.
        composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(changed, 2, this))
    }
}
