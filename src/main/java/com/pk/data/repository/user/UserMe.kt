/*
 * Holds the signed-in user's profile. Moshi's generated adapter reads it from JSON, renaming keys
 * and applying the custom qualifier annotations for gender, online status, booleans and date-time.
 * It is also Parcelable through a hand-written writeToParcel and CREATOR pair. These two must read
 * and write the fields in exactly the same order and encoding. decorationMap is kept outside both
 * the JSON and the parcel.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType

import java.time.LocalDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import unnamed.DecorationResDecodedData

/**
 * Properties with default values (primaryKey, isTodayBirthday, nicknameStyle, decorationMetaList)
 * may be absent from the JSON; every other property must be present.
 */
@JsonClass(generateAdapter = true)
data class UserMe(
    val primaryKey: Int = 0,
    @Json(name = "username")
    val account: String,
    @Json(name = "user_id")
    val id: String,
    @GenderType
    @Json(name = "sex")
    val gender: Gender,
    @Json(name = "birthday")
    val birthday: String,
    @BooleanType
    @Json(name = "is_today_birthday")
    val isTodayBirthday: Boolean = false,  //是否是生日
    @Json(name = "register_time")
    val registerTime: String,
    @Json(name = "nickname")
    val nickname: String,//用户昵称
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "voice")
    val voice: String,
    @Json(name = "voice_len")
    val voiceLen: String,
    @OnlineStatusType
    @Json(name = "online")
    val online: OnlineStatus,
    @Json(name = "followee")
    val followee: Int,
    @Json(name = "follower")
    val follower: Int,
    @Json(name = "visitor")
    val visitor: Int,
    @BooleanType
    @Json(name = "free_trial")
    val freeTrialUsed: Boolean,  //是否开始使用免费额度
    @DateTimeType
    @Json(name = "freeTrialLimit")
    val freeTrialDueDate: LocalDateTime?, // 免费额度过期日期
    @Json(name = "has_coupon")
    val hasCoupon: Boolean,
    @BooleanType
    @Json(name = "companion")
    val isPlayer: Boolean,//是否是玩家
    @Json(name = "badge")
    val userBadge: UserBadge, //徽章
    @Json(name = "hobby")
    val hobby: List<HobbyData>,
    @BooleanType
    @Json(name = "user_verification")
    val userAuthVerified: Boolean,
    @Json(name = "invite_code")
    val inviteCode: String,//邀请码
    @BooleanType
    @Json(name = "instant_order_switch")
    val isFastReplyEnabled: Boolean, //极速回复
    @BooleanType
    @Json(name = "isSkillActivated")
    val isSkillActivated: Boolean,
    @BooleanType
    @Json(name = "invisible_switch")
    val isAnonymousEnabled: Boolean,//是否为匿名模式
    @BooleanType
    @Json(name = "official_user")
    val isGM: Boolean,
    @Json(name = "decorate")
    val decorationMetaList: List<DecorationMeta> = emptyList()//用户装饰关系数据
) : Parcelable {


    // Marked transient and never written to the parcel, so a copy rebuilt by CREATOR starts again
    // with an empty map.
    @Transient
    var decorationMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0
    // Returns false when there is no noble badge or its nobleLevel is zero or negative.
    fun hasNobleBadge() = userBadge.noble != null && userBadge.noble.nobleLevel > 0

    // Every write here is paired with a read at the same position in createFromParcel. Adding,
    // removing or reordering a field in only one of them shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryKey)
        parcel.writeString(account)
        parcel.writeString(id)
        // Enums are stored by constant name and restored with valueOf. valueOf throws if the name
        // no longer matches a constant.
        parcel.writeString(gender.name)
        parcel.writeString(birthday)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isTodayBirthday) 1 else 0)
        parcel.writeString(registerTime)
        parcel.writeString(nickname)
        // A 1 or 0 marker comes before the nullable nested object, so the reader knows whether to
        // call NicknameStyle.CREATOR or leave the field null.
        nicknameStyle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(avatar)
        parcel.writeString(signature)
        parcel.writeString(voice)
        parcel.writeString(voiceLen)
        parcel.writeString(online.name)
        parcel.writeInt(followee)
        parcel.writeInt(follower)
        parcel.writeInt(visitor)
        parcel.writeInt(if (freeTrialUsed) 1 else 0)
        // LocalDateTime is Serializable; a null value round-trips as null and is cast back to
        // LocalDateTime?.
        parcel.writeSerializable(freeTrialDueDate)
        parcel.writeInt(if (hasCoupon) 1 else 0)
        parcel.writeInt(if (isPlayer) 1 else 0)
        // The badge is written inline with no presence marker because it is non-null, and
        // UserBadge.CREATOR reads it back at the same position.
        userBadge.writeToParcel(parcel, flags)
        // The count is written first so the reader knows how many HobbyData entries follow. For
        // example, 2 hobbies are written as 2 followed by two entries.
        parcel.writeInt(hobby.size)
        hobby.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (userAuthVerified) 1 else 0)
        parcel.writeString(inviteCode)
        parcel.writeInt(if (isFastReplyEnabled) 1 else 0)
        parcel.writeInt(if (isSkillActivated) 1 else 0)
        parcel.writeInt(if (isAnonymousEnabled) 1 else 0)
        parcel.writeInt(if (isGM) 1 else 0)
        // Uses the same count-then-elements layout as hobby.
        decorationMetaList.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMe> {
            override fun createFromParcel(source: Parcel): UserMe =
                UserMe(
                    primaryKey = source.readInt(),
                    account = source.readString()!!,
                    id = source.readString()!!,
                    gender = Gender.valueOf(source.readString()!!),
                    birthday = source.readString()!!,
                    isTodayBirthday = source.readInt() != 0,
                    registerTime = source.readString()!!,
                    nickname = source.readString()!!,
                    nicknameStyle = if (source.readInt() != 0) NicknameStyle.CREATOR.createFromParcel(source) else null,
                    avatar = source.readString()!!,
                    signature = source.readString()!!,
                    voice = source.readString()!!,
                    voiceLen = source.readString()!!,
                    online = OnlineStatus.valueOf(source.readString()!!),
                    followee = source.readInt(),
                    follower = source.readInt(),
                    visitor = source.readInt(),
                    freeTrialUsed = source.readInt() != 0,
                    freeTrialDueDate = source.readSerializable() as LocalDateTime?,
                    hasCoupon = source.readInt() != 0,
                    isPlayer = source.readInt() != 0,
                    userBadge = UserBadge.CREATOR.createFromParcel(source),
                    hobby = source.readInt().let {
                        // The list is preallocated to the stored count, and the loop reads exactly
                        // that many entries. A count of 0 gives an empty list and consumes nothing
                        // further.
                        ArrayList<HobbyData>(it).apply {
                            for (i in 0 until it) {
                                add(HobbyData.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    userAuthVerified = source.readInt() != 0,
                    inviteCode = source.readString()!!,
                    isFastReplyEnabled = source.readInt() != 0,
                    isSkillActivated = source.readInt() != 0,
                    isAnonymousEnabled = source.readInt() != 0,
                    isGM = source.readInt() != 0,
                    decorationMetaList = source.readInt().let {
                        // Mirrors the hobby list: it reads the count, then that many
                        // DecorationMeta entries through their CREATOR.
                        ArrayList<DecorationMeta>(it).apply {
                            for (i in 0 until it) {
                                add(DecorationMeta.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )

            // The array is filled with nulls, as Parcelable.Creator requires of newArray.
            override fun newArray(size: Int): Array<UserMe?> = arrayOfNulls(size)
        }
    }
}
