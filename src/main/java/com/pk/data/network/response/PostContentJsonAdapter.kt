/*
 * Moshi adapter for PostContent that maps the url key to uploadUrl and reads the nested fields
 * object through the adapter Moshi supplies for UploadField. fromJson collects every null or
 * absent required key into one set. It then throws a single JsonDataException that lists all of
 * them, and only after that check is the model built. toJson writes url and then fields, and it
 * refuses a null model.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PostContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostContent>() {

    /**
     * Index order here drives the when branches: 0 is url and 1 is fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "fields")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    /**
     * The nested object is handed to Moshi's adapter for UploadField, so that adapter's rules
     * apply inside fields.
     */
    private val uploadFieldAdapter: JsonAdapter<UploadField> =
        moshi.adapter(UploadField::class.java, emptySet(), "fields")

    override fun fromJson(reader: JsonReader): PostContent {
        var uploadUrl: String? = null
        var fields: UploadField? = null
        // A flag is set to 1 when a key held JSON null, which has already been reported, so the
        // later absence check does not report it again; for example {"url": null} gives one
        // unexpected-null entry only.
        var uploadUrl_set = 0
        var fields_set = 0
        var missingFields = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, so extra keys in the input do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "uploadUrl",
                            "url",
                            reader,
                            missingFields
                        )
                        uploadUrl_set = 1
                    } else {
                        uploadUrl = value
                    }
                }
                1 -> {
                    val value = uploadFieldAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "fields",
                            "fields",
                            reader,
                            missingFields
                        )
                        fields_set = 1
                    } else {
                        fields = value
                    }
                }
            }
        }
        reader.endObject()
        // This branch is reached only when the key never appeared, meaning neither a value nor a
        // null was read.
        if (uploadUrl_set == 0 && uploadUrl == null) {
            missingFields = MissingPropertyErrors.add(
                "uploadUrl",
                "url",
                reader,
                missingFields
            )
        }
        if (fields_set == 0 && fields == null) {
            missingFields = MissingPropertyErrors.add(
                "fields",
                "fields",
                reader,
                missingFields
            )
        }
        if (missingFields.size != 0) {
            throw JsonDataException(missingFields.joinToString("\n"))
        }
        // Both !! operators hold because a null here would already have produced an error and
        // triggered the throw above.
        return PostContent(
            uploadUrl = uploadUrl!!,
            fields = fields!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PostContent?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(
            writer,
            value.uploadUrl
        )
        writer.name("fields")
        uploadFieldAdapter.toJson(
            writer,
            value.fields
        )
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(PostContent)"
    }
}
