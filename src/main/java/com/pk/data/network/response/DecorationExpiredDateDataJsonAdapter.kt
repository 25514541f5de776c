/*
 * Converts DecorationExpiredDateData to and from a JSON object with the keys "id" and
 * "expired_time". fromJson accepts the keys in any order, skips unknown ones, and keeps the
 * results in two locals. id is required, while expired_time may be null or absent. Any problem
 * with id is collected in a set and thrown as one JsonDataException after endObject. toJson always
 * writes both keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class DecorationExpiredDateDataJsonAdapter(moshi: Moshi) : JsonAdapter<DecorationExpiredDateData>() {
    /**
     * Index 0 selects the id branch and index 1 selects the expired_time branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "expired_time")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "decorationId")
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java,
            setOf(DateTimeType()), "expiredTime")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "DecorationExpiredDateData" + ')'
    override fun fromJson(reader: JsonReader): DecorationExpiredDateData {
        var decorationId: String? = null
        var expiredTime: LocalDateTime? = null
        // Problems are collected and reported together after the whole object was read
        var set: Set<String> = emptySet()
        // The flag marks an id that was explicitly null, so it is reported once as unexpected null
        // and not also as missing.
        var localDecorationIdIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        set = UnexpectedNullErrors.add("decorationId", "id", reader, set)
                        localDecorationIdIsSet = true
                        continue
                    }
                    decorationId = result
                }
                1 -> {
                    // A null or absent expired_time simply leaves expiredTime null.
                    expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For id, at most one of the two errors is recorded: unexpected null or missing.
        if (decorationId == null && !localDecorationIdIsSet) {
            set = MissingPropertyErrors.add("decorationId", "id", reader, set)
        }
        if (set.size != 0) throw JsonDataException(set.joinToString("\n"))
        // The !! holds, because a null decorationId always adds an entry to set, and a non-empty
        // set throws just above.
        return DecorationExpiredDateData(
            decorationId = decorationId!!,
            expiredTime = expiredTime
        )
    }

    override fun toJson(writer: JsonWriter, value: DecorationExpiredDateData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.decorationId)
        writer.name("expired_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.expiredTime)
        writer.endObject()
    }
}
