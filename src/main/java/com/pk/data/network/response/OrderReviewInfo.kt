/*
 * Holds one review left on an order, decoded from JSON and passable as a Parcelable, with both
 * timestamps kept as raw strings.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present in the payload; only labels and content may
 * be null.
 */
@Parcelize
@Serializable
data class OrderReviewInfo(
    val star: Int,
    val labels: List<LabelData>?,
    val content: String?,
    @SerialName("insert_time") val createTime: String,
    @SerialName("update_time") val updateTime: String,
) : Parcelable
