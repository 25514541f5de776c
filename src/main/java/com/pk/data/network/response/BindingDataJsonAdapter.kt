/*
 * Converts between BindingData and JSON objects with "is_binding", "uid" and "type" keys.
 * is_binding and uid are required and reported like the fields of the other adapters, while type
 * is optional and never adds an error. Boolean and type values go through Moshi adapters looked up
 * with qualifier annotations. Their accepted JSON forms therefore depend on the adapters
 * registered for BooleanType and AccountBindingQualifier.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AccountBindingQualifier
import com.pk.data.serialize.AccountBindingType as AccountBinding
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("unused")
class BindingDataJsonAdapter(moshi: Moshi) : JsonAdapter<BindingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_binding", "uid", "type")

    /**
     * Asks Moshi for a primitive boolean adapter qualified by BooleanType, so is_binding is parsed
     * and written by the adapter registered for that qualifier rather than by the plain boolean
     * one.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isBound")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "uid")

    /**
     * Declared as nullable because its result is stored directly into the optional type field.
     */
    private val nullableAccountBindingAtAccountBindingQualifierAdapter:
            JsonAdapter<AccountBinding?> = moshi.adapter<AccountBinding?>(AccountBinding::class.java,
        setOf(AccountBindingQualifier()), "type")

    override fun fromJson(reader: JsonReader): BindingData {
        // Errors are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var isBound: Boolean? = null
        var uid: String? = null
        // type has no WasNull flag and no missing-property check: an absent key, or any null that
        // the adapter returns, leaves it null.
        var type: AccountBinding? = null
        var isBoundWasNull = false
        var uidWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isBound", "is_binding", reader, errors)
                        isBoundWasNull = true
                    } else {
                        isBound = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("uid", "uid", reader, errors)
                        uidWasNull = true
                    } else {
                        uid = value
                    }
                }
                2 -> type = nullableAccountBindingAtAccountBindingQualifierAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uid":"x"} fails only here, while {"is_binding":null,"uid":"x"} was already
        // flagged in the loop and skips this check.
        if (!isBoundWasNull && isBound == null) {
            errors = MissingPropertyErrors.add("isBound", "is_binding", reader, errors)
        }
        if (!uidWasNull && uid == null) {
            errors = MissingPropertyErrors.add("uid", "uid", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is reached only with no errors, so isBound and uid are non-null; type passes
        // through as read.
        return BindingData(
            isBound = isBound!!,
            uid = uid!!,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: BindingData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_binding")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isBound)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("type")
        // type is written even when it is null; the JSON that produces is up to the qualified
        // adapter.
        nullableAccountBindingAtAccountBindingQualifierAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BindingData").append(')')
    }
}
