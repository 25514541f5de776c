/*
 * Hosts a TabLayout with one tab per entry of the state string array, in array order, and forwards
 * selection through a tab listener that is given this layout. selectState maps an OnlineState to a
 * tab by its ordinal.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.pk.playone.R

class ProfileOnlineStateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attrs, style) {
    private val states = resources.getStringArray(R.array.state)
    private var stateListener: OnStateChangeListener? = null
    val tabLayout: TabLayout

    init {
        tabLayout = View.inflate(context, R.layout.layout_online_state, this).findViewById(R.id.tabs)
        states.forEach { tabLayout.addTab(tabLayout.newTab().apply { text = it }) }
        tabLayout.addOnTabSelectedListener(ProfileOnlineStateTabListener(this))
    }

    fun setStateListener(listener: OnStateChangeListener) {
        stateListener = listener
    }

    fun selectState(state: OnlineState) {
        // Enum order must match the array order; an ordinal past the last tab yields null and
        // selects nothing.
        tabLayout.getTabAt(state.ordinal)?.select()
    }

    interface OnStateChangeListener {
        fun onStateChanged(state: OnlineState)
    }

    internal companion object {
        /**
         * Null until setStateListener runs.
         */
        internal fun getStateListener(layout: ProfileOnlineStateLayout): OnStateChangeListener? =
            layout.stateListener
    }
}
