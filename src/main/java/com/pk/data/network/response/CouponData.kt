package com.pk.data.network.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discount and threshold are Long amounts in the same unit; target is null when the server sends
 * no assign_user or an explicit null.
 */
@Serializable
@Parcelize
data class CouponData(
    @SerialName("agreement_code") val id: String,
    @SerialName("amount_of_preferential_treatment") val discount: Long,
    @SerialName("agreement_title") val name: String,
    @SerialName("minimum_amount") val threshold: Long,
    @SerialName("expire_time") val expiredTime: String,
    @SerialName("is_used") val isUsed: Boolean,
    @SerialName("assign_user") val target: CouponTarget?
) : Parcelable
