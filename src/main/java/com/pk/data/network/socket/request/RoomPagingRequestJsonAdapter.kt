/*
 * Converts RoomPagingRequest to and from a JSON object with the integer keys "page" and
 * "page_size", using Moshi's streaming reader and writer. fromJson reads the object once and keeps
 * each value, plus a flag that marks an explicit null. After endObject it turns each absent or
 * null field into an error message and throws all of them together as one JsonDataException.
 * toJson writes both fields in a fixed order and rejects a null request.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomPagingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomPagingRequest>() {
    /**
     * The order of the names sets the indices that selectName returns: 0 for "page" and 1 for
     * "page_size", which match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "page_size")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "page")

    override fun fromJson(reader: JsonReader): RoomPagingRequest {
        // Problems are collected and reported together once the object has been read
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        var page: Int? = null
        var pageSize: Int? = null
        // Set only when the key held null, so the missing-key check after the loop does not report
        // the same field a second time.
        var pageSet = false
        var pageSizeSet = false
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add("page", "page", reader, missingProperty)
                        pageSet = true
                    } else {
                        page = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add("pageSize", "page_size", reader, missingProperty)
                        pageSizeSet = true
                    } else {
                        pageSize = value
                    }
                }
            }
        }
        reader.endObject()
        
        // Example: for {"page": null} this check is skipped because pageSet is true, but the next
        // check adds a missing-property error for page_size; both messages then go into one
        // exception, joined by a newline.
        if (!pageSet && page == null) {
            missingProperty = MissingPropertyErrors.add("page", "page", reader, missingProperty)
        }
        if (!pageSizeSet && pageSize == null) {
            missingProperty = MissingPropertyErrors.add("pageSize", "page_size", reader, missingProperty)
        }
        
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        
        // The not-null assertions rely on the checks above having thrown whenever either value
        // stayed null.
        return RoomPagingRequest(page!!, pageSize!!)
    }
    
    override fun toJson(writer: JsonWriter, value: RoomPagingRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("page_size")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(RoomPagingRequest)"
}
