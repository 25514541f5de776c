/*
 * Converts UpdateGroupRequest to and from a JSON object for Moshi, using the snake_case keys
 * listed in options. fromJson walks the object once. It dispatches each key by its index in
 * options to one of three delegate adapters, skips unknown keys, and records in a bit mask which
 * optional keys it saw. A null or absent group_id produces errors that are collected and thrown
 * together as one JsonDataException after the object is closed; otherwise the request is built
 * from the values read. toJson writes all nine keys in the same fixed order.
 */
package com.pk.data.network.request


import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





/**
 * Delegate adapters are resolved once from the given Moshi instance when the adapter is
 * constructed, then reused by every call.
 */
class UpdateGroupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateGroupRequest>() {

    /**
     * Index of each name is the case number in fromJson(), so reordering this list changes which property
     * a key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "group_id",
            "title",
            "cover",
            "topic",
            "announcement",
            "welcome_message",
            "subtitle",
            "wall_paper",
            "is_apply_audit"
        )

    /**
     * Non-null String adapter, used only for group_id; a null it returns is reported as an error
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "groupId"
    )

    /**
     * Shared by the seven optional string properties; a null result is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Looked up with the OptionalBooleanType qualifier, so the JSON form of is_apply_audit is
     * whatever adapter Moshi has registered for that qualifier.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isPrivateGroup"
        )

    override fun fromJson(reader: JsonReader): UpdateGroupRequest {
        var groupId: String? = null
        var title: String? = null
        var cover: String? = null
        var topic: String? = null
        var announcement: String? = null
        var welcomeMessage: String? = null
        var talkTopic: String? = null
        var customBg: String? = null
        var isPrivateGroup: Boolean? = null
        // Each optional property read from the JSON clears its bit
        var mask: Int = -1
        // Set when group_id was present but null, so the check after the loop does not add a
        // second, missing-property error for the same key.
        var groupIdNullReported = false
        // Error messages for required properties that were null or absent
        var missing: Set<String> = emptySet()
        reader.beginObject()
        // A key repeated in the object is read again, and a later value overwrites the earlier
        // one.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for names not in options without consuming them, so
                    // the name is skipped first and then its whole value, however nested.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val saveGroupId: String? = this.stringAdapter.fromJson(reader)
                    // A null records an error instead of throwing at once, so every problem in the
                    // object is reported together.
                    if (saveGroupId == null) {
                        missing = UnexpectedNullErrors.add("groupId", "group_id", reader, missing)
                        groupIdNullReported = true
                    } else {
                        groupId = saveGroupId
                    }
                }

                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2); bit 0 is never cleared because group_id, being
                    // required, is not tracked in the mask.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    cover = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    topic = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    announcement = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    welcomeMessage = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    talkTopic = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    customBg = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    isPrivateGroup =
                        this.nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                    // Clears bit 8 (value 256), the last of the optional bits 1 through 8.
                    mask = mask and 0xFFFFFEFF.toInt()
                }

            }
        }
        reader.endObject()
        // group_id is the only required key; it is reported missing only if it never appeared and
        // was not already reported as null.
        if (!groupIdNullReported && groupId == null) {
            missing = MissingPropertyErrors.add("groupId", "group_id", reader, missing)
        }
        if (missing.size != 0) {
            throw JsonDataException(missing.joinToString("\n"))
        }
        // -511 is -1 with bits 1 to 8 cleared (-1 - 2 - 4 - ... - 256 = -1 - 510), meaning every
        // optional key appeared. groupId!! cannot fail in either branch, because a null groupId
        // always left an error that was thrown above.
        return if (mask == -511) {
            UpdateGroupRequest(
                groupId = groupId!!,
                title = title,
                cover = cover,
                topic = topic,
                announcement = announcement,
                welcomeMessage = welcomeMessage,
                talkTopic = talkTopic,
                customBg = customBg,
                isPrivateGroup = isPrivateGroup
            )
        } else {
            // Optional properties absent from the JSON are passed as null
            val LocalUpdateGroupRequest = UpdateGroupRequest(
                groupId!!,
                title,
                cover,
                topic,
                announcement,
                welcomeMessage,
                talkTopic,
                customBg,
                isPrivateGroup
            )
            return LocalUpdateGroupRequest
        }
    }

    /**
     * Throws instead of writing JSON null for a null request; wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: UpdateGroupRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys follow the order of options: talkTopic goes under subtitle, customBg under
        // wall_paper and isPrivateGroup under is_apply_audit, matching what fromJson reads back.
        writer.name("group_id")
        this.stringAdapter.toJson(writer, value.groupId)
        writer.name("title")
        // Null optional values are handed to the nullable adapter rather than skipped, so whether
        // the key appears with null depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value.cover)
        writer.name("topic")
        this.nullableStringAdapter.toJson(writer, value.topic)
        writer.name("announcement")
        this.nullableStringAdapter.toJson(writer, value.announcement)
        writer.name("welcome_message")
        this.nullableStringAdapter.toJson(writer, value.welcomeMessage)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.talkTopic)
        writer.name("wall_paper")
        this.nullableStringAdapter.toJson(writer, value.customBg)
        writer.name("is_apply_audit")
        this.nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isPrivateGroup)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateGroupRequest)"
    }
}
