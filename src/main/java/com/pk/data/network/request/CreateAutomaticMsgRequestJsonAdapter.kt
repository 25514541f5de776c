/*
 * Converts CreateAutomaticMsgRequest to and from a JSON object with the single key content.
 * Reading ignores every other key and then throws a JsonDataException if content was null or
 * absent. Writing emits exactly that one key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CreateAutomaticMsgRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAutomaticMsgRequest>() {

    /**
     * With only one name, selectName returns 0 for content and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): CreateAutomaticMsgRequest {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<Throwable> = emptySet()
        var content: String? = null
        var contentWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated content key overwrites the earlier value, but a null at any
                    // occurrence still makes the read fail.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    } else {
                        content = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {} gives one missing-property error and {"content":null} gives one
        // unexpected-null error, never both for the same input.
        if (content == null && !contentWasNull) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This line is reached only when content was read as non-null, so the assertion holds.
        return CreateAutomaticMsgRequest(content!!)
    }

    override fun toJson(writer: JsonWriter, value: CreateAutomaticMsgRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // The reader skips unknown keys, so output from this method reads back to an equal
        // request.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateAutomaticMsgRequest)"
}
