package com.pk.feature.my_profile.system_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment
import javax.inject.Inject
import unnamed.AppNavigator
import unnamed.AppStartViewModel
import unnamed.ArgumentDelegate
import unnamed.AppNavigator as GachaPrizeDependency
import unnamed.CollectEvents as ObserveEvents
import unnamed.FragmentUtils
import unnamed.OnLifecycleEvent as LifecycleEffect
import unnamed.SettingsScreen
import unnamed.SystemSettingsEventCollector
import unnamed.WebNavigator
import unnamed.addFragment

class SystemSettingsFragment : Hilt_SystemSettingsFragment() {

    companion object

    private var containerId by ArgumentDelegate<Int>()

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
            SystemSettingsEventCollector(this).invoke(it)
        }
        // The app language is re-read on every resume, so a change made elsewhere shows up when
        // the user comes back.
        LifecycleEffect(onResume = vm::refreshAppLanguage)
        SettingsScreen(
            uiState,
            {
                FragmentUtils.findHost(this)?.popBackStack()
            },
            vm::clearCache,
            vm::logout,
            {
                val deletion = AccountDeletionFragment().apply { arguments = bundleOf("containerId" to containerId) }
                addFragment(parentFragmentManager, deletion, containerId, null)
            },
            { uid: String ->
                vm.copyUidToClipboard(context = requireContext(), uid = uid)
            },
            {
                viewModelFactory.openWebPage(requireActivity(), uiState.termOfServiceUrl)
            },
            {
                viewModelFactory.openWebPage(requireActivity(), uiState.privacyPolicyUrl)
            },
            {
                viewModelFactory.openWebPage(requireActivity(), uiState.eulaUrl)
            },
            {
                addFragment(parentFragmentManager, DevToolsFragment(), containerId, "DevToolsFragment")
            },
            null,
        )
    }
}
