/*
 * Converts ReceiverInfo to and from a JSON object whose only recognised key is nickname; all other
 * keys are skipped. An explicit null and an absent nickname are reported as different errors, and
 * either one makes fromJson throw a JsonDataException after the object is fully read.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BroadcastGiftData_ReceiverInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BroadcastGiftData.ReceiverInfo>() {

    /**
     * With one entry, selectName returns only 0 for nickname or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickname")

    override fun fromJson(reader: JsonReader): BroadcastGiftData.ReceiverInfo {
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var nickname: String? = null
        var nicknameWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // nickname (nickname: String)
                    val value = stringAdapter.fromJson(reader)
                    // The nickname flag keeps an explicit null from also being reported as absent
                    // in the check after the loop.
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "nickname", "nickname", reader, missingProperty
                        )
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }
            }
        }
        reader.endObject()

        // report non-null properties that were absent
        if (nickname == null && !nicknameWasNull) {
            missingProperty =
                MissingPropertyErrors.add("nickname", "nickname", reader, missingProperty)
        }

        // Examples: {} throws with one missing entry, and {"nickname": null} throws with one
        // unexpected-null entry. {"nickname": "a", "x": 1} returns ReceiverInfo("a").
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The !! holds because a null nickname always leaves an entry in the set, and a non-empty
        // set throws above.
        return BroadcastGiftData.ReceiverInfo(nickname!!)
    }

    override fun toJson(writer: JsonWriter, value: BroadcastGiftData.ReceiverInfo?) {
        // A null value is refused; to write JSON null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BroadcastGiftData.ReceiverInfo)"
}
