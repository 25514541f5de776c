/*
 * Converts between WelcomeMessageData and JSON objects keyed welcome_msg, voice and voice_len.
 * fromJson reads the keys in any order, sending the two text values through one String adapter and
 * the length through an Int adapter. It also tracks whether each key arrived as null. After the
 * object closes it records keys never seen, and any recorded problem aborts with one
 * JsonDataException. toJson writes the three keys back in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class WelcomeMessageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomeMessageData>() {
    /**
     * Positions 0, 1 and 2 select the when branches for welcome_msg, voice and voice_len.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("welcome_msg", "voice", "voice_len")
    /**
     * Shared by welcomeMessage and voice, though only the first name is passed when it is looked
     * up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "welcomeMessage")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "voiceLen")

    override fun toString(): String = "GeneratedJsonAdapter(WelcomeMessageData)"

    override fun fromJson(reader: JsonReader): WelcomeMessageData {
        // Problems are collected here and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        var welcomeMessage: String? = null
        var voice: String? = null
        var voiceLen: Int? = null
        // These flags let a key sent as null be reported once as an unexpected null, not again as
        // missing.
        var welcomeMessageNull: Boolean = false
        var voiceNull: Boolean = false
        var voiceLenNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("welcomeMessage", "welcome_msg", reader, errors)
                        welcomeMessageNull = true
                    } else {
                        welcomeMessage = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voice", "voice", reader, errors)
                        voiceNull = true
                    } else {
                        voice = value
                    }
                }
                2 -> {
                    // A voice_len of null sets voiceLenNull; for {"welcome_msg":"hi","voice":"a"}
                    // the key is simply absent, so the check after the loop records it as missing.
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voiceLen", "voice_len", reader, errors)
                        voiceLenNull = true
                    } else {
                        voiceLen = value
                    }
                }
                -1 -> {
                    // An unmatched name and its value are both skipped, so the next hasNext and
                    // selectName start at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!welcomeMessageNull && welcomeMessage == null) {
            errors = MissingPropertyErrors.add("welcomeMessage", "welcome_msg", reader, errors)
        }
        if (!voiceNull && voice == null) {
            errors = MissingPropertyErrors.add("voice", "voice", reader, errors)
        }
        // Same test as the two above with the operands swapped: missing means never assigned and
        // never flagged as null.
        if (voiceLen == null && !voiceLenNull) {
            errors = MissingPropertyErrors.add("voiceLen", "voice_len", reader, errors)
        }
        // Any entry, whether null or missing, aborts the read; no partial object is returned.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The casts depend on the error check above; a field left null here would make its cast
        // throw.
        return WelcomeMessageData(
            welcomeMessage = welcomeMessage as String,
            voice = voice as String,
            voiceLen = voiceLen as Int
        )
    }

    override fun toJson(writer: JsonWriter, value_: WelcomeMessageData?) {
        // Writing null is refused; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("welcome_msg")
        stringAdapter.toJson(writer, value_.welcomeMessage)
        writer.name("voice")
        stringAdapter.toJson(writer, value_.voice)
        writer.name("voice_len")
        intAdapter.toJson(writer, value_.voiceLen)
        writer.endObject()
    }
}
