/*
 * Converts FirstChargePromoteData to and from a five-key JSON object with Moshi. fromJson reads
 * each known key through its adapter and skips unknown keys. It gathers every field that is
 * explicitly null or absent into one set of messages. If that set is non-empty, it throws one
 * JsonDataException with the messages joined by newlines; otherwise it builds the data class.
 * toJson writes the five keys in a fixed order under the names fromJson expects. The qualified
 * adapters apply BooleanType and DateTimeType to is_active, is_ever_charged and expired_date.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class FirstChargePromoteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirstChargePromoteData>() {
    /**
     * The position of each name is the index selectName returns, and the when branches depend on
     * this order: 0 is is_active and 4 is is_ever_charged.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_active",
        "expired_date",
        "banner",
        "adv",
        "is_ever_charged"
    )

    private val isPromotionVisibleAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()),
            "isPromotionVisible")
    private val expiredTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "expiredTime")
    /**
     * One unqualified String adapter reads and writes both banner and adv, although it is
     * requested with bannerUrl as its field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bannerUrl")
    private val isEverChargedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(BooleanType()),
            "isEverCharged")

    public override fun fromJson(reader: JsonReader): FirstChargePromoteData? {
        var missing: Set<String> = emptySet()
        reader.beginObject()
        var isPromotionVisible: Boolean? = null
        var expiredTime: LocalDateTime? = null
        var bannerUrl: String? = null
        var thumbnailUrl: String? = null
        var isEverCharged: Boolean? = null
        // Holds one bit per field, 0x1 through 0x10, in options order. A bit is set when its key
        // appears with a null value, and the absence checks after endObject test these bits so
        // that a null field is reported once, not again as missing.
        var flag1 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped together here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = isPromotionVisibleAdapter.fromJson(reader)
                    if (value == null) {
                        // On null the field stays unset and continue moves to the next key. A
                        // later duplicate is_active with a real value would still be assigned, but
                        // the error already in missing makes the call throw.
                        missing = UnexpectedNullErrors.add("isPromotionVisible", "is_active", reader, missing)
                        flag1 = flag1 or 0x1
                        continue
                    }
                    isPromotionVisible = value
                }
                1 -> {
                    val value = expiredTimeAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("expiredTime", "expired_date", reader, missing)
                        flag1 = flag1 or 0x2
                        continue
                    }
                    expiredTime = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("bannerUrl", "banner", reader, missing)
                        flag1 = flag1 or 0x4
                        continue
                    }
                    bannerUrl = value
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("thumbnailUrl", "adv", reader, missing)
                        flag1 = flag1 or 0x8
                        continue
                    }
                    thumbnailUrl = value
                }
                4 -> {
                    val value = isEverChargedAdapter.fromJson(reader)
                    if (value == null) {
                        missing = UnexpectedNullErrors.add("isEverCharged", "is_ever_charged", reader, missing)
                        flag1 = flag1 or 0x10
                        continue
                    }
                    isEverCharged = value
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Properties that were absent (not explicitly null) are reported as missing
        if ((flag1 and 0x1) == 0 && isPromotionVisible == null) {
            missing = MissingPropertyErrors.add("isPromotionVisible", "is_active", reader, missing)
        }
        if ((flag1 and 0x2) == 0 && expiredTime == null) {
            missing = MissingPropertyErrors.add("expiredTime", "expired_date", reader, missing)
        }
        if ((flag1 and 0x4) == 0 && bannerUrl == null) {
            missing = MissingPropertyErrors.add("bannerUrl", "banner", reader, missing)
        }
        if ((flag1 and 0x8) == 0 && thumbnailUrl == null) {
            missing = MissingPropertyErrors.add("thumbnailUrl", "adv", reader, missing)
        }
        if ((flag1 and 0x10) == 0 && isEverCharged == null) {
            missing = MissingPropertyErrors.add("isEverCharged", "is_ever_charged", reader, missing)
        }
        if (missing.size != 0) {
            throw JsonDataException(missing.joinToString(separator = "\n"))
        }
        // Reaching this line means missing is empty, which happens only when every field was read
        // as non-null, so none of the !! operators can throw.
        return FirstChargePromoteData(
            isPromotionVisible!!,
            expiredTime!!,
            bannerUrl!!,
            thumbnailUrl!!,
            isEverCharged!!,
        )
    }

    public override fun toJson(writer: JsonWriter, value: FirstChargePromoteData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_active")
        isPromotionVisibleAdapter.toJson(writer, value.isPromotionVisible)
        writer.name("expired_date")
        expiredTimeAdapter.toJson(writer, value.expiredTime)
        writer.name("banner")
        stringAdapter.toJson(writer, value.bannerUrl)
        writer.name("adv")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("is_ever_charged")
        isEverChargedAdapter.toJson(writer, value.isEverCharged)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FirstChargePromoteData").append(')')
    }
}
