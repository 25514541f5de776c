package unnamed

import android.content.Context
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.playone.R

// Both values of kind build the same mapper.
class ChatSessionMapper(
    private val userRepository: UserRepository,
    private val contextProvider: ContextProvider,
    kind: Int
) {
    /**
     * Maps one stored message to a chat list item by its format string; isMine compares the sender
     * with the current user.
     */
    suspend fun toChatItem(message: GuildInvitationEntity): Any? {
        val currentUser = userRepository.loadWithFallback()

        val sender = message.senderId
        val format = message.format
        val extra = message.extra
        val isMine = sender == currentUser.userId

        // Format matching is exact and case-sensitive; any format not listed here falls to the
        // else branch.
        return when (format) {
            "text", "welcome" -> if (isMine) MessageMe(message)
            else if (extra?.actionType == LinkActionType.DEEP_LINK.value) UserActionMessage(message)
            else MessageOther(message)

            "image" -> if (isMine) ImageLink(message) else ImageMessageOther(message)

            "audio", "welcome_audio" -> unknownFormat(message, isMine)

            "order" -> if (isMine) {
                AppLogger.debug("from $message")
                OrderMine(message)
            } else {
                OrderOther(message)
            }

            "charge" -> UserActionMessage(message)

            "randomGift" -> if (isMine) {
                AppLogger.debug("from $message")
                RandomGiftMine(message)
            } else {
                RandomGiftOther(message)
            }

            "graphic" -> GraphicMessage(message)

            "userinfo" -> UserInfoMessage(message)

            "followerInfo" -> FollowerInfoMessage(message)

            "gift" -> if (isMine) {
                AppLogger.debug("from $message")
                GiftWrapper(message)
            } else {
                UserGift(message)
            }

            "groupChat" -> if (extra?.actionType == LinkActionType.DEEP_LINK.value && extra?.targetType == TargetType.GROUP.value) {
                GroupChatLinkMessage(message)
            } else {
                GroupChatMessage(message)
            }

            "sticker" -> if (isMine) StickerMine(message) else StickerOther(message)

            "exposure" -> ExposureMessage(message)

            "admirationGift" -> AdmirationGiftMessage(message, isMine)

            "crownedGift" -> CrownedGiftMessage(message)

            "voiceRoomInvite" -> if (isMine) VoiceRoomInviteMine(message)
            else VoiceRoomInviteOther(message)

            "eventThank" -> EventThankMessage(message)

            "voiceRoomInviteIM" -> if (extra?.available == false) VoiceRoomInviteHidden
            else if (extra?.responded == true) VoiceRoomInvitationSubmitPrompt(message)
            else VoiceRoomInviteImMessage(message)

            "guildInvite" -> if (isMine) GuildInvitationMessage(message) else GuildInvitationOther(message)

            "colorText" -> ColorTextMessage(message)

            "colorTextBtn" -> ColorTextButtonMessage(message)

            "intimateCabinInvite" -> IntimateCabinInviteMessage(message, isMine)

            "FORMAT_ANTI_FRAUD_WARNING" -> AntiFraudWarning

            else -> {
                // Logs the whole message, then shows it as generic text on the matching side.
                AppLogger.warn("unknown message format $message")
                unknownFormat(message, isMine)
            }
        }
    }

    /**
     * Keeps the message but swaps its text for the localized unknown-message string.
     */
    private fun unknownFormat(message: GuildInvitationEntity, isMine: Boolean): Any {
        val text = contextProvider.context.getString(R.string.chat_unknown_msg)
        return if (isMine) MessageMe(GuildInvitationEntity.withText(message, text))
        else MessageOther(GuildInvitationEntity.withText(message, text))
    }

    /**
     * Turns a session into a stored entity; the snippet is the preview text for its last message.
     */
    suspend fun toChatSessionEntity(session: NullableItem): ChatSessionEntity {
        val context = contextProvider.context
        val currentUser = userRepository.loadWithFallback()
        // The peer is the first member who is not the current user; a session of only the current
        // user falls back to their own id.
        val receiverId = session.memberIds
            .filter { it != currentUser.userId }
            .firstOrNull() ?: currentUser.userId
        val isMine = session.lastSenderId == currentUser.userId
        val messageSenderNickname = session.lastSenderNickname
        val format = session.messageFormat
        // Unlisted formats, including audio-free ones like sticker, fall back to the generic
        // new-message text.
        val snippet = when (format) {
            "userinfo" -> context.getString(R.string.chat_new_msg)
            "gift" -> gift(context, messageSenderNickname, isMine)
            "text" -> session.content
            "audio" -> context.getString(
                if (isMine) R.string.chat_my_audio_preview_msg
                else R.string.chat_user_audio_preview_msg
            )

            "image" -> {
                // Image, order and gift previews assert a non-null sender nickname even when
                // isMine is true, so a null nickname throws.
                val nickname = messageSenderNickname!!
                if (isMine) {
                    context.getString(R.string.chat_my_image_preview_msg)
                } else {
                    context.getString(R.string.chat_user_image_preview_msg, nickname)
                }
            }

            "order" -> {
                val nickname = messageSenderNickname!!
                if (isMine) context.getString(R.string.chat_my_order_preview_msg) else context.getString(
                    R.string.chat_user_order_preview_msg,
                    nickname
                )
            }

            "randomGift" -> gift(context, messageSenderNickname, isMine)
            "welcome" -> session.content

            "guildInvite" -> context.getString(R.string.chat_guild_invitation_preview_msg)
            "colorText" -> session.content
            else -> context.getString(R.string.chat_new_msg)
        }
        return ChatSessionEntity(
            session.sessionId,
            session.peerId,
            session.lastSenderNickname,
            session.nicknameStyle?.let { NicknameStyleEntity(it.colors ?: emptyList(), it.styleType, it.animationType) },
            session.avatar,
            receiverId,
            session.messageFormat,
            snippet,
            session.time,
            session.muted,
            session.blocked,
            session.online == true,
            session.unreadCount,
            session.pinned,
            session.decorations.map { DecorationMetaEntity(it.decorationId, it.resourceUrl) },
            session.decorationUrl,
            session.decorationText,
            session.onAirInfo
        )
    }

    /**
     * Shared by "gift" and "randomGift"; the nickname is only used in the other-user string.
     */
    private fun gift(context: Context, messageSenderNickname: String?, isMine: Boolean): String {
        val nickname = messageSenderNickname!!
        return if (isMine) context.getString(R.string.chat_my_gift_preview_msg)
        else context.getString(R.string.chat_user_gift_preview_msg, nickname)
    }
}
