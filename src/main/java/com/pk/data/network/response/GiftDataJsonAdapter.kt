/*
 * Converts between a JSON gift object and `GiftData` in both directions, using one delegate
 * adapter per value type that is looked up from the supplied Moshi. `fromJson` reads the keys in
 * any order and collects every unexpected-null and missing-key problem, then throws them all
 * together. Each defaulted property that was read clears one bit of an integer mask. If all of
 * those bits are cleared, the constructor is called directly. Otherwise the mask goes to the
 * Kotlin defaults constructor, which fills in the absent values. `toJson` writes all seventeen
 * keys back under the same JSON names.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * All delegate adapters are resolved once, when the adapter is built. Moshi therefore needs
 * adapters for the `GiftType`, `MediaResourceType` and `OptionalBooleanType` qualifiers and for
 * `AdData` before this constructor runs.
 */
class GiftDataJsonAdapter(
    moshi: Moshi
    ): JsonAdapter<GiftData>() {

        /**
         * `selectName` returns a key's position in this list, or -1 for an unknown key. The `when`
         * branches in `fromJson` are numbered to match, so reordering or inserting a name here
         * shifts every branch.
         */
        private val options = JsonReader.Options.of(
            "id", "type", "name", "price", "level", "desc", "exp", "threshold", "img_url",
            "animate_type", "animate_url", "number", "is_lock", "count", "noble_level", "banner",
            "is_broadcast"
            )

        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "giftId")
        /**
         * The `GiftType` qualifier makes Moshi pick whichever adapter is registered for that
         * annotation. The JSON "type" value is therefore converted by that adapter, not by plain
         * enum-name matching.
         */
        private val giftCategoryAtGiftTypeAdapter: JsonAdapter<GiftCategory> = moshi
            .adapter(
                GiftCategory::class.java, setOf(GiftType()), "giftType"
            )
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "giftName")
        /**
         * The boxed `Int` type lets JSON null through as Kotlin null. It is shared by "price" and
         * "number", neither of which reports an error on null.
         */
        private val nullableIntAdapter: JsonAdapter<Int?> = moshi
            .adapter(Int::class.javaObjectType, setOf(), "giftPrice")
        /**
         * Shared by "level", "exp", "threshold", "count" and "noble_level". In each of these
         * branches a null result is recorded as an error rather than stored.
         */
        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "level")

        private val mediaFormatAtMediaResourceTypeAdapter: JsonAdapter<MediaFormat> = moshi
            .adapter(
                MediaFormat::class.java,
                setOf(MediaResourceType()), "animateType"
            )

        private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi
            .adapter(
                Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
                "locked"
            )

        private val nullableAdDataAdapter: JsonAdapter<AdData?> = moshi.adapter(AdData::class.java, setOf(), "banner")


        private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> = moshi
            .adapter(
                Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
                "isBroadcastGift"
            )


        /**
         * One pass over the object fills locals, and problems are collected rather than thrown
         * immediately. Only after the object is closed does the method decide between throwing,
         * the direct constructor, and the defaults constructor.
         */
        override fun fromJson(reader: JsonReader): GiftData {
            // All problems are collected and reported together at the end
            var errors: Set<String> = emptySet()
            // Nullable locals let the code distinguish "never seen" from "seen". The zeros given
            // to the `Int` locals are only placeholders. The defaults constructor ignores them
            // when the matching mask bit is still set.
            var giftId: Long? = null
            var giftType: GiftCategory? = null
            var giftName: String? = null
            var giftPrice: Int? = null
            var level = 0
            var description: String? = null
            var exp = 0
            var threshold = 0
            var imageUrl: String? = null
            var animateType: MediaFormat? = null
            var animateUrl: String? = null
            var number: Int? = null
            var locked: Boolean? = null
            var count = 0
            var nobleLevel = 0
            var banner: AdData? = null
            var isBroadcastGift: Boolean? = null
            // Every bit starts set. Bit i stands for constructor parameter i, following Kotlin's
            // defaults-constructor convention. The branches for type (1), level (4), desc (5), exp
            // (6), threshold (7), is_lock (12), count (13), noble_level (14), banner (15) and
            // is_broadcast (16) clear their bit when the key is read. A still-set bit asks the
            // constructor to use that parameter's default.
            var mask0 = -1
            // Required properties whose null value has already been reported
            var giftIdWasNull = false
            var giftNameWasNull = false
            var imageUrlWasNull = false
            var animateTypeWasNull = false
            var animateUrlWasNull = false
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A null value is reported once here, and the flag suppresses a second
                        // "missing" report later. With a duplicate key, the last non-null value is
                        // stored, but an earlier null still leaves its error in the set.
                        val value = longAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("giftId", "id", reader, errors)
                            giftIdWasNull = true
                        } else {
                            giftId = value
                        }
                    }
                    1 -> {
                        val value = giftCategoryAtGiftTypeAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("giftType", "type", reader, errors)
                        } else {
                            giftType = value
                        }
                        // The bit is cleared even when the value was null. In that case the
                        // recorded error makes the method throw before the mask is ever used.
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("giftName", "name", reader, errors)
                            giftNameWasNull = true
                        } else {
                            giftName = value
                        }
                    }
                    3 -> {
                        // "price" has no mask bit. When the key is absent, the value stays null
                        // and is passed as null in both construction paths.
                        giftPrice = nullableIntAdapter.fromJson(reader)
                    }
                    4 -> {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("level", "level", reader, errors)
                        } else {
                            level = value
                        }
                        mask0 = mask0 and 0xFFFFFFEF.toInt()
                    }
                    5 -> {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("description", "desc", reader, errors)
                        } else {
                            description = value
                        }
                        mask0 = mask0 and 0xFFFFFFDF.toInt()
                    }
                    6 -> {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("exp", "exp", reader, errors)
                        } else {
                            exp = value
                        }
                        mask0 = mask0 and 0xFFFFFFBF.toInt()
                    }
                    7 -> {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("threshold", "threshold", reader, errors)
                        } else {
                            threshold = value
                        }
                        mask0 = mask0 and 0xFFFFFF7F.toInt()
                    }
                    8 -> {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("imageUrl", "img_url", reader, errors)
                            imageUrlWasNull = true
                        } else {
                            imageUrl = value
                        }
                    }
                    9 -> {
                        val value = mediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("animateType", "animate_type", reader, errors)
                            animateTypeWasNull = true
                        } else {
                            animateType = value
                        }
                    }
                    10 -> {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("animateUrl", "animate_url", reader, errors)
                            animateUrlWasNull = true
                        } else {
                            animateUrl = value
                        }
                    }
                    11 -> {
                        number = nullableIntAdapter.fromJson(reader)
                    }
                    12 -> {
                        // A null from the qualifier adapter is stored as is, without an error, and
                        // the key still counts as present.
                        locked = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFEFFF.toInt()
                    }
                    13 -> {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                        } else {
                            count = value
                        }
                        mask0 = mask0 and 0xFFFFDFFF.toInt()
                    }
                    14 -> {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("nobleLevel", "noble_level", reader, errors)
                        } else {
                            nobleLevel = value
                        }
                        mask0 = mask0 and 0xFFFFBFFF.toInt()
                    }
                    15 -> {
                        banner = nullableAdDataAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFF7FFF.toInt()
                    }
                    16 -> {
                        isBroadcastGift = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
                        mask0 = mask0 and 0xFFFEFFFF.toInt()
                    }
                    -1 -> {
                        // On a miss `selectName` does not consume the name, so both the name and
                        // its value must be skipped to keep the reader aligned.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Only these five required keys get a missing-key check. "type" and "desc" have no
            // such check: when absent they fall back to constructor defaults through their mask
            // bits.
            if (!giftIdWasNull && giftId == null) {
                errors = MissingPropertyErrors.add("giftId", "id", reader, errors)
            }
            if (!giftNameWasNull && giftName == null) {
                errors = MissingPropertyErrors.add("giftName", "name", reader, errors)
            }
            if (!imageUrlWasNull && imageUrl == null) {
                errors = MissingPropertyErrors.add("imageUrl", "img_url", reader, errors)
            }
            if (!animateTypeWasNull && animateType == null) {
                errors = MissingPropertyErrors.add("animateType", "animate_type", reader, errors)
            }
            if (!animateUrlWasNull && animateUrl == null) {
                errors = MissingPropertyErrors.add("animateUrl", "animate_url", reader, errors)
            }
            // Every collected message is thrown in one exception, one line per problem, so the
            // first error never hides later ones.
            if (errors.isNotEmpty()) {
                throw JsonDataException(errors.joinToString("\n"))
            }
            // 0xFFFE0F0D is all ones with exactly the ten defaulted bits (1, 4–7, 12–16) cleared,
            // so equality means every defaulted key was read. For example, JSON lacking only
            // "banner" leaves bit 15 set. That gives 0xFFFE8F0D, which fails this test and goes to
            // the reflective defaults constructor.
            if (mask0 == 0xFFFE0F0D.toInt()) {
                // Each `!!` holds at this point. The required values passed the null and missing
                // checks, and `giftType` and `description` had their mask bits cleared, which with
                // no errors means they were read and non-null.
                return GiftData(
                    giftId = giftId!!,
                    giftType = giftType!!,
                    giftName = giftName!!,
                    giftPrice = giftPrice,
                    level = level,
                    description = description!!,
                    exp = exp,
                    threshold = threshold,
                    imageUrl = imageUrl!!,
                    animateType = animateType!!,
                    animateUrl = animateUrl!!,
                    number = number,
                    locked = locked,
                    count = count,
                    nobleLevel = nobleLevel,
                    banner = banner,
                    isBroadcastGift = isBroadcastGift
                )
            }
            // Some defaulted properties were absent: the synthetic defaults constructor fills them in
            return GiftData::class.java.getDeclaredConstructor(
                Long::class.java, GiftCategory::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.java, String::class.java, Int::class.java, Int::class.java,
                String::class.java, MediaFormat::class.java, String::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.java, Int::class.java,
                AdData::class.java, Boolean::class.javaObjectType, Int::class.java,
                DefaultConstructorMarker::class.java
            ).newInstance(
                giftId, giftType, giftName, giftPrice, level, description, exp, threshold, imageUrl,
                animateType, animateUrl, number, locked, count, nobleLevel, banner, isBroadcastGift,
                mask0, null
            )
        }

        /**
         * Writes every property under its JSON name, in the order of the options list, using the
         * same delegate adapters as reading. A null `GiftData` itself is rejected, while null
         * property values are handed to the nullable adapters.
         */
        override fun toJson(writer: JsonWriter, value_: GiftData?) {
            if (value_ == null) {
                throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
                   )
            }
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.giftId)
            writer.name("type")
            giftCategoryAtGiftTypeAdapter.toJson(writer, value_.giftType)
            writer.name("name")
            stringAdapter.toJson(writer, value_.giftName)
            writer.name("price")
            nullableIntAdapter.toJson(writer, value_.giftPrice)
            writer.name("level")
            intAdapter.toJson(writer, value_.level)
            writer.name("desc")
            stringAdapter.toJson(writer, value_.description)
            writer.name("exp")
            intAdapter.toJson(writer, value_.exp)
            writer.name("threshold")
            intAdapter.toJson(writer, value_.threshold)
            writer.name("img_url")
            stringAdapter.toJson(writer, value_.imageUrl)
            writer.name("animate_type")
            mediaFormatAtMediaResourceTypeAdapter.toJson(writer, value_.animateType)
            writer.name("animate_url")
            stringAdapter.toJson(writer, value_.animateUrl)
            writer.name("number")
            nullableIntAdapter.toJson(writer, value_.number)
            writer.name("is_lock")
            nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.locked)
            writer.name("count")
            intAdapter.toJson(writer, value_.count)
            writer.name("noble_level")
            intAdapter.toJson(writer, value_.nobleLevel)
            writer.name("banner")
            nullableAdDataAdapter.toJson(writer, value_.banner)
            writer.name("is_broadcast")
            nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value_.isBroadcastGift)
            writer.endObject()
        }

        /**
         * Identifies this adapter in Moshi's adapter descriptions and error messages.
         */
        override fun toString(): String = "GeneratedJsonAdapter(GiftData)"

}
