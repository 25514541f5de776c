/*
 * Converts between JSON objects and UserDecorateDataList. The list key is parsed as a
 * List<UserDecorateData> through a parameterized Moshi adapter, which applies the element adapter
 * to each entry. in_use_decorate_id is read as an optional Long.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserDecorateDataListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDecorateDataList>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "in_use_decorate_id",
            "list",
        )

    /**
     * javaObjectType asks for the boxed Long, so a JSON null is read as null rather than rejected.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(),
            "inUseDecorId",
        )

    private val listOfUserDecorateDataAdapter: JsonAdapter<List<UserDecorateData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserDecorateData::class.java,
            ),
            setOf(),
            "list",
        )

    /**
     * list is required but may be empty: an empty array gives an empty list, while a null or
     * missing list throws. inUseDecorId stays null when its key is absent or null; for example
     * {"list":[]} gives inUseDecorId = null and an empty list.
     */
    override fun fromJson(reader: JsonReader): UserDecorateDataList {
        var list: List<UserDecorateData>? = null
        var inUseDecorId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inUseDecorId = nullableLongAdapter.fromJson(reader)
                1 -> list = listOfUserDecorateDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserDecorateDataList(
            inUseDecorId = inUseDecorId,
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserDecorateDataList?,
    ) {
        // Writing null directly is refused; callers that need it must use nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        with(writer) {
            name("in_use_decorate_id")
            nullableLongAdapter.toJson(this, value.inUseDecorId)
            name("list")
            listOfUserDecorateDataAdapter.toJson(this, value.list)
        }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDecorateDataList)"
}
