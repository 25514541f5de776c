package com.pk.feature.report.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ReportType

/**
 * Sealed interface representing different sources for reporting.
 */
sealed interface ReportSource : Parcelable {

    /**
     * Represents a comment source.
     * @property commentId The ID of the comment being reported.
     */
    @Parcelize
    data class FeedComment(val commentId: String) : ReportSource

    /**
     * Represents a default source with user and target IDs.
     * @property userId The ID of the user.
     * @property reportType The type of "Report" being made.
     * @property targetId The target ID for the "Report", if applicable.
     */
    @Parcelize
    data class Default(
        val userId: String,
        val reportType: ReportType,
        val targetId: String?,
    ) : ReportSource

}
