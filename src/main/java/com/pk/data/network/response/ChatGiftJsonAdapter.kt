/*
 * Reads and writes ChatGift for Moshi, mapping the JSON keys is_enable and gift onto
 * canSendChatGift and info. fromJson reads each key through a delegate adapter and skips unknown
 * keys. It gathers absent or null fields into one set, which, if non-empty, becomes a single
 * JsonDataException. toJson writes both keys in order and refuses a null value.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ChatGiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatGift>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_enable", "gift")

    /**
     * This adapter is requested with the BooleanType qualifier, so the adapter registered for that
     * annotation, not Moshi's plain Boolean adapter, decides how is_enable is read.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(BooleanType()),
        "canSendChatGift"
    )
    /**
     * The nested gift object is parsed by whatever ChatGift.Info adapter this Moshi instance
     * resolves.
     */
    private val infoAdapter: JsonAdapter<ChatGift.Info> = moshi.adapter(
        ChatGift.Info::class.java,
        emptySet(),
        "info"
    )


    override fun fromJson(reader: JsonReader): ChatGift {
        var canSendChatGift: Boolean? = null
        var info: ChatGift.Info? = null
        var missingProperty: Set<String> = emptySet()

        reader.beginObject()
        var canSendChatGiftSet = false
        var infoSet = false


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val tmp = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (tmp == null) {
                        // The error helpers receive the Kotlin property name first and the JSON
                        // key second, here canSendChatGift and is_enable.
                        missingProperty = UnexpectedNullErrors.add(
                            "canSendChatGift",
                            "is_enable",
                            reader,
                            missingProperty
                        )
                        // Marking the key as seen keeps the absence check below from adding a
                        // second entry for the same null.
                        canSendChatGiftSet = true
                    } else {
                        canSendChatGift = tmp
                    }
                }
                1 -> {
                    val tmp = infoAdapter.fromJson(reader)
                    if (tmp == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "info",
                            "gift",
                            reader,
                            missingProperty
                        )
                        infoSet = true
                    } else {
                        info = tmp
                    }
                }
            }
        }
        reader.endObject()

        fun getMissingPropertiesString(): String =
            missingProperty.joinToString("\n")

        // Only a key that never appeared reaches this branch; input with just a gift object adds
        // an entry for canSendChatGift, and the parse then throws.
        if (!canSendChatGiftSet && canSendChatGift == null) {
            missingProperty = MissingPropertyErrors.add(
                "canSendChatGift",
                "is_enable",
                reader,
                missingProperty
            )
        }

        if (info == null && !infoSet) {
            missingProperty = MissingPropertyErrors.add("info", "gift", reader, missingProperty)
        }

        if (missingProperty.size != emptySet<String>().size) {
            throw JsonDataException(getMissingPropertiesString())
        }

        // Both !! unwrap values the loop read; this line is reached only when no entry was
        // recorded.
        return ChatGift(
            canSendChatGift = canSendChatGift!!,
            info = info!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatGift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enable")
        booleanAtBooleanTypeAdapter.toJson(writer, value.canSendChatGift)

        writer.name("gift")
        infoAdapter.toJson(writer, value.info)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatGift)"
}
