/*
 * Turns a list of profile menu actions into Epoxy models, each showing a Compose ProfileMenuItem.
 * Tapping an item hands its action to the listener given at construction. Data reaches buildModels
 * through the typed controller's setData.
 */
package com.pk.playone.dialog.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import colors.DividerColor
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.designsystem.extensions.clickableItem
import epoxycompose.composeModel

class ProfileMenuController(
    val profileMenuClickListener: ProfileMenuClickListener,
) : TypedEpoxyController<List<ProfileMenuAction>>() {

    override fun buildModels(data: List<ProfileMenuAction>?) {
        // A null list builds no models. Each model is identified by its actionId as a string.
        data?.forEachIndexed { index, profileMenuAction ->
            composeModel(
                profileMenuAction.actionId.toString(),
                false,
                profileMenuAction,
            ) {
                // The Column holds the item and its optional divider, so both belong to one model.
                Column {
                    ProfileMenuItem(
                        profileMenuAction,
                        Modifier.clickableItem {
                            // The whole action object is passed on, so the listener decides what
                            // to do from it.
                            profileMenuClickListener.onProfileMenuItemClicked(profileMenuAction)
                        },
                    )
                    // Separator between items, none after the last one
                    if (index != data.lastIndex) {
                        HorizontalDivider(color = DividerColor)
                    }
                }
            }
        }
    }
}
