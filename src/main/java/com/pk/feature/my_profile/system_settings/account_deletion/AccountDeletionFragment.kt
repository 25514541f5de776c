/*
 * Shows the account deletion screen, with ChatViewModel's UI state driving an ActionButtonRow that
 * fills the whole screen. Every button and dialog callback goes straight to the view model, which
 * holds the deletion state, and both dismiss callbacks call the same dismissConfirmDeletionDialog.
 */
package com.pk.feature.my_profile.system_settings.account_deletion

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionButtonRow
import unnamed.ArgumentDelegate
import unnamed.ChatViewModel

class AccountDeletionFragment : Hilt_AccountDeletionFragment() {

    private var containerId by ArgumentDelegate<Int>()

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<ChatViewModel>()
        // Reading .value during composition recomposes the row on each new state, and collection
        // pauses while the lifecycle is below STARTED.
        val uiState = vm.uiState.collectAsStateWithLifecycle().value
        ActionButtonRow(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState,
            onDeleteAccountClick = vm::onDeleteAccountClick,
            onConfirmDeleteAccountClick = vm::onConfirmedDeleteAccountClick,
            onDismissConfirmDeleteAccountDialog = vm::dismissConfirmDeletionDialog,
            onDeleteAccountDismiss = vm::dismissConfirmDeletionDialog,
            onErrorDialogDismiss = vm::onErrorDialogDismiss,
            onErrorDialogRetry = { TODO() },
        )
    }

    companion object
}
