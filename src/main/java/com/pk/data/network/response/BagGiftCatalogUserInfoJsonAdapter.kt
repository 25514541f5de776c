/*
 * Reads and writes BagGiftCatalogUserInfo as a JSON object with seven keys, each value going
 * through an adapter resolved from Moshi at construction. user_id, username, nickname, avatar and
 * badge are required and non-null; nickname_style may be null or absent, and decorate may be
 * absent but not null. Like the card adapter, fromJson gathers every null and missing problem
 * before throwing one JsonDataException. decorationResMap is never read or written here, so parsed
 * objects carry its empty default.
 */
package com.pk.data.network.response


import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class BagGiftCatalogUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BagGiftCatalogUserInfo>() {
    /**
     * Branch numbers in fromJson follow this order, from 0 for user_id through 6 for decorate.
     */
    private val options = JsonReader.Options.of(
        "user_id",
        "username",
        "nickname",
        "avatar",
        "badge",
        "nickname_style",
        "decorate"
    )

    /**
     * One string adapter serves userId, account, nickname and avatar, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val userBadgeAdapter: JsonAdapter<UserBadge> = moshi.adapter(UserBadge::class.java, emptySet(), "badge")
    /**
     * Declared nullable, so a JSON null for nickname_style is stored as null with no error.
     */
    private val nullableNicknameStyleAdapter: JsonAdapter<NicknameStyle?> =
        moshi.adapter(NicknameStyle::class.java, emptySet(), "nicknameStyle")
    private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
        emptySet(),
        "decorationMetaList"
    )

    override fun fromJson(reader: JsonReader): BagGiftCatalogUserInfo {
        var userId: String? = null

        var error_userId = false
        var account: String? = null
        var error_account = false
        var nickname: String? = null
        var error_nickname = false
        var avatar: String? = null
        var error_avatar = false
        var badge: UserBadge? = null
        var error_badge = false
        var nicknameStyle: NicknameStyle? = null
        // Neither nicknameStyle nor decorationMetaList has an error flag, because neither gets a
        // missing-key check after the loop.
        var decorationMetaList: List<DecorationMeta>? = null
        // Null and missing properties are collected and reported together
        var errors: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        error_userId = true
                    }
                }

                1 -> {
                    account = stringAdapter.fromJson(reader)
                    if (account == null) {
                        errors = UnexpectedNullErrors.add("account", "username", reader, errors)
                        error_account = true
                    }
                }

                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        error_nickname = true
                    }
                }

                3 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        error_avatar = true
                    }
                }

                4 -> {
                    badge = userBadgeAdapter.fromJson(reader)
                    if (badge == null) {
                        errors = UnexpectedNullErrors.add("badge", "badge", reader, errors)
                        error_badge = true
                    }
                }

                5 -> {
                    // No null check: nickname_style may be null or left out, and either way
                    // nicknameStyle ends up null.
                    nicknameStyle = nullableNicknameStyleAdapter.fromJson(reader)
                }

                6 -> {
                    decorationMetaList = listOfNullableEAdapter.fromJson(reader)
                    // Unlike omission, an explicit null is an error: {"decorate":null} fails,
                    // while leaving the key out yields an empty list at construction.
                    if (decorationMetaList == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
                    }
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, since a required key can appear anywhere in the object; a
        // payload holding only user_id reports four missing keys here.
        if (!error_userId && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!error_account && account == null) {
            errors = MissingPropertyErrors.add("account", "username", reader, errors)
        }
        if (!error_nickname && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!error_avatar && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!error_badge && badge == null) {
            errors = MissingPropertyErrors.add("badge", "badge", reader, errors)
        }
        // All messages, unexpected nulls and missing keys alike, are joined one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // decorationResMap is not passed, so it takes its empty default; a null decorationMetaList
        // here comes from the key being absent.
        return BagGiftCatalogUserInfo(
                userId!!,
            account!!,
            nickname!!,
            avatar!!,
            badge!!,
            nicknameStyle,
            decorationMetaList ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: BagGiftCatalogUserInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in the same order as options, regardless of the order they were read in;
        // decorationResMap is left out, so a round trip loses it.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.account)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("badge")
        userBadgeAdapter.toJson(writer, value.badge)
        writer.name("nickname_style")
        nullableNicknameStyleAdapter.toJson(writer, value.nicknameStyle)
        writer.name("decorate")
        listOfNullableEAdapter.toJson(writer, value.decorationMetaList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BagGiftCatalogUserInfo)"
}
