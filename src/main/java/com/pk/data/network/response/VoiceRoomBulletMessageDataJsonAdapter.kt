/*
 * Maps VoiceRoomBulletMessageData to and from JSON through one delegate adapter per property type,
 * each requested from the Moshi instance at construction. fromJson reads the five known keys in
 * any order and skips the rest. content, message_id and user_profile must be present and non-null,
 * noble_info may be null or absent, and decorate may be absent but not null. mask0 records whether
 * decorate was seen, which picks between the full constructor and the one that lets the data class
 * default the decoration list.
 */
package com.pk.data.network.response

import com.pk.data.network.socket.response.SimpleUserProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomBulletMessageDataJsonAdapter(
    moshi: Moshi,
): JsonAdapter<VoiceRoomBulletMessageData>() {

    /**
     * The index of each name is the number selectName returns, so cases 0 to 4 below must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "message_id",
            "user_profile", "noble_info", "decorate")

    /**
     * Reused for both content and message_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "content")

    private val simpleUserProfileAdapter: JsonAdapter<SimpleUserProfile> =
            moshi.adapter<SimpleUserProfile>(SimpleUserProfile::class.java, emptySet(), "user")

    /**
     * Nullable delegate: a JSON null for noble_info is stored as null instead of being reported.
     */
    private val nullableSimpleNobleDataAdapter: JsonAdapter<SimpleNobleData?> =
            moshi.adapter<SimpleNobleData?>(SimpleNobleData::class.java, emptySet(), "noble")

    private val listOfNullableEAdapter: JsonAdapter<List<DecorationMeta>> =
            moshi.adapter<List<DecorationMeta>>(Types.newParameterizedType(MutableList::class.java,
            DecorationMeta::class.java), emptySet(), "decorationMetaList")


    override fun toString(): String = "GeneratedJsonAdapter(${"VoiceRoomBulletMessageData"})"

    override fun fromJson(reader: JsonReader): VoiceRoomBulletMessageData {
        // Every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var decorationMetaList: List<DecorationMeta>? = null
        var content: String? = null
        var messageId: String? = null
        var user: SimpleUserProfile? = null
        // Stays null when noble_info is absent, and null is passed to the constructor either way.
        var noble: SimpleNobleData? = null
        var contentWasNull = false
        var messageIdWasNull = false
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var userWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    } else {
                        content = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("messageId", "message_id", reader, errors)
                        messageIdWasNull = true
                    } else {
                        messageId = value
                    }
                }
                2 -> {
                    val value = simpleUserProfileAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("user", "user_profile", reader, errors)
                        userWasNull = true
                    } else {
                        user = value
                    }
                }
                3 -> {
                    // No error path: null is a valid value for noble.
                    noble = nullableSimpleNobleDataAdapter.fromJson(reader)
                }
                4 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("decorationMetaList", "decorate", reader, errors)
                    } else {
                        decorationMetaList = value
                    }
                    // Clears bit 4 (0x10), the bit for the fifth parameter, decorationMetaList.
                    // The bit is cleared even when the value was null, but that case has already
                    // added an error and will throw before construction.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!contentWasNull && content == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (!messageIdWasNull && messageId == null) {
            errors = MissingPropertyErrors.add("messageId", "message_id", reader, errors)
        }
        if (!userWasNull && user == null) {
            errors = MissingPropertyErrors.add("user", "user_profile", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: with "decorate" seen, mask0 is 0xffffffef and the list that was read is passed,
        // so decorationMetaList!! cannot fail. Otherwise mask0 stays -1 and the four-argument call
        // leaves the list at its emptyList default.
        return if (mask0 == 0xffffffef.toInt()) {
            // The !! calls hold because each required field that is still null has an error, and
            // the throw above has already run.
            VoiceRoomBulletMessageData(content!!, messageId!!, user!!, noble, decorationMetaList!!)
        } else {
            VoiceRoomBulletMessageData(content!!, messageId!!, user!!, noble)
        }
    }

    override fun toJson(writer: JsonWriter, _value: VoiceRoomBulletMessageData?) {
        if (_value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, _value.content)
        writer.name("message_id")
        stringAdapter.toJson(writer, _value.messageId)
        writer.name("user_profile")
        simpleUserProfileAdapter.toJson(writer, _value.user)
        writer.name("noble_info")
        nullableSimpleNobleDataAdapter.toJson(writer, _value.noble)
        writer.name("decorate")
        listOfNullableEAdapter.toJson(writer, _value.decorationMetaList)
        writer.endObject()
    }
}
