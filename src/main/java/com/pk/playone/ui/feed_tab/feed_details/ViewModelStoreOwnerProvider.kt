/*
 * Zero-argument function returning the fragment from FragmentSelfProvider as a
 * ViewModelStoreOwner, delegating to that provider on each call.
 */
package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val provider: FragmentSelfProvider) :
    kotlin.jvm.internal.Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
