package com.pk.playone.ui.apply_player.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pk.playone.R

/**
 * The player centre's pages (PlayerCenterActivity sets [fragments]); the tab titles are
 * `player_center_tabs` in page order, only the current page resumed.
 */
class PlayerPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<Fragment> = emptyList()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence =
        context.resources.getStringArray(R.array.player_center_tabs)[position]
}
