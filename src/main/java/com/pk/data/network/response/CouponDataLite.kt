/*
 * Smaller coupon model that keeps only the discount and expiry, read from keys whose names differ
 * from those in CouponData.
 */
package com.pk.data.network.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponDataLite(
    @SerialName("amount_of_preferential_treatment") val discount: Long,
    @SerialName("expire_time") val expiredTime: String
) : Parcelable
