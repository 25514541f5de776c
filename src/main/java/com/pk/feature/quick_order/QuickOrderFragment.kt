package com.pk.feature.quick_order

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.CampaignComposableProvider
import unnamed.ChatRoomNavigator
import unnamed.CouponNavigator
import unnamed.FreeTrialViewModelDependency
import unnamed.GachaPrizeDependency
import unnamed.GachaViewModelProvider
import unnamed.LikedUsersViewModelDependency
import unnamed.OrderNavigator
import unnamed.ReportNavigator
import unnamed.SettingsScreen

/**
 * Injected fields are lateinit and are only set once Hilt injects the fragment, so composeContent
 * must not run before injection.
 */
@AndroidEntryPoint
class QuickOrderFragment : Hilt_QuickOrderFragment() {

    @Inject lateinit var analyticsChannel: AnalyticsTracker
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var appNavigator: GachaPrizeDependency
    @Inject lateinit var chargeNavigator: GachaViewModelProvider
    @Inject lateinit var loginNavigator: AccountSecurityNavigator
    @Inject lateinit var reportNavigator: ReportNavigator
    @Inject lateinit var couponNavigator: CouponNavigator
    @Inject lateinit var orderNavigator: OrderNavigator
    @Inject lateinit var playerProfileNavigator: LikedUsersViewModelDependency
    @Inject lateinit var chatNavigator: ChatRoomNavigator
    @Inject lateinit var skillNavigator: FreeTrialViewModelDependency
    @Inject lateinit var campaignComposableProvider: CampaignComposableProvider

    @Composable
    override fun composeContent() {
        // Arguments are positional, so their order must match SettingsScreen's parameter order
        // exactly. Several have the same kind of type, so a swap could still compile.
        SettingsScreen(
            false,
            analyticsChannel,
            prefs,
            null,
            appNavigator,
            chargeNavigator,
            loginNavigator,
            reportNavigator,
            couponNavigator,
            orderNavigator,
            playerProfileNavigator,
            chatNavigator,
            skillNavigator,
            campaignComposableProvider,
            { dismissAllowingStateLoss() },
            null
        )
    }
}
