/*
 * Holds one gift wall entry as decoded from JSON by Moshi, and moves it between Android components
 * as a Parcelable. The constructor parameters are filled from JSON keys, and the two noble flags
 * and `isUsableGift` are computed from them. `writeToParcel` and the nested creator must read and
 * write fields in the same fixed order. Each nullable field is stored as a presence int followed
 * by its value. `copyWithCountAndSenders` builds a new entry that takes a new count and new
 * senders and keeps every other field.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GiftWallItemData(
    @Json(name = "id")
    val giftId: Long,

    @Json(name = "image_url")
    val imageUrl: String,

    @Json(name = "name")
    val giftName: String,

    @Json(name = "type")
    @GiftType
    val giftType: GiftCategory = GiftCategory.UNDEFINE,

    @Json(name = "level")
    val giftLevel: Int?,

    @Json(name = "count")
    val giftCount: Int?,

    @Json(name = "is_in_backpack")
    @OptionalBooleanType
    val isInBag: Boolean? = false,

    @Json(name = "price")
    val price: Int,

    @Json(name = "is_enabled")
    @OptionalBooleanType
    val isAvailableInStore: Boolean? = true,

    @Json(name = "is_expired")
    @OptionalBooleanType
    val isExpired: Boolean? = false,

    @Json(name = "noble_type")
    val giftNobleLevel: Int?,

    @Json(name = "user_noble_level")
    val userNobleLevel: Int?,

    @Json(name = "first_sender")
    val firstSender: GiftWallSenderData?,

    @Json(name = "most_sender")
    val mostSender: GiftWallSenderData?,

    @OptionalBooleanType
    @Json(name = "is_broadcast")
    val isBroadcastGift: Boolean? = false,
) : Parcelable {
    /**
     * A null or zero `giftNobleLevel` gives false, so only a positive level counts.
     */
    val hasNobleLevel = (giftNobleLevel ?: 0) > 0
    /**
     * The null fallbacks differ, so both levels null gives 0 < 1, which is true. A user level of 3
     * against a gift level of 2 gives false.
     */
    val isUserNobleLower = (userNobleLevel ?: 0) < (giftNobleLevel ?: 1)

    fun isUsableGift(): Boolean {
        // Being in the bag is enough on its own. Otherwise the gift must be explicitly enabled and
        // explicitly not expired. Example: isInBag false, isAvailableInStore true, isExpired null
        // gives false.
        return isInBag == true || (isAvailableInStore == true && isExpired == false)
    }

    /**
     * Each nullable value is written as 0 when absent, or as 1 followed by the value, and
     * `createFromParcel` reads the values back in this exact order. Reordering or adding a field
     * on only one side shifts every read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(giftId)
        dest.writeString(imageUrl)
        dest.writeString(giftName)
        // Stored by enum name and restored with `valueOf`, which throws if the name is not a
        // `GiftCategory` constant.
        dest.writeString(giftType.name)
        when {
            giftLevel == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(giftLevel)
            }
        }
        when {
            giftCount == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(giftCount)
            }
        }
        when {
            // A nullable Boolean takes two ints. For example, false is written as 1, 0; true as 1,
            // 1; null as the single int 0.
            isInBag == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isInBag) 1 else 0)
            }
        }
        // `price` is non-null, so it is written bare with no presence int.
        dest.writeInt(price)
        when {
            isAvailableInStore == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isAvailableInStore) 1 else 0)
            }
        }
        when {
            isExpired == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isExpired) 1 else 0)
            }
        }
        when {
            giftNobleLevel == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(giftNobleLevel)
            }
        }
        when {
            userNobleLevel == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(userNobleLevel)
            }
        }
        when {
            // The sender's fields are written inline into the same parcel, right after its
            // presence flag.
            firstSender == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                firstSender.writeToParcel(dest, flags)
            }
        }
        when {
            mostSender == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                mostSender.writeToParcel(dest, flags)
            }
        }
        when {
            isBroadcastGift == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isBroadcastGift) 1 else 0)
            }
        }
    }

    /**
     * No special object kinds are flagged, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    class GiftWallItemDataCreator : Parcelable.Creator<GiftWallItemData> {
        /**
         * Arguments are positional, so their order must match both the constructor's parameter
         * order and the write order. The `!!` calls throw if a string slot read back as null.
         */
        override fun createFromParcel(parcel: Parcel): GiftWallItemData {
            return GiftWallItemData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                GiftCategory.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                when (parcel.readInt()) {
                    // Any nonzero presence flag counts as present, and the stored value is then
                    // true when it is nonzero.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readInt(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<GiftWallSenderData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<GiftWallSenderData>().createFromParcel(parcel),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
            )
        }

        /**
         * The array starts filled with nulls, which is what the nullable element type allows.
         */
        override fun newArray(size: Int): Array<GiftWallItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = GiftWallItemDataCreator()

        @JvmStatic
        fun copyWithCountAndSenders(
            item: GiftWallItemData,
            giftCount: Int?,
            firstSender: GiftWallSenderData?,
            mostSender: GiftWallSenderData?,
        ): GiftWallItemData {
            // Passing the unchanged fields explicitly gives the same result as the `copy`
            // defaults. Passing null for `giftCount` or either sender clears that value in the new
            // entry.
            return item.copy(
                giftId = item.giftId,
                imageUrl = item.imageUrl,
                giftName = item.giftName,
                giftType = item.giftType,
                giftLevel = item.giftLevel,
                giftCount = giftCount,
                isInBag = item.isInBag,
                price = item.price,
                isAvailableInStore = item.isAvailableInStore,
                isExpired = item.isExpired,
                giftNobleLevel = item.giftNobleLevel,
                userNobleLevel = item.userNobleLevel,
                firstSender = firstSender,
                mostSender = mostSender,
                isBroadcastGift = item.isBroadcastGift,
            )
        }
    }
}
