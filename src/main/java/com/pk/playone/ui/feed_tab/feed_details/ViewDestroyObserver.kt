/*
 * On destroy, unregisters itself from the given lifecycle and clears the comments RecyclerView's
 * adapter.
 */
package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pk.playone.databinding.FragmentFeedDetailsBinding

internal class ViewDestroyObserver(private val lifecycle: Lifecycle, private val binding: FragmentFeedDetailsBinding) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        // Clearing it lets the RecyclerView drop its reference to the adapter.
        binding.rvComments.adapter = null
    }
}
