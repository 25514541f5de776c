/*
 * Runs the sign-up step of account migration as a Compose screen. The MigrationViewModel is built
 * through its assisted factory with this fragment's containerId. Its sign-up success and failure
 * events go to an AccountMigrationStatusObserver, when ext returns one. Both the system back key
 * and the screen's back action open a cancel confirmation. Confirming it puts the account passed
 * under Key.USER back into the auth manager as the active account.
 */
package com.pk.feature.login.account_migration.signup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.MigrationUiState as MigrationActivityViewModel
import unnamed.MigrationViewModel
import unnamed.PrimaryActionButton
import unnamed.collectEvents
import unnamed.showConfirmDialogDefaults

@AndroidEntryPoint
class AccountMigrationSignUpFragment: Hilt_AccountMigrationSignUpFragment() {

    companion object{

        /**
         * containerId goes through ArgumentDelegate, so it must be set here before the fragment is
         * shown; the view model factory reads it when the screen is first composed.
         */
        fun newInstance(containerId: Int) = AccountMigrationSignUpFragment().apply {
            this.containerId = containerId
        }
    }


    private val activityViewModel by activityViewModels<MigrationActivityViewModel>()

    var containerId: Int by ArgumentDelegate()


    @Composable
    override fun composeContent() {

        // The creation callback passes containerId to MigrationViewModel.Factory.create, so the
        // view model is built with the container this fragment was opened in.
        with(hiltViewModel<MigrationViewModel, MigrationViewModel.Factory>(
            creationCallback = { factory -> factory.create(containerId) }
        )){

            // Only the two sign-up results are forwarded, and every other event is ignored; with
            // no observer from ext, a result is dropped.
            this::uiEvent.collectEvents { event ->
                when(event){

                    is MigrationUiEvent.OnSignUpSuccess -> {
                        ext<AccountMigrationStatusObserver>()?.onSignUpSuccess(
                            account = event.account
                        )
                    }

                    is MigrationUiEvent.OnSignUpFailed -> {
                        ext<AccountMigrationStatusObserver>()?.onSignUpFailed(
                            reason = event.reason
                        )
                    }

                    else -> {}

                }
            }


            // The system back key and the button's onBack both go to onBack, so leaving always
            // asks for confirmation first.
            BackHandler(onBack = ::onBack)

            val state by uiState.collectAsState()

            PrimaryActionButton(
                uiState = state,
                onBack = ::onBack,
                signUp = ::signUp
            )

        }

    }


    private fun onBack(){
        showCancelConfirmDialog()
    }


    fun showCancelConfirmDialog(){

        // On confirm, nothing happens when no NormalAccount is stored under Key.USER, when there
        // is no auth manager, or when getAccounts already holds the account, so it is never
        // appended twice; otherwise it is appended as active and rebuildAccount runs in the append
        // callback.
        activity?.showConfirmDialogDefaults(
            title = getString(R.string.notice),
            info = getString(R.string.migration_cancel_hint),
            confirm = onConfirm@ {
                (arguments?.getParcelableOrNull<NormalAccount>(Key.USER) ?: return@onConfirm).run {
                    val manager = authManager() ?: return@onConfirm
                    if (this in manager.getAccounts()){
                        return@onConfirm
                    }
                    manager.appendAccount(account = this, active = true){
                        manager.rebuildAccount()
                    }
                }
            }
        )

    }


}
