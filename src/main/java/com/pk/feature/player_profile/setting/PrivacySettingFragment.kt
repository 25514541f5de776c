package com.pk.feature.player_profile.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AppShapes
import unnamed.Color2
import unnamed.ModifierCompanion
import unnamed.MultiCaseLambda
import unnamed.PaddingModifiers
import unnamed.PrivacySettingScreen
import unnamed.SettingsRepository
import unnamed.StateDelegates
import unnamed.UrlBuilder
import unnamed.WebNavigator

@AndroidEntryPoint
class PrivacySettingFragment : Hilt_PrivacySettingFragment() {
    @Inject
    lateinit var viewModelFactory: UrlBuilder

    @Inject
    lateinit var navigator: WebNavigator

    @Inject
    lateinit var analytics: AccountSecurityNavigator

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Backed by Compose state, so changing this flag recomposes the screen and shows or hides the
     * account security red point.
     */
    private var isAccountSecurityRedPointVisible: Boolean by StateDelegates.stateOf(false)

    @Composable
    override fun composeContent() {
        val modifier = PaddingModifiers.background(ModifierCompanion, Color2.backgroundColor, AppShapes.defaultShape)
        val redPointVisible = isAccountSecurityRedPointVisible
        // Keyed on this fragment so the callback is created once per fragment instead of on every
        // recomposition.
        PrivacySettingScreen(remember(this) { MultiCaseLambda(0, this) }, redPointVisible, modifier)
    }

    companion object
}
