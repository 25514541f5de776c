/*
 * Closed set of cost choices, either a fixed Price or NoLimit or FreeTrial, parcelled by
 * @Parcelize.
 */
package com.pk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CostOption : Parcelable {

    @Parcelize
    data class Price(val value: Int) : CostOption

    @Parcelize
    data object NoLimit : CostOption

    @Parcelize
    data object FreeTrial : CostOption
}
