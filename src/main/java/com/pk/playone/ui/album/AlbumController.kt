/*
 * Builds an Epoxy list of album items from the list passed to setData and sends preview and delete
 * taps to the two callbacks. Each build reads the editable flag, so a change to it shows only
 * after the next rebuild.
 */
package com.pk.playone.ui.album

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.album.model.AlbumItem
import com.pk.playone.ui.album.model.AlbumItemModel
import com.pk.playone.ui.album.model.EditHintModel
import com.pk.playone.ui.album.model.EmptyModel

class AlbumController(
        private val previewClick: (AlbumItem) -> Unit,
        private val deleteClick: (AlbumItem) -> Unit
) : TypedEpoxyController<List<AlbumItem>>() {

    var editable: Boolean = false

    override fun buildModels(data: List<AlbumItem>?) {
        // An empty list shows only the empty model, even when editable; a null list adds no models
        // at all.
        if (data != null && data.isEmpty()) {
            EmptyModel().apply {
                id("empty")
            }.addTo(this)
            return
        }
        data?.forEach { item ->
            AlbumItemModel().apply {
                title(item.title)
                item(item)
                editable(editable)
                onPreviewClick { previewClick(it) }
                onDeleteClick { deleteClick(it) }
                spanSizeOverride(SpanSizeProvider)
            }.addTo(this)
        }
        // The edit hint is added after all items, and only while editable.
        if (editable) {
            EditHintModel().apply {
                id("edit_hint")
            }.addTo(this)
        }
    }

    // Every item takes a single span.
    private object SpanSizeProvider : EpoxyModel.SpanSizeOverrideCallback {
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1
    }
}
