/*
 * Converts the lottery result object of a voice room socket message between JSON and
 * VoiceRoomLotteryResultData using Moshi. The constructor resolves one delegate adapter per value
 * type from the given Moshi instance, two of them chosen by the BooleanType and DateTimeType
 * qualifiers, and every fromJson and toJson call reuses them. All nine fields are required.
 * Reading gathers each explicit null and each absent key into one error set and throws once, while
 * writing emits every field under its snake_case key in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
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

class VoiceRoomLotteryResultDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomLotteryResultData>() {

    /**
     * Key table matched by selectName. A key's position in this list is its branch number in
     * fromJson, so reordering or inserting names here means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options

    /**
     * Chosen by the BooleanType qualifier, so the boolean is read and written by whatever adapter
     * is registered for that qualifier rather than the unqualified boolean adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean>
    /**
     * Shared by room_id, room_title and room_cover.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Shared by lottery_count, lottery_number and total_prize.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Built from a parameterized type because a plain class literal cannot carry the element type
     * of the list.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<VoiceRoomLotteryContributorData>>
    /**
     * Chosen by the DateTimeType qualifier, so the text form of lottery_date is decided by the
     * adapter registered for it.
     */
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime>

    init {
        @Suppress("NAME_SHADOWING") val options = JsonReader.Options.of(
            "has_lottery_number",
            "room_id",
            "room_title",
            "room_cover",
            "lottery_count",
            "lottery_number",
            "total_prize",
            "contribution_list",
            "lottery_date",
        )
        this.options = options

        // The trailing string names the property for Moshi's diagnostics, and javaPrimitiveType
        // requests the primitive boolean type.
        booleanAtBooleanTypeAdapter = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "hasLotteryNumber",
        )
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")
        intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "lotteryCount")
        listOfNullableEAdapter = moshi.adapter<List<VoiceRoomLotteryContributorData>>(
            Types.newParameterizedType(
                List::class.java,
                VoiceRoomLotteryContributorData::class.java,
            ),
            emptySet(),
            "contributorList",
        )
        localDateTimeAtDateTimeTypeAdapter = moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "date",
        )
    }


    /**
     * Reads the object in any key order, skipping unknown keys, and throws JsonDataException
     * listing every null and missing field at once.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomLotteryResultData? {
        // Collects every null or missing field so they are reported together.
        var errors: Set<String> = emptySet()
        // Each local holds a decoded value, and null means its key has not yet produced one.
        var hasLotteryNumber: Boolean? = null
        var roomId: String? = null
        var roomTitle: String? = null
        var roomCover: String? = null
        var lotteryCount: Int? = null
        var lotteryNumber: Int? = null
        var totalDiamondAmount: Int? = null
        var contributorList: List<VoiceRoomLotteryContributorData>? = null
        var date: LocalDateTime? = null

        // A flag turns true only when its key arrived with an explicit null. The missing-key pass
        // below then skips that field instead of recording a second error for it.
        var hasLotteryNumberSet = false
        var roomIdSet = false
        var roomTitleSet = false
        var roomCoverSet = false
        var lotteryCountSet = false
        var lotteryNumberSet = false
        var totalDiamondAmountSet = false
        var contributorListSet = false
        var dateSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // On a null result the run block records the error, marks the field and uses
                    // continue to skip the assignment. Any value from an earlier repeat of the key
                    // is kept, while a repeated non-null key simply overwrites.
                    hasLotteryNumber = booleanAtBooleanTypeAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("hasLotteryNumber", "has_lottery_number", reader, errors)
                        hasLotteryNumberSet = true
                        continue
                    }
                }

                1 -> {
                    roomId = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdSet = true
                        continue
                    }
                }

                2 -> {
                    roomTitle = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("roomTitle", "room_title", reader, errors)
                        roomTitleSet = true
                        continue
                    }
                }

                3 -> {
                    roomCover = stringAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("roomCover", "room_cover", reader, errors)
                        roomCoverSet = true
                        continue
                    }
                }

                4 -> {
                    lotteryCount = intAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("lotteryCount", "lottery_count", reader, errors)
                        lotteryCountSet = true
                        continue
                    }
                }

                5 -> {
                    lotteryNumber = intAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("lotteryNumber", "lottery_number", reader, errors)
                        lotteryNumberSet = true
                        continue
                    }
                }

                6 -> {
                    // The total_prize key fills totalDiamondAmount, so the JSON name and the
                    // property name differ here and in toJson.
                    totalDiamondAmount = intAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("totalDiamondAmount", "total_prize", reader, errors)
                        totalDiamondAmountSet = true
                        continue
                    }
                }

                7 -> {
                    contributorList = listOfNullableEAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("contributorList", "contribution_list", reader, errors)
                        contributorListSet = true
                        continue
                    }
                }

                8 -> {
                    date = localDateTimeAtDateTimeTypeAdapter.fromJson(reader) ?: run {
                        errors = UnexpectedNullErrors.add("date", "lottery_date", reader, errors)
                        dateSet = true
                        continue
                    }
                }
            }
        }
        reader.endObject()

        // A field counts as missing only if it neither produced a value nor was flagged as null.
        // Example: input with room_id set to null and no lottery_date ends with a null error for
        // roomId and a missing error for date, but no second error for roomId.
        if (!hasLotteryNumberSet && hasLotteryNumber == null) {
            errors = MissingPropertyErrors.add("hasLotteryNumber", "has_lottery_number", reader, errors)
        }
        if (!roomIdSet && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (!roomTitleSet && roomTitle == null) {
            errors = MissingPropertyErrors.add("roomTitle", "room_title", reader, errors)
        }
        if (!roomCoverSet && roomCover == null) {
            errors = MissingPropertyErrors.add("roomCover", "room_cover", reader, errors)
        }
        if (!lotteryCountSet && lotteryCount == null) {
            errors = MissingPropertyErrors.add("lotteryCount", "lottery_count", reader, errors)
        }
        if (!lotteryNumberSet && lotteryNumber == null) {
            errors = MissingPropertyErrors.add("lotteryNumber", "lottery_number", reader, errors)
        }
        if (!totalDiamondAmountSet && totalDiamondAmount == null) {
            errors = MissingPropertyErrors.add("totalDiamondAmount", "total_prize", reader, errors)
        }
        if (!contributorListSet && contributorList == null) {
            errors = MissingPropertyErrors.add("contributorList", "contribution_list", reader, errors)
        }
        if (!dateSet && date == null) {
            errors = MissingPropertyErrors.add("date", "lottery_date", reader, errors)
        }
        // Throwing only after both passes puts every problem into one message, one line per error.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Reached only with an empty error set, meaning every local holds a non-null value, so
        // each !! holds.
        return VoiceRoomLotteryResultData(
            hasLotteryNumber = hasLotteryNumber!!,
            roomId = roomId!!,
            roomTitle = roomTitle!!,
            roomCover = roomCover!!,
            lotteryCount = lotteryCount!!,
            lotteryNumber = lotteryNumber!!,
            totalDiamondAmount = totalDiamondAmount!!,
            contributorList = contributorList!!,
            date = date!!,
        )
    }

    /**
     * Writes the same nine keys that fromJson requires, each through the delegate used to read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value: VoiceRoomLotteryResultData?,
    ) {
        // Null is rejected outright, and callers that need null output wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_lottery_number")
        booleanAtBooleanTypeAdapter.toJson(writer, value.hasLotteryNumber)
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("room_title")
        stringAdapter.toJson(writer, value.roomTitle)
        writer.name("room_cover")
        stringAdapter.toJson(writer, value.roomCover)
        writer.name("lottery_count")
        intAdapter.toJson(writer, value.lotteryCount)
        writer.name("lottery_number")
        intAdapter.toJson(writer, value.lotteryNumber)
        writer.name("total_prize")
        intAdapter.toJson(writer, value.totalDiamondAmount)
        writer.name("contribution_list")
        listOfNullableEAdapter.toJson(writer, value.contributorList)
        writer.name("lottery_date")
        localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomLotteryResultData)"
}
