package unnamed

import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * QuickOrderFragment's screen as source-level Compose: a host whose screen is the dispatch-order screen
 * (`SettingsScreenContent`'s kind 1), back going to [onBackPressed]. The hand-lowered host built a
 * view model from all these dependencies for its nav host (`SettingsViewModelFactory`,
 * `SettingsHost`), which have no file; the dependencies are taken as the fragment passes them and
 * the screen reads none of them yet. [tabController] is the tab's reselect source, null outside
 * the tab (its type, `TabController`, has no file here).
 */
@Composable
fun SettingsScreen(
    enabled: Boolean,
    analyticsProvider: AnalyticsTracker,
    preferences: SharedPreferences,
    tabController: Any?,
    appNavigator: AppNavigator,
    chargeNavigator: ChargeNavigator,
    accountSecurityNavigator: AccountSecurityNavigator,
    reportNavigator: ReportNavigator,
    couponNavigator: CouponNavigator,
    orderNavigator: OrderNavigator,
    playerProfileNavigator: PlayerProfileNavigator,
    chatNavigator: ChatNavigator,
    skillNavigator: SkillNavigator,
    campaignComposableProvider: CampaignComposableProvider,
    onBackPressed: () -> Unit,
    modifier: Modifier?,
) {
    BackHandler(onBack = onBackPressed)
    DispatchOrderScreen(modifier ?: Modifier)
}
