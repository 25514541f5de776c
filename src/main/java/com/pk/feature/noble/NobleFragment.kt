package com.pk.feature.noble

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionButtonRow
import unnamed.DateUtils
import unnamed.ErrorMapper
import unnamed.GachaViewModelProvider
import unnamed.NobleScreen
import unnamed.NobleState
import unnamed.ScreenConfig
import unnamed.WebNavigator
import unnamed.nullableArgument

/**
 * Noble screen; its view model is built through the injected factory instead of the default one.
 */
class NobleFragment : Hilt_NobleFragment() {

    @Composable
    override fun composeContent() {
        val uiState by nobleViewModel.uiState.collectAsStateWithLifecycle()
        // Logs the whole state on every recomposition that reads it.
        DateUtils.log("uiState $uiState")
        // Back and close both call dismiss, so the screen can leave from either control.
        ActionButtonRow(onBackClick = { dismiss() })
        val onErrorDialogDismiss = nobleViewModel::onErrorDialogDismiss
        val onNoblePrivilegeClick = nobleViewModel::onNoblePrivilegeClick
        val onNoblePrivilegeInfoCloseClick = nobleViewModel::onNoblePrivilegeInfoCloseClick
        NobleScreen(
            uiState,
            onNoblePrivilegeClick,
            { navigator.openRecharge() },
            { dialogManager.openNobleRules() },
            onErrorDialogDismiss,
            onNoblePrivilegeInfoCloseClick,
            { navigator.openNobleHistory() },
            { dismiss() },
            Modifier
        )
    }

    lateinit var screenConfig: ScreenConfig
    lateinit var dialogManager: WebNavigator
    lateinit var navigator: GachaViewModelProvider
    lateinit var viewModelFactory: ErrorMapper

    companion object

    private val initialNobleLevel: Int? by nullableArgument()
    /**
     * The factory is read lazily on first access, after injection has set viewModelFactory; the
     * cast fails if it is not a ViewModelProvider.Factory.
     */
    private val nobleViewModel by viewModels<NobleState> { viewModelFactory as ViewModelProvider.Factory }
}
