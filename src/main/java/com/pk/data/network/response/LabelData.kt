/*
 * Pairs a numeric label id with its display name, read from JSON keys of the same names.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LabelData(
    val id: Int,
    val name: String
) : Parcelable
