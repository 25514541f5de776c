/*
 * Notification content kinds, each tied to the lowercase string carried in the data;
 * NotificationContentTypeSerializer matches on these strings.
 */
package com.pk.data.serialize

/// Notification Type definition.
/// Raw value indicates the type from data source.
enum class NotificationContentType(val contentType: String) {
    Main("main"),
    Follow("follow"),
    Visit("visit"),
    Message("message"),
    OfficialMessage("message_official"),
    ChatGroup("group"),
    ChatGroupList("group_list"),
    ChatGroupApply("group_apply"),
    PlayOrder("playorder"),
    Coupon("coupon"),
    Feed("post"),
    FeedNestedComment("post_comment"),
    Announce("announce"),
    UserSkill("user_skill"),
    UserVerification("user_verification"),
    /**
     * Entry names and strings do not always match: Guardian is "protector" and Feed is "post", so
     * look entries up by contentType.
     */
    Guardian("protector"),
    VoiceRoom("voice_room"),
    VoiceRoomDispatch("voice_room_dispatch"),
    Noble("noble"),
    Charge("charge"),
    GiftTransaction("gift_transaction"),
}
