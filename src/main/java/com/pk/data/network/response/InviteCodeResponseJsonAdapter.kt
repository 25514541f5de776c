/*
 * Converts the invite-code response between JSON and InviteCodeResponse, mapping snake_case keys
 * to Kotlin properties. fromJson reads keys in any order into local slots. It records a message
 * for each required string that is null or absent, then throws one JsonDataException carrying
 * every message, so a caller sees all problems at once. toJson writes the three keys back in a
 * fixed order. Both directions share the adapters built once in the constructor.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class InviteCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteCodeResponse>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and those indexes pick the branches
     * in fromJson, so the order here must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invited_user_nickname",
            "invited_user_username", "coupon")

    /**
     * One adapter serves both required string keys, nickname and username.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "inviterNickname")

    private val nullableCouponDataAdapter: JsonAdapter<CouponData?> =
            moshi.adapter(CouponData::class.java, emptySet(), "coupon")

    /**
     * Capacity 40 is exactly the length of "GeneratedJsonAdapter(InviteCodeResponse)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InviteCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteCodeResponse {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var inviterNickname: String? = null
        var inviterUserName: String? = null
        var coupon: CouponData? = null
        // These flags tell "present but null" apart from "absent", so a key sent as null gets only
        // the unexpected-null message and not also a missing-property message.
        var inviterNicknameWasNull = false
        var inviterUserNameWasNull = false
        // A repeated key overwrites the earlier value, but an earlier null keeps its flag and
        // error, so the read still fails.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("inviterNickname", "invited_user_nickname", reader, errors)
                        inviterNicknameWasNull = true
                    } else {
                        inviterNickname = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("inviterUserName", "invited_user_username", reader, errors)
                        inviterUserNameWasNull = true
                    } else {
                        inviterUserName = value
                    }
                }
                2 -> {
                    // No null check: coupon may be null or missing and stays null in both cases.
                    coupon = nullableCouponDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value, which may be a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // Example: {"invited_user_nickname": null} leaves nickname null with its flag set and
        // username null without one, so errors ends with one unexpected-null and one
        // missing-property message, joined by a newline.
        if (!inviterNicknameWasNull && inviterNickname == null) {
            errors = MissingPropertyErrors.add("inviterNickname", "invited_user_nickname", reader, errors)
        }
        if (inviterUserName == null && !inviterUserNameWasNull) {
            errors = MissingPropertyErrors.add("inviterUserName", "invited_user_username", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when both required strings were assigned, so these !! assertions cannot
        // throw.
        return InviteCodeResponse(
                inviterNickname = inviterNickname!!,
                inviterUserName = inviterUserName!!,
                coupon = coupon
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
         // Every key is written on each call, coupon included, in the same order the options list
         // uses.
         writer.beginObject()
        writer.name("invited_user_nickname")
        stringAdapter.toJson(writer, value_.inviterNickname)
        writer.name("invited_user_username")
        stringAdapter.toJson(writer, value_.inviterUserName)
        writer.name("coupon")
        nullableCouponDataAdapter.toJson(writer, value_.coupon)
        writer.endObject()
    }
}
