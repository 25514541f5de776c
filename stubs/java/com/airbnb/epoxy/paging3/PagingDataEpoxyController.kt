// Stands in for com.airbnb.epoxy.paging3.PagingDataEpoxyController (com.airbnb.android:epoxy-paging3,
// not served here). Like the library, it feeds PagingData through paging-runtime's
// AsyncPagingDataDiffer on the model building handler, builds one model per item (null for a
// placeholder) and asks for the page around each bound position.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    @Suppress("UNCHECKED_CAST")
    itemDiffCallback: DiffUtil.ItemCallback<T> = DEFAULT_ITEM_DIFF_CALLBACK as DiffUtil.ItemCallback<T>,
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = requestModelBuild()

        override fun onRemoved(position: Int, count: Int) = requestModelBuild()

        override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()

        override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
    }

    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        updateCallback,
        modelBuildingHandler.asCoroutineDispatcher(),
        modelBuildingHandler.asCoroutineDispatcher(),
    )

    /**
     * Each model build here calls buildItemModel again for every item in the differ's snapshot,
     * whereas epoxy-paging3 keeps the item models it has built and rebuilds only those at
     * positions the differ reports as inserted, removed, moved or changed.
     */
    final override fun buildModels() {
        val items = differ.snapshot()
        addModels(items.indices.map { buildItemModel(it, items[it]) })
    }

    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?,
    ) {
        if (position < differ.itemCount) differ.getItem(position)
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    fun refresh() {
        differ.refresh()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.removeLoadStateListener(listener)
    }

    companion object {
        private val DEFAULT_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
