package com.pk.view.widget

import com.google.android.material.tabs.TabLayout

/** Reports the state of the selected tab to the layout's state listener. */
internal class ProfileOnlineStateTabListener(
    private val layout: ProfileOnlineStateLayout
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val state = OnlineState.entries.getOrNull(tab.position) ?: return
        ProfileOnlineStateLayout.getStateListener(layout)?.onStateChanged(state)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
