/*
 * Holds a guardian's protect level and value as required integers, mapped by Moshi and passed
 * around as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GuardianLevelData(@Json(name = "protect_level") val level: Int, @Json(name = "protect_value") val value: Int) : Parcelable
