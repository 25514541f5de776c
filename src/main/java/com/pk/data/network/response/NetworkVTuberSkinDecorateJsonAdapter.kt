package com.pk.data.network.response

import b30.h_2

import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberResourceType

import e7.r_2

import e80.m_2

import java.time.LocalDateTime

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes NetworkVTuberSkinDecorate, with qualifier-specific adapters for type,
 * is_expired, db_update_time and background.
 */
class NetworkVTuberSkinDecorateJsonAdapter(
    moshi: e0_2,
) : s_2<NetworkVTuberSkinDecorate>() {

    /**
     * Index order must match the branches in c: 0 to 3 are the required keys and 4 to 7 the
     * nullable ones.
     */
    private val options: w_2.a_2 = w_2.a_2.a("id", "resources", "content", "type", "color",
        "is_expired", "db_update_time", "background")

    private val intAdapter: s_2<Int> =
        moshi.d(Int::class.java, emptySet(), "decorateId")

    /**
     * One String adapter is shared by resources and content, since neither carries a qualifier.
     */
    private val stringAdapter: s_2<String> =
        moshi.d(String::class.java, emptySet(), "resource")

    /**
     * The qualifier picks a custom adapter for this enum-like type instead of the default one.
     */
    private val vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter: s_2<VTuberResourceType> =
        moshi.d(
            VTuberResourceType::class.java, setOf(VTuberResourceTypeQualifier()), "type"
        )

    private val nullableNetworkVTuberDecorateColorAdapter:
            s_2<NetworkVTuberDecorateColor?> =
        moshi.d(
            NetworkVTuberDecorateColor::class.java, emptySet(), "decorateColor"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: s_2<Boolean?> =
        moshi.d(
            Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isExpired"
        )

    private val nullableLocalDateTimeAtDateTimeTypeAdapter: s_2<LocalDateTime?> =
        moshi.d(
            LocalDateTime::class.java, setOf(DateTimeType()), "latestUpdateTime"
        )

    private val nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter:
            s_2<VTuberBackground?> = moshi.d(
        VTuberBackground::class.java, setOf(VTuberBackgroundQualifier()), "vTuberBackground"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberSkinDecorate)"

    override fun c(reader: w_2): NetworkVTuberSkinDecorate {
        reader.c()
        var decorateId: Int? = null
        var resource: String? = null
        var content: String? = null
        var type: VTuberResourceType? = null
        var decorateColor: NetworkVTuberDecorateColor? = null
        var isExpired: Boolean? = null
        var latestUpdateTime: LocalDateTime? = null
        var vTuberBackground: VTuberBackground? = null
        var _set_decorateId = false
        var _set_resource = false
        var _set_content = false
        var _set_type = false
        // Collects every required key that was null or absent, so one exception can report them
        // all.
        var _missingKeys: Set<String> = emptySet()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, not rejected.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val _value = intAdapter.c(reader)
                    // A null required value is recorded and marked as seen, so the absence check
                    // below skips it.
                    if (_value == null) {
                        _missingKeys = r_2.a("decorateId", "id", reader, _missingKeys)
                        _set_decorateId = true
                    } else {
                        decorateId = _value
                    }
                }

                1 -> {
                    val _value = stringAdapter.c(reader)
                    if (_value == null) {
                        _missingKeys = r_2.a("resource", "resources", reader, _missingKeys)
                        _set_resource = true
                    } else {
                        resource = _value
                    }
                }

                2 -> {
                    val _value = stringAdapter.c(reader)
                    if (_value == null) {
                        _missingKeys = r_2.a("content", "content", reader, _missingKeys)
                        _set_content = true
                    } else {
                        content = _value
                    }
                }

                3 -> {
                    val _value = vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.c(reader)
                    if (_value == null) {
                        _missingKeys = r_2.a("type", "type", reader, _missingKeys)
                        _set_type = true
                    } else {
                        type = _value
                    }
                }

                // Nullable fields take whatever the adapter returns, null included, and are never
                // added to the missing set.
                4 -> decorateColor = nullableNetworkVTuberDecorateColorAdapter.c(reader)
                5 -> isExpired = nullableBooleanAtOptionalBooleanTypeAdapter.c(reader)
                6 -> latestUpdateTime = nullableLocalDateTimeAtDateTimeTypeAdapter.c(reader)
                // When an optional key is absent, its field stays null and the object is still
                // built.
                7 -> vTuberBackground =
                    nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.c(reader)
            }
        }
        // Ends the object; the required-key checks run only after the whole object has been read.
        reader.j()
        run {
            var _missingKeys2 = _missingKeys
            // Only keys that never appeared are added here; null ones were already recorded while
            // reading.
            if (!_set_decorateId && decorateId == null) {
                _missingKeys2 = d8.a_2.a("decorateId", "id", reader, _missingKeys2)
            }
            if (!_set_resource && resource == null) {
                _missingKeys2 = d8.a_2.a("resource", "resources", reader, _missingKeys2)
            }
            if (!_set_content && content == null) {
                _missingKeys2 = d8.a_2.a("content", "content", reader, _missingKeys2)
            }
            if (!_set_type && type == null) {
                _missingKeys2 = d8.a_2.a("type", "type", reader, _missingKeys2)
            }
            if (_missingKeys2.isNotEmpty()) {
                // For example, a missing id and a null content give two lines in one message.
                throw m_2(_missingKeys2.joinToString(separator = "\n"))
            }
        }
        // The casts to non-null types are only reached once all four required fields are known to
        // be set.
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

    override fun g(writer: b0_2, value: NetworkVTuberSkinDecorate?) {
        // This adapter does not write null; a nullable value needs the null-safe wrapper.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        intAdapter.g(writer, value.decorateId)
        writer.u("resources")
        stringAdapter.g(writer, value.resource)
        writer.u("content")
        stringAdapter.g(writer, value.content)
        writer.u("type")
        vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.g(writer, value.type)
        // Optional fields are always written; a null value is passed to its adapter, not left out.
        writer.u("color")
        nullableNetworkVTuberDecorateColorAdapter.g(writer, value.decorateColor)
        writer.u("is_expired")
        nullableBooleanAtOptionalBooleanTypeAdapter.g(writer, value.isExpired)
        writer.u("db_update_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.g(writer, value.latestUpdateTime)
        writer.u("background")
        nullableVTuberBackgroundAtVTuberBackgroundQualifierAdapter.g(writer, value.vTuberBackground)
        writer.s()
    }
}
