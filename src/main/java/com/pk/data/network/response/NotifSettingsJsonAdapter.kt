/*
 * Moshi adapter between the nested push settings object and NotifSettings. fromJson maps six keys
 * by index through one delegate adapter each: four BooleanType adapters whose keys must appear,
 * and two OptionalBooleanType adapters whose keys may be left out. After the object closes, every
 * required key that never appeared is gathered into one JsonDataException. toJson rejects a null
 * value and then writes through the four BooleanType adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors

/**
 * All four switches are required and go through BooleanType; a null one stays null, and an absent
 * one fails the whole NotifSettings. The new-follower and vibration switches are optional.
 */
class NotifSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotifSettings>() {
    /**
     * The index returned by selectName matches this order: 0 bidding_order, 1 user_visit, 2
     * post_action, 3 voice_room_bidding_order, 4 user_follow, 5 vibration. Changing the order here
     * means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bidding_order", "user_visit", "post_action", "voice_room_bidding_order", "user_follow", "vibration")

    /**
     * Requested with the same type and qualifier as the next three; only the property name passed
     * for lookup errors differs.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(
                BooleanType()
            ), "orderDispatchSwitch"
        )

    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(
                BooleanType()
            ), "visitorSwitch"
        )

    private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(
                BooleanType()
            ), "feedSwitch"
        )

    private val booleanAtBooleanTypeAdapter3: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, setOf(
                BooleanType()
            ), "voiceRoomDispatchSwitch"
        )

    /**
     * javaObjectType asks for the boxed java.lang.Boolean so the delegate can return null, and
     * OptionalBooleanType selects that qualifier's adapter.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter4: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "newFollowerSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter5: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "vibrationSwitch"
        )

    override fun fromJson(reader: JsonReader): NotifSettings {
        var orderDispatchSwitch: Boolean? = null
        var visitorSwitch: Boolean? = null
        var feedSwitch: Boolean? = null
        var voiceRoomDispatchSwitch: Boolean? = null
        var newFollowerSwitch: Boolean? = null
        var vibrationSwitch: Boolean? = null

        // Collects one entry per absent required key, so a single exception can report all of
        // them.
        var missingProperty: Set<String> = emptySet()

        reader.beginObject()

        // Set only when a required key's delegate returns null; that counts as present, so the key
        // is exempt from the missing check and its field stays null.
        var orderDispatchSwitchSet = false
        var visitorSwitchSet = false
        var feedSwitchSet = false
        var voiceRoomDispatchSwitchSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // run before skipValue or the reader would still be on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value != null) {
                        orderDispatchSwitch = value
                    } else {
                        // The field is left as it was, so if an earlier repeat of the key gave a
                        // value and a later one gives null, the earlier value is kept.
                        orderDispatchSwitchSet = true
                    }
                }
                1 -> {
                    val value = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (value != null) {
                        visitorSwitch = value
                    } else {
                        visitorSwitchSet = true
                    }
                }
                2 -> {
                    val value = booleanAtBooleanTypeAdapter2.fromJson(reader)
                    if (value != null) {
                        feedSwitch = value
                    } else {
                        feedSwitchSet = true
                    }
                }
                3 -> {
                    val value = booleanAtBooleanTypeAdapter3.fromJson(reader)
                    if (value != null) {
                        voiceRoomDispatchSwitch = value
                    } else {
                        voiceRoomDispatchSwitchSet = true
                    }
                }
                // No flag and no error: an absent key leaves the field null, and whatever the
                // delegate returns, null included, is stored, so a repeated key keeps its last
                // result.
                4 -> {
                    newFollowerSwitch = nullableBooleanAtOptionalBooleanTypeAdapter4.fromJson(reader)
                }
                5 -> {
                    vibrationSwitch = nullableBooleanAtOptionalBooleanTypeAdapter5.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"user_visit":true,"post_action":true,"voice_room_bidding_order":true} never
        // selects index 0, so orderDispatchSwitch stays null with its flag false, and only this
        // check adds an entry.
        if (!orderDispatchSwitchSet && orderDispatchSwitch == null) {
            missingProperty = MissingPropertyErrors.add("orderDispatchSwitch", "bidding_order", reader, missingProperty)
        }

        if (!visitorSwitchSet && visitorSwitch == null) {
            missingProperty = MissingPropertyErrors.add("visitorSwitch", "user_visit", reader, missingProperty)
        }

        if (!feedSwitchSet && feedSwitch == null) {
            missingProperty = MissingPropertyErrors.add("feedSwitch", "post_action", reader, missingProperty)
        }

        if (!voiceRoomDispatchSwitchSet && voiceRoomDispatchSwitch == null) {
            missingProperty =
                MissingPropertyErrors.add("voiceRoomDispatchSwitch", "voice_room_bidding_order", reader, missingProperty)
        }

        // Any entry aborts the parse; the entries are joined with newlines into the message.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))
        }

        // A switch sent as null is passed on as null.
        return NotifSettings(
            orderDispatchSwitch = orderDispatchSwitch,
            visitorSwitch = visitorSwitch,
            feedSwitch = feedSwitch,
            voiceRoomDispatchSwitch = voiceRoomDispatchSwitch,
            newFollowerSwitch = newFollowerSwitch,
            vibrationSwitch = vibrationSwitch
        )
    }

    /**
     * The four keys are always written in a fixed order; a null switch is left out unless the writer
     * serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: NotifSettings?) {
        // A null value is refused outright; callers wanting null output wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written before its value, as JsonWriter requires inside an object; the
        // BooleanType delegate decides how each value is encoded.
        writer.beginObject()
        writer.name("bidding_order")
        booleanAtBooleanTypeAdapter.toJson(writer, value.orderDispatchSwitch)
        writer.name("user_visit")
        booleanAtBooleanTypeAdapter1.toJson(writer, value.visitorSwitch)
        writer.name("post_action")
        booleanAtBooleanTypeAdapter2.toJson(writer, value.feedSwitch)
        writer.name("voice_room_bidding_order")
        booleanAtBooleanTypeAdapter3.toJson(writer, value.voiceRoomDispatchSwitch)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "NotifSettings" + ")"
}
