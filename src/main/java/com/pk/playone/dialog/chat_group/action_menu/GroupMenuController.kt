/*
 * Turns the list of group menu actions into Epoxy models. Each model is a composable row that
 * sends its action to clickListener when tapped, with dividers between the rows.
 */
package com.pk.playone.dialog.chat_group.action_menu

import am.Dividers
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.designsystem.extensions.clickableItem
import il.DividerColor
import km.composableItem

class GroupMenuController(val clickListener: GroupMenuClickListener) :
    TypedEpoxyController<List<GroupMenuAction>>() {
    override fun buildModels(data: List<GroupMenuAction>?) {
        // When the data is null, no models are built and the list stays empty.
        if (data != null) {
            data.forEachIndexed { index, action ->
                composableItem(action.actionId.toString(), false, action) {
                    Column {
                        // The click handler captures the action for this row, so each row reports
                        // its own action.
                        GroupMenuItem(
                            action,
                            Modifier.clickableItem { clickListener.onClick(action) }
                        )
                        // Divider between items, none after the last one
                        if (index != data.lastIndex) {
                            Dividers.Horizontal(0f, DividerColor)
                        }
                    }
                }
            }
        }
    }
}
