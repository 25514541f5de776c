/*
 * Immutable screen state for system settings: version, environment, legal links, loading and auth
 * state, cache size and languages.
 */
package unnamed

import com.pk.model.BlockedCheck

data class SystemSettingsUiState(
    val appVersion: String,
    val currentEnv: String,
    val termOfServiceUrl: String,
    val privacyPolicyUrl: String,
    val eulaUrl: String,
    val loading: Boolean,
    val authState: BlockedCheck,
    val cacheSize: String,
    val appLanguage: AppLanguage?,
    val supportedLanguages: List<AppLanguage>
)
