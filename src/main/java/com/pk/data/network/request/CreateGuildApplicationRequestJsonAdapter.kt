/*
 * Converts CreateGuildApplicationRequest to and from a JSON object with the keys "name" and "type"
 * using Moshi. Reading walks the object once, routes each key through options to a nested string
 * or string-list adapter, and skips unknown keys. Explicit nulls and absent keys are gathered into
 * one error set instead of failing on the first, and that set is checked only after the whole
 * object is consumed. Writing emits both keys in a fixed order and needs a non-null value.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CreateGuildApplicationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateGuildApplicationRequest>() {
    /**
     * Index order here fixes the when branches in fromJson: 0 is "name", 1 is "type".
     */
    private val options = JsonReader.Options.of("name", "type")

    /**
     * Both delegate adapters are resolved once at construction and reused for every read and
     * write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "typeIds")

    override fun toString() = "GeneratedJsonAdapter(CreateGuildApplicationRequest)"

    override fun fromJson(reader: JsonReader): CreateGuildApplicationRequest {
        var name: String? = null
        var typeIds: List<String>? = null
        var nameSet = false
        var typeIdsSet = false
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val nameTmp = stringAdapter.fromJson(reader)
                    if (nameTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("name", "name", reader, errorMessage)
                        // Marking the field set here keeps the missing-key check after endObject
                        // from adding a second error for the same key.
                        nameSet = true
                    } else name = nameTmp
                }
                1 -> {
                    val typeIdsTmp = listOfNullableEAdapter.fromJson(reader)
                    if (typeIdsTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("typeIds", "type", reader, errorMessage)
                        typeIdsSet = true
                    } else typeIds = typeIdsTmp
                }
            }
        }
        reader.endObject()
        // Only a key that never appeared reaches this check; for example {"type": []} adds one
        // missing-property error, for "name".
        if ((name == null && !nameSet)) {
            errorMessage = MissingPropertyErrors.add("name", "name", reader, errorMessage)
        }
        if ((typeIds == null && !typeIdsSet)) {
            errorMessage = MissingPropertyErrors.add("typeIds", "type", reader, errorMessage)
        }
        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }
        // The !! cannot fail here, because any null field left an error and the throw above ran.
        return CreateGuildApplicationRequest(
            name = name!!,
            typeIds = typeIds!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateGuildApplicationRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        listOfNullableEAdapter.toJson(writer, value.typeIds)
        writer.endObject()
    }
}
