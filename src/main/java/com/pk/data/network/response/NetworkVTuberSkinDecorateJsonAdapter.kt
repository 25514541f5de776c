/*
 * Reads and writes NetworkVTuberSkinDecorate as a JSON object, mapping its eight keys to
 * properties through Moshi adapters that are fetched once in the constructor, some of them chosen
 * by qualifier annotations. fromJson treats id, resources, content and type as required: a null or
 * absent value for any of them is recorded, and after the object ends all records are thrown
 * together as one JsonDataException. The other four keys are optional and stay null when absent.
 * toJson writes all eight keys in a fixed order.
 */
package com.pk.data.network.response


import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberResourceType



import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkVTuberSkinDecorateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkVTuberSkinDecorate>() {

    /**
     * The indexes from selectName follow this order, so branches 0 to 7 in fromJson depend on it;
     * reordering one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resources", "content", "type", "color",
        "is_expired", "db_update_time", "background")

    /**
     * Each adapter is looked up from moshi when this adapter is built, so a missing registration
     * for a type or qualifier fails at construction, not during parsing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "decorateId")

    /**
     * This adapter is shared by the resources and content keys, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "resource")

    /**
     * Passing the qualifier instance makes Moshi pick the adapter registered for
     * VTuberResourceTypeQualifier rather than any unqualified adapter for VTuberResourceType.
     */
    private val vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter: JsonAdapter<VTuberResourceType> =
        moshi.adapter(
            VTuberResourceType::class.java, setOf(VTuberResourceTypeQualifier()), "type"
        )

    private val nullableNetworkVTuberDecorateColorAdapter:
            JsonAdapter<NetworkVTuberDecorateColor?> =
        moshi.adapter(
            NetworkVTuberDecorateColor::class.java, emptySet(), "decorateColor"
        )

    /**
     * javaObjectType asks for the boxed Boolean so that a null result is possible, and
     * OptionalBooleanType selects the adapter registered for that qualifier.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isExpired"
        )

    /**
     * Moshi has no built-in LocalDateTime adapter, so this relies on one registered for the
     * DateTimeType qualifier to parse db_update_time.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java, setOf(DateTimeType()), "latestUpdateTime"
        )

    private val nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter:
            JsonAdapter<VTuberBackground?> = moshi.adapter(
        VTuberBackground::class.java, setOf(VTuberBackgroundQualifier()), "vTuberBackground"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberSkinDecorate)"

    override fun fromJson(reader: JsonReader): NetworkVTuberSkinDecorate {
        reader.beginObject()
        var decorateId: Int? = null
        var resource: String? = null
        var content: String? = null
        var type: VTuberResourceType? = null
        var decorateColor: NetworkVTuberDecorateColor? = null
        var isExpired: Boolean? = null
        var latestUpdateTime: LocalDateTime? = null
        var vTuberBackground: VTuberBackground? = null
        // Only the four required fields need these flags. Each turns true when its key held an
        // explicit null, so the later missing check skips that field and the field is reported
        // once.
        var _set_decorateId = false
        var _set_resource = false
        var _set_content = false
        var _set_type = false
        var _missingKeys: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, which leaves the
                    // reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // If id appears twice, the last non-null value wins, but a null in any occurrence
                // keeps its error and still makes parsing fail.
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("decorateId", "id", reader, _missingKeys)
                        _set_decorateId = true
                    } else {
                        decorateId = _value
                    }
                }

                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("resource", "resources", reader, _missingKeys)
                        _set_resource = true
                    } else {
                        resource = _value
                    }
                }

                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("content", "content", reader, _missingKeys)
                        _set_content = true
                    } else {
                        content = _value
                    }
                }

                3 -> {
                    val _value = vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("type", "type", reader, _missingKeys)
                        _set_type = true
                    } else {
                        type = _value
                    }
                }

                // Optional fields take whatever their adapter returns, null included, and raise no
                // error; a key that never appears also leaves its field null.
                4 -> decorateColor = nullableNetworkVTuberDecorateColorAdapter.fromJson(reader)
                5 -> isExpired = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                6 -> latestUpdateTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                7 -> vTuberBackground =
                    nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, an object holding only id and content yields two messages, one for
        // resources and one for type, joined by a newline in a single exception.
        run {
            var _missingKeys2 = _missingKeys
            if (!_set_decorateId && decorateId == null) {
                _missingKeys2 = MissingPropertyErrors.add("decorateId", "id", reader, _missingKeys2)
            }
            if (!_set_resource && resource == null) {
                _missingKeys2 = MissingPropertyErrors.add("resource", "resources", reader, _missingKeys2)
            }
            if (!_set_content && content == null) {
                _missingKeys2 = MissingPropertyErrors.add("content", "content", reader, _missingKeys2)
            }
            if (!_set_type && type == null) {
                _missingKeys2 = MissingPropertyErrors.add("type", "type", reader, _missingKeys2)
            }
            if (_missingKeys2.isNotEmpty()) {
                throw JsonDataException(_missingKeys2.joinToString(separator = "\n"))
            }
        }
        // The casts on the first four properties rely on the check above: reaching this point
        // means none of them is null.
        val _result = NetworkVTuberSkinDecorate(
            decorateId = decorateId as Int,
            resource = resource as String,
            content = content as String,
            type = type as VTuberResourceType,
            decorateColor = decorateColor,
            isExpired = isExpired,
            latestUpdateTime = latestUpdateTime,
            vTuberBackground = vTuberBackground,
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: NetworkVTuberSkinDecorate?) {
        // A null decoration is refused; writing JSON null for it requires a nullSafe() wrapper
        // around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.decorateId)
        writer.name("resources")
        stringAdapter.toJson(writer, value.resource)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("type")
        vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.toJson(writer, value.type)
        // Null optional values are still passed to their adapters after the name is written, so
        // how they appear in the output depends on those adapters and on the writer's null
        // settings.
        writer.name("color")
        nullableNetworkVTuberDecorateColorAdapter.toJson(writer, value.decorateColor)
        writer.name("is_expired")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isExpired)
        writer.name("db_update_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.latestUpdateTime)
        writer.name("background")
        nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.toJson(writer, value.vTuberBackground)
        writer.endObject()
    }
}
