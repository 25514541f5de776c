/*
 * Sealed Parcelable arguments: either a Detail carrying one game id, or a List object carrying
 * nothing.
 */
package com.pk.feature.spin_wheel.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SpinWheelGameRecordArgs : Parcelable {

    @Parcelize
    data class Detail(val gameId: String) : SpinWheelGameRecordArgs

    @Parcelize
    data object List : SpinWheelGameRecordArgs
}
