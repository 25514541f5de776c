/*
 * Converts the gift_info object, mapping broadcast_content to message and expire_time to
 * expireTime. The date-time value goes through a LocalDateTime adapter chosen by the DateTimeType
 * qualifier, so its JSON form is whatever that registered adapter defines. fromJson makes one
 * pass, skips unknown keys, and gathers explicit nulls and absent keys into one set that becomes a
 * single JsonDataException. toJson writes both keys back through the same two adapters.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BroadcastGiftData_GiftInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BroadcastGiftData.GiftInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("broadcast_content", "expire_time")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * setOf(DateTimeType()) creates an annotation instance to act as a qualifier. Moshi matches it
     * against adapters registered for LocalDateTime with that same qualifier, so a plain
     * LocalDateTime adapter is not the one chosen.
     */
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf<Annotation>(DateTimeType()),
            "expireTime",
        )

    override fun fromJson(reader: JsonReader): BroadcastGiftData.GiftInfo {
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var message: String? = null
        var expireTime: LocalDateTime? = null
        var messageWasNull = false
        var expireTimeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // broadcast_content (message: String)
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "message", "broadcast_content", reader, missingProperty
                        )
                        messageWasNull = true
                    } else {
                        message = value
                    }
                }
                1 -> {
                    // expire_time (expireTime: LocalDateTime)
                    val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "expireTime", "expire_time", reader, missingProperty
                        )
                        expireTimeWasNull = true
                    } else {
                        expireTime = value
                    }
                }
            }
        }
        reader.endObject()

        // report non-null properties that were absent
        if (!messageWasNull && message == null) {
            missingProperty =
                MissingPropertyErrors.add("message", "broadcast_content", reader, missingProperty)
        }
        // Example: {"broadcast_content": "hi"} leaves expireTime null with expireTimeWasNull
        // false. That adds one missing entry, so the check below throws even though message was
        // read.
        if (expireTime == null && !expireTimeWasNull) {
            missingProperty =
                MissingPropertyErrors.add("expireTime", "expire_time", reader, missingProperty)
        }

        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Both !! operators are reached only when the set is empty, meaning every null field above
        // has already caused a throw.
        return BroadcastGiftData.GiftInfo(message!!, expireTime!!)
    }

    override fun toJson(writer: JsonWriter, value: BroadcastGiftData.GiftInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("broadcast_content")
        stringAdapter.toJson(writer, value.message)
        writer.name("expire_time")
        // Writing goes through the same qualified adapter used for reading, so both directions use
        // the same date-time format choice.
        localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.expireTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BroadcastGiftData.GiftInfo)"
}
