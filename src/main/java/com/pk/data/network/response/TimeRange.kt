/*
 * Selects either an unbounded time span or one year given as an Int.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TimeRange : Parcelable {
    data object AllTime : TimeRange()
    data class Yearly(val year: Int) : TimeRange()
}
