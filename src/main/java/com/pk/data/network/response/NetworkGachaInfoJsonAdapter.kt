/*
 * Converts between a JSON object with keys "id", "color_id" and "reward" and a NetworkGachaInfo,
 * using Moshi. fromJson reads the object key by key and passes each value to the adapter for its
 * field's type. It then checks that all three fields were seen, and only then builds the result.
 * toJson writes the same three keys back. The delegate adapters are created once and shared by
 * both directions.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkGachaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGachaInfo>() {
    /**
     * selectName returns a matched key's position in this list, so "id" is 0, "color_id" 1 and
     * "reward" 2. Reordering the list without reordering the when branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "color_id", "reward")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Passing GachaTypeAnnotation in the annotation set makes Moshi look up the GachaType adapter
     * tied to that annotation. This matches the annotation on the gachaType property.
     */
    private val gachaTypeAtGachaTypeAnnotationAdapter: JsonAdapter<GachaType>
            = moshi.adapter<GachaType>(GachaType::class.java,
        kotlin.collections.setOf(GachaTypeAnnotation()), "gachaType")

    private val listOfNullableEAdapter: JsonAdapter<List<GachaBattlePrize>> =
        moshi.adapter<List<GachaBattlePrize>>(Types.newParameterizedType(List::class.java,
        GachaBattlePrize::class.java), emptySet(), "possiblePrizeList")

    override fun fromJson(reader: JsonReader): NetworkGachaInfo? {
        // Problems are collected and reported together after the whole object has been read.
        var errors: Set<Throwable> = emptySet()

        var id: String? = null
        var gachaType: GachaType? = null
        var possiblePrizeList: List<GachaBattlePrize>? = null
        // These flags mark a key that was present but read as null. That error is already
        // recorded, so the checks after the loop skip the missing-property report for it.
        var idNull = false
        var gachaTypeNull = false
        var possiblePrizeListNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("id", "id", reader)
                        idNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = gachaTypeAtGachaTypeAnnotationAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("gachaType", "color_id", reader)
                        gachaTypeNull = true
                    } else {
                        gachaType = value
                    }
                }
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("possiblePrizeList", "reward", reader)
                        possiblePrizeListNull = true
                    } else {
                        possiblePrizeList = value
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
        // For example, {"id":"a","reward":[]} leaves gachaType null and gachaTypeNull false, so
        // the check for color_id adds one missing-property error.
        if (!idNull && id == null) {
            errors += Util.missingProperty("id", "id", reader)
        }
        if (!gachaTypeNull && gachaType == null) {
            errors += Util.missingProperty("gachaType", "color_id", reader)
        }
        if (!possiblePrizeListNull && possiblePrizeList == null) {
            errors += Util.missingProperty("possiblePrizeList", "reward", reader)
        }
        if (errors.isNotEmpty()) {
            // Every collected error is reported in one exception, one error's text per line, so a
            // reply lacking both "id" and "reward" names both.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means each field was read with a non-null value, so the !!
        // assertions hold.
        return NetworkGachaInfo(id!!, gachaType!!, possiblePrizeList!!)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGachaInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("color_id")
        gachaTypeAtGachaTypeAnnotationAdapter.toJson(writer, value.gachaType)
        writer.name("reward")
        listOfNullableEAdapter.toJson(writer, value.possiblePrizeList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkGachaInfo)"
    }
}
