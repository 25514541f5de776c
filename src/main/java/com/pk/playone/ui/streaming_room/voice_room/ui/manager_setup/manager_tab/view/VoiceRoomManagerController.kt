/*
 * Builds an Epoxy list with one revoke row per manager user, or a single empty-state model when
 * the list is null or empty. Each row's revoke click passes that row's user to the constructor
 * callback.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.manager_setup.manager_tab.view

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.SimpleUserData
import com.pk.playone.R
import vz.EmptyStateConfig
import vz.emptyState

class VoiceRoomManagerController(
    private val onManagerRevokeClick: (SimpleUserData) -> Unit
) : TypedEpoxyController<List<SimpleUserData>>() {
    private val emptyUiModel = EmptyStateConfig(
        messageRes = R.string.empty_manager_hint,
        imgRes = R.drawable.tn_empty
    )

    override fun buildModels(data: List<SimpleUserData>?) {
        if (!data.isNullOrEmpty()) {
            data.forEach { simpleUserData ->
                voiceRoomManagerRevoke {
                    // The model ID is keyed on userId, so a row keeps its identity across rebuilds
                    // for as long as that user stays in the list.
                    id("voice_room_manager_manager_tab_${simpleUserData.userId}")
                    data(simpleUserData)
                    revokeClickListener { userData ->
                        this@VoiceRoomManagerController.onManagerRevokeClick.invoke(userData)
                    }
                }
            }
        } else {
            emptyState {
                id("empty_manager")
                config(emptyUiModel)
            }
        }
    }
}
