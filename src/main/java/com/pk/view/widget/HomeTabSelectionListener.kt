package com.pk.view.widget

import com.google.android.material.tabs.TabLayout

/** Highlights the selected tab, dims the one left, and moves the pager to the selected page. */
internal class HomeTabSelectionListener(
    private val layout: HomeTabLayout
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        HomeTabLayout.applySelectedTab(layout, tab)
        HomeTabLayout.getViewPager(layout).currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        HomeTabLayout.deselectTab(layout, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
