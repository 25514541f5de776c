/*
 * Builds the system settings screen from AppStartViewModel's UI state, which is collected with
 * lifecycle awareness. One-off view model events go to SystemSettingsEventCollector, and the app
 * language is refreshed on every resume. Clicks go either straight to view model methods or to
 * listener objects that hold a reference to this fragment.
 */
package com.pk.feature.my_profile.system_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.AppStartViewModel
import unnamed.ArgumentDelegate
import unnamed.AppNavigator as GachaPrizeDependency
import unnamed.CollectEvents as ObserveEvents
import unnamed.OnLifecycleEvent as LifecycleEffect
import unnamed.SettingsLinkClick
import unnamed.SettingsScreen
import unnamed.SystemSettingsClickListener
import unnamed.SystemSettingsEventCollector
import unnamed.WebNavigator

class SystemSettingsFragment : Hilt_SystemSettingsFragment() {

    companion object

    var containerId by ArgumentDelegate<Int>()

    @Inject
    lateinit var featureFlags: GachaPrizeDependency

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var navigator: AppNavigator

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<AppStartViewModel>()
        // The State holder itself is kept because SettingsLinkClick receives it and can read the
        // newest UI state when a link is tapped, not the value from composition time.
        val uiStateHolder = vm.uiStateFlow.collectAsStateWithLifecycle()
        val uiState by uiStateHolder
        ObserveEvents(vm::uiEvent) {
            SystemSettingsEventCollector(this).invoke(it)
        }
        // Runs on each resume, so a language change made while the fragment was paused shows up
        // when it comes back.
        LifecycleEffect(onResume = vm::refreshAppLanguage)
        // Arguments are positional, so their order must match SettingsScreen's parameters, and the
        // integer given to each listener picks the action it handles. The uid copy calls
        // requireContext, which throws if the fragment is not attached.
        SettingsScreen(
            uiState,
            SystemSettingsClickListener(this, 0),
            vm::clearCache,
            vm::logout,
            SystemSettingsClickListener(this, 1),
            { uid: String ->
                vm.copyUidToClipboard(context = requireContext(), uid = uid)
            },
            SettingsLinkClick(this, uiStateHolder, 0),
            SettingsLinkClick(this, uiStateHolder, 1),
            SettingsLinkClick(this, uiStateHolder, 2),
            SystemSettingsClickListener(this, 2),
            null,
        )
    }
}
