package com.pk.data.serialize

/// Deep link definition.
/// Raw value indicates the type from data source.
enum class NotificationDeepLinkType(val deepLink: String) {
    /**
     * Also the fallback for unknown deep links in NotificationDeepLinkTypeSerializer.
     */
    Main("main"),
    Message("message"),
    PlayOrder("playorder"),
    /**
     * Wire string differs from the constant name, so lookups must use deepLink.
     */
    Bidding("dispatch_bidding"),
    Feed("post"),
    FeedNestedComment("post_comment"),
    UserProfile("user_profile"),
    Campaign("campaign"),
    ChatGroup("group"),
    ChatGroupList("group_list"),
    ChatGroupApply("group_apply"),
    VoiceRoom("voice_room"),
    VoiceRoomDispatch("voice_room_dispatch"),
    Noble("noble"),
    Charge("charge"),
}
