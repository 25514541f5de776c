/*
 * Converts a ReplyGuildInvitationRequest to and from a JSON object with Moshi, mapping "invite_id"
 * to id and "agree" to agree. fromJson reads the keys in any order and ignores unknown ones. A
 * null or missing value becomes an error, and all errors are thrown together as one
 * JsonDataException. toJson always emits both keys.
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

class ReplyGuildInvitationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyGuildInvitationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invite_id", "agree")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Looked up with the BooleanType qualifier, so agree goes through whichever adapter the Moshi
     * instance has for that annotation rather than a plain boolean adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "agree")

    override fun fromJson(reader: JsonReader): ReplyGuildInvitationRequest {
        // Every error is collected first and reported together after the object is read
        var errors = emptySet<String>()
        var id: String? = null
        var agree: Boolean? = null
        var idWasNull = false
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
                        errors = UnexpectedNullErrors.add("id", "invite_id", reader, errors)
                        idWasNull = true
                    } else {
                        id = result
                    }
                }
                1 -> {
                    // A JSON null here is recorded instead of thrown at once, so an error in
                    // invite_id is reported in the same exception.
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
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "invite_id", reader, errors)
        }
        // The wasNull flag separates "present but null" from "absent"; an object with no agree key
        // gets exactly one missing-property error.
        if (agree == null && !agreeWasNull) {
            errors = MissingPropertyErrors.add("agree", "agree", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with an empty error set, which guarantees that both id and agree are
        // non-null.
        return ReplyGuildInvitationRequest(id!!, agree!!)
    }

    override fun toJson(writer: JsonWriter, value: ReplyGuildInvitationRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("invite_id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("agree")
            this.booleanAtBooleanTypeAdapter.toJson(writer, value.agree)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReplyGuildInvitationRequest)"
    }
}
