package com.pk.feature.feed.liked_users

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.FollowUsersScreen
import unnamed.LikedUsersViewModel
import unnamed.LikedUsersViewModelFactory
import unnamed.collectPagingItems
import unnamed.collectState

@AndroidEntryPoint
class LikedUsersFragment : Hilt_LikedUsersFragment() {
    @Inject
    lateinit var viewModelFactory: LikedUsersViewModelFactory

    val containerId: Int by ArgumentDelegate()

    val feedId: String by ArgumentDelegate()

    @Composable
    override fun screen() {
        // The view model is keyed to this feed through its assisted factory, so the liked users
        // come from the feed in the arguments.
        val viewModel = hiltViewModel<LikedUsersViewModel, LikedUsersViewModel.Factory>(
            creationCallback = { factory -> factory.create(feedId) }
        )
        // The current user starts as null, so the screen gets a null user id until the account
        // emits.
        val currentUser = viewModel.accountManager.currentUser.collectState(null)
        val likedUsers = collectPagingItems(viewModel.likedUsers)
        val myUserId = currentUser.value?.userId
        FollowUsersScreen(
            myUserId,
            likedUsers,
            onClickBack = {
                findNavController().popBackStack()
            },
            onItemClick = {
                findNavController().navigate(LikedUsersFragmentDirections.toUserProfile(it))
            },
            onFollowClick = viewModel::onFollowClick,
            modifier = null,
        )
    }

    companion object
}
