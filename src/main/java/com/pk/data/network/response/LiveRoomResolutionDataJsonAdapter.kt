/*
 * Converts LiveRoomResolutionData to JSON and back for Moshi; name and url are required and
 * default is optional. fromJson reads the keys in one pass, skips unknown ones and keeps each
 * value in a local. It records null-value and missing-key errors and throws them together before
 * building anything. Whether default appeared decides which constructor call is made, so an absent
 * key leaves isDefault to the class's own default. toJson always writes all three keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LiveRoomResolutionDataJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<LiveRoomResolutionData>()  {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "default")
    /**
     * The same String adapter reads and writes both name and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "name")
    /**
     * Reads default through the adapter registered for the BooleanType qualifier, matching the
     * annotation on the property.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(BooleanType()), "isDefault")

    override fun fromJson(reader: JsonReader): LiveRoomResolutionData {
        var errors: Set<String> = emptySet()
        // -5 once "default" was present, -1 while isDefault keeps its default value
        var mask: Int = -1
        var name: String? = null
        var url: String? = null
        var nameWasNull = false
        var urlWasNull = false
        // This initial false is passed on only when default was present with a non-null value;
        // otherwise it is never used.
        var isDefault = false
        reader.beginObject()
        while(true) {
            if (!reader.hasNext()) break
            // The nested ifs branch on the index into options: 0 is name, 1 is url, 2 is default,
            // and -1 is an unknown key.
            val idx: Int = reader.selectName(this.options)
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        if (idx == 2) {
                            val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                            if (value == null) {
                                errors = UnexpectedNullErrors.add("isDefault", "default", reader, errors)
                            } else {
                                isDefault = value
                            }
                            // The mask is set even when the value was null. That causes no harm,
                            // because the null is already in errors and the method throws before
                            // the mask is read.
                            mask = -5
                        }
                    } else {
                        val value = stringAdapter.fromJson(reader)
                        if (value == null) {
                            errors = UnexpectedNullErrors.add("url", "url", reader, errors)
                            urlWasNull = true
                        } else {
                            url = value
                        }
                    }
                } else {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }
            } else {
                // The unknown key and its value are both consumed, so the loop resumes at the next
                // key.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (!nameWasNull && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!urlWasNull && url == null) {
            errors = MissingPropertyErrors.add("url", "url", reader, errors)
        }
        // For example, {"name":null} yields an unexpected-null error for name and a
        // missing-property error for url, both thrown in one exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val data: LiveRoomResolutionData
        // For {"name":"HD","url":"u"} the mask stays -1, so the two-argument call runs and
        // isDefault takes the constructor default. Adding "default":true sets the mask to -5, and
        // true is passed.
        if (mask == -5) {
            data = LiveRoomResolutionData(name!!, url!!, isDefault)
        } else {
            data = LiveRoomResolutionData(name!!, url!!)
        }
        return data
    }

    override fun toJson(writer: JsonWriter, value: LiveRoomResolutionData?) {
        // A caller that needs to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("default")
        // isDefault is always written, even when it is false, so the output always carries the
        // default key.
        booleanAtBooleanTypeAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LiveRoomResolutionData")
        append(')')
    }
}
