package com.pk.playone.ui.feed_tab.feed_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view-model store of the lazily resolved owner. */
internal class ViewModelStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy owner here, not at construction, defers resolving it until a store is first
     * requested.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
