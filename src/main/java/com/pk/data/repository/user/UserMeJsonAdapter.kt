/*
 * Converts a UserMe to and from a JSON object with Moshi, mapping wire keys such as "username",
 * "sex" or "companion" onto its properties. The constructor looks up one delegate adapter per
 * property kind from the given Moshi, several of them carrying qualifier annotations such as
 * BooleanType, GenderType, OnlineStatusType or DateTimeType, and both directions reuse those
 * delegates. Reading walks the object once, dispatching on each key's index in the options list
 * and keeping every value in a local holder. Null and missing values are collected into one error
 * set, and the adapter throws them together before any UserMe is built. Four keys also clear bits
 * in a mask that decides between calling the primary constructor and the Kotlin defaults
 * constructor found by reflection.
 */
package com.pk.data.repository.user


import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import missingerrors.MissingPropertyErrors

import unexpectednull.UnexpectedNullErrors

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Constructor
import java.time.LocalDateTime

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every delegate adapter is looked up from the given Moshi once, when the adapter is constructed,
 * and each fromJson and toJson call then reuses those fields.
 */
class UserMeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserMe>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson are keyed on these indices. The mask bits follow the same positions:
     * "nickname_style" is index 8, which is why its branch clears bit 8 with -257. Inserting or
     * reordering a name therefore means renumbering the branches, the mask constants and the mask
     * check together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "primaryKey",
            "username",
            "user_id",
            "sex",
            "birthday",
            "is_today_birthday",
            "register_time",
            "nickname",
            "nickname_style",
            "avatar",
            "signature",
            "voice",
            "voice_len",
            "online",
            "followee",
            "follower",
            "visitor",
            "free_trial",
            "freeTrialLimit",
            "has_coupon",
            "companion",
            "badge",
            "hobby",
            "user_verification",
            "invite_code",
            "instant_order_switch",
            "isSkillActivated",
            "invisible_switch",
            "official_user",
            "decorate",
        )

    /**
     * A single int adapter serves four properties: primaryKey, followee, follower and visitor,
     * when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "primaryKey")

    /**
     * Shared by all ten String properties, from "username" through "invite_code". Reading a JSON
     * null through it yields null, which fromJson reports as an unexpected null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "account")

    /**
     * The GenderType qualifier makes Moshi pick the adapter registered for that annotation, so the
     * "sex" value is read in whatever wire form that adapter accepts rather than by the default
     * enum handling.
     */
    private val genderAtGenderTypeAdapter: JsonAdapter<Gender> =
        moshi.adapter(
            Gender::class.java,
            setOf(
                GenderType(),
            ),
            "gender",
        )

    /**
     * This is the first of eight Boolean adapters built with the same type and BooleanType
     * qualifier. They differ only in the property label passed to the lookup, and each one is used
     * for exactly one key.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isTodayBirthday",
        )

    /**
     * The result is stored without a null check, so "nickname_style": null is accepted and leaves
     * nicknameStyle null.
     */
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")

    /**
     * Reads and writes the "online" key through the OnlineStatusType-qualified adapter.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> =
        moshi.adapter(
            OnlineStatus::class.java,
            setOf(
                OnlineStatusType(),
            ),
            "online",
        )

    /**
     * Used for the "free_trial" key, whose value lands in freeTrialUsed.
     */
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "freeTrialUsed",
        )

    /**
     * DateTimeType selects the qualified LocalDateTime adapter for the "freeTrialLimit" key, whose
     * value ends up in freeTrialDueDate. Its result may be null and is stored as is.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(
                DateTimeType(),
            ),
            "freeTrialDueDate",
        )

    /**
     * This is the only Boolean delegate with no qualifier, so "has_coupon" goes through Moshi's
     * standard Boolean handling and expects a JSON true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasCoupon")

    /**
     * Used for the "companion" key, which fills isPlayer.
     */
    private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isPlayer",
        )

    /**
     * UserBadge is resolved by whatever adapter the Moshi instance has for that class. A null
     * result is still rejected by fromJson.
     */
    private val userBadgeAdapter: JsonAdapter<UserBadge> =
        moshi.adapter(UserBadge::class.java, emptySet(), "userBadge")

    /**
     * Types.newParameterizedType keeps HobbyData as the element type, so Moshi builds a list
     * adapter that converts each element instead of a raw List.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<HobbyData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HobbyData::class.java),
            emptySet(),
            "hobby",
        )

    /**
     * Used for the "user_verification" key, which fills userAuthVerified.
     */
    private val booleanAtBooleanTypeAdapter3: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "userAuthVerified",
        )

    /**
     * Used for the "instant_order_switch" key, which fills isFastReplyEnabled.
     */
    private val booleanAtBooleanTypeAdapter4: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isFastReplyEnabled",
        )

    /**
     * Used for the "isSkillActivated" key; its camel-case wire name is the same as the property
     * name.
     */
    private val booleanAtBooleanTypeAdapter5: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isSkillActivated",
        )

    /**
     * Used for the "invisible_switch" key, which fills isAnonymousEnabled.
     */
    private val booleanAtBooleanTypeAdapter6: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isAnonymousEnabled",
        )

    /**
     * Used for the "official_user" key, which fills isGM.
     */
    private val booleanAtBooleanTypeAdapter7: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(
                BooleanType(),
            ),
            "isGM",
        )

    /**
     * Reads the "decorate" array into a list of DecorationMeta elements, keeping the element type
     * in the same way as the hobby adapter.
     */
    private val listOfNullableEAdapter1: JsonAdapter<List<DecorationMeta>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
            emptySet(),
            "decorationMetaList",
        )

    /**
     * Reads exactly one JSON object. The returned UserMe is built only after the closing brace has
     * been consumed and no errors were collected; otherwise one JsonDataException carries every
     * problem found.
     */
    override fun fromJson(reader: JsonReader): UserMe {
        // Problems are collected and reported together once the whole object has been read.
        var errors: Set<Throwable> = emptySet()
        // These placeholders are needed only so the locals have a value. When the key is absent,
        // its mask bit stays set and the defaults constructor ignores the 0 or false passed here.
        var primaryKey = 0
        // For required properties, a null holder after the loop means the key was absent or
        // carried null. The matching WasNull flag tells those two cases apart.
        var account: String? = null
        var id: String? = null
        var gender: Gender? = null
        var birthday: String? = null
        var isTodayBirthday = false
        var registerTime: String? = null
        var nickname: String? = null
        // Unlike the required holders, nicknameStyle and freeTrialDueDate may legitimately end as
        // null. Neither of them gets a missing-property check.
        var nicknameStyle: NicknameStyle? = null
        var avatar: String? = null
        var signature: String? = null
        var voice: String? = null
        var voiceLen: String? = null
        var online: OnlineStatus? = null
        var followee: Int? = null
        var follower: Int? = null
        var visitor: Int? = null
        var freeTrialUsed: Boolean? = null
        // freeTrialDueDate has no mask bit and no error path, so an absent "freeTrialLimit" simply
        // passes null to whichever constructor is used.
        var freeTrialDueDate: LocalDateTime? = null
        var hasCoupon: Boolean? = null
        var isPlayer: Boolean? = null
        var userBadge: UserBadge? = null
        var hobby: List<HobbyData>? = null
        var userAuthVerified: Boolean? = null
        var inviteCode: String? = null
        var isFastReplyEnabled: Boolean? = null
        var isSkillActivated: Boolean? = null
        var isAnonymousEnabled: Boolean? = null
        var isGM: Boolean? = null
        // decorationMetaList is rejected when its value is null, but it is not checked for
        // absence; an absent key leaves bit 29 set and the constructor's default applies.
        var decorationMetaList: List<DecorationMeta>? = null
        // A property that was explicitly null is already reported and is not reported again as missing.
        var accountWasNull = false
        // With a duplicated key, such as "user_id": null followed by "user_id": "7", the flag and
        // the null error remain even after the later value fills id.
        var idWasNull = false
        var genderWasNull = false
        var birthdayWasNull = false
        var registerTimeWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var signatureWasNull = false
        var voiceWasNull = false
        var voiceLenWasNull = false
        var onlineWasNull = false
        var followeeWasNull = false
        var followerWasNull = false
        var visitorWasNull = false
        var freeTrialUsedWasNull = false
        var hasCouponWasNull = false
        var isPlayerWasNull = false
        var userBadgeWasNull = false
        var hobbyWasNull = false
        var userAuthVerifiedWasNull = false
        var inviteCodeWasNull = false
        var isFastReplyEnabledWasNull = false
        var isSkillActivatedWasNull = false
        var isAnonymousEnabledWasNull = false
        var isGMWasNull = false
        // All 32 bits start set. Each of the four defaulted keys clears its own bit when read, bit
        // 0 for "primaryKey", 5 for "is_today_birthday", 8 for "nickname_style" and 29 for
        // "decorate", so a set bit marks a property whose default the constructor should supply.
        var mask0 = -1
        // Moshi's beginObject fails with a JsonDataException if the next token is not an object,
        // so arrays and scalars never reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an entry in options and returns its
            // index. It returns -1, leaving the name unread, when no entry matches.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unknown name still has to be consumed before skipValue can skip its
                    // value, including nested objects or arrays. Extra fields sent by the server
                    // are ignored this way.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null here is reported, but primaryKey has no WasNull flag and no missing
                    // check; when the key is absent, the constructor default is used instead.
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("primaryKey", "primaryKey", reader, errors)
                    } else {
                        primaryKey = value
                    }
                    // -2 is every bit except bit 0. The bit is cleared even when the value was
                    // null, which is harmless because the recorded error stops the build.
                    mask0 = mask0 and -2
                }

                1 -> {
                    // Reads "username"; the error names both the property (account) and the JSON
                    // key so a message can point to either.
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("account", "username", reader, errors)
                        accountWasNull = true
                    } else {
                        account = value
                    }
                }

                2 -> {
                    // Reads "user_id" into id. As in every required branch, a null records an
                    // error and sets the flag, while a value replaces any earlier one.
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "user_id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                3 -> {
                    // Reads "sex" through the GenderType adapter into gender.
                    val value = this.genderAtGenderTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
                        genderWasNull = true
                    } else {
                        gender = value
                    }
                }

                4 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("birthday", "birthday", reader, errors)
                        birthdayWasNull = true
                    } else {
                        birthday = value
                    }
                }

                5 -> {
                    // Reads "is_today_birthday" through BooleanType into isTodayBirthday.
                    val value = this.booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isTodayBirthday", "is_today_birthday", reader, errors)
                    } else {
                        isTodayBirthday = value
                    }
                    // -33 is every bit except bit 5, the index of "is_today_birthday" in options.
                    mask0 = mask0 and -33
                }

                6 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("registerTime", "register_time", reader, errors)
                        registerTimeWasNull = true
                    } else {
                        registerTime = value
                    }
                }

                7 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }

                8 -> {
                    // No error or flag applies here, since a null NicknameStyle is a valid value.
                    nicknameStyle = this.nullableNicknameStyleAdapter.fromJson(reader)
                    // -257 is every bit except bit 8. The bit is cleared even for an explicit
                    // null, so "nickname_style": null passes null rather than the default.
                    mask0 = mask0 and -257
                }

                9 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }

                10 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("signature", "signature", reader, errors)
                        signatureWasNull = true
                    } else {
                        signature = value
                    }
                }

                11 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voice", "voice", reader, errors)
                        voiceWasNull = true
                    } else {
                        voice = value
                    }
                }

                12 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voiceLen", "voice_len", reader, errors)
                        voiceLenWasNull = true
                    } else {
                        voiceLen = value
                    }
                }

                13 -> {
                    // Reads "online" through the OnlineStatusType adapter.
                    val value = this.onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("online", "online", reader, errors)
                        onlineWasNull = true
                    } else {
                        online = value
                    }
                }

                14 -> {
                    // The int delegate returns a boxed Int, stored in a nullable holder so that
                    // absence can be detected afterwards.
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("followee", "followee", reader, errors)
                        followeeWasNull = true
                    } else {
                        followee = value
                    }
                }

                15 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("follower", "follower", reader, errors)
                        followerWasNull = true
                    } else {
                        follower = value
                    }
                }

                16 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("visitor", "visitor", reader, errors)
                        visitorWasNull = true
                    } else {
                        visitor = value
                    }
                }

                17 -> {
                    // Reads "free_trial" into freeTrialUsed through the qualified Boolean adapter.
                    val value = this.booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("freeTrialUsed", "free_trial", reader, errors)
                        freeTrialUsedWasNull = true
                    } else {
                        freeTrialUsed = value
                    }
                }

                18 -> {
                    // Stored directly: both null and an absent key leave freeTrialDueDate null
                    // without any error.
                    freeTrialDueDate = this.nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                }

                19 -> {
                    // Reads "has_coupon" with the plain Boolean adapter.
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("hasCoupon", "has_coupon", reader, errors)
                        hasCouponWasNull = true
                    } else {
                        hasCoupon = value
                    }
                }

                20 -> {
                    val value = this.booleanAtBooleanTypeAdapter2.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isPlayer", "companion", reader, errors)
                        isPlayerWasNull = true
                    } else {
                        isPlayer = value
                    }
                }

                21 -> {
                    // Reads "badge" into userBadge; a null badge object is reported like any other
                    // required null.
                    val value = this.userBadgeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userBadge", "badge", reader, errors)
                        userBadgeWasNull = true
                    } else {
                        userBadge = value
                    }
                }

                22 -> {
                    // Only a null list is rejected here; the elements are whatever the list
                    // adapter produced.
                    val value = this.listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("hobby", "hobby", reader, errors)
                        hobbyWasNull = true
                    } else {
                        hobby = value
                    }
                }

                23 -> {
                    val value = this.booleanAtBooleanTypeAdapter3.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userAuthVerified", "user_verification", reader, errors)
                        userAuthVerifiedWasNull = true
                    } else {
                        userAuthVerified = value
                    }
                }

                24 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("inviteCode", "invite_code", reader, errors)
                        inviteCodeWasNull = true
                    } else {
                        inviteCode = value
                    }
                }

                25 -> {
                    val value = this.booleanAtBooleanTypeAdapter4.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isFastReplyEnabled", "instant_order_switch", reader, errors)
                        isFastReplyEnabledWasNull = true
                    } else {
                        isFastReplyEnabled = value
                    }
                }

                26 -> {
                    val value = this.booleanAtBooleanTypeAdapter5.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isSkillActivated", "isSkillActivated", reader, errors)
                        isSkillActivatedWasNull = true
                    } else {
                        isSkillActivated = value
                    }
                }

                27 -> {
                    val value = this.booleanAtBooleanTypeAdapter6.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isAnonymousEnabled", "invisible_switch", reader, errors)
                        isAnonymousEnabledWasNull = true
                    } else {
                        isAnonymousEnabled = value
                    }
                }

                28 -> {
                    val value = this.booleanAtBooleanTypeAdapter7.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isGM", "official_user", reader, errors)
                        isGMWasNull = true
                    } else {
                        isGM = value
                    }
                }

                29 -> {
                    // Reads "decorate"; unlike the other defaulted keys apart from nicknameStyle,
                    // an explicit null here is an error.
                    val value = this.listOfNullableEAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
                    } else {
                        decorationMetaList = value
                    }
                    // -536870913 equals the inverse of 1 shl 29, which clears bit 29, the index of
                    // "decorate" in options.
                    mask0 = mask0 and -536870913
                }
            }
        }
        // Consumes the closing brace before validation, so when this returns normally the reader
        // sits just past the object.
        reader.endObject()

        // Each of the 25 required properties is checked here. The check is skipped when the key
        // was present with null, so a single bad key yields exactly one error.
        if (!accountWasNull && account == null) {
            errors = MissingPropertyErrors.add("account", "username", reader, errors)
        }
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "user_id", reader, errors)
        }
        if (!genderWasNull && gender == null) {
            errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
        }
        if (!birthdayWasNull && birthday == null) {
            errors = MissingPropertyErrors.add("birthday", "birthday", reader, errors)
        }
        if (!registerTimeWasNull && registerTime == null) {
            errors = MissingPropertyErrors.add("registerTime", "register_time", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!signatureWasNull && signature == null) {
            errors = MissingPropertyErrors.add("signature", "signature", reader, errors)
        }
        if (!voiceWasNull && voice == null) {
            errors = MissingPropertyErrors.add("voice", "voice", reader, errors)
        }
        if (!voiceLenWasNull && voiceLen == null) {
            errors = MissingPropertyErrors.add("voiceLen", "voice_len", reader, errors)
        }
        if (!onlineWasNull && online == null) {
            errors = MissingPropertyErrors.add("online", "online", reader, errors)
        }
        if (!followeeWasNull && followee == null) {
            errors = MissingPropertyErrors.add("followee", "followee", reader, errors)
        }
        if (!followerWasNull && follower == null) {
            errors = MissingPropertyErrors.add("follower", "follower", reader, errors)
        }
        if (!visitorWasNull && visitor == null) {
            errors = MissingPropertyErrors.add("visitor", "visitor", reader, errors)
        }
        if (!freeTrialUsedWasNull && freeTrialUsed == null) {
            errors = MissingPropertyErrors.add("freeTrialUsed", "free_trial", reader, errors)
        }
        // has_coupon is required even though its reader is unqualified; absence is reported here
        // like any other.
        if (!hasCouponWasNull && hasCoupon == null) {
            errors = MissingPropertyErrors.add("hasCoupon", "has_coupon", reader, errors)
        }
        if (!isPlayerWasNull && isPlayer == null) {
            errors = MissingPropertyErrors.add("isPlayer", "companion", reader, errors)
        }
        if (!userBadgeWasNull && userBadge == null) {
            errors = MissingPropertyErrors.add("userBadge", "badge", reader, errors)
        }
        if (!hobbyWasNull && hobby == null) {
            errors = MissingPropertyErrors.add("hobby", "hobby", reader, errors)
        }
        if (!userAuthVerifiedWasNull && userAuthVerified == null) {
            errors = MissingPropertyErrors.add("userAuthVerified", "user_verification", reader, errors)
        }
        if (!inviteCodeWasNull && inviteCode == null) {
            errors = MissingPropertyErrors.add("inviteCode", "invite_code", reader, errors)
        }
        if (!isFastReplyEnabledWasNull && isFastReplyEnabled == null) {
            errors = MissingPropertyErrors.add("isFastReplyEnabled", "instant_order_switch", reader, errors)
        }
        if (!isSkillActivatedWasNull && isSkillActivated == null) {
            errors = MissingPropertyErrors.add("isSkillActivated", "isSkillActivated", reader, errors)
        }
        if (!isAnonymousEnabledWasNull && isAnonymousEnabled == null) {
            errors = MissingPropertyErrors.add("isAnonymousEnabled", "invisible_switch", reader, errors)
        }
        // This is the last required check. primaryKey, isTodayBirthday, nicknameStyle,
        // freeTrialDueDate and decorationMetaList have none.
        if (!isGMWasNull && isGM == null) {
            errors = MissingPropertyErrors.add("isGM", "official_user", reader, errors)
        }
        // Each collected Throwable is turned into text with its toString and joined line by line.
        // For example, a missing "sex" and a null "avatar" give a two-line message, and no UserMe
        // is created.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every property with a default value was present, so the primary constructor can be used directly.
        return if (mask0 == -536871202) {
            // Reaching here means no errors, so every required holder is non-null and each !!
            // succeeds. decorationMetaList is non-null too, because bit 29 can only be clear if
            // "decorate" was read, and a null there would have thrown.
            UserMe(
                primaryKey = primaryKey,
                account = account!!,
                id = id!!,
                gender = gender!!,
                birthday = birthday!!,
                isTodayBirthday = isTodayBirthday,
                registerTime = registerTime!!,
                nickname = nickname!!,
                nicknameStyle = nicknameStyle,
                avatar = avatar!!,
                signature = signature!!,
                voice = voice!!,
                voiceLen = voiceLen!!,
                online = online!!,
                followee = followee!!,
                follower = follower!!,
                visitor = visitor!!,
                freeTrialUsed = freeTrialUsed!!,
                freeTrialDueDate = freeTrialDueDate,
                hasCoupon = hasCoupon!!,
                isPlayer = isPlayer!!,
                userBadge = userBadge!!,
                hobby = hobby!!,
                userAuthVerified = userAuthVerified!!,
                inviteCode = inviteCode!!,
                isFastReplyEnabled = isFastReplyEnabled!!,
                isSkillActivated = isSkillActivated!!,
                isAnonymousEnabled = isAnonymousEnabled!!,
                isGM = isGM!!,
                decorationMetaList = decorationMetaList!!,
            )
        } else {
            // The synthetic defaults constructor fills in the properties whose mask bit is still set.
            val constructorMarkerJsonAdapter: Constructor<UserMe> =
                UserMe::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        Gender::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        String::class.java,
                        NicknameStyle::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OnlineStatus::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        LocalDateTime::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        UserBadge::class.java,
                        MutableList::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType!!,
                        DefaultConstructorMarker::class.java,
                    )
                )
            // Continuing the example, when only "decorate" is absent, mask0 is -1 minus 1, 32 and
            // 256, which is -290. Bit 29 stays set, so the constructor supplies decorationMetaList
            // itself and ignores the null passed for it. The trailing null fills the
            // DefaultConstructorMarker slot, and an exception thrown inside the constructor
            // arrives wrapped by reflection.
            constructorMarkerJsonAdapter.newInstance(
                primaryKey,
                account,
                id,
                gender,
                birthday,
                isTodayBirthday,
                registerTime,
                nickname,
                nicknameStyle,
                avatar,
                signature,
                voice,
                voiceLen,
                online,
                followee,
                follower,
                visitor,
                freeTrialUsed,
                freeTrialDueDate,
                hasCoupon,
                isPlayer,
                userBadge,
                hobby,
                userAuthVerified,
                inviteCode,
                isFastReplyEnabled,
                isSkillActivated,
                isAnonymousEnabled,
                isGM,
                decorationMetaList,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every UserMe property under the same keys that fromJson reads, so a written object
     * can be read back. Unlike reading, it emits the defaulted properties too.
     */
    override fun toJson(
        writer: JsonWriter,
        value: UserMe?,
    ) {
        // Only a null UserMe itself is refused here; callers that need a JSON null must wrap this
        // adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written unconditionally and in the same order as options. Fields are never
        // skipped, even when they hold their default values.
        writer.name("primaryKey")
        this.intAdapter.toJson(writer, value.primaryKey)
        writer.name("username")
        this.stringAdapter.toJson(writer, value.account)

        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("sex")
        this.genderAtGenderTypeAdapter.toJson(writer, value.gender)

        writer.name("birthday")
        this.stringAdapter.toJson(writer, value.birthday)

        writer.name("is_today_birthday")
        this.booleanAtBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)

        writer.name("register_time")
        this.stringAdapter.toJson(writer, value.registerTime)

        writer.name("nickname")
        this.stringAdapter.toJson(writer, value.nickname)

        writer.name("nickname_style")
        // A null nicknameStyle is handed to the delegate as is; whether it appears as a JSON null
        // depends on that adapter.
        this.nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)

        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.avatar)

        writer.name("signature")
        this.stringAdapter.toJson(writer, value.signature)

        writer.name("voice")
        this.stringAdapter.toJson(writer, value.voice)

        writer.name("voice_len")
        this.stringAdapter.toJson(writer, value.voiceLen)

        writer.name("online")
        this.onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)

        writer.name("followee")
        this.intAdapter.toJson(writer, value.followee)

        writer.name("follower")
        this.intAdapter.toJson(writer, value.follower)

        writer.name("visitor")
        this.intAdapter.toJson(writer, value.visitor)

        writer.name("free_trial")
        this.booleanAtBooleanTypeAdapter1.toJson(writer, value.freeTrialUsed)

        writer.name("freeTrialLimit")
        // The due date is written under "freeTrialLimit", the key that fromJson maps back to
        // freeTrialDueDate, so the date survives a write and read.
        this.nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.freeTrialDueDate)

        writer.name("has_coupon")
        // Written with the unqualified adapter, matching how "has_coupon" is read.
        this.booleanAdapter.toJson(writer, value.hasCoupon)

        writer.name("companion")
        this.booleanAtBooleanTypeAdapter2.toJson(writer, value.isPlayer)

        writer.name("badge")
        this.userBadgeAdapter.toJson(writer, value.userBadge)

        writer.name("hobby")
        this.listOfNullableEAdapter.toJson(writer, value.hobby)

        writer.name("user_verification")
        this.booleanAtBooleanTypeAdapter3.toJson(writer, value.userAuthVerified)

        writer.name("invite_code")
        this.stringAdapter.toJson(writer, value.inviteCode)

        writer.name("instant_order_switch")
        this.booleanAtBooleanTypeAdapter4.toJson(writer, value.isFastReplyEnabled)

        writer.name("isSkillActivated")
        this.booleanAtBooleanTypeAdapter5.toJson(writer, value.isSkillActivated)

        writer.name("invisible_switch")
        this.booleanAtBooleanTypeAdapter6.toJson(writer, value.isAnonymousEnabled)

        writer.name("official_user")
        this.booleanAtBooleanTypeAdapter7.toJson(writer, value.isGM)

        writer.name("decorate")
        // decorationMetaList goes out as the "decorate" array through the same list adapter used
        // for reading.
        this.listOfNullableEAdapter1.toJson(writer, value.decorationMetaList)

        // Closes the object opened at the start; the writer must not already be inside an
        // unfinished name for beginObject to have succeeded.
        writer.endObject()
    }

    /**
     * Returns a fixed label that names UserMe, for example when the adapter is printed in logs or
     * error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserMe)"
}
