/*
 * Reads and writes a ReplyGuildApplicationRequest as a JSON object with "user_id" mapped to userId
 * and "agree" mapped to agree. Each key is parsed by its own adapter taken from the Moshi
 * instance. Null and missing keys are collected as errors and thrown together after the object
 * ends. toJson writes user_id first and agree second.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReplyGuildApplicationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyGuildApplicationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "agree")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Moshi resolves this through the adapter registered for the BooleanType qualifier, so the
     * JSON form of agree is whatever that adapter reads and writes. The primitive boolean class is
     * used as the target type.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "agree")

    override fun fromJson(reader: JsonReader): ReplyGuildApplicationRequest {
        // Every error is collected first and reported together after the object is read
        var errors = emptySet<String>()
        var userId: String? = null
        // Boxed so that null can mean "not seen yet" while false stays a real answer.
        var agree: Boolean? = null
        var userIdWasNull = false
        var agreeWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = result
                    }
                }
                1 -> {
                    val result = this.booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("agree", "agree", reader, errors)
                        agreeWasNull = true
                    } else {
                        agree = result
                    }
                }
            }
        }
        reader.endObject()
        // For {"agree": true}, only userId fails here, giving a single missing-property error for
        // user_id.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (agree == null && !agreeWasNull) {
            errors = MissingPropertyErrors.add("agree", "agree", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! are safe, since reaching this line means neither field produced an error.
        return ReplyGuildApplicationRequest(userId!!, agree!!)
    }

    override fun toJson(writer: JsonWriter, value: ReplyGuildApplicationRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("user_id")
            this.stringAdapter.toJson(writer, value.userId)
            writer.name("agree")
            this.booleanAtBooleanTypeAdapter.toJson(writer, value.agree)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReplyGuildApplicationRequest)"
    }
}
