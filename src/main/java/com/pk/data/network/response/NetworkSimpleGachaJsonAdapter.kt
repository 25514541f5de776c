/*
 * Moshi adapter for NetworkSimpleGacha with three required keys. fromJson decodes id and
 * treasure_box_threshold through one shared Int adapter and color_id through the qualified
 * GachaType adapter, recording any value that comes back null. After the object closes, it records
 * required keys never seen and throws one JsonDataException if anything was recorded. toJson
 * writes the three keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkSimpleGachaJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSimpleGacha>() {
    private val options = JsonReader.Options.of("id",
            "color_id", "treasure_box_threshold")
    /**
     * Built for the primitive int type and shared by id and treasureBoxThreshold. The
     * GachaTypeAnnotation in the next adapter's qualifier set picks the adapter registered for
     * that annotation.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val gachaTypeAtGachaTypeAnnotationAdapter =
            moshi.adapter<GachaType>(GachaType::class.java, setOf(GachaTypeAnnotation()),
                    "gachaType")

    /**
     * The locals are nullable so that a key not yet read can be told apart from a decoded value.
     * Example: an object with id and color_id but no treasure_box_threshold leaves
     * treasureBoxThreshold null and unflagged, so one missing-property entry naming
     * treasureBoxThreshold and treasure_box_threshold is recorded and the call throws.
     */
    override fun fromJson(reader: JsonReader): NetworkSimpleGacha {
        var id: Int? = null
        var gachaType: GachaType? = null
        var treasureBoxThreshold: Int? = null
        var __missingId = false
        var __missingGachaType = false
        var __missingTreasureBoxThreshold = false
        var _missing : Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // Each entry names both the Kotlin property and the JSON key, as with
                        // gachaType and color_id below, so the message points at the key actually
                        // read.
                        _missing = UnexpectedNullErrors.add("id", "id", reader, _missing)
                        __missingId = true
                    }
                }
                1 -> {
                    gachaType = gachaTypeAtGachaTypeAnnotationAdapter.fromJson(reader)
                    if (gachaType == null) {
                        _missing = UnexpectedNullErrors.add("gachaType", "color_id", reader, _missing)
                        __missingGachaType = true
                    }
                }
                2 -> {
                    treasureBoxThreshold = intAdapter.fromJson(reader)
                    if (treasureBoxThreshold == null) {
                        _missing = UnexpectedNullErrors.add("treasureBoxThreshold",
                                "treasure_box_threshold", reader, _missing)
                        __missingTreasureBoxThreshold = true
                    }
                }
                -1 -> {
                    // Keys outside the three options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties already reported as null are not reported again as missing.
        if (!__missingId && (id == null)) {
            _missing = MissingPropertyErrors.add("id", "id", reader, _missing)
        }
        if (!__missingGachaType && (gachaType == null)) {
            _missing = MissingPropertyErrors.add("gachaType", "color_id", reader, _missing)
        }
        if (!__missingTreasureBoxThreshold && (treasureBoxThreshold == null)) {
            _missing = MissingPropertyErrors.add("treasureBoxThreshold", "treasure_box_threshold", reader,
                    _missing)
        }
        // Every recorded problem is joined with newlines into one message, and the non-null
        // assertions below rely on this throw.
        if (_missing.isNotEmpty()) {
            throw JsonDataException(_missing.joinToString("\n"))
        }
        return NetworkSimpleGacha(id!!, gachaType!!, treasureBoxThreshold!!)
    }

    /**
     * A null value is rejected outright, so nullSafe() wrapping is needed to write one. Both ints
     * are written through the same intAdapter.
     */
    override fun toJson(writer: JsonWriter, value: NetworkSimpleGacha?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("color_id")
        gachaTypeAtGachaTypeAnnotationAdapter.toJson(writer, value.gachaType)
        writer.name("treasure_box_threshold")
        intAdapter.toJson(writer, value.treasureBoxThreshold)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSimpleGacha)"
}
