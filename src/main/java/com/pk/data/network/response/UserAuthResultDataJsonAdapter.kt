package com.pk.data.network.response

import b30.h_2

import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes UserAuthResultData. Only "status" is required; every other field may be absent
 * or null.
 */
class UserAuthResultDataJsonAdapter(
    moshi: e0_2,
) : s_2<UserAuthResultData>() {
    /**
     * The order of these JSON names must match the numbered branches in c(): "type" is 0 and
     * "is_agree_kyc" is 17. Inserting or reordering a name means renumbering those branches.
     */
    private val options: w_2.a_2 =
        w_2.a_2.a(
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
     * The last argument is the Kotlin property name, not the JSON key, for example "type" here and
     * "userId" below.
     */
    private val nullableIntAdapter: s_2<Int?> =
        moshi.d(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    /**
     * A single nullable String adapter is shared by all sixteen string fields, so it is looked up
     * once.
     */
    private val nullableStringAdapter: s_2<String?> =
        moshi.d(
            String::class.java,
            emptySet(),
            "userId",
        )

    /**
     * The status value is read through the UserAuthStatusType qualifier, not a plain
     * UserAuthStatus adapter.
     */
    private val userAuthStatusAtUserAuthStatusTypeAdapter: s_2<UserAuthStatus> =
        moshi.d(
            UserAuthStatus::class.java,
            setOf(UserAuthStatusType()),
            "status",
        )

    /**
     * "is_agree_kyc" maps to isOverseasTermsAgreed and goes through the OptionalBooleanType
     * qualifier.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: s_2<Boolean?> =
        moshi.d(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isOverseasTermsAgreed",
        )

    @Suppress("ktlint:standard:max-line-length")
    override fun c(reader: w_2): UserAuthResultData {
        var errors: Set<Any> = emptySet()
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
        reader.c()
        while (reader.q()) {
            // The branch number is the position of the matched name in options.
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                // Each optional field is just assigned, so a repeated key overwrites the earlier
                // value.
                0 -> {
                    type = nullableIntAdapter.c(reader)
                }

                1 -> {
                    userId = nullableStringAdapter.c(reader)
                }

                2 -> {
                    realName = nullableStringAdapter.c(reader)
                }

                3 -> {
                    birthday = nullableStringAdapter.c(reader)
                }

                4 -> {
                    idCardNumber = nullableStringAdapter.c(reader)
                }

                5 -> {
                    frontImage = nullableStringAdapter.c(reader)
                }

                6 -> {
                    backImage = nullableStringAdapter.c(reader)
                }

                7 -> {
                    bankbookImage = nullableStringAdapter.c(reader)
                }

                8 -> {
                    passportImage = nullableStringAdapter.c(reader)
                }

                9 -> {
                    address = nullableStringAdapter.c(reader)
                }

                10 -> {
                    account = nullableStringAdapter.c(reader)
                }

                11 -> {
                    bankCode = nullableStringAdapter.c(reader)
                }

                12 -> {
                    branchCode = nullableStringAdapter.c(reader)
                }

                13 -> {
                    passportNumber = nullableStringAdapter.c(reader)
                }

                14 -> {
                    swiftCode = nullableStringAdapter.c(reader)
                }

                15 -> {
                    reason = nullableStringAdapter.c(reader)
                }

                16 -> {
                    // Status is the only field checked for null, because the constructor requires
                    // a non-null UserAuthStatus.
                    val value = userAuthStatusAtUserAuthStatusTypeAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("status", "status", reader, errors)
                        // This flag stops the same field from being reported a second time by the
                        // check after the loop.
                        statusWasNull = true
                    } else {
                        status = value
                    }
                }

                17 -> {
                    isOverseasTermsAgreed = nullableBooleanAtOptionalBooleanTypeAdapter.c(reader)
                }
            }
        }
        reader.j()
        // This check covers a status key that was never present, as opposed to one that was
        // present but null.
        if (!statusWasNull && status == null) {
            errors = d8.a_2.a("status", "status", reader, errors)
        }
        // The error text is one line per collected problem, joined with "\n".
        if (errors.size != 0) {
            throw m_2(errors.joinToString("\n"))
        }
        // Reaching here means no error was recorded, and that requires status to be non-null, so
        // the !! cannot fail.
        return UserAuthResultData(
            type = type,
            userId = userId,
            realName = realName,
            birthday = birthday,
            idCardNumber = idCardNumber,
            frontImage = frontImage,
            backImage = backImage,
            bankbookImage = bankbookImage,
            passportImage = passportImage,
            address = address,
            account = account,
            bankCode = bankCode,
            branchCode = branchCode,
            passportNumber = passportNumber,
            swiftCode = swiftCode,
            reason = reason,
            status = status!!,
            isOverseasTermsAgreed = isOverseasTermsAgreed,
        )
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun g(
        writer: b0_2,
        value_: UserAuthResultData?,
    ) {
        // A null object is rejected outright, not written as JSON null.
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("type")
        nullableIntAdapter.g(writer, value_.type)
        writer.u("user_id")
        nullableStringAdapter.g(writer, value_.userId)
        writer.u("name")
        nullableStringAdapter.g(writer, value_.realName)
        writer.u("birthday")
        nullableStringAdapter.g(writer, value_.birthday)
        writer.u("id_card_no")
        nullableStringAdapter.g(writer, value_.idCardNumber)
        writer.u("front_img_url")
        nullableStringAdapter.g(writer, value_.frontImage)
        writer.u("back_img_url")
        nullableStringAdapter.g(writer, value_.backImage)
        writer.u("bankbook_img_url")
        nullableStringAdapter.g(writer, value_.bankbookImage)
        writer.u("passport_img_url")
        nullableStringAdapter.g(writer, value_.passportImage)
        writer.u("address")
        nullableStringAdapter.g(writer, value_.address)
        writer.u("account")
        nullableStringAdapter.g(writer, value_.account)
        writer.u("bank_code")
        nullableStringAdapter.g(writer, value_.bankCode)
        writer.u("branch_code")
        nullableStringAdapter.g(writer, value_.branchCode)
        writer.u("passport_no")
        nullableStringAdapter.g(writer, value_.passportNumber)
        writer.u("swift_code")
        nullableStringAdapter.g(writer, value_.swiftCode)
        writer.u("memo")
        nullableStringAdapter.g(writer, value_.reason)
        writer.u("status")
        userAuthStatusAtUserAuthStatusTypeAdapter.g(writer, value_.status)
        writer.u("is_agree_kyc")
        nullableBooleanAtOptionalBooleanTypeAdapter.g(writer, value_.isOverseasTermsAgreed)
        writer.s()
    }

    /**
     * The capacity 50 is only a size hint for the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserAuthResultData").append(')')
    }
}
