package com.pk.feature.login.account_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.pk.feature.login.account_setup.model.AccountSetupType
import javax.inject.Inject
import unnamed.AccountSetupNavigator
import unnamed.ArgumentDelegate
import unnamed.ExpandableSection
import unnamed.PreferencesViewModel
import unnamed.collectAsState
import unnamed.collectEvents

class AccountSetupFragment: Hilt_AccountSetupFragment() {

    companion object{

        /**
         * All three values are written into the fragment arguments, so they must be set here,
         * before the fragment is shown.
         */
        fun newInstance(containerId: Int, type: AccountSetupType, authCode: String) = AccountSetupFragment().apply {
            this.containerId = containerId
            this.type = type
            this.authCode = authCode
        }
    }


    @Inject
    lateinit var navigator: AccountSetupNavigator

    /**
     * The view model is scoped to this fragment and is not shared with the activity.
     */
    private val viewModel by viewModels<PreferencesViewModel>()

    var containerId: Int by ArgumentDelegate()

    var type: AccountSetupType by ArgumentDelegate()

    var authCode: String by ArgumentDelegate()


    @Composable
    override fun composeContent() {

        val uiState by viewModel.uiFlow.collectAsState()

        // Every UI event from the view model is passed on to the navigator, which decides where to
        // go.
        viewModel::uiEvent.collectEvents(::handleEvent)

        uiState.ExpandableSection(
            downloadPath = {
                ext<AccountSetupObserver>()?.onDownloadPath()
            },
            back = ::onBackPressed,
            save = { value -> viewModel.save(value) }
        )

    }


    private fun handleEvent(event: AccountSetupUiEvent) {
        navigator.handle(event)
    }

}
