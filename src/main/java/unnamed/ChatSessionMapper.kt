/*
 * Turns a stored chat message into a view item, chosen by its format string and by whether the
 * current user sent it. toChatItem loads the current user and compares the sender id. It then
 * picks one item type per format, and some formats also check fields of extra. Audio formats and
 * unrecognised formats both go through unknownFormat, which swaps the text for a localised
 * placeholder.
 */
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
    suspend fun toChatItem(message: GuildInvitationEntity): Any? {
        // The current user is loaded again on every call, and isMine is based on that user's id.
        val currentUser = userRepository.loadWithFallback()

        val sender = message.senderId
        val format = message.format
        val extra = message.extra
        val isMine = sender == currentUser.userId

        // Formats must match exactly, case included. When extra is null, each extra?.field test is
        // false, so the plain branch is used. For "text", a mine message is always MessageMe, even
        // with a deep-link action. For "voiceRoomInviteIM", available == false is checked before
        // responded, so an unavailable invite stays hidden even if it was responded to. An
        // available value of null does not hide it.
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
                // Both conditions are needed. A deep-link action with a non-group target still
                // becomes GroupChatMessage.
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
                // The whole message is logged, and then it is shown with the same placeholder that
                // audio formats get.
                AppLogger.warn("unknown message format $message")
                unknownFormat(message, isMine)
            }
        }
    }

    /**
     * Copies the message with its text replaced by the chat_unknown_msg string. The result stays
     * on the sender's side, so it is MessageMe when mine and MessageOther otherwise.
     */
    private fun unknownFormat(message: GuildInvitationEntity, isMine: Boolean): Any {
        val text = contextProvider.context.getString(R.string.chat_unknown_msg)
        return if (isMine) MessageMe(GuildInvitationEntity.withText(message, text))
        else MessageOther(GuildInvitationEntity.withText(message, text))
    }
}
