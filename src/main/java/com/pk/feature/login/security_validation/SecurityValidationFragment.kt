package com.pk.feature.login.security_validation

import com.pk.feature.login.api.model.BindingStatusData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ArgumentDelegates
import unnamed.ComposeErrors
import unnamed.ComposeFunctions
import unnamed.Errors
import unnamed.FlowStateCollector
import unnamed.FragmentAction
import unnamed.HiltFactories
import unnamed.IndexedCallback
import unnamed.OtpValidationPurpose
import unnamed.SecurityValidationAction
import unnamed.SecurityValidationCompanion
import unnamed.SecurityValidationDialogs
import unnamed.SecurityValidationRestartBlock
import unnamed.SecurityValidationScreens
import unnamed.SecurityValidationViewModel
import androidx.compose.runtime.Composer
import unnamed.ViewModelCallback
import unnamed.ViewModelOwnerDefaults
import unnamed.ViewModelOwnerLocal

@AndroidEntryPoint
class SecurityValidationFragment : Hilt_SecurityValidationFragment() {

    val containerId: Int by ArgumentDelegate()
    private val username: String by ArgumentDelegates.stringArgument()
    private val password: String by ArgumentDelegates.stringArgument()
    val email: String by ArgumentDelegates.stringArgument()
    val phone: String by ArgumentDelegates.stringArgument()
    private val purpose: OtpValidationPurpose by ArgumentDelegate()
    private val bindingStatusData: BindingStatusData by ArgumentDelegate()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(-826014876)
        // The low bits of changed carry the caller's stability flags; this fragment's own change
        // state is or-ed in as 4 (changed) or 2 (unchanged), so dirty and 0xe equals 4 only when
        // this instance differs from the last composition.
        val dirty = (if (p.changed(this)) 4 else 2) or changed
        // Body runs unless the composer reports that nothing changed and skipping is allowed;
        // otherwise the whole group is skipped and its previous output kept.
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val owner = ViewModelOwnerLocal.current(p)
            // Without an owner the view model cannot be scoped, so composition stops here instead
            // of building screens.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = HiltFactories.createFactory(ViewModelOwnerDefaults.defaultFactory(owner), p)
            val extras = ViewModelOwnerDefaults.defaultExtras(owner)
            val viewModel = ComposeFunctions.viewModel(
                SecurityValidationViewModel::class, owner, null, factory, extras, p
            ) as SecurityValidationViewModel
            val empty = Composer.Empty
            // The screen shown depends on the purpose the fragment was opened with
            when (purpose.ordinal) {
                0 -> {
                    p.startReplaceGroup(-1941336644)
                    val data = bindingStatusData
                    val viewModelChanged = p.changedInstance(viewModel)
                    val thisBits = dirty and 0xe
                    // The verify callback captures both the view model and this fragment, so it is
                    // rebuilt when either changes; the other callbacks capture only the fragment.
                    val invalid = viewModelChanged or (thisBits == 4)
                    var onVerifyPassword = p.rememberedValue()
                    // Remembered values are read in slot order, so the reads and updates in this
                    // branch must stay in this exact sequence.
                    if (invalid || onVerifyPassword === empty) {
                        onVerifyPassword = SecurityValidationAction(viewModel, this, 0)
                        p.updateRememberedValue(onVerifyPassword)
                    }
                    var onBackClicked = p.rememberedValue()
                    if (thisBits == 4 || onBackClicked === empty) {
                        onBackClicked = FragmentAction(this, 1)
                        p.updateRememberedValue(onBackClicked)
                    }
                    var onContactSupportClicked = p.rememberedValue()
                    if (thisBits == 4 || onContactSupportClicked === empty) {
                        onContactSupportClicked = FragmentAction(this, 2)
                        p.updateRememberedValue(onContactSupportClicked)
                    }
                    SecurityValidationScreens.LoginEmailBinding(
                        data,
                        onVerifyPassword as () -> Unit,
                        onBackClicked as () -> Unit,
                        onContactSupportClicked as () -> Unit,
                        null,
                        p,
                        8
                    )
                    p.endReplaceGroup()
                }
                1 -> {
                    p.startReplaceGroup(-1939853356)
                    val phoneValue = phone
                    val emailValue = email
                    val viewModelChanged = p.changedInstance(viewModel)
                    val thisBits = dirty and 0xe
                    val invalid = viewModelChanged or (thisBits == 4)
                    var onVerifyOtp = p.rememberedValue()
                    if (invalid || onVerifyOtp === empty) {
                        onVerifyOtp = SecurityValidationAction(viewModel, this, 1)
                        p.updateRememberedValue(onVerifyOtp)
                    }
                    var onResendOtp = p.rememberedValue()
                    if (thisBits == 4 || onResendOtp === empty) {
                        onResendOtp = FragmentAction(this, 3)
                        p.updateRememberedValue(onResendOtp)
                    }
                    var onContactSupportClicked = p.rememberedValue()
                    if (thisBits == 4 || onContactSupportClicked === empty) {
                        onContactSupportClicked = FragmentAction(this, 4)
                        p.updateRememberedValue(onContactSupportClicked)
                    }
                    SecurityValidationScreens.LoginPhoneBinding(
                        phoneValue,
                        emailValue,
                        onVerifyOtp as () -> Unit,
                        onResendOtp as () -> Unit,
                        onContactSupportClicked as () -> Unit,
                        null,
                        p,
                        0
                    )
                    p.endReplaceGroup()
                }
                else -> throw ComposeErrors.invalidBranch(p, 768659883, false)
            }
            // The verifying dialog is shown only while the verifier state reports isVerifying.
            if (FlowStateCollector.collect(viewModel.verifier.state, null, p, 0, 7).value.isVerifying) {
                p.startReplaceGroup(-1938267086)
                val invalid = p.changedInstance(viewModel) or ((dirty and 0xe) == 4)
                var onResult = p.rememberedValue()
                if (invalid || onResult === empty) {
                    onResult = IndexedCallback(12, viewModel, this)
                    p.updateRememberedValue(onResult)
                }
                val viewModelChanged = p.changedInstance(viewModel)
                var onDismiss = p.rememberedValue()
                // Dismiss touches only the view model, so it depends on that key alone.
                if (viewModelChanged || onDismiss === empty) {
                    onDismiss = ViewModelCallback(0, viewModel)
                    p.updateRememberedValue(onDismiss)
                }
                SecurityValidationDialogs.VerifyingDialog(
                    onResult as (Any?) -> Unit,
                    onDismiss as () -> Unit,
                    null,
                    null,
                    p,
                    0
                )
                p.endReplaceGroup()
            } else {
                // An empty group keeps slot positions aligned with the dialog branch so toggling
                // isVerifying does not shift later remembered values.
                p.startReplaceGroup(-1936902466)
                p.endReplaceGroup()
            }
        } else {
            p.skipToGroupEnd()
        }
        // A non-null scope means this group can recompose on its own; the restart block re-enters
        // composeContent with the original changed flags.
        val scope = p.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SecurityValidationRestartBlock(this, changed, 0))
        }
    }

    companion object {
        @JvmField
        val companionInstance = SecurityValidationCompanion()
    }
}
