/*
 * Converts GroupStatusData to and from a JSON object with four keys, all of them required.
 * fromJson reads the keys in any order and collects every missing or null one into a single set.
 * It throws one JsonDataException listing them, or else calls the constructor directly, since no
 * parameter takes a default. Each boolean passes through an adapter qualified with BooleanType,
 * both when reading and when writing.
 */
package com.pk.data.network.response


import com.pk.data.serialize.BooleanType



import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GroupStatusDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupStatusData>() {
    /**
     * A key's position here is the index selectName returns. is_forbidden feeds isMuted and
     * is_notify feeds isNotifiable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "is_forbidden",
        "is_member", "is_notify")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupId")

    /**
     * The three boolean adapters use the same type and BooleanType qualifier and differ only in
     * their field-name label. javaPrimitiveType asks for primitive boolean, matching the non-null
     * properties.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isMuted")

    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isMember")

    private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()), "isNotifiable")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): GroupStatusData {
        var missingProperties: Set<String> = emptySet()
        var groupId: String? = null
        var groupId_set = false
        var isMuted: Boolean? = null
        var isMuted_set = false
        var isMember: Boolean? = null
        var isMember_set = false
        var isNotifiable: Boolean? = null
        var isNotifiable_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add("groupId",
                            "group_id", reader, missingProperties)
                        groupId_set = true
                    } else {
                        groupId = _value
                    }
                }
                1 -> {
                    val _value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    // A null from the qualified adapter counts as an error for this non-null
                    // field. The _set flag prevents a second, missing-key entry for it.
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add("isMuted",
                            "is_forbidden", reader, missingProperties)
                        isMuted_set = true
                    } else {
                        isMuted = _value
                    }
                }
                2 -> {
                    val _value = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add("isMember",
                            "is_member", reader, missingProperties)
                        isMember_set = true
                    } else {
                        isMember = _value
                    }
                }
                3 -> {
                    val _value = booleanAtBooleanTypeAdapter2.fromJson(reader)
                    if (_value == null) {
                        missingProperties = UnexpectedNullErrors.add("isNotifiable",
                            "is_notify", reader, missingProperties)
                        isNotifiable_set = true
                    } else {
                        isNotifiable = _value
                    }
                }
                else -> Unit
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read, so one exception names every
        // absent key; for example, {"group_id":"g"} yields three entries.
        if (groupId == null && !groupId_set) {
            missingProperties = MissingPropertyErrors.add("groupId",
                "group_id", reader, missingProperties)
        }
        if (isMuted == null && !isMuted_set) {
            missingProperties = MissingPropertyErrors.add("isMuted",
                "is_forbidden", reader, missingProperties)
        }
        if (isMember == null && !isMember_set) {
            missingProperties = MissingPropertyErrors.add("isMember",
                "is_member", reader, missingProperties)
        }
        if (isNotifiable == null && !isNotifiable_set) {
            missingProperties = MissingPropertyErrors.add("isNotifiable",
                "is_notify", reader, missingProperties)
        }
        if (!missingProperties.isEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        // The !! casts hold because any null or missing value already led to the throw above.
        return GroupStatusData(
            groupId = groupId!!,
            isMuted = isMuted!!,
            isMember = isMember!!,
            isNotifiable = isNotifiable!!
        )
    }

    /**
     * Refuses a null value, so callers that need null support must use nullSafe(). Otherwise it
     * always writes all four keys in options order.
     */
    override fun toJson(writer: JsonWriter, value_: GroupStatusData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("is_forbidden")
        booleanAtBooleanTypeAdapter.toJson(writer, value_.isMuted)
        writer.name("is_member")
        booleanAtBooleanTypeAdapter1.toJson(writer, value_.isMember)
        writer.name("is_notify")
        booleanAtBooleanTypeAdapter2.toJson(writer, value_.isNotifiable)
        writer.endObject()
    }

    /**
     * The capacity 39 is only a size hint; the result, GeneratedJsonAdapter(GroupStatusData), is
     * 37 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GroupStatusData").append(')')
    }
}
