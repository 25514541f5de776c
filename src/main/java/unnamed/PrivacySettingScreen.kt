package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.pk.feature.player_profile.leaderboard.LeaderBoardSettingFragment
import com.pk.feature.player_profile.setting.PrivacySettingFragment
import com.pk.feature.player_profile.setting.noble_setting.NobleSettingFragment
import com.pk.playone.R

// The privacy settings (PrivacySettingScreen and MultiCaseLambda have no file; written from
// PrivacySettingFragment's call). The rows are the settings its package and injected members name:
// account security (with the red point the fragment holds), the noble privacy switches
// (setting/noble_setting), the leaderboard anonymity and the privacy policy page (UrlBuilder,
// WebNavigator).

enum class PrivacySettingItem(val label: Int) {
    AccountSecurity(R.string.account_security),
    NobleSetting(R.string.noble_setting_title),
    LeaderBoardSetting(R.string.leaderboard_setting_title),
    PrivacyPolicy(R.string.login_privacy_policy),
}

/** Back at the top, then one row per [PrivacySettingItem]; [onAction] takes a row's item, or null for Back. */
@Composable
fun PrivacySettingScreen(onAction: (PrivacySettingItem?) -> Unit, isAccountSecurityRedPointVisible: Boolean, modifier: Modifier) {
    Column(modifier) {
        ProfileTopBar(stringResource(R.string.privacy_setting)) { onAction(null) }
        for (item in PrivacySettingItem.entries) {
            Row(
                Modifier.fillMaxWidth().clickable { onAction(item) }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(item.label), color = AppColors.textPrimary, fontSize = 15.sp)
                if (item == PrivacySettingItem.AccountSecurity && isAccountSecurityRedPointVisible) {
                    Spacer(Modifier.padding(start = 6.dp).size(8.dp).background(Color.Red, CircleShape))
                }
            }
        }
    }
}

/** Case 0, the only one a built file calls: PrivacySettingFragment's rows, each screen over the fragment's container. */
class MultiCaseLambda(private val kind: Int, private val captured: Any) : (PrivacySettingItem?) -> Unit {
    override fun invoke(item: PrivacySettingItem?) {
        val fragment = captured as PrivacySettingFragment
        val manager: FragmentManager = fragment.parentFragmentManager
        when (item) {
            null -> manager.popBackStack()
            PrivacySettingItem.AccountSecurity -> LoginNavigator().openAccountSecurity(manager, fragment.id)
            PrivacySettingItem.NobleSetting -> addFragment(manager, NobleSettingFragment(), fragment.id, "NobleSettingFragment")
            PrivacySettingItem.LeaderBoardSetting -> addFragment(manager, LeaderBoardSettingFragment(), fragment.id, "LeaderBoardSettingFragment")
            PrivacySettingItem.PrivacyPolicy ->
                fragment.webNavigator.openWebPage(fragment.requireContext(), fragment.urlBuilder.privacyPolicyUrl())
        }
    }
}
