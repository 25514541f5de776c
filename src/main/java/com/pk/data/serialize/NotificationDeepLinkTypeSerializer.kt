/*
 * Converts NotificationDeepLinkType to and from its deepLink string for kotlinx.serialization,
 * using explicit when branches in both directions rather than searching the entries. Decoding
 * compares the incoming string with each entry's deepLink and falls back to Main; encoding writes
 * the chosen entry's deepLink. Both when blocks have to be kept in step with the enum by hand.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NotificationDeepLinkTypeSerializer : KSerializer<NotificationDeepLinkType> {

    /**
     * Declared as a STRING primitive, so the deep link appears as a plain string in the encoded
     * output.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NotificationDeepLinkType",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): NotificationDeepLinkType {
        // Each branch compares against an entry's own deepLink, so editing a string in the enum
        // updates decoding too; for example "dispatch_bidding" decodes to Bidding.
        return when (decoder.decodeString()) {
            NotificationDeepLinkType.Main.deepLink -> NotificationDeepLinkType.Main
            NotificationDeepLinkType.Message.deepLink -> NotificationDeepLinkType.Message
            NotificationDeepLinkType.PlayOrder.deepLink -> NotificationDeepLinkType.PlayOrder
            NotificationDeepLinkType.Bidding.deepLink -> NotificationDeepLinkType.Bidding
            NotificationDeepLinkType.Feed.deepLink -> NotificationDeepLinkType.Feed
            NotificationDeepLinkType.FeedNestedComment.deepLink -> NotificationDeepLinkType.FeedNestedComment
            NotificationDeepLinkType.UserProfile.deepLink -> NotificationDeepLinkType.UserProfile
            NotificationDeepLinkType.Campaign.deepLink -> NotificationDeepLinkType.Campaign
            NotificationDeepLinkType.ChatGroup.deepLink -> NotificationDeepLinkType.ChatGroup
            NotificationDeepLinkType.ChatGroupList.deepLink -> NotificationDeepLinkType.ChatGroupList
            NotificationDeepLinkType.ChatGroupApply.deepLink -> NotificationDeepLinkType.ChatGroupApply
            NotificationDeepLinkType.VoiceRoom.deepLink -> NotificationDeepLinkType.VoiceRoom
            NotificationDeepLinkType.VoiceRoomDispatch.deepLink -> NotificationDeepLinkType.VoiceRoomDispatch
            NotificationDeepLinkType.Noble.deepLink -> NotificationDeepLinkType.Noble
            // Any string not listed here, including the string of an enum entry that has no
            // branch, falls through to Main.
            NotificationDeepLinkType.Charge.deepLink -> NotificationDeepLinkType.Charge
            else -> NotificationDeepLinkType.Main
        }
    }

    override fun serialize(encoder: Encoder, value: NotificationDeepLinkType) {
        encoder.encodeString(
            when (value) {
                NotificationDeepLinkType.Main -> NotificationDeepLinkType.Main.deepLink
                NotificationDeepLinkType.Message -> NotificationDeepLinkType.Message.deepLink
                NotificationDeepLinkType.PlayOrder -> NotificationDeepLinkType.PlayOrder.deepLink
                NotificationDeepLinkType.Bidding -> NotificationDeepLinkType.Bidding.deepLink
                // Branch order differs from the decoder's but does not matter, since each entry is
                // matched exactly once.
                NotificationDeepLinkType.UserProfile -> NotificationDeepLinkType.UserProfile.deepLink
                NotificationDeepLinkType.Campaign -> NotificationDeepLinkType.Campaign.deepLink
                NotificationDeepLinkType.Feed -> NotificationDeepLinkType.Feed.deepLink
                NotificationDeepLinkType.FeedNestedComment -> NotificationDeepLinkType.FeedNestedComment.deepLink
                NotificationDeepLinkType.ChatGroup -> NotificationDeepLinkType.ChatGroup.deepLink
                NotificationDeepLinkType.ChatGroupList -> NotificationDeepLinkType.ChatGroupList.deepLink
                NotificationDeepLinkType.ChatGroupApply -> NotificationDeepLinkType.ChatGroupApply.deepLink
                NotificationDeepLinkType.VoiceRoom -> NotificationDeepLinkType.VoiceRoom.deepLink
                NotificationDeepLinkType.VoiceRoomDispatch -> NotificationDeepLinkType.VoiceRoomDispatch.deepLink
                NotificationDeepLinkType.Noble -> NotificationDeepLinkType.Noble.deepLink
                NotificationDeepLinkType.Charge -> NotificationDeepLinkType.Charge.deepLink
            }
        )
    }

}
