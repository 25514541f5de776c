/*
 * Shows the users who liked one feed post, rendered with Compose. show() creates the fragment with
 * a container id and a post id and adds it to that container. composeContent builds the view model
 * from the post id, collects the current user and the paged list of likers, and hands both to
 * FollowUsersScreen. Tapping a row opens a profile in the same container through the injected
 * navigator, and follow taps go to the view model.
 */
package com.pk.feature.feed.liked_users

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.FollowUsersScreen
import unnamed.LikedUsersViewModel
import unnamed.FragmentUtils
import unnamed.PlayerProfileNavigator
import unnamed.addFragment

@AndroidEntryPoint
class LikedUsersFragment : Hilt_LikedUsersFragment() {
    @Inject
    lateinit var likedUsersViewModelDependency: PlayerProfileNavigator

    var containerId: Int by ArgumentDelegate()

    var feedId: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The factory only runs when the view model is first created for this owner, so the feedId
        // read at that moment is the one it keeps.
        val viewModel = hiltViewModel<LikedUsersViewModel, LikedUsersViewModel.Factory>(
            creationCallback = { factory -> factory.create(feedId) }
        )
        // The initial value is null, so myUserId stays null until the account flow emits.
        val currentUser = viewModel.accountManager.observeCurrentUser().collectAsState(null)
        val likedUsers = viewModel.likedUsers.collectAsLazyPagingItems()
        val myUserId = currentUser.value?.id
        FollowUsersScreen(
            myUserId,
            likedUsers,
            // Back pops this screen off its container.
            onClickBack = {
                FragmentUtils.findHost(this)?.popBackStack()
            },
            onItemClick = {
                likedUsersViewModelDependency.open(parentFragmentManager, containerId, it)
            },
            onFollowClick = viewModel::onFollowClick,
            modifier = null,
        )
    }

    companion object {
        // The post's liked users over the container.
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, feedId: String) {
            // Both ids are set before the fragment is added, so they are available when its
            // content is composed.
            val fragment = LikedUsersFragment().apply {
                this.containerId = containerId
                this.feedId = feedId
            }
            addFragment(fragmentManager, fragment, containerId, null)
        }
    }
}
