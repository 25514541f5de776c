/*
 * Dialog that previews a user profile with decorations, driven by a UserProfileStrategy set
 * through the companion's show. The strategy is stored through the delegated property and handed
 * to a Hilt assisted-factory view model, whose state supplies the user and cover photos. Every
 * interaction lambda except dismissal is empty, so the preview is display-only, and dragging is
 * turned off.
 */
package com.pk.feature.decoration.user_profile

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.pk.ui.user_profile.DecorationPreviewUserProfile
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.UserProfileDefaults
import unnamed.UserProfileRelation
import unnamed.UserProfileViewModel as UserProfileViewModelStub
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@AndroidEntryPoint
class DecorationPreviewUserProfileDialog : Hilt_DecorationPreviewUserProfileDialog() {

    private var strategy: UserProfileStrategy by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The creation callback reads strategy, so it must be set before the dialog first
        // composes; show sets it before showing.
        val viewModel = hiltViewModel<UserProfileViewModelStub, UserProfileViewModelStub.Factory>(
            creationCallback = { factory -> factory.create(strategy) },
        )
        // Collection pauses below the STARTED lifecycle state, and the last value stays on screen.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // Rendered as the Self relation; all lambdas except dismissAllowingStateLoss are empty, so
        // taps inside the preview do nothing.
        DecorationPreviewUserProfile(
            false,
            false,
            strategy,
            UserProfileRelation.Self,
            state.value.user,
            null,
            state.value.coverPhotos,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            ::dismissAllowingStateLoss,
            UserProfileDefaults.config,
        )
    }

    override val isDraggable: Boolean get() {
        return false
    }

    companion object {
        /** Shows the preview of [strategy] over [fragmentManager]. */
        fun show(fragmentManager: FragmentManager, strategy: UserProfileStrategy) {
            val dialog = DecorationPreviewUserProfileDialog()
            // Assigned before show so the strategy is in place when composeContent builds the view
            // model.
            dialog.strategy = strategy
            dialog.show(fragmentManager, "DecorationPreviewUserProfileDialog")
        }
    }
}
