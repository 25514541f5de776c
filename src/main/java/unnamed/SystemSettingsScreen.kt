package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The system settings screen (`StateCollector.SystemSettingsContent`, no file; its hand-lowered
// body is `SettingsPageContent` variant 0), written as source-level Compose in that body's order:
// the title bar, clean cache (with the size), version (with the environment), the terms, privacy
// policy and EULA links, the language, log out (tag "logoutContainer"), then "Delete account" at
// the bottom. The hand-lowered body reads the environment name and keeps an empty group where the
// environment switch stands; here that place holds the dev tools row, shown only when
// R.bool.enable_env_switch is on, as the environment switch elsewhere is gated. The state holds
// no user id, so [onCopyUid] has no row to call it. The language sheet's choice has no callback
// in the fragment's call, so the language row shows the current language only.

/** The system settings screen of [SystemSettingsUiState] (the fragment's `SettingsScreen`). */
@Composable
fun SettingsScreen(
    uiState: SystemSettingsUiState,
    onBack: () -> Unit,
    onClearCache: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onCopyUid: (String) -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onEulaClick: () -> Unit,
    onDevToolsClick: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TitleBar(stringResource(R.string.system_settings), onBack)
        SettingsItem(stringResource(R.string.clean_cache), uiState.cacheSize, onClearCache)
        SettingsItem(stringResource(R.string.version), uiState.appVersion + " (" + uiState.currentEnv + ")", null)
        if (booleanResource(R.bool.enable_env_switch)) {
            SettingsItem(stringResource(R.string.dev_tools), "", onDevToolsClick)
        }
        SettingsItem(stringResource(R.string.clause_terms_text), "", onTermsClick)
        SettingsItem(stringResource(R.string.privacy_policy), "", onPrivacyPolicyClick)
        SettingsItem(stringResource(R.string.eula), "", onEulaClick)
        SettingsItem(stringResource(R.string.select_language), uiState.appLanguage?.let { stringResource(languageLabel(it)) } ?: "", null)
        Box(Modifier.fillMaxWidth().clickable(onClick = onLogout).padding(horizontal = 20.dp, vertical = 18.dp).testTag("logoutContainer")) {
            Text(stringResource(R.string.logout), color = AppColors.TitleText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.delete_account),
            Modifier.align(Alignment.CenterHorizontally).padding(bottom = 16.dp).clickable(onClick = onDeleteAccount),
            color = AppColors.ValueText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** A row: title on the left, its value on the right; tappable when [onClick] is given. */
@Composable
private fun SettingsItem(title: String, value: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 18.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = AppColors.TitleText, fontSize = 17.sp)
        Text(value, color = AppColors.ValueText, fontSize = 15.sp)
    }
}

private fun languageLabel(language: AppLanguage): Int = when (language) {
    AppLanguage.TraditionalChinese -> R.string.language_traditional_chinese
    AppLanguage.Japanese -> R.string.language_japanese
    AppLanguage.Korean -> R.string.language_korean
}
