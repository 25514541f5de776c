package com.pk.feature.admiration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdmirersListFragment : Hilt_AdmirersListFragment() {

    @Inject
    lateinit var viewModelFactory: AdmirersListViewModel.Factory // 使用工厂

    @Inject
    lateinit var navigator: ContentNavigationCoordinator

    @Inject
    lateinit var analyticsTracker: GachaAnalyticsTracker

    private var containerId by ArgumentDelegate<Int>()

    @Composable
    override fun composeContent() {
        // The list mode is held in remembered state and starts on the current list.
        var listMode by remember { mutableStateOf(ListMode.Current) }
        
        // Each lambda calls the factory again, so a separate view model is created each time a
        // list flow is requested.
        GiftTabs(
            listMode = listMode,
            lazyUsersCurrent = { viewModelFactory.create(containerId).currentGiftWallResultsFlow },
            lazyUsersAccumulated = { viewModelFactory.create(containerId).accumulatedGiftWallResultsFlow },
            onUser = { id ->
                analyticsTracker.logEvent(
                    if (containerId == AdmirerContainer.VIP) "follow_mem_alm_new_click" else "normal_follow_alm_new_click",
                    "alm_id" to id
                )
                navigator.launchProfile(id, containerId)
            },
            onListModeChanged = { listMode = it },
            null
        )
    }

    companion object
}
