/*
 * Converts SkilledUserTyped to and from a JSON object with keys type, banner and player. fromJson
 * passes each known key's value to a Moshi adapter for that field and skips unknown keys. After
 * the object closes, it reports a null or absent type through one JsonDataException, while banner
 * and player may stay null. toJson writes all three keys in a fixed order, nulls included.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SkilledUserTypedJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<SkilledUserTyped>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the branches below rely on that
     * order.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("type", "banner",
            "player")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "contentType")

    private val nullableFreeTrialBannerDataAdapter: JsonAdapter<com.pk.data.network.response.base.FreeTrialBannerData?> = moshi.adapter(com.pk.data.network.response.base.FreeTrialBannerData::class.java, kotlin.collections.emptySet(), "freeTrialBannerData")
    private val nullableSkilledUserAdapter: JsonAdapter<SkilledUser?> = moshi.adapter(SkilledUser::class.java, kotlin.collections.emptySet(), "playerData")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SkilledUserTyped {
        // Errors are collected and reported together after the whole object is read
        var errors: Set<String> = kotlin.collections.emptySet()
        var contentType: Int? = null
        var freeTrialBannerData: com.pk.data.network.response.base.FreeTrialBannerData? = null
        var playerData: SkilledUser? = null
        // Marks an explicit null for type, which is already reported as unexpected, so the same
        // field is not also reported as missing.
        var contentTypeWasNull = false
        reader.beginObject()
        localSwitch@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("contentType", "type", reader, errors)
                        contentTypeWasNull = true
                    } else {
                        contentType = value
                    }
                }

                1 -> {
                    freeTrialBannerData = nullableFreeTrialBannerDataAdapter.fromJson(reader)
                }

                2 -> {
                    playerData = nullableSkilledUserAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped here; {"type":3,"extra":1} yields SkilledUserTyped(3, null,
                    // null).
                    reader.skipName()
                    reader.skipValue()
                    continue@localSwitch
                }
            }

        }
        reader.endObject()
        // For {"banner":{}} with no type key, contentType is null and the flag is false, so a
        // missing-property error is added.
        if (contentType == null && !contentTypeWasNull) {
            errors = MissingPropertyErrors.add("contentType", "type", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion holds because a null contentType always leaves an error, and that error
        // throws above.
        return SkilledUserTyped(contentType!!, freeTrialBannerData, playerData)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SkilledUserTyped?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.contentType)
        writer.name("banner")
        nullableFreeTrialBannerDataAdapter.toJson(writer, value.freeTrialBannerData)
        writer.name("player")
        nullableSkilledUserAdapter.toJson(writer, value.playerData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SkilledUserTyped)"
    }
}
