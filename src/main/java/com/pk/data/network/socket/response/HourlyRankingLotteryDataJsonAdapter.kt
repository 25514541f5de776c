/*
 * Converts between the JSON object of an hourly ranking lottery message and
 * HourlyRankingLotteryData with Moshi, using one delegate adapter per field type, built once in
 * the constructor. fromJson matches each key by its index in options and keeps its value in a
 * local. It then checks the three required fields and builds the object through one of two
 * constructors, chosen by a bitmask. toJson writes the five keys back with the same delegates, so
 * reading and writing share key names and qualifiers.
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

class HourlyRankingLotteryDataJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyRankingLotteryData>() {
    /**
     * The when branches in fromJson match on each name's index here, so inserting or reordering a
     * name would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "total_prize",
            "voice_room_choose_number", "end_time",
            "lottery_start_notify_beforehand_minutes")

    /**
     * The BooleanType qualifier makes Moshi pick the adapter registered for that annotation
     * instead of its built-in Boolean handling.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, setOf(BooleanType()), "isLotteryEnabled")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "totalDiamondAmount")

    /**
     * Int::class.javaObjectType gives the boxed Integer class, because a generic List type
     * argument cannot be the primitive int.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "selectedBallNumberList")

    /**
     * The field type is nullable, so fromJson stores this adapter's result without a null check.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, setOf(DateTimeType()), "endTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "lotteryStartNotifyBeforehandInMin")

    override fun fromJson(reader: JsonReader): HourlyRankingLotteryData {
        // Unexpected nulls and missing properties are collected so that all of them are reported at once
        var missingProperties: Set<String> = emptySet()
        var isLotteryEnabled: Boolean? = null
        var totalDiamondAmount: Double? = null
        var selectedBallNumberList: List<Int>? = null
        var endTime: LocalDateTime? = null
        // Starts at 0 only so the local is non-null; mask0 decides whether this value reaches the
        // constructor.
        var lotteryStartNotifyBeforehandInMin: Long = 0L
        // All 32 bits start set, and each optional field that has a constructor default owns one
        // bit.
        var mask0 = -1
        // These flags mark a required field whose key held an explicit null, so the check after
        // the loop does not report it a second time.
        var set0: Boolean = false
        var set1: Boolean = false
        var set2: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value != null) {
                        isLotteryEnabled = value
                    } else {
                        // The helper's result must be assigned back because missingProperties is a
                        // read-only Set.
                        missingProperties = UnexpectedNullErrors.add("isLotteryEnabled", "enable",
                                reader, missingProperties)
                        set0 = true
                    }
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value != null) {
                        totalDiamondAmount = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("totalDiamondAmount", "total_prize",
                                reader, missingProperties)
                        set1 = true
                    }
                }
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value != null) {
                        selectedBallNumberList = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("selectedBallNumberList",
                                "voice_room_choose_number", reader, missingProperties)
                        set2 = true
                    }
                }
                3 -> {
                    // A null or absent end_time leaves endTime null and records no error.
                    endTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                }
                4 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        lotteryStartNotifyBeforehandInMin = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("lotteryStartNotifyBeforehandInMin",
                                "lottery_start_notify_beforehand_minutes", reader, missingProperties)
                    }
                    // -17 has every bit set except 16, so -1 and -17 gives -17, which equals
                    // 0xffffffef; the bit is cleared even for a null value, because that null
                    // already makes the object fail below.
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()

        // This is reached only when the enable key never appeared, as opposed to appearing with
        // null.
        if (!set0 && isLotteryEnabled == null) {
            missingProperties = MissingPropertyErrors.add("isLotteryEnabled", "enable", reader,
                    missingProperties)
        }
        if (!set1 && totalDiamondAmount == null) {
            missingProperties = MissingPropertyErrors.add("totalDiamondAmount", "total_prize", reader,
                    missingProperties)
        }
        if (!set2 && selectedBallNumberList == null) {
            missingProperties = MissingPropertyErrors.add("selectedBallNumberList",
                    "voice_room_choose_number", reader, missingProperties)
        }
        if (missingProperties.size != 0) {
            // A payload that lacks enable and holds a null total_prize throws once, with a
            // two-line message.
            throw JsonDataException(missingProperties.joinToString(separator = "\n"))
        } else {
            // Bit 4 is cleared once lottery_start_notify_beforehand_minutes was read; otherwise its default applies
            if (mask0 == 0xffffffef.toInt()) {
                // The non-null assertions hold because any null required field would have added an
                // entry and caused the throw above.
                val finalRetVal = HourlyRankingLotteryData(isLotteryEnabled!!,
                        totalDiamondAmount!!, selectedBallNumberList!!, endTime,
                        lotteryStartNotifyBeforehandInMin)

                return finalRetVal
            } else {
                // Leaving out the last argument lets HourlyRankingLotteryData supply its own
                // default for lotteryStartNotifyBeforehandInMin.
                val finalRetVal = HourlyRankingLotteryData(isLotteryEnabled!!,
                        totalDiamondAmount!!, selectedBallNumberList!!, endTime)

                return finalRetVal
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: HourlyRankingLotteryData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options lists them.
        writer.beginObject()
        writer.name("enable")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isLotteryEnabled)
        writer.name("total_prize")
        doubleAdapter.toJson(writer, value.totalDiamondAmount)
        writer.name("voice_room_choose_number")
        listOfNullableEAdapter.toJson(writer, value.selectedBallNumberList)
        writer.name("end_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.endTime)
        writer.name("lottery_start_notify_beforehand_minutes")
        longAdapter.toJson(writer, value.lotteryStartNotifyBeforehandInMin)
        writer.endObject()
    }

    /**
     * Gives a readable name when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HourlyRankingLotteryData)"
}
