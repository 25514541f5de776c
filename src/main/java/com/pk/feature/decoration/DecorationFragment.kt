package com.pk.feature.decoration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.feature.decoration.api.model.DecorationStartDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.DecorationConfig
import unnamed.DecorationDestinationSource
import unnamed.DecorationLoader
import unnamed.DecorationMapper
import unnamed.DecorationNavigator
import unnamed.DecorationScreen
import unnamed.DecorationStore
import unnamed.DecorationTracker

@AndroidEntryPoint
internal class DecorationFragment : Hilt_DecorationFragment() {

    /**
     * Field injection; these are only set once Hilt has attached the fragment, so they must not be
     * read before then.
     */
    @Inject lateinit var decorationSource: DecorationDestinationSource
    @Inject lateinit var decorationConfig: DecorationConfig
    @Inject lateinit var decorationMapper: DecorationMapper
    @Inject lateinit var decorationTracker: DecorationTracker
    @Inject lateinit var decorationLoader: DecorationLoader
    @Inject lateinit var decorationStore: DecorationStore
    @Inject lateinit var decorationNavigator: DecorationNavigator

    /**
     * Read from the fragment arguments, so the fragment must be created with both containerId and
     * startDestination.
     */
    val containerId: Int by ArgumentDelegate()

    val startDestination: DecorationStartDestination by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // Each callback is wrapped in remember(this) so its reference stays stable across
        // recompositions. Several events share one handler: item, close, close-action and reset
        // clicks all go to onDecorationClick, confirm and update go to onDecorationAction, and
        // forward, backward and restore go to instantNavigate. Changing one handler changes every
        // event mapped to it.
        DecorationScreen(
            startDestination,
            onDismiss = remember(this) {
                ::goBack
            },
            onItemClick = remember(this) {
                ::onDecorationClick
            },
            onCloseClick = remember(this) {
                ::onDecorationClick
            },
            onConfirmAction = remember(this) {
                ::onDecorationAction
            },
            onUpdateAction = remember(this) {
                ::onDecorationAction
            },
            onCloseAction = remember(this) {
                ::onDecorationClick
            },
            onBack = remember(this) {
                ::goBack
            },
            onReloadClick = remember(this) {
                ::onReloadClick
            },
            onResetClick = remember(this) {
                ::onDecorationClick
            },
            onForwardClick = remember(this) {
                ::instantNavigate
            },
            onBackwardClick = remember(this) {
                ::instantNavigate
            },
            onRestoreClick = remember(this) {
                ::instantNavigate
            },
            null
        )
    }

    private fun onDecorationClick(item: Any?) { }

    private fun onDecorationAction(item: Any?, action: Any?) { }

    private fun onReloadClick() { }

    private fun instantNavigate() { }

    companion object
}
