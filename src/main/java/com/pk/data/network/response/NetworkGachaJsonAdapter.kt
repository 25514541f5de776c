/*
 * Converts between a seven-key JSON object and a NetworkGacha, using Moshi. fromJson matches each
 * key against options, reads its value with the adapter for that field's type, and collects null
 * and missing-field errors instead of stopping at the first one. It builds the result only when no
 * error was collected. toJson writes all seven keys in the same order. The three delegate adapters
 * are shared between both directions and across fields of the same type.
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

internal class NetworkGachaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGacha>() {
    /**
     * A key's index in this list is the number its when branch matches. For example,
     * "treasure_box_id" is 5 and lands in treasureBoxId. Adding or moving a name means renumbering
     * the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "color_id", "price", "reward",
        "treasure_box_threshold", "treasure_box_id", "treasure_box_reward")

    /**
     * This one Int adapter serves all four integer fields: id, price, treasure_box_threshold and
     * treasure_box_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val gachaTypeAtGachaTypeAnnotationAdapter: JsonAdapter<GachaType>
            = moshi.adapter<GachaType>(GachaType::class.java,
        setOf(GachaTypeAnnotation()), "gachaType")

    /**
     * The same List<GachaPrize> adapter reads and writes both "reward" and "treasure_box_reward".
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GachaPrize>> = moshi.adapter<List<GachaPrize>>(
        Types.newParameterizedType(List::class.java,
        GachaPrize::class.java), emptySet(), "gachaPrizeList")

    override fun fromJson(reader: JsonReader): NetworkGacha? {
        // Problems are collected and reported together after the whole object has been read.
        var errors: Set<Throwable> = emptySet()

        var id: Int? = null
        var gachaType: GachaType? = null
        var price: Int? = null
        var gachaPrizeList: List<GachaPrize>? = null
        var treasureBoxThreshold: Int? = null
        var treasureBoxId: Int? = null
        var gachaTreasurePrizeList: List<GachaPrize>? = null
        // Each flag marks a key that was present but read as null. The missing-property checks
        // after the loop skip a flagged field, so it is reported only once.
        var idNull = false
        var gachaTypeNull = false
        var priceNull = false
        var gachaPrizeListNull = false
        var treasureBoxThresholdNull = false
        var treasureBoxIdNull = false
        var gachaTreasurePrizeListNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears more than once, it is read again and the later value
                    // replaces the earlier one. A null on any read has already recorded its error,
                    // so the call still fails.
                    val value = intAdapter.fromJson(reader)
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
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("price", "price", reader)
                        priceNull = true
                    } else {
                        price = value
                    }
                }
                3 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("gachaPrizeList", "reward", reader)
                        gachaPrizeListNull = true
                    } else {
                        gachaPrizeList = value
                    }
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("treasureBoxThreshold",
                            "treasure_box_threshold", reader)
                        treasureBoxThresholdNull = true
                    } else {
                        treasureBoxThreshold = value
                    }
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("treasureBoxId",
                            "treasure_box_id", reader)
                        treasureBoxIdNull = true
                    } else {
                        treasureBoxId = value
                    }
                }
                6 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("gachaTreasurePrizeList",
                            "treasure_box_reward", reader)
                        gachaTreasurePrizeListNull = true
                    } else {
                        gachaTreasurePrizeList = value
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
        // Each check catches a key that never appeared at all. For example, a reply without
        // "treasure_box_reward" gets one missing-property error here, while the other six fields
        // pass.
        if (!idNull && id == null) {
            errors += Util.missingProperty("id", "id", reader)
        }
        if (!gachaTypeNull && gachaType == null) {
            errors += Util.missingProperty("gachaType", "color_id", reader)
        }
        if (!priceNull && price == null) {
            errors += Util.missingProperty("price", "price", reader)
        }
        if (!gachaPrizeListNull && gachaPrizeList == null) {
            errors += Util.missingProperty("gachaPrizeList", "reward", reader)
        }
        if (!treasureBoxThresholdNull && treasureBoxThreshold == null) {
            errors += Util.missingProperty("treasureBoxThreshold",
                "treasure_box_threshold", reader)
        }
        if (!treasureBoxIdNull && treasureBoxId == null) {
            errors += Util.missingProperty("treasureBoxId", "treasure_box_id", reader)
        }
        if (!gachaTreasurePrizeListNull && gachaTreasurePrizeList == null) {
            errors += Util.missingProperty("gachaTreasurePrizeList",
                "treasure_box_reward", reader)
        }
        if (errors.isNotEmpty()) {
            // All collected errors are thrown together in one JsonDataException, one error's text
            // per line. A reply missing two keys and holding one null therefore lists three lines.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Constructor arguments are positional, so this order must follow NetworkGacha's
        // parameters. Because the errors check passed, every variable holds a non-null value here.
        return NetworkGacha(id!!, gachaType!!, price!!, gachaPrizeList!!,
            treasureBoxThreshold!!, treasureBoxId!!, gachaTreasurePrizeList!!)
    }

    override fun toJson(writer: JsonWriter, value: NetworkGacha?) {
        if (value == null) {
            // A null NetworkGacha is rejected rather than written as JSON null. The message points
            // callers to nullSafe() for that case.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names written here must match the names in options, so that output from toJson
        // reads back through fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("color_id")
        gachaTypeAtGachaTypeAnnotationAdapter.toJson(writer, value.gachaType)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("reward")
        listOfNullableEAdapter.toJson(writer, value.gachaPrizeList)
        writer.name("treasure_box_threshold")
        intAdapter.toJson(writer, value.treasureBoxThreshold)
        writer.name("treasure_box_id")
        intAdapter.toJson(writer, value.treasureBoxId)
        writer.name("treasure_box_reward")
        listOfNullableEAdapter.toJson(writer, value.gachaTreasurePrizeList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkGacha)"
    }
}
