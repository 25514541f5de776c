/*
 * Reads and writes NetworkGachaBattleCreationConfigData as a JSON object with the keys gacha,
 * max_amount and join_member_amount, all required and non-null. fromJson matches each key by index
 * through options and hands its value to a per-field adapter. For each field it tracks whether a
 * value arrived or an explicit null was seen. After the object closes, absent fields are added to
 * the same error set, and any recorded problem ends the read with one JsonDataException listing
 * every problem on its own line. toJson writes the three keys in a fixed order.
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

internal class NetworkGachaBattleCreationConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkGachaBattleCreationConfigData>() {
    /**
     * The position of each name is the index that the when branches in fromJson test, 0 for gacha
     * through 2 for join_member_amount, so reordering this list requires renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gacha", "max_amount", "join_member_amount")
    private val gachaOptionsAdapter: JsonAdapter<List<NetworkGachaOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkGachaOption::class.java), emptySet(), "gachaOptions")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxGachaCount")
    /**
     * List elements use the boxed Integer type because a generic List cannot hold primitive int;
     * maxGachaCount alone uses the primitive int adapter.
     */
    private val participantCountOptionsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "participantCountOptions")

    override fun fromJson(reader: JsonReader): NetworkGachaBattleCreationConfigData {
        // Problems are collected and reported together once the object has been read
        var errors = emptySet<String>()
        var gachaOptions: List<NetworkGachaOption>? = null
        var maxGachaCount: Int? = null
        var participantCountOptions: List<Int>? = null
        var gachaOptionsMissing = false
        var maxGachaCountMissing = false
        var participantCountOptionsMissing = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = gachaOptionsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("gachaOptions", "gacha", reader, errors)
                        // Marks the field as already reported, so the absence check after
                        // endObject does not add a second problem for it.
                        gachaOptionsMissing = true
                        continue
                    }
                    // If a key repeats, each later non-null value replaces the earlier one.
                    gachaOptions = value
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("maxGachaCount", "max_amount", reader, errors)
                        maxGachaCountMissing = true
                        continue
                    }
                    maxGachaCount = value
                }
                2 -> {
                    val value = participantCountOptionsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("participantCountOptions", "join_member_amount", reader, errors)
                        participantCountOptionsMissing = true
                        continue
                    }
                    participantCountOptions = value
                }
            }
        }
        reader.endObject()

        if (!gachaOptionsMissing && gachaOptions == null) {
            errors = MissingPropertyErrors.add("gachaOptions", "gacha", reader, errors)
        }
        // Example: {"gacha": [], "join_member_amount": [2]} leaves maxGachaCount null with its
        // flag false, so only max_amount is reported as missing and the throw below fires.
        if (!maxGachaCountMissing && maxGachaCount == null) {
            errors = MissingPropertyErrors.add("maxGachaCount", "max_amount", reader, errors)
        }
        if (!participantCountOptionsMissing && participantCountOptions == null) {
            errors = MissingPropertyErrors.add("participantCountOptions", "join_member_amount", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The casts cannot fail here, because a null or absent field always left an entry in
        // errors, so reaching this point means all three were set.
        @Suppress("UNCHECKED_CAST")
        return NetworkGachaBattleCreationConfigData(
            gachaOptions = gachaOptions as List<NetworkGachaOption>,
            maxGachaCount = maxGachaCount as Int,
            participantCountOptions = participantCountOptions as List<Int>
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkGachaBattleCreationConfigData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gacha")
        gachaOptionsAdapter.toJson(writer, value.gachaOptions)
        writer.name("max_amount")
        intAdapter.toJson(writer, value.maxGachaCount)
        writer.name("join_member_amount")
        participantCountOptionsAdapter.toJson(writer, value.participantCountOptions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkGachaBattleCreationConfigData)"
}
