/*
 * Response model for one coupon. It holds the coupon_sn as id, the discount and threshold amounts
 * as Long, an expiry string, a used flag read through BooleanSerializer, and a CouponTarget that
 * may be null.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponData(
    @SerialName("coupon_sn") val id: String,
    @SerialName("discount") val discount: Long,
    @SerialName("name") val name: String,
    @SerialName("threshold") val threshold: Long,
    @SerialName("expired_time") val expiredTime: String,
    @SerialName("used") @Serializable(with = BooleanSerializer::class) val isUsed: Boolean,
    @SerialName("target") val target: CouponTarget?
) : Parcelable
