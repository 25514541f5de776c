/*
 * Reads and writes the FeedSkillData JSON object with Moshi. fromJson matches each key to a
 * position in options and reads its value with a shared delegate adapter. It stores the result in
 * a local, noting keys that held null where a value is required. After the object closes it adds
 * an error for each required key never seen, then either throws one JsonDataException listing
 * every problem or builds FeedSkillData. toJson writes all ten keys back in the same fixed order.
 * The delegates are looked up from Moshi once per adapter instance.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class FeedSkillDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedSkillData>() {
    /**
     * Position in this list is what selectName returns, so reordering names here means renumbering
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_skill_id",
        "name",
        "unit",
        "diamond",
        "trial",
        "app_icon",
        "personal_img",
        "tag_icon",
        "thumb"
    )

    /**
     * Shared by id, user_skill_id and diamond; the "id" argument only labels Moshi lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by name and unit, which must both be non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Requested with the BooleanType qualifier, so the trial value is read and written by
     * whichever adapter is registered for it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "trial"
        )

    /**
     * Used for the four optional keys app_icon, personal_img, tag_icon and thumb, where null is
     * kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appIcon")

    override fun toString(): String = "GeneratedJsonAdapter(FeedSkillData)"

    override fun fromJson(reader: JsonReader): FeedSkillData? {
        // The locals follow option order: intValue is id, intValue2 userSkillId, stringValue name,
        // stringValue2 unit, intValue3 diamond, booleanValue trial, and stringValue3 to
        // stringValue6 are the four optional strings.
        var intValue: Int? = null
        var intValue2: Int? = null
        var stringValue: String? = null
        var stringValue2: String? = null
        var intValue3: Int? = null
        var booleanValue: Boolean? = null
        var stringValue3: String? = null
        var stringValue4: String? = null
        var stringValue5: String? = null
        var stringValue6: String? = null
        // Each Found flag is set only when its required key held null. That error is already
        // recorded, so the missing-property checks after the loop skip that field.
        var intFound = false
        var intFound2 = false
        var stringFound = false
        var stringFound2 = false
        var intFound3 = false
        var booleanFound = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so it must be skipped before
                    // its value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, but an error recorded for an
                    // earlier null is kept.
                    val fromJson = intAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        intFound = true
                    } else {
                        intValue = fromJson
                    }
                }

                1 -> {
                    val fromJson = intAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("userSkillId", "user_skill_id", reader, errors)
                        intFound2 = true
                    } else {
                        intValue2 = fromJson
                    }
                }

                2 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        stringFound = true
                    } else {
                        stringValue = fromJson
                    }
                }

                3 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("unit", "unit", reader, errors)
                        stringFound2 = true
                    } else {
                        stringValue2 = fromJson
                    }
                }

                4 -> {
                    val fromJson = intAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("diamond", "diamond", reader, errors)
                        intFound3 = true
                    } else {
                        intValue3 = fromJson
                    }
                }

                5 -> {
                    val fromJson = booleanAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("trial", "trial", reader, errors)
                        booleanFound = true
                    } else {
                        booleanValue = fromJson
                    }
                }

                // Optional keys have no null check, so a null or absent key leaves the local null.
                6 -> stringValue3 = nullableStringAdapter.fromJson(reader)
                7 -> stringValue4 = nullableStringAdapter.fromJson(reader)
                8 -> stringValue5 = nullableStringAdapter.fromJson(reader)
                9 -> stringValue6 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":1,"user_skill_id":2,"name":null,"unit":"u","trial":true} gets an
        // unexpected-null error for name (its flag skips the check below) and a missing error for
        // diamond, so both are thrown in one exception.
        if (!intFound && intValue == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!intFound2 && intValue2 == null) {
            errors = MissingPropertyErrors.add("userSkillId", "user_skill_id", reader, errors)
        }
        if (!stringFound && stringValue == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!stringFound2 && stringValue2 == null) {
            errors = MissingPropertyErrors.add("unit", "unit", reader, errors)
        }
        if (!intFound3 && intValue3 == null) {
            errors = MissingPropertyErrors.add("diamond", "diamond", reader, errors)
        }
        if (!booleanFound && booleanValue == null) {
            errors = MissingPropertyErrors.add("trial", "trial", reader, errors)
        }
        // All problems are reported at once, one per line. When errors is empty, every required
        // local is non-null, so the !! calls below cannot throw.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Named arguments pass all ten properties, so the constructor's null defaults are never
        // used here.
        return FeedSkillData(
            id = intValue!!,
            userSkillId = intValue2!!,
            name = stringValue!!,
            unit = stringValue2!!,
            diamond = intValue3!!,
            trial = booleanValue!!,
            appIcon = stringValue3,
            squareAppIcon = stringValue4,
            tagIcon = stringValue5,
            imageUrl = stringValue6
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedSkillData?) {
        // A null value is refused; writing null requires wrapping this adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("user_skill_id"); intAdapter.toJson(writer, value.userSkillId)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("unit"); stringAdapter.toJson(writer, value.unit)
        writer.name("diamond"); intAdapter.toJson(writer, value.diamond)
        writer.name("trial"); booleanAdapter.toJson(writer, value.trial)
        // With Moshi's JsonWriter, a null optional value drops its key unless serializeNulls is
        // enabled.
        writer.name("app_icon"); nullableStringAdapter.toJson(writer, value.appIcon)
        writer.name("personal_img"); nullableStringAdapter.toJson(writer, value.squareAppIcon)
        writer.name("tag_icon"); nullableStringAdapter.toJson(writer, value.tagIcon)
        writer.name("thumb"); nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
