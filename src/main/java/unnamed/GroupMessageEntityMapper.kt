/*
 * Converts one group message between the server event and its database row, in both directions,
 * without holding any state. toEntity flattens the event's nested optional parts (extra content,
 * sender badge, guardian) into nullable columns. It also turns a null sender account into an empty
 * string and a null birthday flag into false. buildProfile reverses this: it rebuilds the
 * decorations, nickname style and guardian, picks which extra-content fields to restore from the
 * message format, and fills the badge with empty strings where columns are null. The round trip is
 * therefore not exact, so a field added in one direction needs its counterpart in the other.
 */
package unnamed

import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.GroupExtraContentData
import com.pk.data.network.response.GroupMessageData
import com.pk.data.network.response.GuardianData
import com.pk.data.repository.user.Badge
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.NobleBadge
import com.pk.data.repository.user.UserBadge

/**
 * A group message between its server form ([ChatGroupEvent]) and its row in `group_messages`
 * ([GroupMessageEntity]). `buildProfile` is the app's case of the merged `CacheStore`;
 * `toEntity` is what `ChatGroupState.toEntity` is called for (no body in any file).
 */
object GroupMessageEntityMapper {
    /** The row of a message as the server sends it; a stored message stands (send state SUCCESS). */
    @JvmStatic
    fun toEntity(event: ChatGroupEvent): GroupMessageEntity {
        // With no extra content, every audio and red-envelope column is null, while
        // decorationMetas falls back to an empty list rather than null.
        val extra = event.extraContent
        // A null guardian leaves all seven guardian columns null; buildProfile then rebuilds no
        // guardian, since it keys on guardianUserId.
        val guardian = event.guardianData
        // Audio columns are filled whatever the format, but buildProfile restores them only for
        // the "audio" format.
        return GroupMessageEntity(
            messageId = event.messageId,
            groupId = event.groupId,
            requestId = event.clientId,
            senderId = event.senderId,
            senderAccountName = event.senderAccount.orEmpty(),
            senderName = event.senderName,
            senderNicknameStyle = event.senderNicknameStyle?.let { NicknameStyleEntity(it.gradientColors, it.shimmerColor, it.animation) },
            senderAvatar = event.senderAvatar,
            replyMessageId = event.replyId,
            replyFormat = event.replyFormat,
            replyContent = event.replyContent,
            replyAuthorId = event.replyAuthorId,
            replyAuthorName = event.replyAuthorName,
            replyAuthorAvatar = event.replyAuthorAvatar,
            createTime = event.createTime,
            updateTime = event.updateTime,
            format = event.format,
            content = event.content,
            audioUrl = extra?.audioUrl,
            audioLength = extra?.audioLength,
            userBadgeLevelName = event.senderBadge?.level?.name,
            userBadgeLevelIcon = event.senderBadge?.level?.icon,
            userBadgeKnighthoodName = event.senderBadge?.knighthood?.name,
            userBadgeKnighthoodIcon = event.senderBadge?.knighthood?.icon,
            userBadgeNobleName = event.senderBadge?.noble?.name,
            userBadgeNobleIcon = event.senderBadge?.noble?.icon,
            isTodayBirthday = event.isTodayBirthday == true,
            redEnvelopeId = extra?.redEnvelopId,
            totalRedEnvelopeAmount = extra?.totalAmount,
            redEnvelopeCount = extra?.redEnvelopCount,
            redEnvelopeTarget = extra?.redEnvelopTarget?.value,
            redEnvelopeContent = extra?.content,
            isReceivedRedEnvelopeMsg = extra?.isReceivedRedEnvelopMsg,
            redEnvelopeSenderId = extra?.redEnvelopSenderId,
            redEnvelopeSenderName = extra?.redEnvelopSenderName,
            redEnvelopeSenderAvatar = extra?.redEnvelopSenderAvatar,
            redEnvelopeStyle = extra?.envelopeStyle,
            redEnvelopeComment = extra?.envelopeComment,
            redirectVoiceRoomId = extra?.redirectVoiceRoomId,
            redEnvelopeValue = extra?.redEnvelopValue,
            decorationMetas = extra?.decorationMetaList.orEmpty().map { DecorationMetaEntity(it.type, it.id) },
            guardianUserId = guardian?.guardianUserId,
            guardianAvatar = guardian?.avatar,
            guardianName = guardian?.nickname,
            guardianLevel = guardian?.level,
            guardianValue = guardian?.value,
            guardianStartTime = guardian?.startTime,
            guardianEndTime = guardian?.endTime,
        )
    }

    /** The message of a stored row: its extra content by format (red envelope, audio, other). */
    @JvmStatic
    fun buildProfile(message: GroupMessageEntity): ChatGroupEvent {
        // Every format's extra content gets these decorations, so even a plain message carries a
        // list, possibly empty.
        val decorations = message.decorationMetas.map { DecorationMeta(it.type, it.id) }
        val styleEntity = message.senderNicknameStyle?.let { NicknameStyle(it.gradientColors, it.shimmerColor, it.animation) }
        // Guardian data exists only when the guardian's user id is stored.
        val guardianData = message.guardianUserId?.let {
            // A missing avatar or name becomes an empty string and a missing level or value
            // becomes 0, while start and end times stay nullable. For example, a row with only
            // guardianUserId set yields a guardian with level 0 and value 0.
            GuardianData(it, message.guardianAvatar.orEmpty(), message.guardianName.orEmpty(), message.guardianLevel ?: 0, message.guardianValue ?: 0, message.guardianStartTime, message.guardianEndTime)
        }
        // The three envelope formats share one branch with every red-envelope field and the row's
        // group id. Any format not listed here keeps only the decorations, so other columns stored
        // for it are not restored.
        val extraContent = when (message.format) {
            "envelope", "official_envelope", "chat_lobby_envelope" -> {
                // A null stored target stays null; a stored value that matches no entry's value
                // becomes Undefined rather than failing.
                val target = message.redEnvelopeTarget?.let { value -> RedEnvelopeTarget.entries.firstOrNull { it.value == value } ?: RedEnvelopeTarget.Undefined }
                GroupExtraContentData(
                    groupId = message.groupId, redEnvelopId = message.redEnvelopeId, totalAmount = message.totalRedEnvelopeAmount,
                    redEnvelopValue = message.redEnvelopeValue, redEnvelopCount = message.redEnvelopeCount, redEnvelopTarget = target,
                    content = message.redEnvelopeContent, isReceivedRedEnvelopMsg = message.isReceivedRedEnvelopeMsg,
                    redEnvelopSenderId = message.redEnvelopeSenderId, redEnvelopSenderName = message.redEnvelopeSenderName,
                    redEnvelopSenderAvatar = message.redEnvelopeSenderAvatar, envelopeStyle = message.redEnvelopeStyle,
                    envelopeComment = message.redEnvelopeComment, redirectVoiceRoomId = message.redirectVoiceRoomId,
                    decorationMetaList = decorations,
                )
            }
            "audio" -> GroupExtraContentData(audioUrl = message.audioUrl, audioLength = message.audioLength, decorationMetaList = decorations)
            else -> GroupExtraContentData(decorationMetaList = decorations)
        }
        // Null badge fields become empty strings, so the badges never hold null.
        val badge = UserBadge(
            Badge(message.userBadgeLevelName.orEmpty(), message.userBadgeLevelIcon.orEmpty()),
            Badge(message.userBadgeKnighthoodName.orEmpty(), message.userBadgeKnighthoodIcon.orEmpty()),
            NobleBadge(message.userBadgeNobleName.orEmpty(), message.userBadgeNobleIcon.orEmpty()),
        )
        // The arguments are positional, so their order must follow the event constructor's
        // parameters; the two null arguments leave those event fields unset on every rebuilt
        // message.
        return ChatGroupEvent(
            message.messageId, message.groupId, message.requestId, message.replyMessageId, message.replyFormat,
            message.replyContent, message.replyAuthorId, message.replyAuthorName, message.replyAuthorAvatar,
            message.format, message.content, message.senderId, message.senderName, styleEntity, message.senderAvatar,
            message.senderAccountName, null, message.createTime, message.updateTime, null, extraContent, badge,
            guardianData, message.isTodayBirthday,
        )
    }
}
