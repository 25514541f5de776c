/*
 * Builds one clickable Epoxy row per phone region, keyed by regionId, and passes the clicked
 * region to the callback; a null list builds no rows.
 */
package com.pk.playone.ui.security.phone

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.PhoneRegionData

class RegionCodeController(
    private val onRegionClick: (PhoneRegionData) -> Unit,
) : TypedEpoxyController<List<PhoneRegionData>>() {
    override fun buildModels(data: List<PhoneRegionData>?) {
        data?.forEach { region ->
            val model = RegionCodeItemModel()
            model.id(region.regionId)
            model.regionData(region)
            model.onItemClick { onRegionClick(it) }
            add(model)
        }
    }
}
