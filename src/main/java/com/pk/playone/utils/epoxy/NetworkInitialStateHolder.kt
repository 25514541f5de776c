/*
 * Epoxy model for the list's initial load state, shown across the full row. While the refresh load
 * is Loading it shows the progress container. On Error it shows the retry container, whose button
 * runs the supplied callback. In the NotLoading state both are hidden.
 */
package com.pk.playone.utils.epoxy

import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.pk.playone.R
import com.pk.playone.databinding.ViewHolderInitialStateBinding
import com.pk.view.BaseBindingHolder
import common.FunctionClickListener
import common.clearClickListener

@EpoxyModelClass
abstract class NetworkInitialStateHolder :
    BaseBindingHolder<ViewHolderInitialStateBinding>() {

    @EpoxyAttribute
    lateinit var loadState: LoadState

    /**
     * DoNotHash leaves the lambda out of Epoxy's model diffing, so passing a fresh lambda on every
     * rebuild does not count as a model change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onRetryClick: () -> Unit

    override fun ViewHolderInitialStateBinding.bind() {

        progress.progressContainer.isVisible = loadState is LoadState.Loading

        container.isVisible = loadState is LoadState.Error

        retry.setOnClickListener(FunctionClickListener {
            onRetryClick.invoke()
        })

    }

    override fun ViewHolderInitialStateBinding.unbind() {
        // Unbinding drops the click listener so a recycled view cannot run a callback from an
        // earlier bind.
        retry.clearClickListener()
    }

    override fun getDefaultLayout(): Int = R.layout.view_holder_initial_state
}
