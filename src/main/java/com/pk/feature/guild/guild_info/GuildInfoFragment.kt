/*
 * Hosts the guild info Compose screen for one guild inside a given container. It collects the view
 * model's state and three paged lists (members, applications to review, invitable users), and
 * refreshes the lists when the view model emits refresh events. Whether the viewer is president
 * decides what the screen receives: non-presidents get no review list, no invite list and no
 * remove callback, and always see the members tab. Applying while another application is pending,
 * removing a member and cancelling an application each go through a confirmation dialog before the
 * matching view model call.
 */
package com.pk.feature.guild.guild_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.GuildInfoContent
import unnamed.GuildInfoUi
import unnamed.GuildInfoUiEvent
import unnamed.GuildInfoViewModel
import unnamed.GuildInfoViewModelFactory
import unnamed.PlayerProfileNavigator
import unnamed.addFragment

@AndroidEntryPoint
class GuildInfoFragment : Hilt_GuildInfoFragment() {

    var guildId: String by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()
    var navigateToReviewTab: Boolean by ArgumentDelegate()
    /**
     * The factory comes from injection, so the lazy delegate must not be read before injection.
     * Its first read is in composeContent.
     */
    private val viewModel: GuildInfoViewModel by viewModels(factoryProducer = { viewModelFactory })
    @Inject lateinit var viewModelFactory: GuildInfoViewModelFactory
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var dependencies: AccountSecurityNavigator

    @Composable
    override fun composeContent() {
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        // The same LazyPagingItems handles are refreshed by the event handler below, so a refresh
        // reaches exactly the lists the UI is showing.
        val memberItems = viewModel.memberPagingFlow.collectAsLazyPagingItems()
        val reviewItems = viewModel.reviewPagingFlow.collectAsLazyPagingItems()
        val invitableUserItems = viewModel.invitableUserPagingFlow.collectAsLazyPagingItems()
        // An answered application reads the applications again, and the members with them; a
        // removal reads the members again.
        CollectEvents(viewModel::uiEvent) { event ->
            when (event) {
                GuildInfoUiEvent.RefreshReviewList -> {
                    reviewItems.refresh()
                    memberItems.refresh()
                }
                GuildInfoUiEvent.RefreshMemberList -> memberItems.refresh()
            }
        }
        // This is recomputed from the latest guild on each recomposition. For a viewer who is not
        // president, reviewList, invitableUserList and onRemoveMember become null, and
        // selectedContent is forced to Members even if the state holds another tab.
        val isPresident = viewModel.isPresident(screenState.guild)

        GuildInfoUi(
            guildInfo = screenState.guild,
            isRefreshing = screenState.isRefreshing,
            errorMessage = screenState.errorMessage,
            memberList = memberItems,
            reviewList = reviewItems.takeIf { isPresident },
            invitableUserList = invitableUserItems.takeIf { isPresident },
            invitedUserIds = screenState.invitedUserIds,
            selectedContent = if (isPresident) screenState.selectedContent else GuildInfoContent.Members,
            onSelectContent = viewModel::onSelectContent,
            onReplyApplication = viewModel::replyApplication,
            onClickOnMember = { userId -> PlayerProfileNavigator().open(parentFragmentManager, containerId, userId) },
            onRemoveMember = ::confirmRemoveMember.takeIf { isPresident },
            onClickJoinOnGuild = ::applyToJoinGuild,
            onCancelApplication = ::confirmCancelApplication,
            onOpenChatGroup = ::openChatGroup,
            onSearchUser = viewModel::onSearchUser,
            onClearUserQuery = viewModel::onClearUserQuery,
            onInviteUserToGuild = viewModel::inviteUserToGuild,
            onBack = { parentFragmentManager.popBackStack() }
        )
    }

    /** The guild's chat group (GuildInfoAction's first case); a guild without one opens nothing. */
    private fun openChatGroup() {
        // The state's current value is read at tap time rather than a composed snapshot. A guild
        // that has not loaded also opens nothing.
        val chatGroupId = viewModel.state.value.guild?.chatGroup?.groupId ?: return
        ChatGroupFragment.show(parentFragmentManager, containerId, chatGroupId)
    }

    /**
     * Applying (GuildInfoAction's second case): a user applying to another guild confirms first
     * that the application there gives way to this one; anyone else applies at once.
     */
    private fun applyToJoinGuild() {
        // Any apply state other than OTHER_GUILD_APPLYING, including a guild that has not loaded,
        // applies at once. Otherwise the dialog names the guild held in applyingGuildName, and the
        // application is made only from the dialog's trailing callback.
        if (viewModel.state.value.guild?.applyState != GuildApplyState.OTHER_GUILD_APPLYING) return viewModel.applyToJoinGuild()
        requireActivity().showAlertDialog(
            getString(R.string.duplicated_guild_application_confirm_title),
            getString(R.string.cancel_prev_application_and_join_other_guild, viewModel.applyingGuildName),
        ) { viewModel.applyToJoinGuild() }
    }

    /** The president removes a member after confirming (ActionRunner case 26). */
    private fun confirmRemoveMember(member: GuildMemberData) {
        // This is reachable only for a president, because the callback is passed as null for
        // anyone else. The dialog shows the nickname, while the view model receives the user id.
        requireActivity().showAlertDialog(
            getString(R.string.remove_member),
            getString(R.string.remove_member_confirm_hint, member.nickname),
        ) { viewModel.removeMember(member.userId) }
    }

    /** Cancelling the application asks first (GuildInfoAction's last case). */
    private fun confirmCancelApplication() {
        // Without a loaded guild there is no name to show, so nothing is asked and nothing is
        // cancelled.
        val guild = viewModel.state.value.guild ?: return
        requireActivity().showAlertDialog(
            getString(R.string.cancel_guild_application_confirm_title),
            getString(R.string.cancel_guild_application_confirm_hint, guild.name),
        ) { viewModel.cancelGuildApplication() }
    }

    companion object {
        /** Adds the guild's info screen to [containerId], opening on the review tab when asked. */
        fun openGuildInfo(activity: FragmentActivity, containerId: Int, guildId: String, navigateToReviewTab: Boolean) {
            // All three arguments are set before the fragment is added, so they are in place when
            // it is created and its view model is built.
            val fragment = GuildInfoFragment()
            fragment.guildId = guildId
            fragment.containerId = containerId
            fragment.navigateToReviewTab = navigateToReviewTab
            addFragment(activity.supportFragmentManager, fragment, containerId, "GuildInfoFragment")
        }
    }
}
