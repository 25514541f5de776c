/*
 * Holds one user entry from a response, readable by both Moshi and kotlinx.serialization under the
 * same JSON names, and passable between Android components as a Parcelable. writeToParcel and
 * createFromParcel must walk the fields in the same order. Each nullable boolean and the nullable
 * labels are preceded by a 0/1 presence flag, while required strings are written bare and read
 * back with !!.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.OnlineStatusSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.parcelize.parcelableCreator

/**
 * Each property's SerialName and Json name are equal; changing only one makes the two serializers
 * read different keys.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SkilledUser(
        @SerialName("user_id")
        @Json(name = "user_id") val id: String,
        @SerialName("nickname")
        @Json(name = "nickname") val nickname: String,
        @SerialName("avatar")
        @Json(name = "avatar") val avatar: String,
        @Serializable(with = OnlineStatusSerializer::class)
        @SerialName("online")
        @Json(name = "online") @OnlineStatusType val online : OnlineStatus,
        @Serializable(with = NullableBooleanSerializer::class)
        @SerialName("instant_order_switch")
        @Json(name = "instant_order_switch") @OptionalBooleanType val fastReply: Boolean?,
        @SerialName("tag")
        @Json(name = "tag") val tag: String,
        @SerialName("user_skill")
        @Json(name = "user_skill") val userSkill: UserSkillData,
        @SerialName("labels")
        @Json(name = "labels") val labels: PlayerSkillLabel?,
        @Serializable(with = NullableBooleanSerializer::class)
        @SerialName("is_follow")
        @Json(name = "is_follow") @OptionalBooleanType val followed: Boolean?,
        @SerialName("title")
        @Json(name = "title") val hashtag: String?,
        @Serializable(with = NullableBooleanSerializer::class)
        @SerialName("is_today_birthday")
        @Json(name = "is_today_birthday") @OptionalBooleanType val isTodayBirthday: Boolean?
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.id)
                parcel.writeString(this.nickname)
                parcel.writeString(this.avatar)
                // online is stored by name and rebuilt with OnlineStatus.valueOf, which throws if
                // the name has no matching constant.
                parcel.writeString(this.online.name)
                // Example: fastReply = false writes 1 then 0, true writes 1 then 1, and null
                // writes only 0, so the reader takes a second int only after a 1.
                if (this.fastReply == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (this.fastReply) 1 else 0)
                }
                parcel.writeString(this.tag)
                // userSkill is required and written with no presence flag; createFromParcel reads
                // it back through parcelableCreator for UserSkillData.
                this.userSkill.writeToParcel(parcel, flags)
                if (this.labels == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        this.labels.writeToParcel(parcel, flags)
                }
                if (this.followed == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (this.followed) 1 else 0)
                }
                // writeString accepts null, so hashtag needs no flag and is read back without !!.
                parcel.writeString(this.hashtag)
                if (this.isTodayBirthday == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (this.isTodayBirthday) 1 else 0)
                }
        }

        /**
         * 0 marks that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this creator by the name CREATOR; each read below must follow
         * writeToParcel's order exactly, or later fields take the wrong bytes.
         */
        companion object CREATOR : Parcelable.Creator<SkilledUser> {
                override fun createFromParcel(parcel: Parcel): SkilledUser {
                        return SkilledUser(
                                id = parcel.readString()!!,
                                nickname = parcel.readString()!!,
                                avatar = parcel.readString()!!,
                                online = OnlineStatus.valueOf(parcel.readString()!!),
                                fastReply = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                tag = parcel.readString()!!,
                                userSkill = parcelableCreator<UserSkillData>().createFromParcel(parcel),
                                labels = if (parcel.readInt() == 0) null else PlayerSkillLabel.CREATOR.createFromParcel(parcel),
                                followed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                hashtag = parcel.readString(),
                                isTodayBirthday = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        )
                }

                /**
                 * Returns an array of nulls of the given size for the framework to fill.
                 */
                override fun newArray(size: Int): Array<SkilledUser?> {
                        return arrayOfNulls(size)
                }
        }
}
