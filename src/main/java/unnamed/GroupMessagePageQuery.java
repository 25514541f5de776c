package unnamed;

import com.pk.data.db.entity.NicknameStyleEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads a page of messages of one group around an anchor message.
 * Query type 0 reads the anchor and older messages (newest first), 1 reads newer messages
 * (oldest first), any other value reads older messages without the anchor (newest first).
 * Rows are numbered by their create_time and message_id.
 */
public final class GroupMessagePageQuery implements Function1 {
    public final int queryType;

    public final String groupId;

    public final String anchorMessageId;

    public final Integer limit;

    public GroupMessagePageQuery(int queryType, Integer limit, String groupId, String anchorMessageId) {
        this.queryType = queryType;
        this.groupId = groupId;
        this.anchorMessageId = anchorMessageId;
        this.limit = limit;
    }

    /**
     * Returns the anchor message and the messages ranked before it, newest first, as a list of
     * GroupMessageEntity. The list is empty when the anchor id matches no row, because the NoId
     * subquery then yields NULL and every comparison with NULL fails.
     */
    private final Object queryMessagesUpToAnchor(Object database) throws Exception {

        String groupId = this.groupId;
        String anchorMessageId = this.anchorMessageId;
        Integer limit = this.limit;

        // The argument is cast without a check, so any other object fails here with a
        // ClassCastException, which invoke rethrows.
        Database connection = (Database) database;
        // NoId is a row's rank over the whole group_messages table, not only this group. It counts
        // the rows whose concatenated create_time and message_id key sorts at or below the row's
        // own key. For keys "1a", "1b" and "2a", the ranks are 1, 2 and 3. The comparison is
        // text-based, so ranks follow time order only when create_time strings share one
        // fixed-width, sortable format. For example, "9x" sorts after "10x". Each row re-scans the
        // table, so the cost grows with the square of the table size. Rows with an equal key share
        // a rank. With "<=", the anchor is included: an anchor ranked 2 in the example returns
        // ranks 2 and 1.
        SqliteStatement statement = connection.prepare("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId <= (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId DESC\n        LIMIT ?;\n        ");
        // The statement is closed in finally, so a failed bind, a missing column or a decoding
        // error never leaves it open.
        try {
            statement.bindText(1, groupId);
            statement.bindText(2, anchorMessageId);
            statement.bindLong(limit.intValue(), 3);
            // Indices are looked up by name once, before stepping. Each lookup throws if the
            // result has no such column, so these names must match the table columns exactly,
            // including "guardian__level" and the camel-case red envelope columns.
            int messageIdIndex = StatementUtil.columnIndexOrThrow(statement, "message_id");
            int groupIdIndex = StatementUtil.columnIndexOrThrow(statement, "group_id");
            int clientIdIndex = StatementUtil.columnIndexOrThrow(statement, "client_id");
            int senderIdIndex = StatementUtil.columnIndexOrThrow(statement, "sender_id");
            int senderAccountIndex = StatementUtil.columnIndexOrThrow(statement, "sender_account");
            int senderNameIndex = StatementUtil.columnIndexOrThrow(statement, "sender_name");
            int senderNicknameStyleIndex = StatementUtil.columnIndexOrThrow(statement, "sender_nickname_style");
            int senderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "sender_avatar");
            int replyIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_id");
            int replyFormatIndex = StatementUtil.columnIndexOrThrow(statement, "reply_format");
            int replyContentIndex = StatementUtil.columnIndexOrThrow(statement, "reply_content");
            int replyAuthorIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_id");
            int replyAuthorNameIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_name");
            int replyAuthorAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_avatar");
            int createTimeIndex = StatementUtil.columnIndexOrThrow(statement, "create_time");
            int updateTimeIndex = StatementUtil.columnIndexOrThrow(statement, "update_time");
            int formatIndex = StatementUtil.columnIndexOrThrow(statement, "format");
            int contentIndex = StatementUtil.columnIndexOrThrow(statement, "content");
            int audioUrlIndex = StatementUtil.columnIndexOrThrow(statement, "audio_url");
            int audioLengthIndex = StatementUtil.columnIndexOrThrow(statement, "audio_length");
            int sendStateIndex = StatementUtil.columnIndexOrThrow(statement, "send_state");
            int badgeLevelNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_name");
            int badgeLevelIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_icon");
            int badgeKnighthoodNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_name");
            int badgeKnighthoodIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_icon");
            int badgeNobleNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_name");
            int badgeNobleIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_icon");
            int isTodayBirthdayIndex = StatementUtil.columnIndexOrThrow(statement, "is_today_birthday");
            int envelopeIdIndex = StatementUtil.columnIndexOrThrow(statement, "envelope_id");
            int totalRedEnvelopAmountIndex = StatementUtil.columnIndexOrThrow(statement, "total_red_envelop_amount");
            int redEnvelopCountIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_count");
            int redEnvelopTargetIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_target");
            int redEnvelopContentIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_content");
            int isReceivedRedEnvelopMsgIndex = StatementUtil.columnIndexOrThrow(statement, "isReceivedRedEnvelopMsg");
            int redEnvelopSenderIdIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderId");
            int redEnvelopSenderNameIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderName");
            int redEnvelopSenderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderAvatar");
            int redEnvelopStyleIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopStyle");
            int redEnvelopCommentIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopComment");
            int voiceRoomIdIndex = StatementUtil.columnIndexOrThrow(statement, "voiceRoomId");
            int redEnvelopValueIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopValue");
            int decorationMetaIndex = StatementUtil.columnIndexOrThrow(statement, "decoration_meta");
            int backgroundImageUrlIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_url");
            int backgroundImageExpiredTimeIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_expired_time");
            int guardianUserIdIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_user_id");
            int guardianAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_avatar");
            int guardianNicknameIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_nickname");
            int guardianLevelIndex = StatementUtil.columnIndexOrThrow(statement, "guardian__level");
            int guardianValueIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_value");
            int guardianStartTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_start_time");
            int guardianEndTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_end_time");
            ArrayList messages = new ArrayList();
            // Rows arrive in the ORDER BY NoId order, and the list keeps that order.
            while (statement.step()) {
                String messageId = statement.getText(messageIdIndex);
                String messageGroupId = statement.getText(groupIdIndex);
                // A column guarded by isNull is nullable and maps SQL NULL to a Java null. A
                // column read without the guard is expected to be non-null.
                String clientId = statement.isNull(clientIdIndex) ? null : statement.getText(clientIdIndex);
                String senderId = statement.getText(senderIdIndex);
                String senderAccount = statement.getText(senderAccountIndex);
                String senderName = statement.getText(senderNameIndex);
                String senderNicknameStyle = statement.isNull(senderNicknameStyleIndex) ? null : statement.getText(senderNicknameStyleIndex);
                // The nickname style is stored as text and decoded here. The decoder receives null
                // when the column is NULL.
                NicknameStyleEntity nicknameStyleEntity = JsonCodec.decodeNicknameStyle(senderNicknameStyle);
                String senderAvatar = statement.getText(senderAvatarIndex);
                String replyId = statement.isNull(replyIdIndex) ? null : statement.getText(replyIdIndex);
                String replyFormat = statement.isNull(replyFormatIndex) ? null : statement.getText(replyFormatIndex);
                String replyContent = statement.isNull(replyContentIndex) ? null : statement.getText(replyContentIndex);
                String replyAuthorId = statement.isNull(replyAuthorIdIndex) ? null : statement.getText(replyAuthorIdIndex);
                String replyAuthorName = statement.isNull(replyAuthorNameIndex) ? null : statement.getText(replyAuthorNameIndex);
                String replyAuthorAvatar = statement.isNull(replyAuthorAvatarIndex) ? null : statement.getText(replyAuthorAvatarIndex);
                String createTime = statement.getText(createTimeIndex);
                String updateTime = statement.getText(updateTimeIndex);
                String format = statement.getText(formatIndex);
                String content = statement.getText(contentIndex);
                String audioUrl = statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex);
                // Integer columns are read as long and narrowed with an int cast, so values
                // outside the int range wrap instead of failing.
                Integer audioLength = statement.isNull(audioLengthIndex) ? null : Integer.valueOf((int) statement.getLong(audioLengthIndex));
                int sendState = (int) statement.getLong(sendStateIndex);
                String badgeLevelName = statement.isNull(badgeLevelNameIndex) ? null : statement.getText(badgeLevelNameIndex);
                String badgeLevelIcon = statement.isNull(badgeLevelIconIndex) ? null : statement.getText(badgeLevelIconIndex);
                String badgeKnighthoodName = statement.isNull(badgeKnighthoodNameIndex) ? null : statement.getText(badgeKnighthoodNameIndex);
                String badgeKnighthoodIcon = statement.isNull(badgeKnighthoodIconIndex) ? null : statement.getText(badgeKnighthoodIconIndex);
                String badgeNobleName = statement.isNull(badgeNobleNameIndex) ? null : statement.getText(badgeNobleNameIndex);
                String badgeNobleIcon = statement.isNull(badgeNobleIconIndex) ? null : statement.getText(badgeNobleIconIndex);
                // Stored as an integer flag: any non-zero value means true. This column has no
                // null check.
                boolean isTodayBirthday = ((int) statement.getLong(isTodayBirthdayIndex)) != 0;
                String envelopeId = statement.isNull(envelopeIdIndex) ? null : statement.getText(envelopeIdIndex);
                Integer totalRedEnvelopAmount = statement.isNull(totalRedEnvelopAmountIndex) ? null : Integer.valueOf((int) statement.getLong(totalRedEnvelopAmountIndex));
                Integer redEnvelopCount = statement.isNull(redEnvelopCountIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopCountIndex));
                Integer redEnvelopTarget = statement.isNull(redEnvelopTargetIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopTargetIndex));
                String redEnvelopContent = statement.isNull(redEnvelopContentIndex) ? null : statement.getText(redEnvelopContentIndex);
                Integer receivedRedEnvelopFlag = statement.isNull(isReceivedRedEnvelopMsgIndex) ? null : Integer.valueOf((int) statement.getLong(isReceivedRedEnvelopMsgIndex));
                // This flag is tri-state. NULL stays null, 0 becomes false, and any other value
                // becomes true.
                Boolean isReceivedRedEnvelopMsg = receivedRedEnvelopFlag != null ? Boolean.valueOf(receivedRedEnvelopFlag.intValue() != 0) : null;
                String redEnvelopSenderId = statement.isNull(redEnvelopSenderIdIndex) ? null : statement.getText(redEnvelopSenderIdIndex);
                String redEnvelopSenderName = statement.isNull(redEnvelopSenderNameIndex) ? null : statement.getText(redEnvelopSenderNameIndex);
                String redEnvelopSenderAvatar = statement.isNull(redEnvelopSenderAvatarIndex) ? null : statement.getText(redEnvelopSenderAvatarIndex);
                String redEnvelopStyleText = statement.isNull(redEnvelopStyleIndex) ? null : statement.getText(redEnvelopStyleIndex);
                // The red envelope style text is decoded into a RedEnvelopStyle, and the decoder
                // may receive null.
                RedEnvelopStyle redEnvelopStyle = JsonCodec.parseImageSize(redEnvelopStyleText);
                String redEnvelopComment = statement.isNull(redEnvelopCommentIndex) ? null : statement.getText(redEnvelopCommentIndex);
                String voiceRoomId = statement.isNull(voiceRoomIdIndex) ? null : statement.getText(voiceRoomIdIndex);
                Integer redEnvelopValue = statement.isNull(redEnvelopValueIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopValueIndex));
                // decoration_meta is read without an isNull check before its text is decoded into
                // a list.
                List decorations = JsonCodec.decodeDecorations(statement.getText(decorationMetaIndex));
                String backgroundImageUrl = statement.isNull(backgroundImageUrlIndex) ? null : statement.getText(backgroundImageUrlIndex);
                // The expiry time is decoded from text into a LocalDateTime. A NULL column passes
                // null to the decoder.
                LocalDateTime backgroundImageExpiredTime = JsonCodec.decodeDateTime(statement.isNull(backgroundImageExpiredTimeIndex) ? null : statement.getText(backgroundImageExpiredTimeIndex));
                String guardianUserId = statement.isNull(guardianUserIdIndex) ? null : statement.getText(guardianUserIdIndex);
                String guardianAvatar = statement.isNull(guardianAvatarIndex) ? null : statement.getText(guardianAvatarIndex);
                String guardianNickname = statement.isNull(guardianNicknameIndex) ? null : statement.getText(guardianNicknameIndex);
                Integer guardianLevel = statement.isNull(guardianLevelIndex) ? null : Integer.valueOf((int) statement.getLong(guardianLevelIndex));
                Integer guardianValue = statement.isNull(guardianValueIndex) ? null : Integer.valueOf((int) statement.getLong(guardianValueIndex));
                String guardianStartTime = statement.isNull(guardianStartTimeIndex) ? null : statement.getText(guardianStartTimeIndex);
                String guardianEndTime = statement.isNull(guardianEndTimeIndex) ? null : statement.getText(guardianEndTimeIndex);
                // The constructor arguments are positional, so their order must match the
                // GroupMessageEntity constructor exactly.
                messages.add(new GroupMessageEntity(messageId, messageGroupId, clientId, senderId, senderAccount, senderName, nicknameStyleEntity, senderAvatar, replyId, replyFormat, replyContent, replyAuthorId, replyAuthorName, replyAuthorAvatar, createTime, updateTime, format, content, audioUrl, audioLength, sendState, badgeLevelName, badgeLevelIcon, badgeKnighthoodName, badgeKnighthoodIcon, badgeNobleName, badgeNobleIcon, isTodayBirthday, envelopeId, totalRedEnvelopAmount, redEnvelopCount, redEnvelopTarget, redEnvelopContent, isReceivedRedEnvelopMsg, redEnvelopSenderId, redEnvelopSenderName, redEnvelopSenderAvatar, redEnvelopStyle, redEnvelopComment, voiceRoomId, redEnvelopValue, decorations, backgroundImageUrl, backgroundImageExpiredTime, guardianUserId, guardianAvatar, guardianNickname, guardianLevel, guardianValue, guardianStartTime, guardianEndTime));
            }
            return messages;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the messages ranked after the anchor, oldest first. The anchor itself is excluded.
     * The list is empty when the anchor id is unknown or nothing newer exists.
     */
    private final Object queryMessagesAfterAnchor(Object database) throws Exception {

        String groupId = this.groupId;
        String anchorMessageId = this.anchorMessageId;
        Integer limit = this.limit;

        Database connection = (Database) database;
        // This uses the same table-wide NoId ranking as the query up to the anchor, with ">" and
        // ascending order. In the example with ranks 1, 2 and 3, an anchor ranked 2 returns only
        // rank 3. LIMIT therefore keeps the messages nearest the anchor.
        SqliteStatement statement = connection.prepare("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId > (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId ASC\n        LIMIT ?;\n        ");
        // The statement is closed in finally, on success and on failure alike.
        try {
            statement.bindText(1, groupId);
            statement.bindText(2, anchorMessageId);
            statement.bindLong(limit.intValue(), 3);
            // Each column index is resolved by name before stepping and throws when the column is
            // absent.
            int messageIdIndex = StatementUtil.columnIndexOrThrow(statement, "message_id");
            int groupIdIndex = StatementUtil.columnIndexOrThrow(statement, "group_id");
            int clientIdIndex = StatementUtil.columnIndexOrThrow(statement, "client_id");
            int senderIdIndex = StatementUtil.columnIndexOrThrow(statement, "sender_id");
            int senderAccountIndex = StatementUtil.columnIndexOrThrow(statement, "sender_account");
            int senderNameIndex = StatementUtil.columnIndexOrThrow(statement, "sender_name");
            int senderNicknameStyleIndex = StatementUtil.columnIndexOrThrow(statement, "sender_nickname_style");
            int senderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "sender_avatar");
            int replyIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_id");
            int replyFormatIndex = StatementUtil.columnIndexOrThrow(statement, "reply_format");
            int replyContentIndex = StatementUtil.columnIndexOrThrow(statement, "reply_content");
            int replyAuthorIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_id");
            int replyAuthorNameIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_name");
            int replyAuthorAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_avatar");
            int createTimeIndex = StatementUtil.columnIndexOrThrow(statement, "create_time");
            int updateTimeIndex = StatementUtil.columnIndexOrThrow(statement, "update_time");
            int formatIndex = StatementUtil.columnIndexOrThrow(statement, "format");
            int contentIndex = StatementUtil.columnIndexOrThrow(statement, "content");
            int audioUrlIndex = StatementUtil.columnIndexOrThrow(statement, "audio_url");
            int audioLengthIndex = StatementUtil.columnIndexOrThrow(statement, "audio_length");
            int sendStateIndex = StatementUtil.columnIndexOrThrow(statement, "send_state");
            int badgeLevelNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_name");
            int badgeLevelIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_icon");
            int badgeKnighthoodNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_name");
            int badgeKnighthoodIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_icon");
            int badgeNobleNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_name");
            int badgeNobleIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_icon");
            int isTodayBirthdayIndex = StatementUtil.columnIndexOrThrow(statement, "is_today_birthday");
            int envelopeIdIndex = StatementUtil.columnIndexOrThrow(statement, "envelope_id");
            int totalRedEnvelopAmountIndex = StatementUtil.columnIndexOrThrow(statement, "total_red_envelop_amount");
            int redEnvelopCountIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_count");
            int redEnvelopTargetIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_target");
            int redEnvelopContentIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_content");
            int isReceivedRedEnvelopMsgIndex = StatementUtil.columnIndexOrThrow(statement, "isReceivedRedEnvelopMsg");
            int redEnvelopSenderIdIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderId");
            int redEnvelopSenderNameIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderName");
            int redEnvelopSenderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderAvatar");
            int redEnvelopStyleIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopStyle");
            int redEnvelopCommentIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopComment");
            int voiceRoomIdIndex = StatementUtil.columnIndexOrThrow(statement, "voiceRoomId");
            int redEnvelopValueIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopValue");
            int decorationMetaIndex = StatementUtil.columnIndexOrThrow(statement, "decoration_meta");
            int backgroundImageUrlIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_url");
            int backgroundImageExpiredTimeIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_expired_time");
            int guardianUserIdIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_user_id");
            int guardianAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_avatar");
            int guardianNicknameIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_nickname");
            int guardianLevelIndex = StatementUtil.columnIndexOrThrow(statement, "guardian__level");
            int guardianValueIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_value");
            int guardianStartTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_start_time");
            int guardianEndTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_end_time");
            ArrayList messages = new ArrayList();
            // The list keeps the ascending NoId order, so the oldest message comes first.
            while (statement.step()) {
                String messageId = statement.getText(messageIdIndex);
                String messageGroupId = statement.getText(groupIdIndex);
                String clientId = statement.isNull(clientIdIndex) ? null : statement.getText(clientIdIndex);
                String senderId = statement.getText(senderIdIndex);
                String senderAccount = statement.getText(senderAccountIndex);
                String senderName = statement.getText(senderNameIndex);
                String senderNicknameStyle = statement.isNull(senderNicknameStyleIndex) ? null : statement.getText(senderNicknameStyleIndex);
                NicknameStyleEntity nicknameStyleEntity = JsonCodec.decodeNicknameStyle(senderNicknameStyle);
                String senderAvatar = statement.getText(senderAvatarIndex);
                String replyId = statement.isNull(replyIdIndex) ? null : statement.getText(replyIdIndex);
                String replyFormat = statement.isNull(replyFormatIndex) ? null : statement.getText(replyFormatIndex);
                String replyContent = statement.isNull(replyContentIndex) ? null : statement.getText(replyContentIndex);
                String replyAuthorId = statement.isNull(replyAuthorIdIndex) ? null : statement.getText(replyAuthorIdIndex);
                String replyAuthorName = statement.isNull(replyAuthorNameIndex) ? null : statement.getText(replyAuthorNameIndex);
                String replyAuthorAvatar = statement.isNull(replyAuthorAvatarIndex) ? null : statement.getText(replyAuthorAvatarIndex);
                String createTime = statement.getText(createTimeIndex);
                String updateTime = statement.getText(updateTimeIndex);
                String format = statement.getText(formatIndex);
                String content = statement.getText(contentIndex);
                String audioUrl = statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex);
                Integer audioLength = statement.isNull(audioLengthIndex) ? null : Integer.valueOf((int) statement.getLong(audioLengthIndex));
                int sendState = (int) statement.getLong(sendStateIndex);
                String badgeLevelName = statement.isNull(badgeLevelNameIndex) ? null : statement.getText(badgeLevelNameIndex);
                String badgeLevelIcon = statement.isNull(badgeLevelIconIndex) ? null : statement.getText(badgeLevelIconIndex);
                String badgeKnighthoodName = statement.isNull(badgeKnighthoodNameIndex) ? null : statement.getText(badgeKnighthoodNameIndex);
                String badgeKnighthoodIcon = statement.isNull(badgeKnighthoodIconIndex) ? null : statement.getText(badgeKnighthoodIconIndex);
                String badgeNobleName = statement.isNull(badgeNobleNameIndex) ? null : statement.getText(badgeNobleNameIndex);
                String badgeNobleIcon = statement.isNull(badgeNobleIconIndex) ? null : statement.getText(badgeNobleIconIndex);
                boolean isTodayBirthday = ((int) statement.getLong(isTodayBirthdayIndex)) != 0;
                String envelopeId = statement.isNull(envelopeIdIndex) ? null : statement.getText(envelopeIdIndex);
                Integer totalRedEnvelopAmount = statement.isNull(totalRedEnvelopAmountIndex) ? null : Integer.valueOf((int) statement.getLong(totalRedEnvelopAmountIndex));
                Integer redEnvelopCount = statement.isNull(redEnvelopCountIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopCountIndex));
                Integer redEnvelopTarget = statement.isNull(redEnvelopTargetIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopTargetIndex));
                String redEnvelopContent = statement.isNull(redEnvelopContentIndex) ? null : statement.getText(redEnvelopContentIndex);
                Integer receivedRedEnvelopFlag = statement.isNull(isReceivedRedEnvelopMsgIndex) ? null : Integer.valueOf((int) statement.getLong(isReceivedRedEnvelopMsgIndex));
                Boolean isReceivedRedEnvelopMsg = receivedRedEnvelopFlag != null ? Boolean.valueOf(receivedRedEnvelopFlag.intValue() != 0) : null;
                String redEnvelopSenderId = statement.isNull(redEnvelopSenderIdIndex) ? null : statement.getText(redEnvelopSenderIdIndex);
                String redEnvelopSenderName = statement.isNull(redEnvelopSenderNameIndex) ? null : statement.getText(redEnvelopSenderNameIndex);
                String redEnvelopSenderAvatar = statement.isNull(redEnvelopSenderAvatarIndex) ? null : statement.getText(redEnvelopSenderAvatarIndex);
                String redEnvelopStyleText = statement.isNull(redEnvelopStyleIndex) ? null : statement.getText(redEnvelopStyleIndex);
                RedEnvelopStyle redEnvelopStyle = JsonCodec.parseImageSize(redEnvelopStyleText);
                String redEnvelopComment = statement.isNull(redEnvelopCommentIndex) ? null : statement.getText(redEnvelopCommentIndex);
                String voiceRoomId = statement.isNull(voiceRoomIdIndex) ? null : statement.getText(voiceRoomIdIndex);
                Integer redEnvelopValue = statement.isNull(redEnvelopValueIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopValueIndex));
                List decorations = JsonCodec.decodeDecorations(statement.getText(decorationMetaIndex));
                String backgroundImageUrl = statement.isNull(backgroundImageUrlIndex) ? null : statement.getText(backgroundImageUrlIndex);
                LocalDateTime backgroundImageExpiredTime = JsonCodec.decodeDateTime(statement.isNull(backgroundImageExpiredTimeIndex) ? null : statement.getText(backgroundImageExpiredTimeIndex));
                String guardianUserId = statement.isNull(guardianUserIdIndex) ? null : statement.getText(guardianUserIdIndex);
                String guardianAvatar = statement.isNull(guardianAvatarIndex) ? null : statement.getText(guardianAvatarIndex);
                String guardianNickname = statement.isNull(guardianNicknameIndex) ? null : statement.getText(guardianNicknameIndex);
                Integer guardianLevel = statement.isNull(guardianLevelIndex) ? null : Integer.valueOf((int) statement.getLong(guardianLevelIndex));
                Integer guardianValue = statement.isNull(guardianValueIndex) ? null : Integer.valueOf((int) statement.getLong(guardianValueIndex));
                String guardianStartTime = statement.isNull(guardianStartTimeIndex) ? null : statement.getText(guardianStartTimeIndex);
                String guardianEndTime = statement.isNull(guardianEndTimeIndex) ? null : statement.getText(guardianEndTimeIndex);
                messages.add(new GroupMessageEntity(messageId, messageGroupId, clientId, senderId, senderAccount, senderName, nicknameStyleEntity, senderAvatar, replyId, replyFormat, replyContent, replyAuthorId, replyAuthorName, replyAuthorAvatar, createTime, updateTime, format, content, audioUrl, audioLength, sendState, badgeLevelName, badgeLevelIcon, badgeKnighthoodName, badgeKnighthoodIcon, badgeNobleName, badgeNobleIcon, isTodayBirthday, envelopeId, totalRedEnvelopAmount, redEnvelopCount, redEnvelopTarget, redEnvelopContent, isReceivedRedEnvelopMsg, redEnvelopSenderId, redEnvelopSenderName, redEnvelopSenderAvatar, redEnvelopStyle, redEnvelopComment, voiceRoomId, redEnvelopValue, decorations, backgroundImageUrl, backgroundImageExpiredTime, guardianUserId, guardianAvatar, guardianNickname, guardianLevel, guardianValue, guardianStartTime, guardianEndTime));
            }
            return messages;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on queryType: 0 reads up to and including the anchor, 1 reads after the anchor,
     * and every other value reads before the anchor. Any throwable, including a checked exception
     * from the helpers, is rethrown unchanged.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connectionObject) {
        try {
            Object result;
            String groupId = this.groupId;
            String anchorMessageId = this.anchorMessageId;
            Integer limit = this.limit;
            switch (this.queryType) {
                case 0:
                    result = queryMessagesUpToAnchor(connectionObject);
                    return result;
                case 1:
                    result = queryMessagesAfterAnchor(connectionObject);
                    return result;
                default:
                    // Every other queryType value takes this branch, so an unexpected value still
                    // runs a query instead of failing.
                    Database connection = (Database) connectionObject;
                    // Uses "<" with descending order: the messages ranked strictly before the
                    // anchor, newest first. In the example with ranks 1, 2 and 3, an anchor ranked
                    // 2 returns only rank 1.
                    SqliteStatement statement = connection.prepare("\n        WITH gm AS (SELECT (SELECT count(*) FROM group_messages b\n        WHERE (a.create_time || a.message_id) >= (b.create_time || b.message_id) \n        ) AS NoId, * FROM group_messages a)\n        SELECT * FROM gm\n        WHERE group_id = ?\n        AND NoId < (SELECT NoId FROM gm WHERE message_id = ?)\n        ORDER BY NoId DESC\n        LIMIT ?;\n        ");
                    // The statement is closed in finally, even if reading rows fails.
                    try {
                        statement.bindText(1, groupId);
                        statement.bindText(2, anchorMessageId);
                        statement.bindLong(limit.intValue(), 3);
                        int messageIdIndex = StatementUtil.columnIndexOrThrow(statement, "message_id");
                        int groupIdIndex = StatementUtil.columnIndexOrThrow(statement, "group_id");
                        int clientIdIndex = StatementUtil.columnIndexOrThrow(statement, "client_id");
                        int senderIdIndex = StatementUtil.columnIndexOrThrow(statement, "sender_id");
                        int senderAccountIndex = StatementUtil.columnIndexOrThrow(statement, "sender_account");
                        int senderNameIndex = StatementUtil.columnIndexOrThrow(statement, "sender_name");
                        int senderNicknameStyleIndex = StatementUtil.columnIndexOrThrow(statement, "sender_nickname_style");
                        int senderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "sender_avatar");
                        int replyIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_id");
                        int replyFormatIndex = StatementUtil.columnIndexOrThrow(statement, "reply_format");
                        int replyContentIndex = StatementUtil.columnIndexOrThrow(statement, "reply_content");
                        int replyAuthorIdIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_id");
                        int replyAuthorNameIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_name");
                        int replyAuthorAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "reply_author_avatar");
                        int createTimeIndex = StatementUtil.columnIndexOrThrow(statement, "create_time");
                        int updateTimeIndex = StatementUtil.columnIndexOrThrow(statement, "update_time");
                        int formatIndex = StatementUtil.columnIndexOrThrow(statement, "format");
                        int contentIndex = StatementUtil.columnIndexOrThrow(statement, "content");
                        int audioUrlIndex = StatementUtil.columnIndexOrThrow(statement, "audio_url");
                        int audioLengthIndex = StatementUtil.columnIndexOrThrow(statement, "audio_length");
                        int sendStateIndex = StatementUtil.columnIndexOrThrow(statement, "send_state");
                        int badgeLevelNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_name");
                        int badgeLevelIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_level_icon");
                        int badgeKnighthoodNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_name");
                        int badgeKnighthoodIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_knighthood_icon");
                        int badgeNobleNameIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_name");
                        int badgeNobleIconIndex = StatementUtil.columnIndexOrThrow(statement, "badge_noble_icon");
                        int isTodayBirthdayIndex = StatementUtil.columnIndexOrThrow(statement, "is_today_birthday");
                        int envelopeIdIndex = StatementUtil.columnIndexOrThrow(statement, "envelope_id");
                        int totalRedEnvelopAmountIndex = StatementUtil.columnIndexOrThrow(statement, "total_red_envelop_amount");
                        int redEnvelopCountIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_count");
                        int redEnvelopTargetIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_target");
                        int redEnvelopContentIndex = StatementUtil.columnIndexOrThrow(statement, "red_envelop_content");
                        int isReceivedRedEnvelopMsgIndex = StatementUtil.columnIndexOrThrow(statement, "isReceivedRedEnvelopMsg");
                        int redEnvelopSenderIdIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderId");
                        int redEnvelopSenderNameIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderName");
                        int redEnvelopSenderAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopSenderAvatar");
                        int redEnvelopStyleIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopStyle");
                        int redEnvelopCommentIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopComment");
                        int voiceRoomIdIndex = StatementUtil.columnIndexOrThrow(statement, "voiceRoomId");
                        int redEnvelopValueIndex = StatementUtil.columnIndexOrThrow(statement, "redEnvelopValue");
                        int decorationMetaIndex = StatementUtil.columnIndexOrThrow(statement, "decoration_meta");
                        int backgroundImageUrlIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_url");
                        int backgroundImageExpiredTimeIndex = StatementUtil.columnIndexOrThrow(statement, "background_image_expired_time");
                        int guardianUserIdIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_user_id");
                        int guardianAvatarIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_avatar");
                        int guardianNicknameIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_nickname");
                        int guardianLevelIndex = StatementUtil.columnIndexOrThrow(statement, "guardian__level");
                        int guardianValueIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_value");
                        int guardianStartTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_start_time");
                        int guardianEndTimeIndex = StatementUtil.columnIndexOrThrow(statement, "guardian_end_time");
                        ArrayList messages = new ArrayList();
                        // The list keeps the descending NoId order, so the message nearest the
                        // anchor comes first.
                        while (statement.step()) {
                            String messageId = statement.getText(messageIdIndex);
                            String messageGroupId = statement.getText(groupIdIndex);
                            String clientId = statement.isNull(clientIdIndex) ? null : statement.getText(clientIdIndex);
                            String senderId = statement.getText(senderIdIndex);
                            String senderAccount = statement.getText(senderAccountIndex);
                            String senderName = statement.getText(senderNameIndex);
                            String senderNicknameStyle = statement.isNull(senderNicknameStyleIndex) ? null : statement.getText(senderNicknameStyleIndex);
                            NicknameStyleEntity nicknameStyleEntity = JsonCodec.decodeNicknameStyle(senderNicknameStyle);
                            String senderAvatar = statement.getText(senderAvatarIndex);
                            String replyId = statement.isNull(replyIdIndex) ? null : statement.getText(replyIdIndex);
                            String replyFormat = statement.isNull(replyFormatIndex) ? null : statement.getText(replyFormatIndex);
                            String replyContent = statement.isNull(replyContentIndex) ? null : statement.getText(replyContentIndex);
                            String replyAuthorId = statement.isNull(replyAuthorIdIndex) ? null : statement.getText(replyAuthorIdIndex);
                            String replyAuthorName = statement.isNull(replyAuthorNameIndex) ? null : statement.getText(replyAuthorNameIndex);
                            String replyAuthorAvatar = statement.isNull(replyAuthorAvatarIndex) ? null : statement.getText(replyAuthorAvatarIndex);
                            String createTime = statement.getText(createTimeIndex);
                            String updateTime = statement.getText(updateTimeIndex);
                            String format = statement.getText(formatIndex);
                            String content = statement.getText(contentIndex);
                            String audioUrl = statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex);
                            Integer audioLength = statement.isNull(audioLengthIndex) ? null : Integer.valueOf((int) statement.getLong(audioLengthIndex));
                            int sendState = (int) statement.getLong(sendStateIndex);
                            String badgeLevelName = statement.isNull(badgeLevelNameIndex) ? null : statement.getText(badgeLevelNameIndex);
                            String badgeLevelIcon = statement.isNull(badgeLevelIconIndex) ? null : statement.getText(badgeLevelIconIndex);
                            String badgeKnighthoodName = statement.isNull(badgeKnighthoodNameIndex) ? null : statement.getText(badgeKnighthoodNameIndex);
                            String badgeKnighthoodIcon = statement.isNull(badgeKnighthoodIconIndex) ? null : statement.getText(badgeKnighthoodIconIndex);
                            String badgeNobleName = statement.isNull(badgeNobleNameIndex) ? null : statement.getText(badgeNobleNameIndex);
                            String badgeNobleIcon = statement.isNull(badgeNobleIconIndex) ? null : statement.getText(badgeNobleIconIndex);
                            boolean isTodayBirthday = ((int) statement.getLong(isTodayBirthdayIndex)) != 0;
                            String envelopeId = statement.isNull(envelopeIdIndex) ? null : statement.getText(envelopeIdIndex);
                            Integer totalRedEnvelopAmount = statement.isNull(totalRedEnvelopAmountIndex) ? null : Integer.valueOf((int) statement.getLong(totalRedEnvelopAmountIndex));
                            Integer redEnvelopCount = statement.isNull(redEnvelopCountIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopCountIndex));
                            Integer redEnvelopTarget = statement.isNull(redEnvelopTargetIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopTargetIndex));
                            String redEnvelopContent = statement.isNull(redEnvelopContentIndex) ? null : statement.getText(redEnvelopContentIndex);
                            Integer receivedRedEnvelopFlag = statement.isNull(isReceivedRedEnvelopMsgIndex) ? null : Integer.valueOf((int) statement.getLong(isReceivedRedEnvelopMsgIndex));
                            Boolean isReceivedRedEnvelopMsg = receivedRedEnvelopFlag != null ? Boolean.valueOf(receivedRedEnvelopFlag.intValue() != 0) : null;
                            String redEnvelopSenderId = statement.isNull(redEnvelopSenderIdIndex) ? null : statement.getText(redEnvelopSenderIdIndex);
                            String redEnvelopSenderName = statement.isNull(redEnvelopSenderNameIndex) ? null : statement.getText(redEnvelopSenderNameIndex);
                            String redEnvelopSenderAvatar = statement.isNull(redEnvelopSenderAvatarIndex) ? null : statement.getText(redEnvelopSenderAvatarIndex);
                            String redEnvelopStyleText = statement.isNull(redEnvelopStyleIndex) ? null : statement.getText(redEnvelopStyleIndex);
                            RedEnvelopStyle redEnvelopStyle = JsonCodec.parseImageSize(redEnvelopStyleText);
                            String redEnvelopComment = statement.isNull(redEnvelopCommentIndex) ? null : statement.getText(redEnvelopCommentIndex);
                            String voiceRoomId = statement.isNull(voiceRoomIdIndex) ? null : statement.getText(voiceRoomIdIndex);
                            Integer redEnvelopValue = statement.isNull(redEnvelopValueIndex) ? null : Integer.valueOf((int) statement.getLong(redEnvelopValueIndex));
                            List decorations = JsonCodec.decodeDecorations(statement.getText(decorationMetaIndex));
                            String backgroundImageUrl = statement.isNull(backgroundImageUrlIndex) ? null : statement.getText(backgroundImageUrlIndex);
                            LocalDateTime backgroundImageExpiredTime = JsonCodec.decodeDateTime(statement.isNull(backgroundImageExpiredTimeIndex) ? null : statement.getText(backgroundImageExpiredTimeIndex));
                            String guardianUserId = statement.isNull(guardianUserIdIndex) ? null : statement.getText(guardianUserIdIndex);
                            String guardianAvatar = statement.isNull(guardianAvatarIndex) ? null : statement.getText(guardianAvatarIndex);
                            String guardianNickname = statement.isNull(guardianNicknameIndex) ? null : statement.getText(guardianNicknameIndex);
                            Integer guardianLevel = statement.isNull(guardianLevelIndex) ? null : Integer.valueOf((int) statement.getLong(guardianLevelIndex));
                            Integer guardianValue = statement.isNull(guardianValueIndex) ? null : Integer.valueOf((int) statement.getLong(guardianValueIndex));
                            String guardianStartTime = statement.isNull(guardianStartTimeIndex) ? null : statement.getText(guardianStartTimeIndex);
                            String guardianEndTime = statement.isNull(guardianEndTimeIndex) ? null : statement.getText(guardianEndTimeIndex);
                            messages.add(new GroupMessageEntity(messageId, messageGroupId, clientId, senderId, senderAccount, senderName, nicknameStyleEntity, senderAvatar, replyId, replyFormat, replyContent, replyAuthorId, replyAuthorName, replyAuthorAvatar, createTime, updateTime, format, content, audioUrl, audioLength, sendState, badgeLevelName, badgeLevelIcon, badgeKnighthoodName, badgeKnighthoodIcon, badgeNobleName, badgeNobleIcon, isTodayBirthday, envelopeId, totalRedEnvelopAmount, redEnvelopCount, redEnvelopTarget, redEnvelopContent, isReceivedRedEnvelopMsg, redEnvelopSenderId, redEnvelopSenderName, redEnvelopSenderAvatar, redEnvelopStyle, redEnvelopComment, voiceRoomId, redEnvelopValue, decorations, backgroundImageUrl, backgroundImageExpiredTime, guardianUserId, guardianAvatar, guardianNickname, guardianLevel, guardianValue, guardianStartTime, guardianEndTime));
                        }
                        return messages;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Passing the throwable through the generic helper lets a checked exception escape
            // invoke, which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked exceptions, from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
