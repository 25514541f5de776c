/*
 * Holds a ranked list of sender entries plus the viewer's own entry, read from JSON keys "rank"
 * and "viewer" and parcelable on Android.
 */
package com.pk.data.network.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GiftWallRankSummaryData(
    @Json(name = "rank") val rankList: List<GiftWallRankSenderData>,
    @Json(name = "viewer") val myRank: GiftWallRankSenderData
) : Parcelable
