package com.pk.feature.guild.guild_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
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
    private val viewModel: GuildInfoViewModel by viewModels(factoryProducer = { viewModelFactory })
    @Inject lateinit var viewModelFactory: GuildInfoViewModelFactory
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var dependencies: AccountSecurityNavigator

    @Composable
    override fun composeContent() {
        val screenState by viewModel.state.collectAsStateWithLifecycle()
        val memberItems = viewModel.memberPagingFlow.collectAsLazyPagingItems()
        val reviewItems = viewModel.reviewPagingFlow.collectAsLazyPagingItems()
        // An answered application reads the applications again, and the members with them.
        CollectEvents(viewModel::uiEvent) { event ->
            when (event) {
                GuildInfoUiEvent.RefreshReviewList -> {
                    reviewItems.refresh()
                    memberItems.refresh()
                }
            }
        }
        val isPresident = viewModel.isPresident(screenState.guild)

        GuildInfoUi(
            guildInfo = screenState.guild,
            isRefreshing = screenState.isRefreshing,
            memberList = memberItems,
            reviewList = reviewItems.takeIf { isPresident },
            showReview = isPresident && screenState.showReview,
            onSelectReview = viewModel::onSelectReview,
            onReplyApplication = viewModel::replyApplication,
            onClickOnMember = { userId -> PlayerProfileNavigator().open(parentFragmentManager, containerId, userId) },
            onClickJoinOnGuild = viewModel::applyToJoinGuild,
            onCancelApplication = ::confirmCancelApplication,
            onBack = { parentFragmentManager.popBackStack() }
        )
    }

    /** Cancelling the application asks first (GuildInfoAction's last case). */
    private fun confirmCancelApplication() {
        val guild = viewModel.state.value.guild ?: return
        requireActivity().showAlertDialog(
            getString(R.string.cancel_guild_application_confirm_title),
            getString(R.string.cancel_guild_application_confirm_hint, guild.name),
        ) { viewModel.cancelGuildApplication() }
    }

    companion object {
        /** Adds the guild's info screen to [containerId], opening on the review tab when asked. */
        fun openGuildInfo(activity: FragmentActivity, containerId: Int, guildId: String, navigateToReviewTab: Boolean) {
            val fragment = GuildInfoFragment()
            fragment.guildId = guildId
            fragment.containerId = containerId
            fragment.navigateToReviewTab = navigateToReviewTab
            addFragment(activity.supportFragmentManager, fragment, containerId, "GuildInfoFragment")
        }
    }
}
