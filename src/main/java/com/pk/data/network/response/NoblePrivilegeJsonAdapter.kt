/*
 * Converts between JSON objects and NoblePrivilege, reading six names into five strings and one
 * Int. All six values are required and non-null. fromJson reads the whole object and gathers every
 * absent or null value into one set of messages. It throws a single JsonDataException listing
 * them, or otherwise builds the object. toJson writes the same six names back through the same two
 * delegate adapters. Moshi can return this adapter for NoblePrivilege because that class is marked
 * @JsonClass(generateAdapter = true).
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("unused")
class NoblePrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<NoblePrivilege>() {
    /**
     * selectName returns the index in this list, and the when branches 0 to 5 match it, so the
     * order must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "required_level",
        "description",
        "image",
        "disable_image",
        "preview_image"
    )
    /**
     * One non-null String adapter serves name, description and all three image values. The last
     * argument only labels Moshi lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "requiredNobleLevel")

    override fun toString(): String =
        "GeneratedJsonAdapter(NoblePrivilege)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): NoblePrivilege {
        // Collects messages across the whole object, so a response with several bad fields is
        // reported in one exception.
        var exceptions: Set<String> = emptySet()

        reader.beginObject()

        // Each holder starts null and is set only when its name is read with a non-null value.
        var requiredNobleLevel: Int? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var notSupportedImage: String? = null
        var previewImage: String? = null
        // Set when the value was present but null, so it is not reported as missing too
        var nameIsNull = false
        var requiredNobleLevelIsNull = false
        var descriptionIsNull = false
        var imageIsNull = false
        var notSupportedImageIsNull = false
        var previewImageIsNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped. Unknown fields are therefore dropped instead of breaking
                    // decoding.
                    reader.skipValue()
                }
                0 -> {
                    // A null is stored as an unexpected-null error and flagged, and the loop goes
                    // on to the remaining names.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add("name", "name", reader, exceptions)
                        nameIsNull = true
                    } else {
                        name = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "requiredNobleLevel",
                            "required_level",
                            reader,
                            exceptions
                        )
                        requiredNobleLevelIsNull = true
                    } else {
                        // A repeated required_level overwrites an earlier value. An earlier null
                        // still leaves its flag and error, so decoding fails anyway.
                        requiredNobleLevel = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "description",
                            "description",
                            reader,
                            exceptions
                        )
                        descriptionIsNull = true
                    } else {
                        description = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions =
                            UnexpectedNullErrors.add("image", "image", reader, exceptions)
                        imageIsNull = true
                    } else {
                        image = value
                    }
                }
                // disable_image fills notSupportedImage, so the error helpers receive both the
                // property name and the JSON name.
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "notSupportedImage",
                            "disable_image",
                            reader,
                            exceptions
                        )
                        notSupportedImageIsNull = true
                    } else {
                        notSupportedImage = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        exceptions = UnexpectedNullErrors.add(
                            "previewImage",
                            "preview_image",
                            reader,
                            exceptions
                        )
                        previewImageIsNull = true
                    } else {
                        previewImage = value
                    }
                }
            }
        }
        // Consumes the closing brace so the enclosing list adapter can continue with the next
        // element.
        reader.endObject()

        // Checked only after the full object, because names may come in any order. Example:
        // {"name":"a","image":null} gives one unexpected-null entry for image, plus missing
        // entries for required_level, description, disable_image and preview_image, five in all.
        if (!nameIsNull && name == null) {
            exceptions = MissingPropertyErrors.add("name", "name", reader, exceptions)
        }
        if (!requiredNobleLevelIsNull && requiredNobleLevel == null) {
            exceptions = MissingPropertyErrors.add(
                "requiredNobleLevel",
                "required_level",
                reader,
                exceptions
            )
        }
        if (!descriptionIsNull && description == null) {
            exceptions = MissingPropertyErrors.add("description", "description", reader, exceptions)
        }
        if (!imageIsNull && image == null) {
            exceptions = MissingPropertyErrors.add("image", "image", reader, exceptions)
        }
        if (!notSupportedImageIsNull && notSupportedImage == null) {
            exceptions = MissingPropertyErrors.add("notSupportedImage", "disable_image",
                reader, exceptions)
        }
        if (!previewImageIsNull && previewImage == null) {
            exceptions = MissingPropertyErrors.add("previewImage", "preview_image", reader, exceptions)
        }
        if (exceptions.isNotEmpty()) {
            // Joins every message with a newline into one exception.
            throw JsonDataException(exceptions.joinToString("\n"))
        }

        // The !! assertions rely on each null holder having added an entry, which makes the throw
        // above run first.
        return NoblePrivilege(
            name!!, requiredNobleLevel!!, description!!, image!!,
            notSupportedImage!!, previewImage!!
        )
    }

    /**
     * Null input is rejected; nullSafe() must wrap this adapter for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: NoblePrivilege?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Writes the names in the same order as options. Every property is non-null, so no
            // JSON null is produced.
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("required_level")
            intAdapter.toJson(writer, value.requiredNobleLevel)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("image")
            stringAdapter.toJson(writer, value.image)
            writer.name("disable_image")
            stringAdapter.toJson(writer, value.notSupportedImage)
            writer.name("preview_image")
            stringAdapter.toJson(writer, value.previewImage)
            writer.endObject()
        }
    }
}
