/*
 * Converts one gift wall entry between JSON and GiftWallDetail, mapping seven snake_case keys onto
 * its properties. The five integer fields share one Int adapter and the two URL fields share one
 * String adapter, both taken from Moshi at construction. fromJson fills a nullable slot for each
 * key, skips unknown keys and builds the entry only when every slot is set. toJson emits all seven
 * keys in the same order as options.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [GiftWallDetail]. */
class GiftWallDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GiftWallDetail>() {
    /**
     * The position of each key is its branch number in fromJson, so inserting or reordering a key
     * here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "img_url", "img_type", "animate_type",
        "animate_url", "animate_len", "count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "giftId")
    /**
     * Shared by img_url and animate_url; an empty string counts as present, and only null is
     * refused.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallDetail)"

    override fun fromJson(reader: JsonReader): GiftWallDetail {
        var giftId: Int? = null
        var imageUrl: String? = null
        var imageType: Int? = null
        var animateType: Int? = null
        var animateUrl: String? = null
        var animateLength: Int? = null
        var giftCount: Int? = null
        reader.beginObject()

        // For example, {"id": 7, "count": 3, "extra": 1, ...} sets giftId to 7 and giftCount to 3,
        // and drops extra after skipping both its name and its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch rejects an explicit JSON null for its key and names both the
                // property and the key in the exception.
                0 -> giftId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftId", "id", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "img_url", reader)
                2 -> imageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType", "img_type", reader)
                3 -> animateType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animateType", "animate_type",
                    reader)
                4 -> animateUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animateUrl", "animate_url",
                    reader)
                5 -> animateLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animateLength", "animate_len",
                    reader)
                6 -> giftCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCount", "count", reader)
            }
        }

        // The object is closed before any missing key is reported, so an entry lacking, say,
        // animate_len is read in full and then throws; a duplicated key keeps its last value.
        reader.endObject()
        return GiftWallDetail(
            giftId = giftId ?: throw Util.missingProperty("giftId", "id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "img_url", reader),
            imageType = imageType ?: throw Util.missingProperty("imageType", "img_type", reader),
            animateType = animateType ?: throw Util.missingProperty("animateType", "animate_type", reader),
            animateUrl = animateUrl ?: throw Util.missingProperty("animateUrl", "animate_url", reader),
            animateLength = animateLength ?: throw Util.missingProperty("animateLength", "animate_len", reader),
            giftCount = giftCount ?: throw Util.missingProperty("giftCount", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftWallDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all seven keys are always written, with no null checks.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.giftId)
        writer.name("img_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("img_type")
        intAdapter.toJson(writer, value.imageType)
        writer.name("animate_type")
        intAdapter.toJson(writer, value.animateType)
        writer.name("animate_url")
        stringAdapter.toJson(writer, value.animateUrl)
        writer.name("animate_len")
        intAdapter.toJson(writer, value.animateLength)
        writer.name("count")
        intAdapter.toJson(writer, value.giftCount)
        writer.endObject()
    }
}
