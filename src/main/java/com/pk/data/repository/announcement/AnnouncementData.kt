/*
 * Models broadcast messages whose "event" field names the kind and whose payload sits under
 * "data". Moshi's sealed adapter, built from the "sealed:event" generator, matches "event" against
 * each @TypeLabel and yields Unknown when no label matches. kotlinx.serialization uses the same
 * "event" discriminator, but only Unknown and NobleUpgrade carry @Serializable. A new kind
 * therefore needs a label that no other subclass uses, plus @Serializable and a matching
 * @SerialName if it must also pass through kotlinx.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.BigRedEnvelopeData
import com.pk.data.network.socket.response.DispatchBroadcastData
import com.pk.data.network.socket.response.LiveRoomLuckyDrawBroadcastData
import com.pk.data.network.socket.response.NobleAnnouncementBroadcastData
import com.pk.data.network.socket.response.NobleUpgradeBroadcastData
import com.pk.data.network.socket.response.OrderCompletedBroadcastData
import com.pk.data.network.socket.response.RoomGiftBroadcastData
import com.pk.data.network.socket.response.RoomPrizeBroadcastData
import com.pk.data.network.socket.response.VoiceRoomDispatchBroadcastData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Sealed interface representing all possible announcement/broadcast data types. Its serial form
 * (the home marquee's items) names the kind under "event", as the left-out
 * `AnnouncementDataCompanion` does; a kind not serializable here reads as [Unknown].
 */
@JsonClass(generateAdapter = true, generator = "sealed:event")
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("event")
sealed interface AnnouncementData {
    // Fallback for unrecognized type labels
    @DefaultObject
    @Serializable
    data object Unknown : AnnouncementData

    @JsonClass(generateAdapter = true)
    @TypeLabel("on/live_room/broadcast/lottery")
    data class LiveRoomLuckyDraw(
        @Json(name = "data") val data: com.pk.data.network.socket.response.LiveRoomLuckyDrawBroadcastData
    ) : AnnouncementData

    // Noble-related broadcasts
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/noble/broadcast/upgrade")
    @Serializable
    @SerialName("on/noble/broadcast/upgrade")
    data class NobleUpgrade(
        @Json(name = "data") val data: NobleUpgradeBroadcastData
    ) : AnnouncementData

    @JsonClass(generateAdapter = true)
    @TypeLabel("on/noble/broadcast/loudspeaker")
    data class NobleAnnouncement(
        @Json(name = "data") val data: NobleAnnouncementBroadcastData
    ) : AnnouncementData
    
    // Gift/order-related broadcasts
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/voice_room/broadcast/gift")
    data class RoomGift(
        @Json(name = "data") val data: RoomGiftBroadcastData
    ) : AnnouncementData
    
    /**
     * RoomPrize and the next kind share one payload type, so only the "event" label decides which
     * wrapper a message becomes.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/voice_room/broadcast/gacha")
    data class RoomPrize(
        @Json(name = "data") val data: RoomPrizeBroadcastData
    ) : AnnouncementData

    /**
     * This kind reuses RoomPrizeBroadcastData. Code that handles either kind by its payload must
     * check which wrapper it holds.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/voice_room/broadcast/treasure_box")
    data class VoiceRoomTreasureBox(
        @Json(name = "data") val data: RoomPrizeBroadcastData
    ) : AnnouncementData

    /**
     * This kind is separate from OrderDispatch below. It has its own label and payload type, so
     * the two never decode into each other.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/voice_room/broadcast/dispatch")
    data class VoiceRoomDispatch(
        @Json(name = "data") val data: VoiceRoomDispatchBroadcastData
    ) : AnnouncementData

    /**
     * Moshi matches "on/dispatch/broadcast" exactly. Only a message with that exact label lands
     * here, and any other label goes to Unknown.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/dispatch/broadcast")
    data class OrderDispatch(
        @Json(name = "data") val data: DispatchBroadcastData
    ) : AnnouncementData

    /**
     * The completion payload stays under "data" just as in the other kinds.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/order/broadcast/complete")
    data class OrderCompleted(
        @Json(name = "data") val data: OrderCompletedBroadcastData
    ) : AnnouncementData

    /**
     * Red envelope broadcasts decode their "data" object into BigRedEnvelopeData.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("on/envelope/broadcast")
    data class ChatGroupRedEnvelop(
        @Json(name = "data") val data: BigRedEnvelopeData
    ) : AnnouncementData
}
