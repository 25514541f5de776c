/*
 * Hosts a Compose settings screen in a Hilt-injected fragment. Hilt fills every @Inject field
 * before the fragment's view is created, and composeContent then hands those objects, together
 * with a false flag, two nulls and a back callback, to SettingsScreen by position. Back navigation
 * pops the parent fragment manager's back stack.
 */
package com.pk.feature.quick_order

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.AppNavigator
import unnamed.ChargeNavigator
import unnamed.ChatNavigator
import unnamed.CampaignComposableProvider
import unnamed.CouponNavigator
import unnamed.OrderNavigator
import unnamed.PlayerProfileNavigator
import unnamed.ReportNavigator
import unnamed.SettingsScreen
import unnamed.SkillNavigator

/**
 * Hilt generates the Hilt_QuickOrderFragment base class, which performs the field injection below;
 * reading a lateinit field before that throws.
 */
@AndroidEntryPoint
class QuickOrderFragment : Hilt_QuickOrderFragment() {

    @Inject lateinit var analyticsChannel: AnalyticsTracker
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var chargeNavigator: ChargeNavigator
    @Inject lateinit var loginNavigator: AccountSecurityNavigator
    @Inject lateinit var reportNavigator: ReportNavigator
    @Inject lateinit var couponNavigator: CouponNavigator
    @Inject lateinit var orderNavigator: OrderNavigator
    @Inject lateinit var playerProfileNavigator: PlayerProfileNavigator
    @Inject lateinit var chatNavigator: ChatNavigator
    @Inject lateinit var skillNavigator: SkillNavigator
    @Inject lateinit var campaignComposableProvider: CampaignComposableProvider

    @Composable
    override fun composeContent() {
        // Arguments are positional, so their order must match SettingsScreen's parameter order
        // exactly.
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
            { parentFragmentManager.popBackStack() },
            null
        )
    }
}
