/*
 * Converts a JSON object with one required candidates array to and from CandidateListData, passing
 * each element to the CandidateData adapter that the Moshi instance provides. Unknown keys are
 * skipped, and a null or missing array ends in a JsonDataException rather than an empty list.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CandidateListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandidateListData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "candidates",
        )

    /**
     * Built as a parameterized List of CandidateData so that Moshi resolves a list adapter whose
     * elements go through the CandidateData adapter.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<CandidateData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CandidateData::class.java),
            kotlin.collections.emptySet(),
            "candidates",
        )

    override fun fromJson(reader: JsonReader): CandidateListData {
        var errorSet: Set<String> = emptySet()
        reader.beginObject()
        var candidates: List<CandidateData>? = null

        // Set when candidates is an explicit null, so the missing-key check below does not add a
        // second error for the same key.
        var candidatesSetNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    candidates = listOfNullableEAdapter.fromJson(reader)
                    if (candidates == null) {
                        errorSet = UnexpectedNullErrors.add("candidates", "candidates", reader, errorSet)
                        candidatesSetNull = true
                        continue
                    }
                }
            }
        }
        reader.endObject()
        if (candidates == null && !candidatesSetNull) {
            errorSet = MissingPropertyErrors.add("candidates", "candidates", reader, errorSet)
        }

        // An empty array passes, because only a null or an absent key fails; the !! below relies
        // on this throw.
        if (errorSet.size != 0) {
            throw JsonDataException(errorSet.joinToString("\n"))
        }
        return CandidateListData(candidates!!)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CandidateListData?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("candidates")
            listOfNullableEAdapter.toJson(writer, value.candidates)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandidateListData)"
}
