/*
 * Builds the Epoxy models for a paged search list of voice rooms. Each loaded item becomes a
 * Compose banner, and each position that is not loaded yet becomes a placeholder. When a build
 * produces no item models, an initial-state holder is added first, and an empty-state model is
 * added too if pagination is empty. After that, the base class adds the given models.
 */
package com.pk.playone.ui.redirect_voice_room.search

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.epoxy.EpoxyModel
import com.pk.data.network.response.VoiceRoomData
import com.pk.playone.R
import com.pk.playone.utils.epoxy.PagingController

import components.VoiceRoomBanner
import components.VoiceRoomBannerSize

import epoxycompose.composeModel

import extensions.dpToPx

import unnamed.AppLogger

import pagingstate.EmptyState
import pagingstate.PagingStateModel_

import voiceroom.VoiceRoomItem

class RedirectVoiceRoomSearchController(val onVoiceRoomClick: (VoiceRoomData) -> Unit) :
    PagingController<VoiceRoomItem>() {

    /**
     * Public flag read only in addModels: while it is true, the empty-state model is still added,
     * but with a null state.
     */
    var resetting = false

    init {
        // Enables Epoxy duplicate filtering, so models that share an id are dropped rather than
        // added twice.
        setFilterDuplicates(true)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        AppLogger.debug("models:${models.size}, resetting: $resetting")
        if (models.isEmpty()) {
            appendNetworkInitialStateHolder()
            if (isEmptyPagination()) {
                // No empty-state content while the list is being reset
                val emptyState = if (resetting) {
                    null
                } else {
                    EmptyState(R.string.empty_redirect_voice_room_search, 2131231508, dpToPx(60), 48)
                }
                // Uses a fixed id, so each build adds at most one empty-state model.
                add(PagingStateModel_().apply {
                    id("empty")
                    state(emptyState)
                })
            }
        }
        // Runs on every path, so any item models still go through the base class after the
        // empty-state handling.
        super.addModels(models)
    }

    /**
     * The model id comes from the room's data id, and the selected flag is passed both to
     * composeModel and to the banner.
     */
    override fun buildItemModel(currentPosition: Int, item: VoiceRoomItem?): EpoxyModel<*> {
        return if (item != null) {
            composeModel("redirect_voice_room_search_${item.data.id}", item.selected) {
                VoiceRoomBanner(
                    item.data,
                    VoiceRoomBannerSize.Large,
                    { onVoiceRoomClick.invoke(item.data) },
                    Modifier.padding(4.dp),
                    item.selected
                )
            }
        } else {
            // Placeholder for an item that is not loaded yet
            PagingStateModel_().id(-currentPosition)
        }
    }
}
