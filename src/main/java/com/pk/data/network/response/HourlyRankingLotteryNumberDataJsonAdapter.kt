/*
 * Converts HourlyRankingLotteryNumberData to and from JSON with Moshi. The constructor and init
 * block fetch delegate adapters for dates, ints and integer lists from the given Moshi, which must
 * be able to supply a LocalDateTime adapter qualified with DateTimeType. fromJson reads the object
 * once and records, for each required field, either its value or that it arrived as JSON null. It
 * then checks for missing fields and throws every collected problem in one JsonDataException
 * before building the result. toJson writes all eight keys back in the order of the options table.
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

class HourlyRankingLotteryNumberDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourlyRankingLotteryNumberData>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lottery_end_time",
        "choose_lottery_number_end_time",
        "rank",
        "can_choose_amount",
        "not_choose_amount",
        "voice_room_choose_number",
        "lottery_count",
        "lottery_chosen_number"
    )

    /**
     * Two adapters are requested for the same qualified LocalDateTime type. They differ only in
     * declared nullability and in the field name handed to Moshi for its messages.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?>
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime>
    /**
     * This one int adapter serves all five integer fields; the name rank only labels it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "rank"
    )
    private val listOfNullableEAdapter: JsonAdapter<List<Int?>>

    init {
        val typeLocalDateTime = LocalDateTime::class.java
        // The qualifier set holds a DateTimeType instance, so Moshi looks up an adapter registered
        // for that annotation rather than a plain LocalDateTime adapter.
        val dateTimeType = setOf(DateTimeType())

        nullableLocalDateTimeAtDateTimeTypeAdapter = moshi.adapter(
            typeLocalDateTime,
            dateTimeType,
            "lotteryExpiredTime"
        )

        localDateTimeAtDateTimeTypeAdapter = moshi.adapter(
            typeLocalDateTime,
            dateTimeType,
            "numberChosenExpiredTime"
        )

        // The element type is the boxed Integer so list entries may be null. This single adapter
        // serves both voice_room_choose_number and lottery_chosen_number.
        val listOfNullableEType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        listOfNullableEAdapter = moshi.adapter(listOfNullableEType, emptySet(), "selectedLotteryNumbersThisRoom")
    }

    override fun fromJson(reader: JsonReader): HourlyRankingLotteryNumberData {
        // Problems are collected first and reported together after the whole object was read
        var errors: Set<Throwable> = emptySet()
        var lotteryExpiredTime: LocalDateTime? = null
        var numberChosenExpiredTime: LocalDateTime? = null

        var rank: Int? = null
        var totalQuotaLimit: Int? = null
        var availableQuota: Int? = null
        var selectedLotteryNumbersThisRoom: List<Int?>? = null
        var totalLotteryNumbers: Int? = null
        var selectedLotteryNumbers: List<Int?>? = null
        // lotteryExpiredTimeIsSet notes whether lottery_end_time was present at all. The other
        // flags instead note that a required key arrived as JSON null.
        var lotteryExpiredTimeIsSet = false
        // Each IsNull flag keeps the check after the loop from also reporting that field as
        // missing. For example, {"rank": null} with every other required key present gives exactly
        // one unexpected-null error, while an object without rank gives one missing-property
        // error; both end in a throw.
        var numberChosenExpiredTimeIsNull = false
        var rankIsNull = false
        var totalQuotaLimitIsNull = false
        var availableQuotaIsNull = false
        var selectedLotteryNumbersThisRoomIsNull = false
        var totalLotteryNumbersIsNull = false
        var selectedLotteryNumbersIsNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values. A repeated known key overwrites
                    // the value read earlier.
                    reader.skipName();reader.skipValue()
                }

                0 -> {
                    // Explicit null is accepted here and ends the same as an absent key, because
                    // this field is optional.
                    lotteryExpiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    lotteryExpiredTimeIsSet = true
                }

                1 -> {
                    val lotteryNumberEndTime =
                        localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    // A null deadline is recorded as an error because numberChosenExpiredTime is
                    // non-null, and reading then continues with the next key instead of stopping.
                    if (lotteryNumberEndTime == null) {
                        errors = UnexpectedNullErrors.add(
                            "numberChosenExpiredTime",
                            "choose_lottery_number_end_time",
                            reader,
                            errors
                        )
                        numberChosenExpiredTimeIsNull = true
                    } else {
                        numberChosenExpiredTime = lotteryNumberEndTime
                    }
                }

                2 -> {
                    val rankValue = intAdapter.fromJson(reader)
                    if (rankValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "rank",
                            "rank",
                            reader,
                            errors
                        )
                        rankIsNull = true
                    } else {
                        rank = rankValue
                    }
                }

                3 -> {
                    val totalQuotaLimitValue =
                        intAdapter.fromJson(reader)
                    if (totalQuotaLimitValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "totalQuotaLimit",
                            "can_choose_amount",
                            reader,
                            errors
                        )
                        totalQuotaLimitIsNull = true
                    } else {
                        totalQuotaLimit = totalQuotaLimitValue
                    }
                }

                4 -> {
                    val availableQuotaValue = intAdapter.fromJson(reader)
                    if (availableQuotaValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "availableQuota",
                            "not_choose_amount",
                            reader,
                            errors
                        )
                        availableQuotaIsNull = true
                    } else {
                        availableQuota = availableQuotaValue
                    }
                }

                // The list itself must not be null, though its elements may be, so [1, null, 3] is
                // accepted while a bare null is reported.
                5 -> {
                    val selectedLotteryNumbersValue =
                        listOfNullableEAdapter.fromJson(reader)
                    if (selectedLotteryNumbersValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "selectedLotteryNumbersThisRoom",
                            "voice_room_choose_number",
                            reader,
                            errors
                        )
                        selectedLotteryNumbersThisRoomIsNull = true
                    } else {
                        selectedLotteryNumbersThisRoom = selectedLotteryNumbersValue
                    }
                }

                6 -> {
                    val totalLotteryNumbersValue = intAdapter.fromJson(reader)
                    if (totalLotteryNumbersValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "totalLotteryNumbers",
                            "lottery_count",
                            reader,
                            errors
                        )
                        totalLotteryNumbersIsNull = true
                    } else {
                        totalLotteryNumbers = totalLotteryNumbersValue
                    }
                }

                // This is the same list adapter as case 5, with the same rule for null.
                7 -> {
                    val selectedLotteryNumbersValue = listOfNullableEAdapter.fromJson(reader)
                    if (selectedLotteryNumbersValue == null) {
                        errors = UnexpectedNullErrors.add(
                            "selectedLotteryNumbers",
                            "lottery_chosen_number",
                            reader,
                            errors
                        )
                        selectedLotteryNumbersIsNull = true
                    } else {
                        selectedLotteryNumbers = selectedLotteryNumbersValue
                    }
                }
            }
        }

        reader.endObject()
        // Required fields are checked in declaration order, and the flags keep a field that
        // arrived as null from being reported again as missing.
        if (numberChosenExpiredTime == null && !numberChosenExpiredTimeIsNull) {
            errors = MissingPropertyErrors.add("numberChosenExpiredTime", "choose_lottery_number_end_time", reader, errors)
        }
        if (rank == null && !rankIsNull) {
            errors = MissingPropertyErrors.add("rank", "rank", reader, errors)
        }
        if (totalQuotaLimit == null && !totalQuotaLimitIsNull) {
            errors = MissingPropertyErrors.add("totalQuotaLimit", "can_choose_amount", reader, errors)
        }
        if (availableQuota == null && !availableQuotaIsNull) {
            errors = MissingPropertyErrors.add("availableQuota", "not_choose_amount", reader, errors)
        }
        if (selectedLotteryNumbersThisRoom == null && !selectedLotteryNumbersThisRoomIsNull) {
            errors = MissingPropertyErrors.add("selectedLotteryNumbersThisRoom", "voice_room_choose_number", reader, errors)
        }
        if (totalLotteryNumbers == null && !totalLotteryNumbersIsNull) {
            errors = MissingPropertyErrors.add("totalLotteryNumbers", "lottery_count", reader, errors)
        }
        if (selectedLotteryNumbers == null && !selectedLotteryNumbersIsNull) {
            errors = MissingPropertyErrors.add("selectedLotteryNumbers", "lottery_chosen_number", reader, errors)
        }
        // All collected messages are joined by newlines into one exception, so a caller sees every
        // bad field at once. When there are no errors, every required local has been assigned and
        // the !! below does not throw.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // When lottery_end_time was absent, lotteryExpiredTime is still null, so both branches
        // pass the same values. The first branch also carries a parsed time when the key was
        // present.
        if (lotteryExpiredTimeIsSet) {
            return HourlyRankingLotteryNumberData(
                lotteryExpiredTime,
                numberChosenExpiredTime!!,
                rank!!,
                totalQuotaLimit!!,
                availableQuota!!,
                selectedLotteryNumbersThisRoom!!,
                totalLotteryNumbers!!,
                selectedLotteryNumbers!!
            )
        } else {
            return HourlyRankingLotteryNumberData(
                null,
                numberChosenExpiredTime!!,
                rank!!,
                totalQuotaLimit!!,
                availableQuota!!,
                selectedLotteryNumbersThisRoom!!,
                totalLotteryNumbers!!,
                selectedLotteryNumbers!!
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: HourlyRankingLotteryNumberData?
    ) {
        // A null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // A null lotteryExpiredTime goes through the nullable adapter. Whether its key is then
        // emitted depends on the writer's serializeNulls setting.
        writer.name("lottery_end_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(
            writer,
            value.lotteryExpiredTime
        )
        writer.name("choose_lottery_number_end_time")
        localDateTimeAtDateTimeTypeAdapter.toJson(
            writer,
            value.numberChosenExpiredTime
        )

        // Keys are written in the same order as the options table, and all five integers go
        // through the shared int adapter.
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("can_choose_amount")
        intAdapter.toJson(writer, value.totalQuotaLimit)
        writer.name("not_choose_amount")
        intAdapter.toJson(writer, value.availableQuota)
        writer.name("voice_room_choose_number")
        listOfNullableEAdapter.toJson(writer, value.selectedLotteryNumbersThisRoom)
        writer.name("lottery_count")
        intAdapter.toJson(writer, value.totalLotteryNumbers)
        writer.name("lottery_chosen_number")
        listOfNullableEAdapter.toJson(writer, value.selectedLotteryNumbers)

        writer.endObject()
    }

    /**
     * This constant label identifies the adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HourlyRankingLotteryNumberData)"
    }
}
