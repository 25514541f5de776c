/*
 * Converts between JSON objects and NetworkCreateGuildApplicationInfo using Moshi. It reads the
 * keys "id", "name", "type", "status" and "remark" into id, name, types, reviewStatus and remark.
 * Child adapters are fetched once, in the constructor, and shared by fromJson and toJson. fromJson
 * gathers each field into a local and skips unknown keys. Only after the whole object is consumed
 * does it check that "id" was present and non-null, throwing a JsonDataException otherwise; toJson
 * writes all five keys in a fixed order.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.CreateGuildReviewStatusQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NetworkCreateGuildApplicationInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCreateGuildApplicationInfo>() {
    /**
     * Index order here is what selectName returns, so it must stay in step with the when branches
     * in fromJson; the JSON keys "type" and "status" feed the properties types and reviewStatus.
     */
    private val options: Options = Options.of("id", "name", "type", "status", "remark")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Shared by name and remark, both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullableListOfNullableEAdapter: JsonAdapter<List<NetworkGuildType>?> =
        moshi.adapter<List<NetworkGuildType>?>(
            Types.newParameterizedType(List::class.java, NetworkGuildType::class.java),
            emptySet(),
            "types"
        )
    /**
     * Looked up with the CreateGuildReviewStatusQualifier annotation, so Moshi must have an
     * adapter registered for that qualifier on CreateGuildReviewStatus rather than a plain one.
     */
    private val nullableCreateGuildReviewStatusAtCreateGuildReviewStatusQualifierAdapter: JsonAdapter<CreateGuildReviewStatus?> =
        moshi.adapter<CreateGuildReviewStatus?>(
            CreateGuildReviewStatus::class.java,
            setOf(CreateGuildReviewStatusQualifier()),
            "reviewStatus"
        )

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("NetworkCreateGuildApplicationInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkCreateGuildApplicationInfo {
        var id: String? = null
        var name: String? = null
        var types: List<NetworkGuildType>? = null
        var reviewStatus: CreateGuildReviewStatus? = null
        var remark: String? = null
        // Collects error messages so every problem in the object is reported in one exception
        // instead of stopping at the first.
        var missingProperty: Set<String> = emptySet()
        // An explicit null for "id" is reported on its own, not again as missing
        var idWasNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    // A JSON null for "id" is recorded as an error, but parsing continues so later
                    // keys are still consumed.
                    if (value == null) {
                        missingProperty = UnexpectedNullErrors.add("id", "id", reader, missingProperty)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> types = this.nullableListOfNullableEAdapter.fromJson(reader)
                3 -> reviewStatus =
                    this.nullableCreateGuildReviewStatusAtCreateGuildReviewStatusQualifierAdapter.fromJson(
                        reader
                    )

                4 -> remark = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its value, keeping the reader positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"a"}, id stays null and idWasNull is false, so a missing-property error is
        // added; for {"id":null}, only the earlier unexpected-null error exists.
        if (!idWasNull && id == null) {
            missingProperty = MissingPropertyErrors.add("id", "id", reader, missingProperty)
        }
        if (missingProperty.size > 0) {
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))
        } else {
            // Reached only with an empty error set, which means id was assigned, so the non-null
            // assertion holds; a repeated key keeps the last value read.
            return NetworkCreateGuildApplicationInfo(
                id = id!!,
                name = name,
                types = types,
                reviewStatus = reviewStatus,
                remark = remark
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: NetworkCreateGuildApplicationInfo?) {
        val value_ = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.nullableListOfNullableEAdapter.toJson(writer, value_.types)
        writer.name("status")
        this.nullableCreateGuildReviewStatusAtCreateGuildReviewStatusQualifierAdapter.toJson(writer, value_.reviewStatus)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.endObject()
    }
}
