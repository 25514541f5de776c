/*
 * Renders a ranked list of fans as rank items, one per entry in list order. Position alone decides
 * each item's border colour, and every item's click calls the same no-argument callback.
 */
package com.pk.playone.ui.profile.player

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.repository.user.SimpleRankData
import com.pk.playone.R

class PlayerFansController(val context: Context, val onFansClick: () -> Unit) :
    TypedEpoxyController<List<SimpleRankData>>() {




    override fun buildModels(data: List<SimpleRankData>?) {
        // A null list builds no models.
        data?.forEachIndexed { index, simpleRankData ->
            rankItemModel {
                id("rank_item_${index}}")
                name(simpleRankData.name)
                // Indexes 0, 1 and 2 each resolve to their own colour resource; index 3 and beyond
                // resolve to the transparent resource.
                borderColor(ContextCompat.getColor(context.applicationContext, getRankBoarder(index)))
                onClick(onFansClick::invoke)
            }
        }
    }

    // Border colour for the top three ranks; everyone else gets none.
    private fun getRankBoarder(index: Int) = when (index) {
        0 -> R.color.macaroni_cheese
        1 -> R.color.grey
        2 -> R.color.burnt_umber
        else -> R.color.transparent
    }
}
