/*
 * Describes one order between a boss user and a companion user, as decoded from JSON, and makes it
 * Parcelable for passing between Android components. Custom serializers turn the JSON into
 * date-times, order and review statuses, and Booleans, while nested user, skill, review and coupon
 * objects come in as their own data classes. writeToParcel writes every field in declaration
 * order, and the creator in the companion must read them back in exactly that order, because
 * nested objects are written inline with no length prefix.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.NullableDateTimeSerializer
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.OrderStatusSerializer
import com.pk.data.serialize.ReviewStatus
import com.pk.data.serialize.ReviewStatusSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

/**
 * canReOrder defaults to true when can_order_again is missing from the JSON, so a response without
 * that key still allows ordering again.
 */
@Serializable
data class OrderData(
    val id: Long,
    @SerialName("boss_user_id") val bossUserId: String,
    @SerialName("companion_user_id") val playerUserId: String,
    @SerialName("skill_id") val skillId: Int,
    @SerialName("unit_price") val pricePerUnit: Long,
    @SerialName("number") val quantity: Int,
    val profit: Float,
    val consume: Float,
    val remark: String?,
    @Serializable(with = NullableDateTimeSerializer::class) @SerialName("serve_time") val serveTime: LocalDateTime?,
    @Serializable(with = OrderStatusSerializer::class) @SerialName("order_status") val orderStatus: OrderStatus,
    @Serializable(with = ReviewStatusSerializer::class) @SerialName("review_status") val reviewStatus: ReviewStatus,
    @SerialName("skill_info") val skill: NetworkSimpleSkillData,
    @SerialName("companion_info") val playerInfo: OrderUserData?,
    @SerialName("boss_info") val bossInfo: OrderUserData?,
    @SerialName("review_info") val reviewInfo: OrderReviewInfo?,
    @SerialName("countdown") val countDown: Int?,
    @SerialName("order_timeout_time") val expiredTime: String?,
    val coupon: CouponData?,
    @SerialName("coupon_discount") val couponDiscount: Int?,
    @SerialName("companion_discount") val exclusiveDiscount: Int?,
    @SerialName("room_id") val roomId: String?,
    @Serializable(with = BooleanSerializer::class) @SerialName("can_order_again") val canReOrder: Boolean = true,
    @Serializable(with = NullableDateTimeSerializer::class) @SerialName("review_limited_time") val reviewExpiredTime: LocalDateTime?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("exceed_review_limited_time") val isReviewExpired: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(26)
    }

    override fun describeContents(): Int = 0

    // Non-null primitives are written bare. Nullable ints and nested objects get a presence int
    // first: null writes 0, and a value writes 1 followed by the value or the object's own fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(bossUserId)
        dest.writeString(playerUserId)
        dest.writeInt(skillId)
        dest.writeLong(pricePerUnit)
        dest.writeInt(quantity)
        dest.writeFloat(profit)
        dest.writeFloat(consume)
        dest.writeString(remark)
        // LocalDateTime is Serializable, and writeSerializable accepts null, so the optional serve
        // time needs no presence flag.
        dest.writeSerializable(serveTime)
        // Both statuses are stored as their name strings, so reading them back means mapping each
        // name back to a status.
        dest.writeString(orderStatus.name)
        dest.writeString(reviewStatus.name)
        // skill is non-null and is written inline with no flag, so its fields sit directly between
        // the review status and the playerInfo flag.
        skill.writeToParcel(dest, flags)
        // playerInfo, bossInfo and reviewInfo may each be missing independently. A null one costs
        // a single 0 int, so the reader must check each flag before reading that object's fields.
        if (playerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playerInfo.writeToParcel(dest, flags)
        }
        if (bossInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bossInfo.writeToParcel(dest, flags)
        }
        if (reviewInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewInfo.writeToParcel(dest, flags)
        }

        if (countDown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countDown)
        }
        // expiredTime stays a raw string, unlike serveTime, and writeString covers the null case
        // without a flag.
        dest.writeString(expiredTime)


        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
        if (couponDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponDiscount)
        }
        if (exclusiveDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exclusiveDiscount)
        }
        dest.writeString(roomId)
        // canReOrder is never null, so it is written as a plain 1 or 0 with no presence flag.
        dest.writeInt(if (canReOrder) 1 else 0)
        dest.writeSerializable(reviewExpiredTime)
        // The three states are written as 0 for null, 1, 1 for true and 1, 0 for false.
        if (isReviewExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReviewExpired) 1 else 0)
        }
    }
}
