/*
 * Converts VoiceRoomSettingsRequest to and from a JSON object with Moshi, mapping Kotlin
 * properties to differently named keys such as roomMode to mode, customBg to wall_paper and
 * isDeleted to status. fromJson reads the object in one pass. It dispatches on each key's index in
 * options to one of six adapters obtained from the Moshi instance at construction, and gathers
 * every null or missing required value into one set that is thrown as a single JsonDataException.
 * A bit mask records whether wall_paper and status were read, and from it fromJson chooses the
 * constructor call that leaves the unread ones to their defaults. toJson writes all thirteen keys
 * in a fixed order through the same adapters.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Every field is fixed at construction and fromJson keeps its progress in local variables, so
 * calls share no parsing state held by this class.
 */
public class VoiceRoomSettingsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomSettingsRequest>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position, so inserting or reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "title", "topic",
        "announce", "mode", "is_host_open", "wall_paper", "cover", "status",
        "is_private", "password", "is_protector_seat_open", "is_noble_seat_open")

    /**
     * Shared by the four required strings roomId, title, topic and announce; a null it returns is
     * reported by fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    /**
     * The VoiceRoomModeAnnotation qualifier makes Moshi return the adapter registered for that
     * qualifier, so mode is read and written through it instead of the unqualified adapter for
     * VoiceRoomMode.
     */
    private val voiceRoomModeAtVoiceRoomModeAnnotationAdapter: JsonAdapter<VoiceRoomMode?> =
        moshi.adapter(VoiceRoomMode::class.java,
        setOf(VoiceRoomModeAnnotation()), "roomMode")

    /**
     * Used for is_host_open; isDeletedAdapter below is requested with the same type and
     * BooleanType qualifier, only under a different property name.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(BooleanType()),
        "isHostTagEnabled")

    /**
     * Reads and writes wall_paper, cover and password, where a JSON null is kept as null instead
     * of being reported.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customBg")

    private val isDeletedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(BooleanType()), "isDeleted")

    /**
     * javaObjectType asks for the boxed Boolean, so null can pass through; shared by is_private
     * and both seat flags.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        setOf(OptionalBooleanType()), "isPrivate")

    /**
     * Produces the text GeneratedJsonAdapter(VoiceRoomSettingsRequest).
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VoiceRoomSettingsRequest")
        append(')')
    }

    /**
     * Required fields are roomId, title, topic, announce, mode and is_host_open. A null or absent
     * value for any of them ends in JsonDataException. Unknown keys are skipped. If a key
     * appears twice, the last non-null value wins.
     */
    public override fun fromJson(reader: JsonReader): VoiceRoomSettingsRequest {
        // Required values start as null so that, after the loop, null means no non-null value was
        // ever read for that key.
        var roomId: String? = null
        var title: String? = null
        var topic: String? = null
        var announce: String? = null
        var roomMode: VoiceRoomMode? = null
        var isHostTagEnabled: Boolean? = null
        var customBg: String? = null
        var cover: String? = null
        var isDeleted = false
        var isPrivate: Boolean? = null
        var password: String? = null
        var isGuardianSeatEnabled: Boolean? = null
        var isNobleSeatEnabled: Boolean? = null
        // Starts with all bits set; reading wall_paper clears 0x40 and reading status clears
        // 0x100, and any bit still set after the loop picks a constructor call that omits that
        // argument.
        var mask0 = -1
        // Set once a null value was already reported, so the property is not also reported as missing
        var roomIdWasNull = false
        var titleWasNull = false
        var topicWasNull = false
        var announceWasNull = false
        var roomModeWasNull = false
        var isHostTagEnabledWasNull = false
        // Problems are collected so that all of them are reported together
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown name and skipValue the
                    // whole value, nested objects included, so the next hasNext sees the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The value is consumed before the null test, so the reader is positioned
                    // after it whichever branch runs.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // key; both are roomId here, while mode and is_host_open below show them
                        // differing.
                        errors = UnexpectedNullErrors.add("roomId", "roomId", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("topic", "topic", reader, errors)
                        topicWasNull = true
                    } else {
                        topic = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("announce", "announce", reader, errors)
                        announceWasNull = true
                    } else {
                        announce = value
                    }
                }
                4 -> {
                    val value = voiceRoomModeAtVoiceRoomModeAnnotationAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomMode", "mode", reader, errors)
                        roomModeWasNull = true
                    } else {
                        roomMode = value
                    }
                }
                5 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isHostTagEnabled", "is_host_open", reader, errors)
                        isHostTagEnabledWasNull = true
                    } else {
                        isHostTagEnabled = value
                    }
                }
                6 -> {
                    // An explicit "wall_paper": null still clears the bit, so null is passed to
                    // the constructor instead of its default, and a repeated key overwrites an
                    // earlier value even with null.
                    customBg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // No mask bit: an absent cover and a JSON null both reach the constructor as
                    // null.
                    cover = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    val value = isDeletedAdapter.fromJson(reader)
                    if (value == null) {
                        // A null status is reported but leaves the flag untouched and sets no
                        // WasNull marker, because status is never checked as missing after the
                        // loop.
                        errors = UnexpectedNullErrors.add("isDeleted", "status", reader, errors)
                    } else {
                        isDeleted = value
                    }
                    // Cleared whether or not the value was null; with a null, the collected error
                    // is thrown before the mask is consulted.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // Absent and explicit null look the same here; both pass null for isPrivate.
                    isPrivate = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                10 -> {
                    // password likewise passes null when absent.
                    password = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    // The seat flags default to null, so what was read (null when absent) is
                    // passed on and needs no mask bit.
                    isGuardianSeatEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                12 -> {
                    isNobleSeatEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
            }
        }
        // The checks below run only after the whole object has been read, so every problem in it
        // is gathered before anything is thrown.
        reader.endObject()
        // Only keys never seen are reported as missing; for {"title": null} title gets one
        // unexpected-null entry and no missing entry.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "roomId", reader, errors)
        }
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (!topicWasNull && topic == null) {
            errors = MissingPropertyErrors.add("topic", "topic", reader, errors)
        }
        if (!announceWasNull && announce == null) {
            errors = MissingPropertyErrors.add("announce", "announce", reader, errors)
        }
        if (!roomModeWasNull && roomMode == null) {
            errors = MissingPropertyErrors.add("roomMode", "mode", reader, errors)
        }
        if (!isHostTagEnabledWasNull && isHostTagEnabled == null) {
            errors = MissingPropertyErrors.add("isHostTagEnabled", "is_host_open", reader, errors)
        }
        // All entries, one per line, become the message of a single exception, so none of the !!
        // below can throw.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -321 is -1 with bits 0x40 (64) and 0x100 (256) cleared: -1 - 64 - 256 = -321, meaning
        // both wall_paper and status were read.
        if (mask0 == -321) {
            // All parameters with defaults are set, invoke the constructor directly
            return VoiceRoomSettingsRequest(
                roomId = roomId!!,
                title = title!!,
                topic = topic!!,
                announce = announce!!,
                roomMode = roomMode!!,
                isHostTagEnabled = isHostTagEnabled!!,
                customBg = customBg,
                cover = cover,
                isDeleted = isDeleted,
                isPrivate = isPrivate,
                password = password,
                isGuardianSeatEnabled = isGuardianSeatEnabled,
                isNobleSeatEnabled = isNobleSeatEnabled,
            )
        } else {
            // A bit still set in mask0 leaves that parameter to its default value
            val customBgMissing = (mask0 and 0x40) != 0
            val isDeletedMissing = (mask0 and 0x100) != 0
            // mask0 is not -321 here, so at least one bit is set: both set omits customBg and
            // isDeleted, only 0x40 omits customBg, and the else branch covers only 0x100, omitting
            // isDeleted.
            return when {
                // Example: a body with neither wall_paper nor status keeps mask0 at -1, so both
                // bits are set and this call omits both arguments.
                customBgMissing && isDeletedMissing -> VoiceRoomSettingsRequest(
                    roomId = roomId!!,
                    title = title!!,
                    topic = topic!!,
                    announce = announce!!,
                    roomMode = roomMode!!,
                    isHostTagEnabled = isHostTagEnabled!!,
                    cover = cover,
                    isPrivate = isPrivate,
                    password = password,
                    isGuardianSeatEnabled = isGuardianSeatEnabled,
                    isNobleSeatEnabled = isNobleSeatEnabled,
                )
                // Only wall_paper absent: -1 with 0x100 cleared is -257, so the read isDeleted is
                // passed while customBg takes its default.
                customBgMissing -> VoiceRoomSettingsRequest(
                    roomId = roomId!!,
                    title = title!!,
                    topic = topic!!,
                    announce = announce!!,
                    roomMode = roomMode!!,
                    isHostTagEnabled = isHostTagEnabled!!,
                    cover = cover,
                    isDeleted = isDeleted,
                    isPrivate = isPrivate,
                    password = password,
                    isGuardianSeatEnabled = isGuardianSeatEnabled,
                    isNobleSeatEnabled = isNobleSeatEnabled,
                )
                else -> VoiceRoomSettingsRequest(
                    roomId = roomId!!,
                    title = title!!,
                    topic = topic!!,
                    announce = announce!!,
                    roomMode = roomMode!!,
                    isHostTagEnabled = isHostTagEnabled!!,
                    customBg = customBg,
                    cover = cover,
                    isPrivate = isPrivate,
                    password = password,
                    isGuardianSeatEnabled = isGuardianSeatEnabled,
                    isNobleSeatEnabled = isNobleSeatEnabled,
                )
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: VoiceRoomSettingsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes out under the same JSON name fromJson reads it from, in the order of
        // options.
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("announce")
        stringAdapter.toJson(writer, value.announce)
        writer.name("mode")
        voiceRoomModeAtVoiceRoomModeAnnotationAdapter.toJson(writer, value.roomMode)
        writer.name("is_host_open")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isHostTagEnabled)
        writer.name("wall_paper")
        nullableStringAdapter.toJson(writer, value.customBg)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("status")
        // isDeleted is written under status in every case, including when its value came from a
        // constructor default.
        isDeletedAdapter.toJson(writer, value.isDeleted)
        writer.name("is_private")
        // The nullable properties go through adapters typed to accept null, so a null isPrivate,
        // password or seat flag is handed to the writer rather than rejected here.
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isPrivate)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("is_protector_seat_open")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isGuardianSeatEnabled)
        writer.name("is_noble_seat_open")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isNobleSeatEnabled)
        writer.endObject()
    }
}
