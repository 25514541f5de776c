/*
 * Shows the privacy settings page as a Compose screen inside a Hilt fragment. composeContent
 * paints the page background and reads the account-security red-point flag from Compose state. It
 * passes both to PrivacySettingScreen, together with one remembered callback object bound to this
 * fragment.
 */
package com.pk.feature.player_profile.setting

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.Color2
import unnamed.MultiCaseLambda
import unnamed.PrivacySettingScreen
import unnamed.SettingsRepository
import unnamed.UrlBuilder
import unnamed.WebNavigator

@AndroidEntryPoint
class PrivacySettingFragment : Hilt_PrivacySettingFragment() {
    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var accountSecurityNavigator: AccountSecurityNavigator

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * This is Compose snapshot state, so setting it recomposes composeContent with the new value.
     * It starts false, so the red point stays hidden until something sets it.
     */
    private var isAccountSecurityRedPointVisible: Boolean by mutableStateOf(false)

    @Composable
    override fun composeContent() {
        val modifier = Modifier.background(Color2.pageBackground)
        val redPointVisible = isAccountSecurityRedPointVisible
        // remember(this) keeps one MultiCaseLambda per fragment instance across recompositions, so
        // the screen gets a stable callback rather than a new object each time.
        PrivacySettingScreen(remember(this) { MultiCaseLambda(0, this) }, redPointVisible, modifier)
    }

    companion object
}
