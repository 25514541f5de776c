/*
 * Converts MessageRandomGiftInfo to and from JSON with Moshi, using the keys name, img_url and
 * img_type. One String adapter serves both text fields and one Int adapter serves img_type, and
 * both are looked up from the Moshi passed to the constructor. fromJson reads keys in any order
 * and records an error for each of the three fields that is null. After the object ends, it also
 * records a missing-property error for each field that was neither seen nor already reported as
 * null. If any error exists, it throws one JsonDataException with the messages joined by newlines.
 * toJson writes the three keys in declaration order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class MessageRandomGiftInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRandomGiftInfo>() {
    /**
     * Index 0 is name, 1 is img_url and 2 is img_type; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "img_url", "img_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        setOf(), "imgType")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MessageRandomGiftInfo").append(')') }

    override
        fun fromJson(reader: JsonReader): com.pk.data.network.socket.response.MessageRandomGiftInfo {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var name: String? = null
        var imgUrl: String? = null
        var imgType: Int? = null
        // set when a field was present but null, so it is not also reported as missing
        var nameWasNull = false
        var imgUrlWasNull = false
        var imgTypeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The error helper receives both the Kotlin property name and the JSON
                        // key, and the set it returns replaces errors.
                        errors = UnexpectedNullErrors.add("imgUrl", "img_url", reader, errors)
                        imgUrlWasNull = true
                    } else {
                        imgUrl = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("imgType", "img_type", reader, errors)
                        imgTypeWasNull = true
                    } else {
                        imgType = value
                    }
                }
                -1 -> {
                    // An unknown key such as "price" has its name and value skipped together, so
                    // the next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"Rose","img_type":1}, only img_url gets a missing-property error. A name
        // given as null was already reported above, so it is not reported again here.
        if (!nameWasNull && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!imgUrlWasNull && imgUrl == null) {
            errors = MissingPropertyErrors.add("imgUrl", "img_url", reader, errors)
        }
        if (imgType == null && !imgTypeWasNull) {
            errors = MissingPropertyErrors.add("imgType", "img_type", reader, errors)
        }
        // All errors are gathered before throwing, so a payload that lacks both img_url and
        // img_type reports both in one message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The three assertions hold at this point, because a null or absent field would have added
        // an error and thrown above.
        return com.pk.data.network.socket.response.MessageRandomGiftInfo(name!!, imgUrl!!, imgType!!)
    }

    override
        fun toJson(writer: JsonWriter, value_: com.pk.data.network.socket.response.MessageRandomGiftInfo?) {
        // A null value is rejected with NullPointerException rather than being written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("img_url")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("img_type")
        intAdapter.toJson(writer, value_.imgType)
        writer.endObject()
    }
}
