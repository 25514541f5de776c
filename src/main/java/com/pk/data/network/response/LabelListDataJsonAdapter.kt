/*
 * Reads and writes LabelListData, an object whose single key "labels" holds a list of LabelData.
 * Unlike the other adapters, it raises no null or missing errors: an absent or null "labels"
 * yields a null list. Unknown keys are skipped.
 */
package com.pk.data.network.response


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LabelListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelListData>() {

    private val options = JsonReader.Options.of(
        "labels"
    )

    /**
     * The parameterized type List<LabelData> makes Moshi build a list adapter that decodes each
     * element with whatever adapter it has for LabelData.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<LabelData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LabelData::class.java), emptySet(), "labels"
    )

    override fun fromJson(reader: JsonReader): LabelListData? {
        var labels: List<LabelData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unknown key, whose name and value are both skipped. If "labels" is
            // repeated, the last list read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> labels = nullableListOfNullableEAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LabelListData(
            labels
        )
    }

    override fun toJson(writer: JsonWriter, value: LabelListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labels")
        nullableListOfNullableEAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LabelListData)"
    }
}
