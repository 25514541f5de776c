/*
 * Reads and writes SkilledUsersData as a JSON object whose only known key is list, an array of
 * SkilledUser. fromJson skips any other key and treats both an explicit null and an absent list as
 * errors. It throws one JsonDataException holding all collected messages. toJson writes the single
 * list key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SkilledUsersDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<SkilledUsersData>() {
    private val options = com.squareup.moshi.JsonReader.Options.of("list")

    /**
     * Built from List<SkilledUser> as a parameterized type, so each array element is read and
     * written through Moshi's adapter for SkilledUser.
     */
    private val listOfNullableEAdapter: JsonAdapter<kotlin.collections.List<SkilledUser>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, SkilledUser::class.java), kotlin.collections.emptySet(), "list")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SkilledUsersData {
        // Errors are collected and reported together after the whole object is read
        var errors: Set<String> = kotlin.collections.emptySet()
        var list: kotlin.collections.List<SkilledUser>? = null
        var listWasNull = false
        reader.beginObject()
        localSwitch@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated list key overwrites an earlier non-null value, but a null seen at
                    // any occurrence leaves its error in the set, so the read still fails.
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("list", "list", reader, errors)
                        listWasNull = true
                    } else {
                        list = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@localSwitch
                }
            }

        }
        reader.endObject()
        // {} yields a missing-property error here, while {"list":[]} passes and produces an empty
        // list.
        if (list == null && !listWasNull) {
            errors = MissingPropertyErrors.add("list", "list", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SkilledUsersData(
                list = list!!
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SkilledUsersData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfNullableEAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SkilledUsersData)"
    }
}
