package com.pk.feature.login.account_security

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AccountStateViewModel as AccountSecurityViewModel
import unnamed.ArgumentDelegate
import unnamed.SettingsPanel
import unnamed.collectAsState

class AccountSecurityFragment: Hilt_AccountSecurityFragment() {

    companion object{

        /**
         * containerId goes into the fragment arguments through ArgumentDelegate, so it survives
         * fragment recreation.
         */
        fun newInstance(containerId: Int) = AccountSecurityFragment().apply {
            this.containerId = containerId
        }
    }


    @Inject
    lateinit var navigator: AccountSecurityNavigator

    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {

        val viewModel = hiltViewModel<AccountSecurityViewModel>()

        val state = viewModel.uiFlow.collectAsState()

        // The whole panel reads from one state snapshot; it recomposes when uiFlow emits.
        with(state.value){

            SettingsPanel(
                configuration = this,
                back = ::onBackPressed,
                onContact = {
                    navigator.toCustomerSupport()
                },
                onChangePwd = {
                    ext<AccountSecurityObserver>()?.startChangePwdGuide()
                },
                onDelete = {
                    startActivity(Intent(requireActivity(), DeleteAccountActivity::class.java))
                },
                onDeletionCheckBoxClicked = {
                    navigator.toDeleteAccount(state.value)
                }
            )
        }


    }


}
