package com.pk.feature.guild.guild_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AppImageLoader
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.EventHandler
import unnamed.GuildInfoUi
import unnamed.GuildInfoUiState
import unnamed.GuildInfoViewModel
import unnamed.GuildInfoViewModelFactory
import unnamed.collectAsPagingItems
import unnamed.collectAsStateWithLifecycle

@AndroidEntryPoint
class GuildInfoFragment : Hilt_GuildInfoFragment() {

    var guildId: String by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()
    var navigateToReviewTab: Boolean by ArgumentDelegate()
    private val viewModel: GuildInfoViewModel by viewModels(factoryProducer = { viewModelFactory })
    @Inject lateinit var viewModelFactory: GuildInfoViewModelFactory
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var dependencies: AccountSecurityNavigator
    @Inject lateinit var imageLoader: AppImageLoader

    @Composable
    override fun composeContent() {
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        val memberItems = viewModel.memberPagingFlow.collectAsPagingItems()
        val reviewItems = viewModel.reviewPagingFlow.collectAsPagingItems()
        val invitableUserItems = viewModel.invitableUserPagingFlow.collectAsPagingItems()
        // Only profile opening and review refresh are handled; any other event is ignored here.
        EventHandler(viewModel::uiEvent, onEvent = { event ->
            when (event) {
                is GuildInfoUiEvent.OpenProfile -> navigator.navigateToUserProfile(requireActivity(), event.userId)
                GuildInfoUiEvent.RefreshReviewList -> reviewItems.refresh()
                else -> Unit
            }
        })

        GuildInfoUi(
            isLogin = screenState.isLogin,
            guildInfo = screenState.guild ?: GuildInfoUiState.EmptyGuild,
            guildContributionList = screenState.contributionList,
            selectedContent = screenState.selectedContent,
            myGuildIdForContribution = screenState.myGuildIdForContribution,
            isRefreshing = screenState.isRefreshing,
            isFetchingNextPage = screenState.isFetchingNextPage,
            isRequestToJoinAndIsAbleToCreateReview = screenState.isRequestToJoinAndIsAbleToCreateReview,
            memberList = memberItems,
            onRefreshMemberList = {
                memberItems.refresh()
                viewModel.refresh()
            },
            guildAllianceList = screenState.allianceGuildList,
            guildStatus = screenState.guildStatus,
            reviewList = reviewItems,
            onRefreshReviewList = {
                reviewItems.refresh()
                viewModel.refresh()
            },
            invitableUserList = invitableUserItems,
            onClickOnMember = { userId -> navigator.navigateToUserProfile(requireActivity(), userId) },
            onClickOnAlliance = { allianceGuildId ->
                navigator.navigateToGuildInfo(requireActivity(), allianceGuildId, containerId)
            },
            onClickOnRooms = { roomId, roomName -> navigator.navigateToRoom(requireActivity(), roomId, roomName) },
            onClickJoinOnGuild = {
                if (screenState.isLogin) viewModel.onClickJoinOnGuild() else navigator.navigateToLogin(requireActivity())
            },
            onExitGuild = { viewModel.onExitClicked(screenState.myGuildIdForContribution) },
            onClickOnEventListForGuildId = { id -> navigator.navigateToGuildEvents(requireActivity(), id, containerId) },
            onClickOnReview = { reviewId, userId ->
                navigator.navigateToReviewDetail(requireActivity(), reviewId, userId)
            },
            onInviteUserToGuild = viewModel::inviteUserToGuild,
            onSearchMember = viewModel::onSearchMember,
            onClearMemberQuery = viewModel::onClearMemberQuery,
            onClickChangeUserQuery = viewModel::onSearchUser,
            onClickOnClearUserQuery = viewModel::onClearUserQuery,
            onClickToJumpGuildReviewTab = {
                if (screenState.isRequestToJoinAndIsAbleToCreateReview) viewModel.onJumpReviewListClicked()
            },
            onBack = { parentFragmentManager.popBackStack() }
        )
    }

    companion object
}
