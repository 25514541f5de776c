package com.pk.feature.guild.guild_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.GuildInfoUi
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

        GuildInfoUi(
            guildInfo = screenState.guild,
            isRefreshing = screenState.isRefreshing,
            memberList = memberItems,
            onClickOnMember = { userId -> PlayerProfileNavigator().open(parentFragmentManager, containerId, userId) },
            onClickJoinOnGuild = viewModel::applyToJoinGuild,
            onBack = { parentFragmentManager.popBackStack() }
        )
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
