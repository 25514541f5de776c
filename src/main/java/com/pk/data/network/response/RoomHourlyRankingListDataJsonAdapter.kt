/*
 * Reads and writes RoomHourlyRankingListData, where end_time is optional and rank is required.
 * fromJson keeps a bit mask recording whether end_time appeared. The mask decides whether it calls
 * the full constructor or the one that leaves endTime at its default. A missing or null rank ends
 * the read with a JsonDataException.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomHourlyRankingListDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoomHourlyRankingListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "end_time", "rank"
    )

    /**
     * Resolving this needs the Moshi instance to provide a LocalDateTime adapter qualified by
     * DateTimeType, and the value it returns may be null.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(DateTimeType()), "endTime"
        )

    /**
     * Decodes the rank array element by element, using whatever adapter Moshi resolves for
     * RoomHourlyRankingData.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<RoomHourlyRankingData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RoomHourlyRankingData::class.java),
            emptySet(), "rankingList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RoomHourlyRankingListData)"

    override fun fromJson(reader: JsonReader): RoomHourlyRankingListData {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        var endTime: LocalDateTime? = null
        var rankingList: List<RoomHourlyRankingData>? = null

        reader.beginObject()
        var rankingListWasNull = false
        // mask0 starts with every bit set, and bit 0 stands for endTime. If end_time is present,
        // bit 0 is cleared and mask0 becomes 0xfffffffe, which is -2 as an Int. If end_time is
        // absent, mask0 stays -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null here is not an error, because endTime is nullable. It still
                    // clears the bit and sets endTime to null.
                    endTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    // endTime was read, so its default value is not used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("rankingList", "rank", reader, errors)
                        rankingListWasNull = true
                    } else {
                        rankingList = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!rankingListWasNull && rankingList == null) {
            errors = MissingPropertyErrors.add("rankingList", "rank", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // When end_time was present, even as null, the parsed endTime is passed. Otherwise the
        // constructor default is used, which is also null.
        return if (mask0 == 0xfffffffe.toInt()) {
            RoomHourlyRankingListData(
                endTime = endTime,
                rankingList = rankingList!!,
            )
        } else {
            RoomHourlyRankingListData(
                rankingList = rankingList!!,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomHourlyRankingListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // end_time is always written, and the value is handed to the qualified adapter even when
        // it is null.
        writer.name("end_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(
            writer,
            value.endTime
        )
        writer.name("rank")
        listOfNullableEAdapter.toJson(
            writer,
            value.rankingList
        )
        writer.endObject()
    }
}
