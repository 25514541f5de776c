package com.pk.feature.decoration

import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog
import com.pk.ui.user_profile.UserProfileStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.feature.decoration.api.model.DecorationStartDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.DecorationScreen
import unnamed.PlayerProfileNavigator
import unnamed.UrlBuilder
import unnamed.WebNavigator

@AndroidEntryPoint
internal class DecorationFragment : Hilt_DecorationFragment() {

    /**
     * Field injection; these are only set once Hilt has attached the fragment, so they must not be
     * read before then.
     */
    // Typed as the bindings the Hilt base sets them from (their own type names have no file); the
    // store, mapper and tracker have no binding, and nothing reads them.
    @Inject lateinit var decorationSource: PlayerProfileNavigator
    @Inject lateinit var decorationConfig: AppNavigator
    @Inject lateinit var decorationLoader: WebNavigator
    @Inject lateinit var decorationNavigator: UrlBuilder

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
                ::showProfileThemePreview
            },
            onUpdateAction = remember(this) {
                ::showCardFramePreview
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

    private fun goBack() {
        parentFragmentManager.popBackStack()
    }

    private fun onDecorationClick(item: Any?) { }

    private fun onDecorationAction(item: Any?, action: Any?) { }

    /**
     * The user's profile with a profile theme or a card frame on it, from (user id, image): the
     * fragment's two-argument callbacks, as DecorationFragmentCallback's cases 1 and 2 write them
     * (this build reads the screen's confirm as the theme's and its update as the frame's).
     */
    private fun showProfileThemePreview(userId: Any?, url: Any?) =
        DecorationPreviewUserProfileDialog.show(parentFragmentManager, UserProfileStrategy.ProfileThemePreview(userId as String, url as String))

    private fun showCardFramePreview(userId: Any?, url: Any?) =
        DecorationPreviewUserProfileDialog.show(parentFragmentManager, UserProfileStrategy.CardFramePreview(userId as String, url as String))

    private fun onReloadClick() { }

    private fun instantNavigate() { }

    companion object
}
