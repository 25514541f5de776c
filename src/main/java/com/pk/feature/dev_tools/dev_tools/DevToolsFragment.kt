/*
 * Shows the developer tools screen, holding a JS bridge logging switch, a link to the photo wall
 * debug page through the injected navigator, and an AnchorListScreen bottom sheet. The switch's
 * value lives in app preferences under one key. It is loaded into Compose state once, and each tap
 * writes the store before updating the state, so the screen and the stored value move together.
 * The sheet is driven by a local flag: a hide request animates the sheet away first, and only then
 * clears the flag.
 */
package com.pk.feature.dev_tools.dev_tools

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnchorListScreen
import unnamed.DevToolsNavigator
import unnamed.DevToolsScreen
import unnamed.getAppPreferences
import unnamed.getPreference
import unnamed.rememberSheetState

class DevToolsFragment : Hilt_DevToolsFragment() {

    @Inject
    lateinit var navigator: DevToolsNavigator

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun composeContent() {
        var showSheet by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Read once on first composition; a missing value counts as disabled.
        val jsBridgeLoggingState = remember {
            mutableStateOf(
                context.getAppPreferences().getPreference<Boolean>("dev.enable_js_bridge_logging") == true,
            )
        }
        val jsBridgeLogging by jsBridgeLoggingState
        val onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Negates the current state and stores it, then sets the state to the same value. For
        // example, false stores true and the screen then shows logging as enabled.
        val onToggleJsBridgeLogging = {
            val enabled = !jsBridgeLoggingState.value
            context.getAppPreferences().edit().putBoolean("dev.enable_js_bridge_logging", enabled).apply()
            jsBridgeLoggingState.value = enabled
        }
        val onOpenPhotoWallDebug = { navigator.openPhotoWallDebug() }
        val onShowSheet = { showSheet = true }
        DevToolsScreen(
            jsBridgeLogging,
            onBackClick,
            onToggleJsBridgeLogging,
            onOpenPhotoWallDebug,
            onShowSheet,
            null,
        )
        // The sheet's state and height exist only while the flag is set. Clearing the flag removes
        // them, so the next open starts with a fresh sheet state.
        if (showSheet) {
            val sheetState = rememberSheetState()
            val sheetModifier = Modifier.height(280.dp)
            // The hide animation runs in the fragment's lifecycleScope. The flag is cleared in
            // invokeOnCompletion, so the sheet stays composed until hide() ends or its job is
            // cancelled.
            val onHideSheet = {
                lifecycleScope.launch { sheetState.hide() }.invokeOnCompletion { showSheet = false }
            }
            // A dismiss request only drops the flag and does not call hide() first.
            val onDismissRequest = { showSheet = false }
            AnchorListScreen(
                sheetState,
                onHideSheet,
                onDismissRequest,
                sheetModifier,
            )
        }
    }
}
