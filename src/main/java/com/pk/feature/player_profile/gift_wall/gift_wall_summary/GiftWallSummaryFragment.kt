/*
 * Draws the gift wall summary screen in Compose and turns the view model's one-off events into
 * navigation. `GiftWallPage` is rebuilt from `pageState`, and its callbacks go back to the view
 * model. The view model then emits `Rule` events, which become a profile card, a store navigation
 * or an annual wall fragment. The container, user and nickname used for that fragment come from
 * the properties set in `newInstance`.
 */
package com.pk.feature.player_profile.gift_wall.gift_wall_summary

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment
import com.pk.model.TimeRange
import com.pk.playone.R
import java.time.LocalDate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.ArgumentDelegate
import unnamed.GiftWallPage
import unnamed.CollectFlowWithLifecycle as LaunchedEffectWithLifecycle
import unnamed.MemberState
import unnamed.ProfileCardFactory
import unnamed.Rule
import unnamed.addFragment
import unnamed.safeNavigate

@AndroidEntryPoint
class GiftWallSummaryFragment : Hilt_GiftWallSummaryFragment() {
    @Inject
    lateinit var factory: ProfileCardFactory

    @Inject
    lateinit var navigator: AccountSecurityNavigator
    private val viewModel by viewModels<MemberState>()
    /**
     * These three values are backed by `ArgumentDelegate` and are set only in `newInstance`, so a
     * fragment built any other way has no values for them.
     */
    private var containerId: Int by ArgumentDelegate()
    private var userId: String by ArgumentDelegate()
    private var nickname: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // Events are collected with lifecycle awareness, so each navigation runs only while the
        // fragment's lifecycle allows collection.
        LaunchedEffectWithLifecycle(viewModel::uiEvent) { event ->
            when (event) {
                is Rule.OpenUserProfile -> factory.onPersonClick(event.userId)
                Rule.OpenStore -> safeNavigate(R.id.action_giftWallFragment_self_to_storeFragment)
                // Opens the annual wall for the current calendar year, for example
                // `TimeRange.Yearly(2024)` when today falls in 2024. It is added through
                // `parentFragmentManager` into the same `containerId`, so it stacks over this
                // screen under the tag "AnnualGiftWallFragment".
                Rule.OpenAnnualWall -> addFragment(
                    parentFragmentManager,
                    AnnualGiftWallFragment.newInstance(containerId, userId, nickname, TimeRange.Yearly(LocalDate.now().year), false),
                    containerId, "AnnualGiftWallFragment",
                )
            }
        }
        val pageState = viewModel.pageState.collectAsStateWithLifecycle().value
        // Item and ranking clicks go through the view model's `checkBeforeShow…` methods rather
        // than straight to navigation. An empty wall sends the user to edit their profile.
        GiftWallPage(
            pageState = pageState,
            onItemClick = { item, position -> viewModel.checkBeforeShowDetail(item, position) },
            onRankingClick = { item, position -> viewModel.checkBeforeShowRanking(item, position) },
            doOnEmpty = { navigator.navigateToEditProfile() },
            onRecharge = { viewModel.onRecharge() },
            onDetail = { viewModel.onDetail() },
            onRanking = null
        )
    }

    companion object {
        /** The wall of [userId] ([nickname]), opened over [containerId]. */
        fun newInstance(containerId: Int, userId: String, nickname: String) = GiftWallSummaryFragment().apply {
            this.containerId = containerId
            this.userId = userId
            this.nickname = nickname
        }
    }
}
