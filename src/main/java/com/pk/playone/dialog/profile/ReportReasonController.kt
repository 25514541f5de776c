/*
 * Turns a list of report reasons into Epoxy models, each showing a Compose ReportReasonItem with
 * the reason's description. Tapping an item hands the full ReportReasonData to the listener given
 * at construction. Data reaches buildModels through the typed controller's setData.
 */
package com.pk.playone.dialog.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import colors.DividerColor
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.ReportReasonData
import com.pk.designsystem.extensions.clickableItem
import epoxycompose.composeModel

class ReportReasonController(
    val reportClickListener: ReportClickListener,
) : TypedEpoxyController<List<ReportReasonData>>() {

    override fun buildModels(data: List<ReportReasonData>?) {
        // A null list builds no models. Each model is identified by the reason's id as a string.
        data?.forEachIndexed { index, reportReasonData ->
            composeModel(
                reportReasonData.id.toString(),
                false,
                reportReasonData.description,
            ) {
                // The Column holds the item and its optional divider, so both belong to one model.
                Column {
                    ReportReasonItem(
                        reportReasonData.description,
                        Modifier.clickableItem {
                            // Only the description is displayed, but the click passes the whole
                            // record, id included.
                            reportClickListener.onReportReasonItemClicked(reportReasonData)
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
