/*
 * Builds one clickable model per level in the list, keyed by its category followed by its name,
 * and hands a tapped level to the levelClick callback given at construction.
 */
package com.pk.playone.ui.quick_order.level_picker

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.quick_order.level_picker.data.LevelItem
import com.pk.playone.ui.quick_order.level_picker.model.LevelItemModel

class LevelPickerController(val levelClick: (LevelItem) -> Unit) :
    TypedEpoxyController<List<LevelItem>>() {

    override fun buildModels(data: List<LevelItem>?) {
        // Null data builds no models.
        data?.forEach { level ->
            LevelItemModel()
                .id("${level.data.category}${level.data.name}")
                .level(level)
                .onLevelClick {
                    levelClick(it)
                }
                .addTo(this)
        }

    }
}
