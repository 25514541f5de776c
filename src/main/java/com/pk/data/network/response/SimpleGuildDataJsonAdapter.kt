/*
 * Translates between JSON and SimpleGuildData with Moshi's streaming reader and writer. Four
 * fields are required and checked like the other adapters here: an explicit null or a missing key
 * is recorded, and all records are thrown together once the object is closed. level_icon is
 * optional, so it has no flag and no missing check. apply_state is decoded by whatever adapter
 * Moshi holds for GuildApplyState under the GuildApplyStateType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.GuildApplyStateType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleGuildDataJsonAdapter(moshi: Moshi): JsonAdapter<SimpleGuildData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "level_icon", "apply_state")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Same String type as stringAdapter but typed as nullable, so a null icon is assigned as-is in
     * fromJson and passed through in toJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "guildLevelIcon")
    private val guildApplyStateAtGuildApplyStateTypeAdapter: JsonAdapter<GuildApplyState> = moshi.adapter(GuildApplyState::class.java, setOf(
        GuildApplyStateType()
    ), "applyState")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SimpleGuildData {
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var guildLevelIcon: String? = null
        var applyState: GuildApplyState? = null
        // Only four flags exist because guildLevelIcon needs none, so set3 belongs to applyState
        // at key index 4, not to index 3.
        var set0 = false
        var set1 = false
        var set2 = false
        var set3 = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, then value, since selectName leaves the
                    // name unconsumed on -1.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        set0 = true
                    } else {
                        id = _value
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        set1 = true
                    } else {
                        name = _value
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        set2 = true
                    } else {
                        type = _value
                    }
                }
                3 -> {
                    // No null or presence check here: an absent key or a JSON null both leave
                    // guildLevelIcon null, and a later duplicate key overwrites an earlier value,
                    // null included.
                    guildLevelIcon = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    val _value = guildApplyStateAtGuildApplyStateTypeAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("applyState", "apply_state", reader, errors)
                        set3 = true
                    } else {
                        applyState = _value
                    }
                }
            }
        }
        reader.endObject()
        if (!set0 && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!set1 && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!set2 && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        // Example: {"id":"1","name":"n","type":"t"} fails only on apply_state, since an absent
        // level_icon is not an error.
        if (!set3 && applyState == null) {
            errors = MissingPropertyErrors.add("applyState", "apply_state", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means id, name, type and applyState all hold non-null values, so the casts
        // hold; guildLevelIcon is passed without a cast.
        @Suppress("UNCHECKED_CAST")
        return SimpleGuildData(
            id = id as String,
            name = name as String,
            type = type as String,
            guildLevelIcon = guildLevelIcon,
            applyState = applyState as GuildApplyState)
    }

    override fun toJson(writer: JsonWriter, value: SimpleGuildData?) {
        // Writing a null SimpleGuildData throws rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // level_icon is named on every write, and a null icon is handed to the nullable adapter
        // instead of being rejected.
        writer.name("level_icon")
        nullableStringAdapter.toJson(writer, value.guildLevelIcon)
        writer.name("apply_state")
        guildApplyStateAtGuildApplyStateTypeAdapter.toJson(writer, value.applyState)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleGuildData)"
    }
}
