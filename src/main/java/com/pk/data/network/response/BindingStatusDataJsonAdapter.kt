/*
 * Turns a JSON object with boolean keys email and phone into BindingStatusData and back, reading
 * each value through the Boolean adapter Moshi supplies for the BooleanType qualifier. fromJson
 * walks the object once and records either a value or a null error for each key. It then adds a
 * message for each missing key and throws all of them together as one JsonDataException before it
 * builds the result. toJson writes both keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindingStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<BindingStatusData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone")
    /**
     * Both adapters are looked up with the same type and qualifier; only the last argument
     * differs, and it names the property in Moshi's messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isEmailBound")
    private val nullableBooleanAdapter1: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isPhoneBound")

    override fun fromJson(reader: JsonReader): BindingStatusData {
        // Every null or missing field is collected and reported together.
        var errors: Set<String?> = emptySet()
        // The NullReported flag stops a key that was present but null from being reported a second
        // time as missing after the loop.
        var isEmailBoundNullReported = false
        var isEmailBound: Boolean? = null
        var isPhoneBoundNullReported = false
        var isPhoneBound: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = nullableBooleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isEmailBound", "email", reader).message
                        isEmailBoundNullReported = true
                    } else {
                        // A repeated key overwrites the earlier value, but a null error already
                        // added stays in the set, so {"email": null, "email": true} still throws.
                        isEmailBound = value
                    }
                }
                1 -> {
                    val value = nullableBooleanAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isPhoneBound", "phone", reader).message
                        isPhoneBoundNullReported = true
                    } else {
                        isPhoneBound = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"email": null} adds an unexpected-null message for isEmailBound and sets its
        // flag, so only phone gets a missing message here, and both lines are thrown together.
        if (!isEmailBoundNullReported && isEmailBound == null) {
            errors = errors + Util.missingProperty("isEmailBound", "email", reader).message
        }
        if (!isPhoneBoundNullReported && isPhoneBound == null) {
            errors = errors + Util.missingProperty("isPhoneBound", "phone", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail here because each field left null has added an error above, so an
        // empty set means both values were read.
        return BindingStatusData(
            isEmailBound = isEmailBound!!,
            isPhoneBound = isPhoneBound!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BindingStatusData?) {
        // A null input is rejected instead of being written; callers who need a JSON null use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value.isEmailBound)
        writer.name("phone")
        nullableBooleanAdapter1.toJson(writer, value.isPhoneBound)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BindingStatusData").append(')')
    }
}
