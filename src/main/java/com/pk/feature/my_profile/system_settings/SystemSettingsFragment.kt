package com.pk.feature.my_profile.system_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.AppStartViewModel
import unnamed.ArgumentDelegate
import unnamed.GachaPrizeDependency
import unnamed.LifecycleEffect
import unnamed.ObserveEvents
import unnamed.SettingsScreen
import unnamed.SettingsStore
import unnamed.WebNavigator

class SystemSettingsFragment : Hilt_SystemSettingsFragment() {

    companion object

    private var containerId by ArgumentDelegate<Int>()

    @Inject
    lateinit var settingsStore: SettingsStore
    @Inject
    lateinit var featureFlags: GachaPrizeDependency

    @Inject
    lateinit var viewModelFactory: WebNavigator

    @Inject
    lateinit var navigator: AppNavigator

    @Composable
    override fun composeContent() {
        // The view model is scoped to this fragment, so its state and events outlive
        // recompositions of this content.
        val vm = hiltViewModel<AppStartViewModel>()
        // Collection pauses while the fragment's lifecycle is below STARTED, so the screen shows
        // the last state after returning.
        val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()
        ObserveEvents(vm::uiEvent) {
            TODO()
        }
        // The app language is re-read on every resume, so a change made elsewhere shows up when
        // the user comes back.
        LifecycleEffect(onResume = vm::refreshAppLanguage)
        SettingsScreen(
            uiState,
            {
                TODO()
            },
            vm::clearCache,
            vm::logout,
            {
                TODO()
            },
            { uid: String ->
                vm.copyUidToClipboard(context = requireContext(), uid = uid)
            },
            {
                TODO()
            },
            {
                TODO()
            },
            {
                TODO()
            },
            {
                TODO()
            },
            null,
        )
    }
}
