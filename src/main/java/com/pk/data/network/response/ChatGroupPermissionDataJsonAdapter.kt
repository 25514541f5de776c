/*
 * Reads and writes ChatGroupPermissionData as a JSON object through Moshi, without reflection. The
 * constructor gets one adapter per field from the given Moshi. The boolean adapters carry the
 * BooleanType qualifier, so the adapter registered for that qualifier decides how those values are
 * parsed and written. fromJson walks the object's keys once and matches each against options by
 * index. It then checks every field, collects each null or absent value as one message and throws
 * a single JsonDataException that lists them all. toJson writes all five keys in a fixed order.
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

class ChatGroupPermissionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatGroupPermissionData>() {
    /**
     * The order of these keys sets the indexes that selectName returns, from 0 for
     * permission_create to 4 for permission_access_hint. Reordering them means renumbering the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "permission_create", "permission_access",
        "permission_black", "permission_create_hint",
        "permission_access_hint"
    )

    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()),
        "createPermission"
    )

    /**
     * Each boolean field gets its own adapter with the same type and qualifier. The last argument
     * only names the field in Moshi's error messages.
     */
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()),
        "accessPermission"
    )

    private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()),
        "isBlacklisted"
    )

    /**
     * One string adapter serves both hint fields, because neither of them carries a qualifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "createPermissionHint"
    )

    override fun fromJson(reader: JsonReader): com.pk.data.network.response.ChatGroupPermissionData {
        // Every null or missing property is collected here and reported together at the end.
        var missingProperty1: Set<String> = emptySet()
        reader.beginObject()
        // Every field starts as null, so that after the loop an absent key can be told apart from
        // any real value.
        var createPermission: Boolean? = null
        var accessPermission: Boolean? = null
        var isBlacklisted: Boolean? = null
        var createPermissionHint: String? = null
        var accessPermissionHint: String? = null
        // Each flag is set to 1 when its key was present but held null. This stops the same field
        // from also being reported as missing after the loop.
        var createPermissionMissing = 0
        var accessPermissionMissing = 0
        var isBlacklistedMissing = 0
        var createPermissionHintMissing = 0
        var accessPermissionHintMissing = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val createPermission1: Boolean? = booleanAtBooleanTypeAdapter.fromJson(reader)
                    // For example, {"permission_create": null} records an unexpected-null message
                    // for createPermission and sets its flag. Reading then goes on with the
                    // remaining keys instead of stopping.
                    if (createPermission1 == null) {
                        missingProperty1 = UnexpectedNullErrors.add(
                            "createPermission", "permission_create",
                            reader, missingProperty1
                        )
                        createPermissionMissing = 0b1
                    } else {
                        createPermission = createPermission1
                    }
                }
                1 -> {
                    val accessPermission1: Boolean? = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (accessPermission1 == null) {
                        missingProperty1 = UnexpectedNullErrors.add(
                            "accessPermission", "permission_access",
                            reader, missingProperty1
                        )
                        accessPermissionMissing = 0b1
                    } else {
                        accessPermission = accessPermission1
                    }
                }
                2 -> {
                    val isBlacklisted1: Boolean? = booleanAtBooleanTypeAdapter2.fromJson(reader)
                    if (isBlacklisted1 == null) {
                        missingProperty1 = UnexpectedNullErrors.add(
                            "isBlacklisted", "permission_black",
                            reader, missingProperty1
                        )
                        isBlacklistedMissing = 0b1
                    } else {
                        isBlacklisted = isBlacklisted1
                    }
                }
                3 -> {
                    val createPermissionHint1: String? = stringAdapter.fromJson(reader)
                    if (createPermissionHint1 == null) {
                        missingProperty1 = UnexpectedNullErrors.add(
                            "createPermissionHint", "permission_create_hint",
                            reader, missingProperty1
                        )
                        createPermissionHintMissing = 0b1
                    } else {
                        createPermissionHint = createPermissionHint1
                    }
                }
                4 -> {
                    val accessPermissionHint1: String? = stringAdapter.fromJson(reader)
                    if (accessPermissionHint1 == null) {
                        missingProperty1 = UnexpectedNullErrors.add(
                            "accessPermissionHint", "permission_access_hint",
                            reader, missingProperty1
                        )
                        accessPermissionHintMissing = 0b1
                    } else {
                        accessPermissionHint = accessPermissionHint1
                    }
                }
                -1 -> {
                    // Any key outside options gives -1. Skipping both the name and the whole
                    // value, including any nested content, lets unknown keys pass without an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field is reported missing only if it is still null and its flag shows that no null was
        // already reported for it. For example, a body without permission_black adds one
        // missing-property message for isBlacklisted.
        if ((createPermissionMissing and 0b1) == 0 && createPermission == null) {
            missingProperty1 = MissingPropertyErrors.add(
                "createPermission", "permission_create",
                reader, missingProperty1
            )
        }
        if ((accessPermissionMissing and 0b1) == 0 && accessPermission == null) {
            missingProperty1 = MissingPropertyErrors.add(
                "accessPermission", "permission_access",
                reader, missingProperty1
            )
        }
        if ((isBlacklistedMissing and 0b1) == 0 && isBlacklisted == null) {
            missingProperty1 = MissingPropertyErrors.add(
                "isBlacklisted", "permission_black",
                reader, missingProperty1
            )
        }
        if ((createPermissionHintMissing and 0b1) == 0 && createPermissionHint == null) {
            missingProperty1 = MissingPropertyErrors.add(
                "createPermissionHint", "permission_create_hint",
                reader, missingProperty1
            )
        }
        if ((accessPermissionHintMissing and 0b1) == 0 && accessPermissionHint == null) {
            missingProperty1 = MissingPropertyErrors.add(
                "accessPermissionHint", "permission_access_hint",
                reader, missingProperty1
            )
        }
        // Any collected message stops construction, and the messages are joined one per line. An
        // empty set means every field was assigned a non-null value, so the !! calls here cannot
        // throw.
        return if (missingProperty1.isNotEmpty()) {
            throw JsonDataException(missingProperty1.joinToString("\n"))
        } else com.pk.data.network.response.ChatGroupPermissionData(
            createPermission!!,
            accessPermission!!,
            isBlacklisted!!,
            createPermissionHint!!,
            accessPermissionHint!!
        )

    }

    /**
     * A null value is rejected at once, and the message points callers to nullSafe() for writing
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: com.pk.data.network.response.ChatGroupPermissionData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all five keys in options order, each through the same adapter that fromJson uses,
        // so the written object can be read back by fromJson.
        writer.beginObject()
        writer.name("permission_create")
        booleanAtBooleanTypeAdapter.toJson(writer, value.createPermission)

        writer.name("permission_access")
        booleanAtBooleanTypeAdapter1.toJson(writer, value.accessPermission)

        writer.name("permission_black")
        booleanAtBooleanTypeAdapter2.toJson(writer, value.isBlacklisted)

        writer.name("permission_create_hint")
        stringAdapter.toJson(writer, value.createPermissionHint)

        writer.name("permission_access_hint")
        stringAdapter.toJson(writer, value.accessPermissionHint)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatGroupPermissionData)"
    }

}
