/*
 * Converts RelationshipListData to and from a JSON object with keys total and list. fromJson reads
 * keys in any order. It collects every null or absent required key into one set and throws them
 * together as a single JsonDataException after the object ends. Each list element is decoded by
 * whatever adapter Moshi returns for RelationshipData. toJson writes total, then list.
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

class RelationshipListDataJsonAdapter(moshi: Moshi) : JsonAdapter<RelationshipListData>() {

    /**
     * selectName returns 0 for total and 1 for list, so these are the indexes the cases in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "itemCount")

    /**
     * Each element is decoded by the adapter Moshi supplies for RelationshipData, so a bad element
     * fails the whole read.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<RelationshipData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelationshipData::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): RelationshipListData {
        var itemCount: Int? = null
        var list: List<RelationshipData>? = null
        // A flag of 1 means an explicit null was already reported, so the absence checks after the
        // loop skip that property.
        var itemCountMissing = 0
        var listMissing = 0
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemCount = intAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("itemCount", "total", reader, missingProperties)
                        itemCountMissing = 1
                        continue
                    }
                }
                1 -> {
                    // A JSON null list adds a message; an empty array [] is accepted as an empty
                    // list.
                    list = listOfNullableEAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("list", "list", reader, missingProperties)
                        listMissing = 1
                        continue
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absence can only be judged after endObject, since total might come after list.
        if (itemCountMissing == 0 && itemCount == null) missingProperties = MissingPropertyErrors.add("itemCount", "total", reader, missingProperties)
        if (list == null && listMissing == 0) missingProperties = MissingPropertyErrors.add("list", "list", reader, missingProperties)
        // With both keys absent, the message holds two newline-joined entries.
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // The !! operators cannot throw here: any null value has already added a message and
        // thrown.
        return RelationshipListData(itemCount!!, list!!)
    }

    override fun toJson(writer: JsonWriter, value: RelationshipListData?) {
        // Null values are rejected; callers that need nulls wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total"); intAdapter.toJson(writer, value.itemCount)
        writer.name("list"); listOfNullableEAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelationshipListData)"
}
