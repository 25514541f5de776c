/*
 * Wraps the list of labels from a response; the key has no default, so it must be present, though
 * its value may be null.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LabelListData(
    val labels: List<LabelData>?,
) : Parcelable
