/*
 * Converts UserAuthResultData to and from a JSON object with Moshi. fromJson reads the object's
 * keys in one pass. It matches each key to the options table by position and hands its value to
 * one of four adapters, which are built from the Moshi instance at construction; unknown keys are
 * skipped. Problems with status, the one required field, go into an error set that is thrown as
 * one JsonDataException after the object is closed. toJson writes all eighteen keys in a fixed
 * order with the same adapters, so each value takes the same adapter in both directions.
 */
package com.pk.data.network.response


import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType



import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserAuthResultDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAuthResultData>() {
    /**
     * Each key's position here is the index selectName returns, and the when branches in fromJson
     * are numbered to match, so a new key must be appended or the branch numbers shifted with it.
     * Several keys differ from the property they fill: "name" fills realName, "memo" fills reason,
     * "branch_code" fills divisionCode, "bankbook_img_url" fills bandBookImage and "is_agree_kyc"
     * fills isOverseasTermsAgreed.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "user_id",
            "name",
            "birthday",
            "id_card_no",
            "front_img_url",
            "back_img_url",
            "bankbook_img_url",
            "passport_img_url",
            "address",
            "account",
            "bank_code",
            "branch_code",
            "passport_no",
            "swift_code",
            "memo",
            "status",
            "is_agree_kyc",
        )

    /**
     * The result is typed Int?, so a JSON null leaves type null without adding an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    /**
     * One instance serves all fifteen string keys, though its label says userId; any of those keys
     * may be null or absent without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    /**
     * Looked up with the UserAuthStatusType qualifier, so the Moshi instance must hold an adapter
     * for that annotation. Its declared type is non-null, but fromJson still checks the result for
     * null.
     */
    private val userAuthStatusAtUserAuthStatusTypeAdapter: JsonAdapter<UserAuthStatus> =
        moshi.adapter(
            UserAuthStatus::class.java,
            setOf(UserAuthStatusType()),
            "status",
        )

    /**
     * Also chosen by a qualifier, OptionalBooleanType; a null result is accepted and stored as is.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isOverseasTermsAgreed",
        )

    @Suppress("ktlint:standard:max-line-length")
    override fun fromJson(reader: JsonReader): UserAuthResultData {
        // Errors accumulate here instead of ending the parse at the first problem, so one
        // exception can report every bad field; each add call returns the set that replaces this
        // one.
        var errors: Set<String> = emptySet()
        // Every property starts null, so after the loop a null means the key was absent or held
        // null.
        var type: Int? = null
        var userId: String? = null
        var realName: String? = null
        var birthday: String? = null
        var idCardNumber: String? = null
        var frontImage: String? = null
        var backImage: String? = null
        var bankbookImage: String? = null
        var passportImage: String? = null
        var address: String? = null
        var account: String? = null
        var bankCode: String? = null
        var branchCode: String? = null
        var passportNumber: String? = null
        var swiftCode: String? = null
        var reason: String? = null
        var status: UserAuthStatus? = null
        var isOverseasTermsAgreed: Boolean? = null
        // A null "status" is already reported, so it is not reported again as missing
        var statusWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 without consuming the name
            // when nothing matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both skips: its name is still pending, and its value,
                    // which may be a whole object or array, must be consumed before the next name
                    // can be read.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one.
                0 -> {
                    type = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    idCardNumber = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    frontImage = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    backImage = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    bankbookImage = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    passportImage = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    account = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    bankCode = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    branchCode = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    passportNumber = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    swiftCode = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    val value = userAuthStatusAtUserAuthStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        // An error is never removed, so a second, valid "status" key later in the
                        // object cannot rescue the parse.
                        errors = UnexpectedNullErrors.add("status", "status", reader, errors)
                        statusWasNull = true
                    } else {
                        status = value
                    }
                }

                17 -> {
                    isOverseasTermsAgreed = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so it sees the whole object. Example: {"type":1} has no
        // status and gets one missing-property error, then throws below.
        if (!statusWasNull && status == null) {
            errors = MissingPropertyErrors.add("status", "status", reader, errors)
        }
        // Any entry aborts the parse; the messages are joined with newlines into one exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means status was neither null nor missing, so the !! below cannot fire;
        // every other field is passed on as read, nulls included.
        return UserAuthResultData(
            type = type,
            userId = userId,
            realName = realName,
            birthday = birthday,
            idCardNumber = idCardNumber,
            frontImage = frontImage,
            backImage = backImage,
            bandBookImage = bankbookImage,
            passportImage = passportImage,
            address = address,
            account = account,
            bankCode = bankCode,
            divisionCode = branchCode,
            passportNumber = passportNumber,
            swiftCode = swiftCode,
            reason = reason,
            status = status!!,
            isOverseasTermsAgreed = isOverseasTermsAgreed,
        )
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun toJson(
        writer: JsonWriter,
        value_: UserAuthResultData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen keys are written in options order, including keys whose value is null;
        // whether such a key appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("id_card_no")
        nullableStringAdapter.toJson(writer, value_.idCardNumber)
        writer.name("front_img_url")
        nullableStringAdapter.toJson(writer, value_.frontImage)
        writer.name("back_img_url")
        nullableStringAdapter.toJson(writer, value_.backImage)
        writer.name("bankbook_img_url")
        nullableStringAdapter.toJson(writer, value_.bandBookImage)
        writer.name("passport_img_url")
        nullableStringAdapter.toJson(writer, value_.passportImage)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("account")
        nullableStringAdapter.toJson(writer, value_.account)
        writer.name("bank_code")
        nullableStringAdapter.toJson(writer, value_.bankCode)
        writer.name("branch_code")
        nullableStringAdapter.toJson(writer, value_.divisionCode)
        writer.name("passport_no")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.name("swift_code")
        nullableStringAdapter.toJson(writer, value_.swiftCode)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("status")
        // status is written through the same qualified adapter that reads it.
        userAuthStatusAtUserAuthStatusTypeAdapter.toJson(writer, value_.status)
        writer.name("is_agree_kyc")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.isOverseasTermsAgreed)
        writer.endObject()
    }

    /**
     * 50 is only a starting capacity; GeneratedJsonAdapter(UserAuthResultData) is 40 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserAuthResultData").append(')')
    }
}
