/*
 * Reads and writes FreeTrialBannerData, using one String adapter for both img and link. fromJson
 * records which keys appeared by clearing bits in a mask. It throws the collected null errors
 * after the object ends, then builds the object, using empty-string defaults for keys that never
 * appeared.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FreeTrialBannerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeTrialBannerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("img", "link")
    /**
     * One adapter serves both img and link, since both properties are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): FreeTrialBannerData {
        reader.beginObject()
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var imageUrl: String? = null
        var jumpUrl: String? = null
        // A bit stays set for every property that did not appear in the JSON
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("imageUrl", "img", reader).message
                    } else {
                        imageUrl = value
                    }
                    // Bit 0 is cleared even when the value was null; that case already has an
                    // error and throws before the mask is read.
                    _mask = _mask and (1.inv())
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("jumpUrl", "link", reader).message
                    } else {
                        jumpUrl = value
                    }
                    // Bit 1 tracks link; once both bits are cleared the mask is -1 and ~1 and ~2,
                    // which equals -4.
                    _mask = _mask and (2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // -4 means both keys appeared. Example: with only img present the mask stays at -2, bit 1
        // is still set, and the else branch uses "" for jumpUrl.
        return if (_mask == -4) {
            // These casts cannot fail, because a null value for either key would have thrown
            // above.
            FreeTrialBannerData(
                imageUrl as String,
                jumpUrl as String
            )
        } else {
            // Missing properties fall back to the constructor defaults
            FreeTrialBannerData(
                imageUrl = if ((_mask and 1) != 0) "" else imageUrl as String,
                jumpUrl = if ((_mask and 2) != 0) "" else jumpUrl as String
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: FreeTrialBannerData?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("img")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.name("link")
        stringAdapter.toJson(writer, response.jumpUrl)
        writer.endObject()
    }

    override fun toString(): String = String.format("GeneratedJsonAdapter(%s)", "FreeTrialBannerData")
}
