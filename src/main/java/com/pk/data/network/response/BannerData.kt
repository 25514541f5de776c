package com.pk.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Banner item that can be passed in Android parcels; id and type are required, while thumb and url
 * default to null when absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerData(
        @Json(name = "id") val bannerId: Long,
        @Json(name = "type") val jumpType: Int,
        @Json(name = "thumb") val imageUrl: String? = null,
        @Json(name = "url") val jumpUrl: String? = null
) : Parcelable
