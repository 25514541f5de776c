/*
 * Defines suspend extension functions that each pipe one socket event source into the receiving
 * FlowCollector. Most functions call GroupMessageApi.subscribe with an event name, a payload
 * serializer (usually wrapped in BroadcastMessage) and a mapper, then re-emit the result. Some
 * wrap the subscription in MappedFlow with an integer first. Two build a callback flow from a
 * SocketListenerBlock and share it in the owner's scope. The final group re-emits flows held by
 * BaseSocketClient or VoiceRoomSocketRepository, and each function stays suspended for as long as
 * its source is being collected.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

// -- Broadcast --
internal suspend fun FlowCollector2<Any?>.onVoiceRoomGift(owner: GroupMessageApi) {
    // emitAll collects the whole subscription, so this call returns only when that flow completes
    // or throws; the payload type sits inside a BroadcastMessage envelope.
    emitAll(
        owner.subscribe(
            "on/voice_room/broadcast/gift",
            BroadcastMessage.serializer(VoiceRoomGift.serializer()),
            SocketPayloadMapper(28)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onEnvelopeBroadcast(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/envelope/broadcast",
            BroadcastMessage.serializer(EnvelopeBroadcast.serializer()),
            SocketPayloadMapper(8)
        )
    )
}

/**
 * Unlike the plain broadcasts above, this uses GiftBroadcastMapper instead of a
 * SocketPayloadMapper.
 */
internal suspend fun FlowCollector2<Any?>.onGiftBroadcast(owner: GroupMessageApi) {
    val gifts = owner.subscribe(
        "on/gift/broadcast",
        BroadcastMessage.serializer(GiftBroadcast.serializer()),
        GiftBroadcastMapper
    )
    // The subscription is passed through MappedFlow with argument 9 before being emitted, rather
    // than being emitted directly.
    emitAll(MappedFlow(gifts, 9))
}

internal suspend fun FlowCollector2<Any?>.onIntimateCabinRebuild(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/intimate_cabin/broadcast/rebuild",
            BroadcastMessage.serializer(IntimateCabinRebuild.serializer()),
            SocketPayloadMapper(7)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onRealtimeRank(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/event/realtime_rank",
            BroadcastMessage.serializer(RealtimeRank.serializer()),
            SocketPayloadMapper(11)
        )
    )
}

/**
 * Follows the same shape as onGiftBroadcast: a dedicated mapper object, then MappedFlow, here with
 * argument 10.
 */
internal suspend fun FlowCollector2<Any?>.onSessionMessageMode(owner: GroupMessageApi) {
    val modes = owner.subscribe(
        "on/session/message_mode",
        BroadcastMessage.serializer(MessageMode.serializer()),
        MessageModeMapper
    )
    emitAll(MappedFlow(modes, 10))
}

internal suspend fun FlowCollector2<Any?>.onDispatchBroadcast(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/dispatch/broadcast",
            BroadcastMessage.serializer(DispatchBroadcast.serializer()),
            SocketPayloadMapper(29)
        )
    )
}

/**
 * Does not go through subscribe; it builds a callback-based flow from a SocketListenerBlock keyed
 * by "endDispatch" and shares it in owner.scope via shareEvents with argument 0.
 */
internal suspend fun FlowCollector2<Any?>.endDispatch(owner: GroupMessageApi) {
    emitAll(
        callbackEventFlow(SocketListenerBlock(10, null, "endDispatch", owner))
            .shareEvents(owner.scope, 0)
    )
}

internal suspend fun FlowCollector2<Any?>.onChatLobbyEnvelopeBroadcast(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/chat_lobby/envelope/broadcast",
            BroadcastMessage.serializer(ChatLobbyEnvelope.serializer()),
            SocketPayloadMapper(27)
        )
    )
}

/**
 * Keeps the BroadcastMessage envelope but uses RefreshSignalSerializer for the payload instead of
 * a generated serializer.
 */
internal suspend fun FlowCollector2<Any?>.onHomeVoiceRoomRefresh(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/home/voice_room/refresh",
            BroadcastMessage.serializer(RefreshSignalSerializer),
            SocketPayloadMapper(10)
        )
    )
}

/**
 * The UnreadCount payload is subscribed without a BroadcastMessage envelope.
 */
internal suspend fun FlowCollector2<Any?>.onMessageUnread(owner: GroupMessageApi) {
    val unread = owner.subscribe("on/message/unread", UnreadCount.serializer(), SocketPayloadMapper(14))
    val onUnread = UnreadCountHandler(2, 9, null)
    // Collects the source directly; a collector that already failed rethrows its error first
    if (this is FailedCollector) {
        throw this.error
    }
    // No emitAll here: the source is collected with a HandlerCollector that wraps this collector
    // and onUnread, so values reach this collector only through that wrapper, and the call
    // suspends until the source ends.
    unread.source.collect(HandlerCollector(this, onUnread, 1))
}

internal suspend fun FlowCollector2<Any?>.onMiniGameUserReward(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/mini_game/broadcast/user_reward",
            BroadcastMessage.serializer(MiniGameReward.serializer()),
            SocketPayloadMapper(25)
        )
    )
}

/**
 * The payload serializer is used directly, with no BroadcastMessage envelope, as in
 * newPrivateChatOrder below.
 */
internal suspend fun FlowCollector2<Any?>.onProtectorUpdate(owner: GroupMessageApi) {
    emitAll(owner.subscribe("on/protector/update", ProtectorUpdate.serializer(), SocketPayloadMapper(17)))
}

internal suspend fun FlowCollector2<Any?>.newBidder(owner: GroupMessageApi) {
    // The event name is a bare "newBidder" rather than an "on/..." path; the subscription then
    // goes through MappedFlow with argument 11.
    val bidders = owner.subscribe("newBidder", Bidder.serializer(), SocketPayloadMapper(13))
    emitAll(MappedFlow(bidders, 11))
}

internal suspend fun FlowCollector2<Any?>.newDispatch(owner: GroupMessageApi) {
    // Same construction as endDispatch, differing only in the "newDispatch" listener name.
    emitAll(
        callbackEventFlow(SocketListenerBlock(10, null, "newDispatch", owner))
            .shareEvents(owner.scope, 0)
    )
}

internal suspend fun FlowCollector2<Any?>.newPost(owner: GroupMessageApi) {
    // Post payloads are unwrapped, like newBidder, and pass through MappedFlow with argument 12.
    val posts = owner.subscribe("newPost", Post.serializer(), SocketPayloadMapper(23))
    emitAll(MappedFlow(posts, 12))
}

internal suspend fun FlowCollector2<Any?>.newPrivateChatOrder(owner: GroupMessageApi) {
    emitAll(owner.subscribe("newPrivateChatOrder", PrivateChatOrder.serializer(), SocketPayloadMapper(4)))
}

internal suspend fun FlowCollector2<Any?>.onNobleLoudspeaker(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/noble/broadcast/loudspeaker",
            BroadcastMessage.serializer(NobleLoudspeaker.serializer()),
            SocketPayloadMapper(5)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onNobleUpgrade(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/noble/broadcast/upgrade",
            BroadcastMessage.serializer(NobleUpgrade.serializer()),
            SocketPayloadMapper(9)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onSessionUpdate(owner: GroupMessageApi) {
    // SessionUpdate is subscribed without an envelope and passed through MappedFlow with argument
    // 13.
    val updates = owner.subscribe("on/session/update", SessionUpdate.serializer(), SocketPayloadMapper(12))
    emitAll(MappedFlow(updates, 13))
}

/**
 * The only function here taking a BaseSocketClient; it converts socketEvent with asEventStream
 * instead of subscribing to a named event.
 */
internal suspend fun FlowCollector2<Any?>.eventChannelFlow(owner: BaseSocketClient) {
    emitAll(owner.socketEvent.asEventStream())
}

internal suspend fun FlowCollector2<Any?>.onVoiceRoomGachaDecorate(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/voice_room/broadcast/gacha_decorate",
            BroadcastMessage.serializer(GachaDecorate.serializer()),
            SocketPayloadMapper(24)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onVoiceRoomDispatch(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/voice_room/broadcast/dispatch",
            BroadcastMessage.serializer(VoiceRoomDispatch.serializer()),
            SocketPayloadMapper(26)
        )
    )
}

internal suspend fun FlowCollector2<Any?>.onVoiceRoomGacha(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/voice_room/broadcast/gacha",
            BroadcastMessage.serializer(GachaResult.serializer()),
            SocketPayloadMapper(6)
        )
    )
}

/**
 * Uses the same GachaResult payload serializer as onVoiceRoomGacha, so the two streams differ only
 * in event name and mapper argument.
 */
internal suspend fun FlowCollector2<Any?>.onVoiceRoomTreasureBox(owner: GroupMessageApi) {
    emitAll(
        owner.subscribe(
            "on/voice_room/broadcast/treasure_box",
            BroadcastMessage.serializer(GachaResult.serializer()),
            SocketPayloadMapper(3)
        )
    )
}
// -- Broadcast --

// -- VoiceRoomSocketRepository --------------
internal suspend fun FlowCollector2<Any?>.activeMembers(owner: VoiceRoomSocketRepository) {
    // activeMembers is emitted as it stands, with no asEventStream conversion, unlike
    // bulletEvents.
    emitAll(owner.activeMembers)
}

internal suspend fun FlowCollector2<Any?>.bulletEvents(owner: VoiceRoomSocketRepository) {
    emitAll(owner.bulletEvents.asEventStream())
}

internal suspend fun FlowCollector2<Any?>.micLink(owner: VoiceRoomSocketRepository) {
    // micLink, like activeMembers, is emitted without conversion.
    emitAll(owner.micLink)
}

internal suspend fun FlowCollector2<Any?>.muteEvents(owner: VoiceRoomSocketRepository) {
    // Both mute flows are converted with asEventStream before emission, the same way as
    // bulletEvents.
    emitAll(owner.muteEvents.asEventStream())
}

internal suspend fun FlowCollector2<Any?>.muteOwnerEvents(owner: VoiceRoomSocketRepository) {
    emitAll(owner.muteOwnerEvents.asEventStream())
}
