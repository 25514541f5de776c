package com.pk.feature.my_profile.system_settings.account_deletion

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionButtonRow
import unnamed.ArgumentDelegate
import unnamed.ChatViewModel
import unnamed.FillMode
import unnamed.LazyListModifiers

class AccountDeletionFragment : Hilt_AccountDeletionFragment() {

    private var containerId by ArgumentDelegate<Int>()

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<ChatViewModel>()
        // Reading value here subscribes this composition, so every new uiState recomposes the row.
        val uiState = vm.uiState.collectAsStateWithLifecycle().value
        ActionButtonRow(
            modifier = LazyListModifiers.fill(FillMode.Default),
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
