/*
 * Tab strip whose tabs use inflated title views. The chosen title turns white and grows to 1.2
 * scale around its centre, and a deselected one returns to the white_op90 colour and normal size,
 * each over 200 ms. setupTabs adds the tabs and highlights the starting one itself. The internal
 * companion functions let code in the module run the highlight and the un-highlight, and read the
 * stored ViewPager.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pk.playone.R

class HomeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    TabLayout(context, attrs, style) {
    /**
     * Both lateinit fields stay unset until setupTabs runs, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabList: List<String>
    private lateinit var viewPager: ViewPager
    init {
        addOnTabSelectedListener(HomeTabSelectionListener(this))
    }

    fun setupTabs(tabTitles: List<String>, curr: Int, viewPager: ViewPager) {
        val deselectedColor = ContextCompat.getColor(context, R.color.white_op90)
        this.viewPager = viewPager
        // The pager is stored before this check, so an empty title list keeps the pager but adds
        // no tabs and leaves tabList unset.
        if (tabTitles.isEmpty()) return
        this.tabList = tabTitles
        // Selecting curr inside addTab happens before any custom view exists, so highlightTab
        // would return early at that moment; the loop below highlights curr once its view is set.
        tabTitles.forEachIndexed { i, it -> addTab(newTab().apply { text = it }, i == curr) }
        for (i in 0 until tabList.size) {
            getTabAt(i)?.let { tab ->
                val title = tabList[i]
                val view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab, null)
                with(view.findViewById<TextView>(R.id.title)) {
                    text = title
                    setTextColor(deselectedColor)
                }
                tab.customView = view
                if (i == curr) highlightTab(tab)
            }
        }
    }

    private fun highlightTab(tab: TabLayout.Tab?) {
        tab ?: return
        val container = tab.customView ?: return
        val tv = container.findViewById<TextView>(R.id.title) ?: return
        tv.setTextColor(ContextCompat.getColor(context, R.color.white))
        // View animation scales only the drawing, not the layout bounds; fillAfter holds the 1.2
        // scale until deselectTab plays the reverse.
        ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 200L
                interpolator = AccelerateDecelerateInterpolator()
                fillAfter = true
            }
            .run {
                container.startAnimation(this)
            }
    }

    internal companion object {
        internal fun applySelectedTab(layout: HomeTabLayout, tab: TabLayout.Tab?) {
            layout.highlightTab(tab)
        }

        internal fun deselectTab(layout: HomeTabLayout, tab: TabLayout.Tab?) {
            tab ?: return
            val container = tab.customView ?: return
            val tv = container.findViewById<TextView>(R.id.title) ?: return
            tv.setTextColor(ContextCompat.getColor(layout.context, R.color.white_op90))
            ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                .apply {
                    duration = 200L
                    interpolator = AccelerateDecelerateInterpolator()
                    fillAfter = true
                }
                .run {
                    container.startAnimation(this)
                }
        }

        internal fun getViewPager(layout: HomeTabLayout): ViewPager = layout.viewPager
    }
}
