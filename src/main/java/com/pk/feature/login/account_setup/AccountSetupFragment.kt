/*
 * Shows the account setup screen for a sign-up. It takes its container, setup type and auth code
 * from its arguments and draws AccountSetupScreen from the PreferencesViewModel state. Save calls
 * signUp with the type and code. The view model's events come back through handleEvent, which
 * shows the password hint or adds the basic-info step to the same container.
 */
package com.pk.feature.login.account_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.login.account_setup.model.AccountSetupType
import com.pk.playone.R
import javax.inject.Inject
import unnamed.AccountSetupScreen
import unnamed.AccountSetupValidateEvent as AccountSetupUiEvent
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.PreferencesViewModel
import unnamed.WebNavigator
import unnamed.addFragment
import unnamed.showTipDialog

class AccountSetupFragment: Hilt_AccountSetupFragment() {

    companion object{

        /**
         * All three values pass through ArgumentDelegate; type and authCode are read when save
         * runs, and containerId when sign-up succeeds.
         */
        fun newInstance(containerId: Int, type: AccountSetupType, authCode: String) = AccountSetupFragment().apply {
            this.containerId = containerId
            this.type = type
            this.authCode = authCode
        }
    }


    /** What the Hilt base injects (it names the field so): opens the policy pages. */
    @Inject
    lateinit var webNavigator: WebNavigator

    /**
     * With viewModels, this view model is scoped to this fragment rather than the activity.
     */
    private val viewModel by viewModels<PreferencesViewModel>()

    var containerId: Int by ArgumentDelegate()

    var type: AccountSetupType by ArgumentDelegate()

    var authCode: String by ArgumentDelegate()


    @Composable
    override fun composeContent() {

        // The policy links read their URLs from the state of the latest composition.
        val uiState by viewModel.uiState.collectAsState()

        // Every UI event from the view model is handled here.
        CollectEvents(viewModel::uiEvents, ::handleEvent)

        // Back pops the parent fragment manager, while success adds the next step through the
        // activity's supportFragmentManager.
        AccountSetupScreen(
            uiState,
            onTermOfService = { webNavigator.openWebPage(requireContext(), uiState.termOfServiceUrl) },
            onPrivacyPolicy = { webNavigator.openWebPage(requireContext(), uiState.privacyPolicyUrl) },
            back = { parentFragmentManager.popBackStack() },
            save = { viewModel.signUp(type, authCode) },
        )

    }


    /**
     * A refused account or password shows the hint; a new account goes on to the new-user guide
     * (its first step, BasicUserInfoSetupFragment) when the config enables it.
     */
    private fun handleEvent(event: AccountSetupUiEvent) {
        when (event) {
            // With no activity attached, the hint is skipped.
            AccountSetupUiEvent.AccountPwInvalid -> activity?.let { showTipDialog(it, R.string.password_does_not_match) }
            // The guide flag is read from the view model's current value when the event arrives;
            // when it is false, success does nothing else here.
            AccountSetupUiEvent.SubmitSuccess -> if (viewModel.uiState.value.isUserGuideEnabled) {
                val fragmentManager = requireActivity().supportFragmentManager
                val next = BasicUserInfoSetupFragment()
                // The next step gets the same containerId under "containerId" and is added to that
                // same container.
                next.arguments = bundleOf("containerId" to containerId)
                addFragment(fragmentManager, next, containerId, "BasicUserInfoSetupFragment")
            }
        }
    }

}
