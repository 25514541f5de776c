/*
 * Describes one selectable stream resolution: a name, its url and whether it is the default
 * choice. kotlinx.serialization and Moshi can both read it, and it can be put in a Parcel.
 * isDefault is false when the default key is absent.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.BooleanSerializer

import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveRoomResolutionData(
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
    @BooleanType
    @Serializable(with = BooleanSerializer::class)
    @SerialName("default")
    @Json(name = "default")
    val isDefault: Boolean = false,
) : Parcelable
