/*
 * Moshi adapter between a flat JSON object and NotifSettingsRequest, where all seven keys are
 * optional. fromJson stores whatever each OptionalBooleanType delegate returns, keeps no flags and
 * collects no errors, so an empty object yields a request with every switch null. toJson rejects a
 * null request and writes all seven names in options order, leaving each value's encoding to the
 * same delegates.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.pk.data.serialize.OptionalBooleanType

class NotifSettingsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotifSettingsRequest>() {
    /**
     * The index order is switch, bidding_order, user_visit, post_action, voice_room_bidding_order,
     * user_follow, vibration, and it must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("switch", "bidding_order", "user_visit", "post_action", "voice_room_bidding_order", "user_follow", "vibration")

    /**
     * Boxed Boolean via javaObjectType so null can be returned and written; the same request
     * repeats for each property, with only the name passed for lookup errors changing.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "pushNotifSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "orderDispatchSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter2: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "visitorSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter3: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "feedSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter4: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "voiceRoomDispatchSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter5: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "newFollowerSwitch"
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter6: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, setOf(
                OptionalBooleanType()
            ), "vibrationSwitch"
        )

    /**
     * Example: {"foo":1} is skipped entirely and yields a request with all seven switches null;
     * nothing in this method throws, only the delegates or the reader can.
     */
    override fun fromJson(reader: JsonReader): NotifSettingsRequest {
        // beginObject comes before the locals here, unlike the other adapters; the order has no
        // effect because nothing reads the locals until the loop.
        reader.beginObject()
        var pushNotifSwitch: Boolean? = null
        var orderDispatchSwitch: Boolean? = null
        var visitorSwitch: Boolean? = null
        var feedSwitch: Boolean? = null
        var voiceRoomDispatchSwitch: Boolean? = null
        var newFollowerSwitch: Boolean? = null
        var vibrationSwitch: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names must be consumed with skipName before skipValue, because
                    // selectName leaves them unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Plain assignment with no null check, so for a repeated key the last
                    // occurrence wins, whatever the delegate returns for it.
                    pushNotifSwitch = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                1 -> {
                    orderDispatchSwitch = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
                }
                2 -> {
                    visitorSwitch = nullableBooleanAtOptionalBooleanTypeAdapter2.fromJson(reader)
                }
                3 -> {
                    feedSwitch = nullableBooleanAtOptionalBooleanTypeAdapter3.fromJson(reader)
                }
                4 -> {
                    voiceRoomDispatchSwitch = nullableBooleanAtOptionalBooleanTypeAdapter4.fromJson(reader)
                }
                5 -> {
                    newFollowerSwitch = nullableBooleanAtOptionalBooleanTypeAdapter5.fromJson(reader)
                }
                6 -> {
                    vibrationSwitch = nullableBooleanAtOptionalBooleanTypeAdapter6.fromJson(reader)
                }
            }
        }
        // With no required keys, nothing is checked between closing the object and building the
        // result.
        reader.endObject()

        // Arguments are passed explicitly, so the constructor defaults are never used here; the
        // result matches the defaults only because each local also starts null.
        return NotifSettingsRequest(
            pushNotifSwitch = pushNotifSwitch,
            orderDispatchSwitch = orderDispatchSwitch,
            visitorSwitch = visitorSwitch,
            feedSwitch = feedSwitch,
            voiceRoomDispatchSwitch = voiceRoomDispatchSwitch,
            newFollowerSwitch = newFollowerSwitch,
            vibrationSwitch = vibrationSwitch
        )
    }

    override fun toJson(writer: JsonWriter, value: NotifSettingsRequest?) {
        // Only a null request is refused; null fields inside it still go to their delegates.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written every time in options order; whether a null value keeps its
        // name in the output depends on the delegate and the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("switch")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.pushNotifSwitch)
        writer.name("bidding_order")
        nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value.orderDispatchSwitch)
        writer.name("user_visit")
        nullableBooleanAtOptionalBooleanTypeAdapter2.toJson(writer, value.visitorSwitch)
        writer.name("post_action")
        nullableBooleanAtOptionalBooleanTypeAdapter3.toJson(writer, value.feedSwitch)
        writer.name("voice_room_bidding_order")
        nullableBooleanAtOptionalBooleanTypeAdapter4.toJson(writer, value.voiceRoomDispatchSwitch)
        writer.name("user_follow")
        nullableBooleanAtOptionalBooleanTypeAdapter5.toJson(writer, value.newFollowerSwitch)
        writer.name("vibration")
        nullableBooleanAtOptionalBooleanTypeAdapter6.toJson(writer, value.vibrationSwitch)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "NotifSettingsRequest" + ")"
}
