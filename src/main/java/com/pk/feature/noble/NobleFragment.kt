package com.pk.feature.noble

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.ChargeNavigator
import unnamed.NobleScreen2
import unnamed.NobleState
import unnamed.UrlBuilder
import unnamed.WebNavigator
import unnamed.nullableArgument

/**
 * Noble screen; its view model comes from Hilt's default factory (ComponentProvider case 190), which
 * hands it the fragment's arguments (`initialNobleLevel`).
 */
@AndroidEntryPoint
class NobleFragment : Hilt_NobleFragment() {

    @Composable
    override fun composeContent() {
        val uiState by nobleViewModel.uiState.collectAsStateWithLifecycle()
        // Logs the whole state on every recomposition that reads it.
        AppLogger.debug("uiState $uiState")
        // Back and close both call dismiss, so the screen can leave from either control.
        BackHandler { dismiss() }
        val onErrorDialogDismiss = nobleViewModel::onErrorDialogDismiss
        val onNoblePrivilegeClick = nobleViewModel::onNoblePrivilegeClick
        val onNoblePrivilegeInfoCloseClick = nobleViewModel::onNoblePrivilegeInfoCloseClick
        NobleScreen2(
            uiState,
            onNoblePrivilegeClick,
            { navigator.openCharge(requireActivity()) },
            { dialogManager.openWebPage(requireContext(), urlBuilder.homeUrl()) },
            onErrorDialogDismiss,
            onNoblePrivilegeInfoCloseClick,
            { openNobleHistory() },
            { dismiss() },
            Modifier
        )
    }

    lateinit var dialogManager: WebNavigator
    lateinit var navigator: ChargeNavigator
    lateinit var urlBuilder: UrlBuilder

    companion object

    /** The level whose tab opens first; its view model reads it from the arguments too. */
    var initialNobleLevel: Int? by nullableArgument()

    private val nobleViewModel by viewModels<NobleState>()

    /** Leaves the noble page (NobleFragmentAction's last case). */
    private fun dismiss() = parentFragmentManager.popBackStack()

    // The noble history has no screen, page or endpoint in any file: only logged.
    private fun openNobleHistory() = AppLogger.debug("openNobleHistory")
}
