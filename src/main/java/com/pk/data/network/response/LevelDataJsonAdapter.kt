/*
 * Reads and writes a LevelData as a JSON object with the keys id, title and icon. fromJson walks
 * the object once and stores each known key's value in a local. Problems go into an error set, so
 * it does not stop at the first one. After the object is closed it adds errors for required keys
 * that never appeared. It then throws one JsonDataException listing every error, or builds the
 * LevelData. toJson writes the three keys in a fixed order through the same delegate adapters.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LevelDataJsonAdapter(moshi: Moshi) : JsonAdapter<LevelData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "icon")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LevelData {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var title: String? = null
        var icon: String? = null
        var id: Int? = null
        // These flags keep a null value from being reported a second time as missing: {"title":
        // null} yields only the unexpected-null error for title plus a missing error for icon,
        // while {} yields a missing error for both.
        var titleWasNull = false
        var iconWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is optional: a JSON null and an absent key both leave it null and add no
                // error.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else
                        title = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("icon", "icon", reader, errors)
                        iconWasNull = true
                    } else
                        icon = value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared in the JSON.
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (icon == null && !iconWasNull) {
            errors = MissingPropertyErrors.add("icon", "icon", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An error was added for any null or absent title or icon, and the throw above ended the
        // call, so both are set here.
        return LevelData(id, title!!, icon!!)
    }

    override fun toJson(writer: JsonWriter, value: LevelData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LevelData)"
}
