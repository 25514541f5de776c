/*
 * Converts UserAuthRequest to and from JSON with Moshi, mapping snake_case keys such as
 * "bank_code" and "is_agree_kyc" to the Kotlin properties. Reading walks the object once, matches
 * each key against a fixed option list, keeps each value in a local and skips unknown keys. Seven
 * values, "type" through "branch_code", must be present and non-null. Seven optional strings are
 * tracked in a bit mask so that absent ones can fall back to constructor defaults. The agreement
 * flag is read by an adapter chosen through the OptionalBooleanType qualifier, and writing emits
 * all fifteen keys in a fixed order.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



import kotlin.jvm.internal.DefaultConstructorMarker




internal class UserAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserAuthRequest>() {
    /**
     * Key order matters: selectName returns a key's index in this list, and the branches 0 to 14
     * in fromJson depend on exactly these positions, so inserting a key means renumbering both the
     * branches and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "name",
            "birthday",
            "address",
            "account",
            "bank_code",
            "branch_code",
            "id_card_no",
            "front_img_url",
            "back_img_url",
            "bankbook_img_url",
            "passport_img_url",
            "passport_no",
            "swift_code",
            "is_agree_kyc",
        )

    /**
     * Looked up with the primitive int class, so JSON numbers decode to Int; the last argument
     * names the property for Moshi's lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "areaType")

    /**
     * Shared by the six required string properties; although its declared type is non-null,
     * fromJson still checks every result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by the seven optional string properties, whose JSON nulls are stored as they are,
     * without any error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idCardNumber")

    /**
     * Uses the boxed Boolean class with the OptionalBooleanType qualifier, so Moshi supplies the
     * adapter registered for that qualifier; its result is stored without a null check.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "overseasTermsAgreed",
        )

    /**
     * Collects every missing-property or null-property error before throwing, so one
     * JsonDataException can list several problems, one per line.
     */
    override fun fromJson(reader: JsonReader): UserAuthRequest {
        // Each helper call returns the set with one more message, and nothing is thrown until the
        // whole object has been read.
        var errors: Set<String> = emptySet()
        var areaType: Int? = null
        var name: String? = null
        var birthday: String? = null
        var address: String? = null
        var bankAccount: String? = null
        var bankCode: String? = null
        var branchCode: String? = null
        var idCardNumber: String? = null
        var fontImage: String? = null
        var backImage: String? = null
        var bankCoverImage: String? = null
        var passportImage: String? = null
        var passportNumber: String? = null
        var swiftCode: String? = null
        var overseasTermsAgreed: Boolean? = null
        // Bits 7..13 are cleared as the optional properties are read; set bits select constructor defaults
        var mask0 = -1
        // Set to 1 when the matching required property was present but null
        var mask1 = 0
        // mask2 to mask7 do the same for name, birthday, address, account, bank_code and
        // branch_code, in that order.
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0
        var mask7 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option list are consumed together with their value, so
                    // extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here does not stop parsing: the error is recorded, and mask1 stops
                    // the later missing-property check from reporting "type" a second time.
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("areaType", "type", reader, errors)
                        mask1 = 1
                    } else {
                        areaType = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        mask2 = 1
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("birthday", "birthday", reader, errors)
                        mask3 = 1
                    } else {
                        birthday = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("address", "address", reader, errors)
                        mask4 = 1
                    } else {
                        address = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("bankAccount", "account", reader, errors)
                        mask5 = 1
                    } else {
                        bankAccount = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("bankCode", "bank_code", reader, errors)
                        mask6 = 1
                    } else {
                        bankCode = value
                    }
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("branchCode", "branch_code", reader, errors)
                        mask7 = 1
                    } else {
                        branchCode = value
                    }
                }
                7 -> {
                    // Unlike the required branches, JSON null is an accepted value here; clearing
                    // bit 7 marks the key as supplied, so the constructor default is not used even
                    // when the value is null.
                    idCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    fontImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    backImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    bankCoverImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Same effect as the neighbouring branches, written with also: bit 11 is
                    // cleared once the value has been read.
                    passportImage = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x800.inv() }
                }
                12 -> {
                    passportNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    swiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // No mask bit is cleared for this key, so bit 14 of mask0 stays set whether or
                    // not "is_agree_kyc" appeared.
                    overseasTermsAgreed = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        // Each required property yields at most one error, because a key with a null value already
        // set its flag; for example {"type": null} gives only the unexpected-null message for
        // areaType.
        if (mask1 == 0 && areaType == null) {
            errors = MissingPropertyErrors.add("areaType", "type", reader, errors)
        }
        if (mask2 == 0 && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (mask3 == 0 && birthday == null) {
            errors = MissingPropertyErrors.add("birthday", "birthday", reader, errors)
        }
        if (mask4 == 0 && address == null) {
            errors = MissingPropertyErrors.add("address", "address", reader, errors)
        }
        if (mask5 == 0 && bankAccount == null) {
            errors = MissingPropertyErrors.add("bankAccount", "account", reader, errors)
        }
        if (mask6 == 0 && bankCode == null) {
            errors = MissingPropertyErrors.add("bankCode", "bank_code", reader, errors)
        }
        if (mask7 == 0 && branchCode == null) {
            errors = MissingPropertyErrors.add("branchCode", "branch_code", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // All collected messages go into one exception, one per line; for the input {} it
            // lists the seven required properties.
            throw JsonDataException(errors.joinToString("\n"))
        }
        return when {
            // 0xffffc07f is -1 with bits 7 to 13 cleared, so this branch runs only when all seven
            // optional string keys were seen, and the !! assertions cannot throw because any
            // missing required value already threw. If only "swift_code" is absent, mask0 is
            // 0xffffe07f and the reflective branch is taken.
            mask0 == 0xffffc07f.toInt() -> UserAuthRequest(
                areaType = areaType!!,
                name = name!!,
                birthday = birthday!!,
                address = address!!,
                bankAccount = bankAccount!!,
                bankCode = bankCode!!,
                branchCode = branchCode!!,
                idCardNumber = idCardNumber,
                fontImage = fontImage,
                backImage = backImage,
                bankCoverImage = bankCoverImage,
                passportImage = passportImage,
                passportNumber = passportNumber,
                swiftCode = swiftCode,
                overseasTermsAgreed = overseasTermsAgreed
            )
            else -> {
                // Missing optional properties take their defaults through the synthetic default-arguments constructor
                UserAuthRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).newInstance(
                    areaType!!,
                    name,
                    birthday,
                    address,
                    bankAccount,
                    bankCode,
                    branchCode,
                    idCardNumber,
                    fontImage,
                    backImage,
                    bankCoverImage,
                    passportImage,
                    passportNumber,
                    swiftCode,
                    overseasTermsAgreed,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserAuthRequest?) {
        // A null argument throws instead of being written as JSON null.
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Optional values are passed to their adapters even when null; whether a null value's key
        // appears in the output depends on the writer's settings. The key names match the ones
        // fromJson reads.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.areaType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("account")
        stringAdapter.toJson(writer, value.bankAccount)
        writer.name("bank_code")
        stringAdapter.toJson(writer, value.bankCode)
        writer.name("branch_code")
        stringAdapter.toJson(writer, value.branchCode)
        writer.name("id_card_no")
        nullableStringAdapter.toJson(writer, value.idCardNumber)
        writer.name("front_img_url")
        nullableStringAdapter.toJson(writer, value.fontImage)
        writer.name("back_img_url")
        nullableStringAdapter.toJson(writer, value.backImage)
        writer.name("bankbook_img_url")
        nullableStringAdapter.toJson(writer, value.bankCoverImage)
        writer.name("passport_img_url")
        nullableStringAdapter.toJson(writer, value.passportImage)
        writer.name("passport_no")
        nullableStringAdapter.toJson(writer, value.passportNumber)
        writer.name("swift_code")
        nullableStringAdapter.toJson(writer, value.swiftCode)
        writer.name("is_agree_kyc")
        // Written through the same qualified adapter that reads it, so that adapter decides how a
        // null or a boolean is encoded.
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.overseasTermsAgreed)
        writer.endObject()
    }

    /**
     * A descriptive label only; it has no effect on conversion.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserAuthRequest)"
}
