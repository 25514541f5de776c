/*
 * Converts DecorationMeta to and from a JSON object with "type" and "id" keys. The adapters for
 * each value are obtained from the Moshi instance once, at construction. fromJson walks the object
 * once, matching each key against a prebuilt options table. It records explicit nulls and absent
 * keys in one error set and throws them together after the object is closed. toJson writes both
 * keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("RedundantVisibilityModifier")
public class DecorationMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecorationMeta>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must be reordered along with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    /**
     * The DecorationCategoryType qualifier makes Moshi return the adapter registered for that
     * annotation, not a plain enum adapter.
     */
    private val decorationCategoryAtDecorationCategoryTypeAdapter:
            JsonAdapter<DecorationCategory> =
            moshi.adapter(DecorationCategory::class.java,
                setOf(DecorationCategoryType()), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    public override fun fromJson(reader: JsonReader): DecorationMeta {
        // All problems are collected and reported together at the end
        var errors: Set<String> = emptySet()
        var type: DecorationCategory? = null
        // These flags tell an explicit JSON null, which is already reported, apart from an absent
        // key, so each field gets at most one error.
        var typeWasNull = false
        var id: String? = null
        var idWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    val value = decorationCategoryAtDecorationCategoryTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }

                1 -> {
                    // id
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName, or the reader would be left on the
                    // unknown value and the next hasNext/selectName would misread it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"id":"a"}, type stays null with its flag false, so a missing-property
        // error is added for it.
        if (type == null && !typeWasNull) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (id == null && !idWasNull) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // Every collected problem goes into one exception, one per line; for {"type":null}
            // that is a null error for type and a missing error for id.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! are reached only when each field is non-null, because a null field always adds
        // either a null error or a missing error and would have thrown above.
        return DecorationMeta(
            type = type!!,
            id = id!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: DecorationMeta?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        decorationCategoryAtDecorationCategoryTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("DecorationMeta").append(')') }
}
