/*
 * Converts InviteFriendData between JSON and Kotlin, reading "count" as an Int and "detail" as a
 * list of InviteFriend. Moshi decodes each list element with the adapter it resolves for that
 * type. fromJson collects one message for each required key that is null or absent and fails with
 * a single JsonDataException listing them all. toJson always writes both keys. An empty list is
 * accepted, but a missing "detail" key is not.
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

class InviteFriendDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteFriendData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "detail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "count")

    /**
     * Built from the parameterized type List<InviteFriend>, so Moshi returns a collection adapter
     * that hands each element to the InviteFriend adapter.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<InviteFriend>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InviteFriend::class.java),
            emptySet(), "inviteList")

    /**
     * Capacity 41 exceeds the 38 characters of "GeneratedJsonAdapter(InviteFriendData)", so the
     * builder never grows.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InviteFriendData").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteFriendData {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var count: Int? = null
        var inviteList: List<InviteFriend>? = null
        var countWasNull = false
        // Set when a key arrives as JSON null, so the later missing-property checks skip it and
        // each key yields at most one message.
        var inviteListWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                        countWasNull = true
                    } else {
                        count = value
                    }
                }
                1 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("inviteList", "detail", reader, errors)
                        inviteListWasNull = true
                    } else {
                        inviteList = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // first, then its whole value.
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // Example: {"count": 3} with no "detail" passes this check and fails the next one,
        // throwing with a single message for "detail".
        if (!countWasNull && count == null) {
            errors = MissingPropertyErrors.add("count", "count", reader, errors)
        }
        if (inviteList == null && !inviteListWasNull) {
            errors = MissingPropertyErrors.add("inviteList", "detail", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // errors is empty here, so each required local was assigned and the !! assertions hold.
        // The count is taken as sent and is never compared with the list size.
        return InviteFriendData(
                count = count!!,
                inviteList = inviteList!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteFriendData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("detail")
        listOfNullableEAdapter.toJson(writer, value_.inviteList)
        writer.endObject()
    }
}
