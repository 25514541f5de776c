/*
 * Reads and writes the gift-list JSON object whose six keys each hold a list of `GiftData`. All
 * six lists go through one shared list adapter, and each element is handled by whatever adapter
 * Moshi resolves for `GiftData`. Reading collects unexpected nulls and missing keys for every
 * list, then throws them together. Because no property has a default, a successful read always
 * ends in a direct constructor call with all six lists.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * The list adapter is resolved once here. Building this adapter therefore requires Moshi to
 * already supply an adapter for `GiftData`.
 */
class GiftListResponseJsonAdapter(
    moshi: Moshi
    ): JsonAdapter<GiftListResponse>() {
        /**
         * A position in this list is the branch number used in `fromJson`. Any change to the order
         * must be matched there.
         */
        private val options = JsonReader.Options.of(
            "hot", "bag", "lvl", "random", "noble", "toss")
        /**
         * One adapter built for the parameterized type `List<GiftData>` serves all six keys. A
         * failure inside any single element propagates out of this call and aborts the whole read.
         */
        private val listOfNullableEAdapter: JsonAdapter<List<GiftData>> = moshi
            .adapter(
                Types.newParameterizedType(List::class.java, GiftData::class.java),
                setOf(), "hotGifts"
            )

        /**
         * Unlike the `GiftData` adapter, this one needs no mask or reflection. Every property is
         * required, so any absence becomes an error rather than a default.
         */
        override fun fromJson(reader: JsonReader): GiftListResponse {
            // All problems are collected and reported together at the end
            var errors: Set<String> = emptySet()
            // `null` here means "not yet read". After reading, it remains null only when the key
            // was absent or its value was null.
            var hotGifts: List<GiftData>? = null
            var bagGifts: List<GiftData>? = null
            var levelGifts: List<GiftData>? = null
            var randomGifts: List<GiftData>? = null
            var nobleGifts: List<GiftData>? = null
            var tossGifts: List<GiftData>? = null
            // Properties whose null value has already been reported
            var hotGiftsWasNull = false
            var bagGiftsWasNull = false
            var levelGiftsWasNull = false
            var randomGiftsWasNull = false
            var nobleGiftsWasNull = false
            var tossGiftsWasNull = false
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A null list is reported and flagged so the later missing-key check skips
                        // it. An empty JSON array is a valid value and is stored as an empty list.
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("hotGifts", "hot", reader, errors)
                            hotGiftsWasNull = true
                        } else {
                            hotGifts = value
                        }
                    }
                    1 -> {
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("bagGifts", "bag", reader, errors)
                            bagGiftsWasNull = true
                        } else {
                            bagGifts = value
                        }
                    }
                    2 -> {
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("levelGifts", "lvl", reader, errors)
                            levelGiftsWasNull = true
                        } else {
                            levelGifts = value
                        }
                    }
                    3 -> {
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("randomGifts", "random", reader, errors)
                            randomGiftsWasNull = true
                        } else {
                            randomGifts = value
                        }
                    }
                    4 -> {
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("nobleGifts", "noble", reader, errors)
                            nobleGiftsWasNull = true
                        } else {
                            nobleGifts = value
                        }
                    }
                    5 -> {
                        val value = listOfNullableEAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("tossGifts", "toss", reader, errors)
                            tossGiftsWasNull = true
                        } else {
                            tossGifts = value
                        }
                    }
                    -1 -> {
                        // The unknown key's name and value are both skipped, because a failed
                        // `selectName` leaves the name unread.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Each of the six keys is checked separately. An object lacking two keys therefore
            // produces two "missing" messages in one exception.
            if (!hotGiftsWasNull && hotGifts == null) {
                errors = MissingPropertyErrors.add("hotGifts", "hot", reader, errors)
            }
            if (!bagGiftsWasNull && bagGifts == null) {
                errors = MissingPropertyErrors.add("bagGifts", "bag", reader, errors)
            }
            if (!levelGiftsWasNull && levelGifts == null) {
                errors = MissingPropertyErrors.add("levelGifts", "lvl", reader, errors)
            }
            if (!randomGiftsWasNull && randomGifts == null) {
                errors = MissingPropertyErrors.add("randomGifts", "random", reader, errors)
            }
            if (!nobleGiftsWasNull && nobleGifts == null) {
                errors = MissingPropertyErrors.add("nobleGifts", "noble", reader, errors)
            }
            if (!tossGiftsWasNull && tossGifts == null) {
                errors = MissingPropertyErrors.add("tossGifts", "toss", reader, errors)
            }
            // Throws all collected problems at once, separated by newlines.
            if (errors.isNotEmpty()) {
                throw JsonDataException(errors.joinToString("\n"))
            }
            // The `!!` cannot fail here, because any list still null at this point would have
            // added an error and thrown above.
            return GiftListResponse(
                hotGifts = hotGifts!!,
                bagGifts = bagGifts!!,
                levelGifts = levelGifts!!,
                randomGifts = randomGifts!!,
                nobleGifts = nobleGifts!!,
                tossGifts = tossGifts!!
            )
        }

        /**
         * Writes all six lists under their JSON names through the shared list adapter. A null
         * response object is rejected with a message pointing to `nullSafe()`.
         */
        override fun toJson(writer: JsonWriter, value_: GiftListResponse?) {
            if (value_ == null) {
                throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
                   )
            }
            writer.beginObject()
            writer.name("hot")
            listOfNullableEAdapter.toJson(writer, value_.hotGifts)
            writer.name("bag")
            listOfNullableEAdapter.toJson(writer, value_.bagGifts)
            writer.name("lvl")
            listOfNullableEAdapter.toJson(writer, value_.levelGifts)
            writer.name("random")
            listOfNullableEAdapter.toJson(writer, value_.randomGifts)
            writer.name("noble")
            listOfNullableEAdapter.toJson(writer, value_.nobleGifts)
            writer.name("toss")
            listOfNullableEAdapter.toJson(writer, value_.tossGifts)
            writer.endObject()
        }

        /**
         * Text shown when Moshi describes this adapter.
         */
        override fun toString(): String = "GeneratedJsonAdapter(GiftListResponse)"

}
