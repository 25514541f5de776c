/*
 * Converts between NewPostData and a JSON object with the keys "id" and "created_at", using
 * Moshi's streaming reader and writer. Both fields are required. fromJson reads the keys in any
 * order through the options table and hands each value to the String adapter or to the
 * DateTimeType-qualified LocalDateTime adapter. It collects every problem into one set and throws
 * a single JsonDataException once the whole object has been read. toJson writes the same two keys
 * back with the same adapters.
 */
package com.pk.data.network.socket.response


import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors



import missingerrors.MissingPropertyErrors

import java.time.LocalDateTime

class NewPostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPostData>() {

    /**
     * selectName returns a key's index in this list, so 0 means id and 1 means created_at;
     * reordering these strings requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * The DateTimeType qualifier is part of the lookup, so the wire format of created_at comes
     * from whichever adapter this Moshi instance provides for that qualifier, not from plain
     * LocalDateTime handling.
     */
    private val localDateTimeAtDateTimeTypeAdapter: com.squareup.moshi.JsonAdapter<LocalDateTime> =
        moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "createTime"
        )

    override fun toString(): String = "GeneratedJsonAdapter(NewPostData)"

    override fun fromJson(reader: JsonReader): NewPostData {
        var id: String? = null
        var createTime: LocalDateTime? = null
        // These flags are set when a key is present with a JSON null, so the checks after the loop
        // do not report the same field a second time as absent.
        var hasMissingId = false
        var hasMissingCreateTime = false
        var missing: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unrecognised key; selectName leaves that name unread, so
            // both the name and its value are skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readId = stringAdapter.fromJson(reader)
                    if (readId == null) {
                        // A present-but-null id is recorded and parsing continues, so all problems
                        // surface together; a later non-null id would still fill id, but the
                        // recorded entry keeps missing non-empty.
                        missing = UnexpectedNullErrors.add(
                            "id",
                            "id",
                            reader,
                            missing
                        )
                        hasMissingId = true
                    } else {
                        id = readId
                    }
                }
                1 -> {
                    val readCreateTime = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (readCreateTime == null) {
                        missing = UnexpectedNullErrors.add(
                            "createTime",
                            "created_at",
                            reader,
                            missing
                        )
                        hasMissingCreateTime = true
                    } else {
                        createTime = readCreateTime
                    }
                }
            }
        }
        reader.endObject()
        // xor true negates the flag, so this runs only when the id key never appeared: for
        // {"created_at": ...} it adds a missing-property entry, while {"id": null, ...} was
        // already reported inside the loop.
        if ((hasMissingId xor true) and (id == null)) {
            missing = MissingPropertyErrors.add("id", "id", reader, missing)
        }
        if ((hasMissingCreateTime xor true) and (null == createTime)) {
            missing = MissingPropertyErrors.add(
                "createTime",
                "created_at",
                reader,
                missing
            )
        }

        if (missing.isNotEmpty()) {
            // The entries are joined with newlines, so one exception lists every absent or null
            // field.
            throw JsonDataException(missing.joinToString("\n"))
        }

        return NewPostData(
            id = id!!,
            createTime = createTime!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NewPostData?) {
        // A null NewPostData is rejected rather than written as JSON null; a caller that needs
        // JSON null must use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("created_at")
        this.localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }
}
