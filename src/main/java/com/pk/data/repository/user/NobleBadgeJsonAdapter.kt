/*
 * Converts NobleBadge to and from a JSON object with the keys name, icon, level and social_status.
 * fromJson finds each key by its index in options and reads its value through a delegate adapter
 * for that type. It gathers every error into one set and throws them together once the object is
 * closed. toJson always writes all four keys in a fixed order, and the flag goes through the
 * adapter qualified by BooleanType.
 */
package com.pk.data.repository.user

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NobleBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<NobleBadge>() {
    /**
     * The order of these keys sets the indexes that selectName returns, and the when branches in
     * fromJson depend on them.
     */
    private val options = JsonReader.Options.of(*arrayOf<String>("name", "icon", "level", "social_status"))

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "nobleLevel")

    private val booleanAtBooleanTypeAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE,
            setOf(BooleanType()), "isAnonymousNobleEnabled")

    override fun fromJson(reader: JsonReader): NobleBadge {
        var name: String? = null
        var icon: String? = null
        var nobleLevel: Int = 0
        var isAnonymousNobleEnabled: Boolean = false
        // These flags record that a key was present but null, so the check after the loop does not
        // report the same property a second time as missing.
        var nameSet: Boolean = false
        var iconSet: Boolean = false
        reader.beginObject()
        var missing: Set<String> = emptySet()
        while (reader.hasNext()) {
            // An unknown key gives -1, and it is skipped together with its value; if a key appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    val __result = stringAdapter.fromJson(reader)
                    if (__result == null) {
                        missing = UnexpectedNullErrors.add("name", "name", reader, missing)
                        nameSet = true
                    } else name = __result
                }
                1 -> {
                    val __result = stringAdapter.fromJson(reader)
                    if (__result == null) {
                        missing = UnexpectedNullErrors.add("icon", "icon", reader, missing)
                        iconSet = true
                    } else icon = __result
                }
                // level and social_status have no set flag: when absent they keep 0 and false, and
                // only an explicit null counts as an error.
                2 -> {
                    val __result = intAdapter.fromJson(reader)
                    if (__result == null) {
                        missing = UnexpectedNullErrors.add("nobleLevel", "level", reader, missing)
                    } else nobleLevel = __result
                }
                3 -> {
                    val __result = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (__result == null) {
                        missing = UnexpectedNullErrors.add("isAnonymousNobleEnabled", "social_status", reader, missing)
                    } else isAnonymousNobleEnabled = __result
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and icon are required. For example, {"name":"a","icon":"b"} yields
        // NobleBadge(a, b, 0, false), while an object without icon throws.
        if (!nameSet && name == null) {
            missing = MissingPropertyErrors.add("name", "name", reader, missing)
        }
        if (!iconSet && icon == null) {
            missing = MissingPropertyErrors.add("icon", "icon", reader, missing)
        }
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }
        // These non-null assertions cannot fail, because a null or missing name or icon has
        // already added an entry to missing and caused the throw above.
        return NobleBadge(name = name!!, icon = icon!!, nobleLevel = nobleLevel, isAnonymousNobleEnabled = isAnonymousNobleEnabled)
    }

    override fun toJson(writer: JsonWriter, value_: NobleBadge?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including a default level of 0 and false, so the output
        // always holds all four keys.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("level")
        intAdapter.toJson(writer, value_.nobleLevel)
        writer.name("social_status")
        booleanAtBooleanTypeAdapter.toJson(writer, value_.isAnonymousNobleEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NobleBadge)"
}
