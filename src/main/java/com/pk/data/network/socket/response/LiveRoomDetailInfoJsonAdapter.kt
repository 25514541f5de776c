/*
 * Converts LiveRoomDetailInfo to and from JSON objects for Moshi. It maps the wire keys in options
 * to properties and hands each value to an adapter obtained from the Moshi instance when this
 * adapter is built. fromJson reads every key into a local slot and turns explicit nulls and absent
 * required keys into messages. If there are any, it throws one JsonDataException listing them;
 * otherwise it builds the object, using reflection when "announce" was absent. toJson writes all
 * nine keys back in a fixed order.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.LiveRoomOwnerData
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LiveRoomDetailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LiveRoomDetailInfo>() {
    /**
     * selectName returns an index into this list, and branches 0 to 8 in fromJson depend on that
     * order, so adding or reordering a key must be done in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "active_members", "title", "announce", "topic", "live_user", "is_banned_chat", "customized_cover", "lock")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "activeMembers")

    private val liveRoomOwnerDataAdapter: JsonAdapter<LiveRoomOwnerData> = moshi.adapter(LiveRoomOwnerData::class.java, emptySet(), "owner")

    /**
     * The BooleanType qualifier makes Moshi return the adapter registered for it instead of its
     * plain boolean one; is_banned_chat goes through it when reading and when writing.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(BooleanType()), "isChatBlocked")

    /**
     * "lock" is the only key whose null result is kept as is, with no error recorded.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isCoverLocked")

    override fun toString(): String = "GeneratedJsonAdapter(LiveRoomDetailInfo)"

    /**
     * Each required property has a value slot and a WasNull flag, so an explicit null yields an
     * unexpected-null message and an absent key yields a missing-property message, never both. For
     * example, {"id": null} alone yields one null message for id plus missing messages for the six
     * other required keys. All of them are joined by newlines into one exception.
     */
    override fun fromJson(reader: JsonReader): LiveRoomDetailInfo {
        // Problems are collected and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        var idWasNull = false
        var id: String? = null
        var activeMembersWasNull = false
        var activeMembers: Int? = null
        var titleWasNull = false
        var title: String? = null
        // No WasNull flag here: an absent "announce" is not an error and is handled through mask0
        // instead.
        var announcement: String? = null
        var topicWasNull = false
        var topic: String? = null
        var ownerWasNull = false
        var owner: LiveRoomOwnerData? = null
        var isChatBlockedWasNull = false
        var isChatBlocked: Boolean? = null
        var coverWasNull = false
        var cover: String? = null
        var isCoverLocked: Boolean? = null
        // Bit 3 is cleared once "announce" was read; otherwise its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = _v
                    }
                }
                1 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("activeMembers", "active_members", reader, errors)
                        activeMembersWasNull = true
                    } else {
                        activeMembers = _v
                    }
                }
                2 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = _v
                    }
                }
                3 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("announcement", "announce", reader, errors)
                    } else {
                        announcement = _v
                    }
                    // This runs even when the value was null, so the bit only records that the key
                    // appeared; a null is already in errors and throws before construction.
                    // Worked: -1 (0xffffffff) and 0xfffffff7 gives 0xfffffff7, with bit value 8
                    // cleared.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("topic", "topic", reader, errors)
                        topicWasNull = true
                    } else {
                        topic = _v
                    }
                }
                5 -> {
                    val _v = liveRoomOwnerDataAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("owner", "live_user", reader, errors)
                        ownerWasNull = true
                    } else {
                        owner = _v
                    }
                }
                6 -> {
                    val _v = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("isChatBlocked", "is_banned_chat", reader, errors)
                        isChatBlockedWasNull = true
                    } else {
                        isChatBlocked = _v
                    }
                }
                7 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("cover", "customized_cover", reader, errors)
                        coverWasNull = true
                    } else {
                        cover = _v
                    }
                }
                8 -> {
                    isCoverLocked = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1, meaning the key is not in options, and left the name
                    // unread. skipName and then skipValue drop the pair, nested values included,
                    // so the loop moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject so every key has had its chance to appear, in whatever
        // order.
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!activeMembersWasNull && activeMembers == null) {
            errors = MissingPropertyErrors.add("activeMembers", "active_members", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (!topicWasNull && topic == null) {
            errors = MissingPropertyErrors.add("topic", "topic", reader, errors)
        }
        if (!ownerWasNull && owner == null) {
            errors = MissingPropertyErrors.add("owner", "live_user", reader, errors)
        }
        if (!isChatBlockedWasNull && isChatBlocked == null) {
            errors = MissingPropertyErrors.add("isChatBlocked", "is_banned_chat", reader, errors)
        }
        if (!coverWasNull && cover == null) {
            errors = MissingPropertyErrors.add("cover", "customized_cover", reader, errors)
        }
        // Past this point every required slot is non-null, which the !! calls below depend on.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Bit 3 cleared means "announce" held a non-null string, so all values are known and the
        // primary constructor is called directly.
        if (mask0 == 0xfffffff7.toInt()) {
            return LiveRoomDetailInfo(
                id = id!!,
                activeMembers = activeMembers!!,
                title = title!!,
                announcement = announcement!!,
                topic = topic!!,
                owner = owner!!,
                isChatBlocked = isChatBlocked!!,
                cover = cover!!,
                isCoverLocked = isCoverLocked,
            )
        }
        // Here "announce" was absent. Kotlin's default-arguments constructor, looked up by
        // reflection on each such call, takes mask0 and a DefaultConstructorMarker after the
        // values. Because bit 3 is still set, it uses announcement's declared default. This
        // parameter list must match the class's constructor exactly.
        val _constructor = LiveRoomDetailInfo::class.java.getDeclaredConstructor(
            String::class.java /* id */,
            Int::class.javaPrimitiveType /* activeMembers */,
            String::class.java /* title */,
            String::class.java /* announcement */,
            String::class.java /* topic */,
            LiveRoomOwnerData::class.java /* owner */,
            Boolean::class.javaPrimitiveType /* isChatBlocked */,
            String::class.java /* cover */,
            Boolean::class.javaObjectType /* isCoverLocked */,
            Integer.TYPE /* mask0 */,
            DefaultConstructorMarker::class.java
        )
        // announcement is null here and is passed without !!, since the constructor replaces it;
        // the trailing null fills the marker slot.
        return _constructor.newInstance(
            id!!,
            activeMembers!!,
            title!!,
            announcement,
            topic!!,
            owner!!,
            isChatBlocked!!,
            cover!!,
            isCoverLocked,
            mask0,
            null,
        )
    }

    /**
     * Writes every key of options in the same order, each through the adapter fromJson uses for
     * it. A null value throws NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LiveRoomDetailInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("active_members")
        intAdapter.toJson(writer, value.activeMembers)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("announce")
        stringAdapter.toJson(writer, value.announcement)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("live_user")
        liveRoomOwnerDataAdapter.toJson(writer, value.owner)
        writer.name("is_banned_chat")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isChatBlocked)
        writer.name("customized_cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("lock")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isCoverLocked)
        writer.endObject()
    }
}
