/*
 * Reads chat messages from a database query and serves them as pages. readMessages prepares the
 * query's SQL, lets the query's binder bind the arguments, looks up every column index by name,
 * and then turns each result row into a ChatMessageEntity. Each entity gets a MessageExtraEntity
 * unless all extra_content columns in that row are NULL. The paging side keeps the query,
 * arguments and database in fields. It sends page loads through a ResumableProcessor built over
 * the given table names, and load derives a start key from the anchor position. Once reading
 * begins, the statement is closed in a finally block, whether mapping succeeds or throws.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatMessageQuery extends PagingSource2 {

    /**
     * Does the actual page loading for loadPage. It is built once in the constructor from the
     * table names, this source and a function reference, and the field is final, so it is never
     * replaced.
     */
    public final ResumableProcessor flowHelper;
    /**
     * The database handle passed at construction, kept as given for the lifetime of this source.
     */
    public final ScopeHolder database;
    /**
     * The query this source runs, kept as given together with its SQL and binder.
     */
    public final RoomQuery queryRequest;
    public final Object sourceArgs;
    public final int pageIndex;

    /**
     * Only stores its arguments and builds flowHelper; tables goes only to ResumableProcessor and
     * is not kept in a field.
     */
    public ChatMessageQuery(RoomQuery queryRequest, Object sourceArgs, ScopeHolder database, String[] tables, int pageIndex) {
        this.pageIndex = pageIndex;
        this.sourceArgs = sourceArgs;
        this.queryRequest = queryRequest;
        this.database = database;
        // flowHelper receives a three-argument function reference bound to this instance, named
        // convertRows with the given JVM signature, so page loading can call back into this class.
        this.flowHelper = new ResumableProcessor(tables, this, new FunctionRefThree(
                3, this,
                ChatMessageQuery.class,
                "convertRows",
                "convertRows(Landroidx/room/RoomRawQuery;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 8
        ));
    }

    /**
     * Runs the query once and returns every row as a ChatMessageEntity, in the order the cursor
     * yields them; an empty result gives an empty list. Exceptions from preparing, binding or
     * reading propagate to the caller because they are declared as Exception.
     */
    public static final ArrayList readMessages(RoomQuery query, Database database) throws Exception {
        // getClass() on a null reference throws NullPointerException, so a null database fails
        // here before any SQL is prepared.
        database.getClass();
        // query.sql is prepared as given. The binder call that follows fills its placeholders and
        // must run before the first step.
        SqliteStatement statement = database.prepare(query.sql);
        query.binder.invoke(statement);

        try {
            // All column indices are looked up by name once, before the row loop. The SELECT may
            // therefore list columns in any order, but it must use these exact names, including
            // mixed-case ones such as extra_content_randomGiftName. The loop then reads each row
            // by index.
            int columnMessageId = PagingSource3.columnIndexOrThrow(statement, "message_id");
            int columnSessionId = PagingSource3.columnIndexOrThrow(statement, "session_id");
            int columnUserId = PagingSource3.columnIndexOrThrow(statement, "user_id");
            int columnAvatar = PagingSource3.columnIndexOrThrow(statement, "avatar");
            int columnCreatedAt = PagingSource3.columnIndexOrThrow(statement, "create_time");
            int columnFormat = PagingSource3.columnIndexOrThrow(statement, "format");
            int columnContent = PagingSource3.columnIndexOrThrow(statement, "content");
            int columnClientId = PagingSource3.columnIndexOrThrow(statement, "client_id");
            int columnStatus = PagingSource3.columnIndexOrThrow(statement, "status");
            int columnSendState = PagingSource3.columnIndexOrThrow(statement, "send_state");
            // These sixty-five extra_content_ columns make up one embedded MessageExtraEntity.
            // Their indices feed both the all-NULL test and the per-field reads below. Adding a
            // field therefore means adding its index here, a test in the condition, a read in the
            // else branch and a constructor argument, all kept in step.
            int columnExtraId = PagingSource3.columnIndexOrThrow(statement, "extra_content_id");
            int columnExtraNumber = PagingSource3.columnIndexOrThrow(statement, "extra_content_number");
            int columnExtraGiftName = PagingSource3.columnIndexOrThrow(statement, "extra_content_gift_name");
            int columnExtraGiftImage = PagingSource3.columnIndexOrThrow(statement, "extra_content_gift_image");
            int columnExtraPrice = PagingSource3.columnIndexOrThrow(statement, "extra_content_price");
            int columnExtraSkillName = PagingSource3.columnIndexOrThrow(statement, "extra_content_skill_name");
            int columnExtraSkillUnit = PagingSource3.columnIndexOrThrow(statement, "extra_content_skill_unit");
            int columnExtraSkillIcon = PagingSource3.columnIndexOrThrow(statement, "extra_content_skill_icon");
            int columnExtraOrderStatus = PagingSource3.columnIndexOrThrow(statement, "extra_content_order_status");
            int columnExtraUserId = PagingSource3.columnIndexOrThrow(statement, "extra_content_user_id");
            int columnExtraNickname = PagingSource3.columnIndexOrThrow(statement, "extra_content_nickname");
            int columnExtraUsername = PagingSource3.columnIndexOrThrow(statement, "extra_content_username");
            int columnExtraAvatar = PagingSource3.columnIndexOrThrow(statement, "extra_content_avatar");
            int columnExtraSex = PagingSource3.columnIndexOrThrow(statement, "extra_content_sex");
            int columnExtraBirthday = PagingSource3.columnIndexOrThrow(statement, "extra_content_birthday");
            int columnExtraVoiceUrl = PagingSource3.columnIndexOrThrow(statement, "extra_content_voice_url");
            int columnExtraVoiceLen = PagingSource3.columnIndexOrThrow(statement, "extra_content_voice_len");
            int columnExtraDispatchId = PagingSource3.columnIndexOrThrow(statement, "extra_content_dispatch_id");
            int columnExtraRoomId = PagingSource3.columnIndexOrThrow(statement, "extra_content_room_id");
            int columnExtraGroupId = PagingSource3.columnIndexOrThrow(statement, "extra_content_group_id");
            int columnExtraTitle = PagingSource3.columnIndexOrThrow(statement, "extra_content_title");
            int columnExtraDiamond = PagingSource3.columnIndexOrThrow(statement, "extra_content_diamond");
            int columnExtraUnit = PagingSource3.columnIndexOrThrow(statement, "extra_content_unit");
            int columnExtraImg = PagingSource3.columnIndexOrThrow(statement, "extra_content_img");
            int columnExtraLink = PagingSource3.columnIndexOrThrow(statement, "extra_content_link");
            int columnExtraType = PagingSource3.columnIndexOrThrow(statement, "extra_content_type");
            int columnExtraText = PagingSource3.columnIndexOrThrow(statement, "extra_content_text");
            int columnExtraRandomGiftName = PagingSource3.columnIndexOrThrow(statement, "extra_content_randomGiftName");
            int columnExtraRandomGiftImgType = PagingSource3.columnIndexOrThrow(statement, "extra_content_randomGiftImgType");
            int columnExtraRandomGiftImgUrl = PagingSource3.columnIndexOrThrow(statement, "extra_content_randomGiftImgUrl");
            int columnExtraReceivedGiftName = PagingSource3.columnIndexOrThrow(statement, "extra_content_receivedGiftName");
            int columnExtraReceivedGiftImgUrl = PagingSource3.columnIndexOrThrow(statement, "extra_content_receivedGiftImgUrl");
            int columnExtraReceivedGiftImgType = PagingSource3.columnIndexOrThrow(statement, "extra_content_receivedGiftImgType");
            int columnExtraReceivedGiftNumber = PagingSource3.columnIndexOrThrow(statement, "extra_content_receivedGiftNumber");
            int columnExtraStickerId = PagingSource3.columnIndexOrThrow(statement, "extra_content_sticker_id");
            int columnExtraStickerName = PagingSource3.columnIndexOrThrow(statement, "extra_content_sticker_name");
            int columnExtraStickerAnimate = PagingSource3.columnIndexOrThrow(statement, "extra_content_sticker_animate");
            int columnExtraStickerEndImg = PagingSource3.columnIndexOrThrow(statement, "extra_content_sticker_end_img");
            int columnExtraIsRandomSticker = PagingSource3.columnIndexOrThrow(statement, "extra_content_is_random_sticker");
            int columnExtraGuildInviteId = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_invitation_id");
            int columnExtraGuildInviteGuildId = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_invitation_guild_id");
            int columnExtraGuildId = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_id");
            int columnExtraGuildName = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_name");
            int columnExtraGuildIcon = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_icon");
            int columnExtraGuildInviteStatus = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_invite_status_text");
            int columnExtraGuildInviteExpire = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_invitation_expired_time");
            int columnExtraGuildInviteMessage = PagingSource3.columnIndexOrThrow(statement, "extra_content_guild_invitation_extra_message");
            int columnExtraCouponDiscount = PagingSource3.columnIndexOrThrow(statement, "extra_content_coupon_discount");
            int columnExtraCompanionDiscount = PagingSource3.columnIndexOrThrow(statement, "extra_content_companion_discount");
            int columnExtraInviteId = PagingSource3.columnIndexOrThrow(statement, "extra_content_invite_id");
            int columnExtraInviteStatus = PagingSource3.columnIndexOrThrow(statement, "extra_content_invite_status");
            int columnExtraHaveRoom = PagingSource3.columnIndexOrThrow(statement, "extra_content_have_room");
            int columnExtraVisible = PagingSource3.columnIndexOrThrow(statement, "extra_content_visible");
            int columnExtraExpiration = PagingSource3.columnIndexOrThrow(statement, "extra_content_expiration_time");
            int columnExtraMessageToMyself = PagingSource3.columnIndexOrThrow(statement, "extra_content_message_to_myself");
            int columnExtraDecoration = PagingSource3.columnIndexOrThrow(statement, "extra_content_decoration_meta");
            int columnExtraBtnTitle = PagingSource3.columnIndexOrThrow(statement, "extra_content_btn_title");
            int columnExtraEventId = PagingSource3.columnIndexOrThrow(statement, "extra_content_event_id");
            int columnExtraBtnVisible = PagingSource3.columnIndexOrThrow(statement, "extra_content_btn_visible");
            int columnExtraIncreasedLikability = PagingSource3.columnIndexOrThrow(statement, "extra_content_increased_likability");
            int columnExtraServeTime = PagingSource3.columnIndexOrThrow(statement, "extra_content_serve_time");
            int columnExtraStatusValue = PagingSource3.columnIndexOrThrow(statement, "extra_content_status");
            int columnExtraDate = PagingSource3.columnIndexOrThrow(statement, "extra_content_date");
            int columnExtraStartTime = PagingSource3.columnIndexOrThrow(statement, "extra_content_start_time");
            int columnExtraEndTime = PagingSource3.columnIndexOrThrow(statement, "extra_content_end_time");

            // Rows are appended in the order the statement returns them, so any ORDER BY in
            // query.sql decides the order of the list.
            ArrayList items = new ArrayList();
            // step() moves to the next row and returns false once rows run out, so the body runs
            // once per row and never runs on an empty result.
            while (statement.step()) {
                // The message's own text columns are read with getText and passed straight to the
                // ChatMessageEntity constructor.
                String messageId = statement.getText(columnMessageId);
                String sessionId = statement.getText(columnSessionId);
                String userId = statement.getText(columnUserId);
                String avatar = statement.getText(columnAvatar);
                String createdAt = statement.getText(columnCreatedAt);
                String format = statement.getText(columnFormat);
                String content = statement.getText(columnContent);
                String clientId = statement.getText(columnClientId);
                // Integer columns are read as 64-bit values and narrowed with an (int) cast, which
                // keeps only the low 32 bits: 4294967297 becomes 1. The same narrowing applies to
                // every Integer field of the extra content below.
                int status = (int) statement.getLong(columnStatus);
                int sendState = (int) statement.getLong(columnSendState);
                MessageExtraEntity extra;
                // The embedded extra content is absent only when every one of its columns is null
                if (statement.isNull(columnExtraId)
                        && statement.isNull(columnExtraNumber)
                        && statement.isNull(columnExtraGiftName)
                        && statement.isNull(columnExtraGiftImage)
                        && statement.isNull(columnExtraPrice)
                        && statement.isNull(columnExtraSkillName)
                        && statement.isNull(columnExtraSkillUnit)
                        && statement.isNull(columnExtraSkillIcon)
                        && statement.isNull(columnExtraOrderStatus)
                        && statement.isNull(columnExtraUserId)
                        && statement.isNull(columnExtraNickname)
                        && statement.isNull(columnExtraUsername)
                        && statement.isNull(columnExtraAvatar)
                        && statement.isNull(columnExtraSex)
                        && statement.isNull(columnExtraBirthday)
                        && statement.isNull(columnExtraVoiceUrl)
                        && statement.isNull(columnExtraVoiceLen)
                        && statement.isNull(columnExtraDispatchId)
                        && statement.isNull(columnExtraRoomId)
                        && statement.isNull(columnExtraGroupId)
                        && statement.isNull(columnExtraTitle)
                        && statement.isNull(columnExtraDiamond)
                        && statement.isNull(columnExtraUnit)
                        && statement.isNull(columnExtraImg)
                        && statement.isNull(columnExtraLink)
                        && statement.isNull(columnExtraType)
                        && statement.isNull(columnExtraText)
                        && statement.isNull(columnExtraRandomGiftName)
                        && statement.isNull(columnExtraRandomGiftImgType)
                        && statement.isNull(columnExtraRandomGiftImgUrl)
                        && statement.isNull(columnExtraReceivedGiftName)
                        && statement.isNull(columnExtraReceivedGiftImgUrl)
                        && statement.isNull(columnExtraReceivedGiftImgType)
                        && statement.isNull(columnExtraReceivedGiftNumber)
                        && statement.isNull(columnExtraStickerId)
                        && statement.isNull(columnExtraStickerName)
                        && statement.isNull(columnExtraStickerAnimate)
                        && statement.isNull(columnExtraStickerEndImg)
                        && statement.isNull(columnExtraIsRandomSticker)
                        && statement.isNull(columnExtraGuildInviteId)
                        && statement.isNull(columnExtraGuildInviteGuildId)
                        && statement.isNull(columnExtraGuildId)
                        && statement.isNull(columnExtraGuildName)
                        && statement.isNull(columnExtraGuildIcon)
                        && statement.isNull(columnExtraGuildInviteStatus)
                        && statement.isNull(columnExtraGuildInviteExpire)
                        && statement.isNull(columnExtraGuildInviteMessage)
                        && statement.isNull(columnExtraCouponDiscount)
                        && statement.isNull(columnExtraCompanionDiscount)
                        && statement.isNull(columnExtraInviteId)
                        && statement.isNull(columnExtraInviteStatus)
                        && statement.isNull(columnExtraHaveRoom)
                        && statement.isNull(columnExtraVisible)
                        && statement.isNull(columnExtraExpiration)
                        && statement.isNull(columnExtraMessageToMyself)
                        && statement.isNull(columnExtraDecoration)
                        && statement.isNull(columnExtraBtnTitle)
                        && statement.isNull(columnExtraEventId)
                        && statement.isNull(columnExtraBtnVisible)
                        && statement.isNull(columnExtraIncreasedLikability)
                        && statement.isNull(columnExtraServeTime)
                        && statement.isNull(columnExtraStatusValue)
                        && statement.isNull(columnExtraDate)
                        && statement.isNull(columnExtraStartTime)
                        && statement.isNull(columnExtraEndTime)
                ) {
                    // Only a row whose extra columns are all NULL reaches this branch. A single
                    // non-NULL extra column, even a flag stored as 0, sends the row to the else
                    // branch and produces a non-null entity.
                    extra = null;
                } else {
                    // Each extra column is checked with isNull before reading, so a SQL NULL
                    // becomes a Java null rather than a value read from the NULL cell. A row with
                    // only extra_content_price set yields an entity with that one field filled and
                    // every other field null.
                    Long extraId = statement.isNull(columnExtraId) ? null : statement.getLong(columnExtraId);
                    Integer extraNumber = statement.isNull(columnExtraNumber) ? null : (int) statement.getLong(columnExtraNumber);
                    String extraGiftName = statement.isNull(columnExtraGiftName) ? null : statement.getText(columnExtraGiftName);
                    String extraGiftImage = statement.isNull(columnExtraGiftImage) ? null : statement.getText(columnExtraGiftImage);
                    // Ids, prices and dispatch ids stay as Long without narrowing, so their full
                    // 64-bit range is kept.
                    Long extraPrice = statement.isNull(columnExtraPrice) ? null : statement.getLong(columnExtraPrice);
                    String extraSkillName = statement.isNull(columnExtraSkillName) ? null : statement.getText(columnExtraSkillName);
                    String extraSkillUnit = statement.isNull(columnExtraSkillUnit) ? null : statement.getText(columnExtraSkillUnit);
                    String extraSkillIcon = statement.isNull(columnExtraSkillIcon) ? null : statement.getText(columnExtraSkillIcon);
                    Integer extraOrderStatus = statement.isNull(columnExtraOrderStatus) ? null : (int) statement.getLong(columnExtraOrderStatus);
                    String extraUserIdValue = statement.isNull(columnExtraUserId) ? null : statement.getText(columnExtraUserId);
                    String extraNickname = statement.isNull(columnExtraNickname) ? null : statement.getText(columnExtraNickname);
                    String extraUsername = statement.isNull(columnExtraUsername) ? null : statement.getText(columnExtraUsername);
                    String extraAvatarValue = statement.isNull(columnExtraAvatar) ? null : statement.getText(columnExtraAvatar);
                    Integer extraSex = statement.isNull(columnExtraSex) ? null : (int) statement.getLong(columnExtraSex);
                    String extraBirthday = statement.isNull(columnExtraBirthday) ? null : statement.getText(columnExtraBirthday);
                    String extraVoiceUrl = statement.isNull(columnExtraVoiceUrl) ? null : statement.getText(columnExtraVoiceUrl);
                    Integer extraVoiceLen = statement.isNull(columnExtraVoiceLen) ? null : (int) statement.getLong(columnExtraVoiceLen);
                    Long extraDispatchId = statement.isNull(columnExtraDispatchId) ? null : statement.getLong(columnExtraDispatchId);
                    String extraRoomId = statement.isNull(columnExtraRoomId) ? null : statement.getText(columnExtraRoomId);
                    String extraGroupId = statement.isNull(columnExtraGroupId) ? null : statement.getText(columnExtraGroupId);
                    String extraTitle = statement.isNull(columnExtraTitle) ? null : statement.getText(columnExtraTitle);
                    Integer extraDiamond = statement.isNull(columnExtraDiamond) ? null : (int) statement.getLong(columnExtraDiamond);
                    String extraUnit = statement.isNull(columnExtraUnit) ? null : statement.getText(columnExtraUnit);
                    String extraImg = statement.isNull(columnExtraImg) ? null : statement.getText(columnExtraImg);
                    String extraLink = statement.isNull(columnExtraLink) ? null : statement.getText(columnExtraLink);
                    String extraTypeValue = statement.isNull(columnExtraType) ? null : statement.getText(columnExtraType);
                    String extraText = statement.isNull(columnExtraText) ? null : statement.getText(columnExtraText);
                    String extraRandomGiftName = statement.isNull(columnExtraRandomGiftName) ? null : statement.getText(columnExtraRandomGiftName);
                    Integer extraRandomGiftImgType = statement.isNull(columnExtraRandomGiftImgType) ? null : (int) statement.getLong(columnExtraRandomGiftImgType);
                    String extraRandomGiftImgUrl = statement.isNull(columnExtraRandomGiftImgUrl) ? null : statement.getText(columnExtraRandomGiftImgUrl);
                    String extraReceivedGiftName = statement.isNull(columnExtraReceivedGiftName) ? null : statement.getText(columnExtraReceivedGiftName);
                    String extraReceivedGiftImgUrl = statement.isNull(columnExtraReceivedGiftImgUrl) ? null : statement.getText(columnExtraReceivedGiftImgUrl);
                    Integer extraReceivedGiftImgType = statement.isNull(columnExtraReceivedGiftImgType) ? null : (int) statement.getLong(columnExtraReceivedGiftImgType);
                    Integer extraReceivedGiftNumber = statement.isNull(columnExtraReceivedGiftNumber) ? null : (int) statement.getLong(columnExtraReceivedGiftNumber);
                    String extraStickerId = statement.isNull(columnExtraStickerId) ? null : statement.getText(columnExtraStickerId);
                    String extraStickerName = statement.isNull(columnExtraStickerName) ? null : statement.getText(columnExtraStickerName);
                    String extraStickerAnimate = statement.isNull(columnExtraStickerAnimate) ? null : statement.getText(columnExtraStickerAnimate);
                    String extraStickerEndImg = statement.isNull(columnExtraStickerEndImg) ? null : statement.getText(columnExtraStickerEndImg);
                    // Flag columns are read as integers and turned into Boolean in two steps. NULL
                    // stays null, 0 becomes false, and any other value, such as 1 or 2, becomes
                    // true. The same pattern is used for have_room, visible and btn_visible.
                    Number isRandomSticker = statement.isNull(columnExtraIsRandomSticker) ? null : (int) statement.getLong(columnExtraIsRandomSticker);
                    Boolean extraIsRandomSticker = isRandomSticker == null ? null : isRandomSticker.intValue() != 0;
                    String extraGuildInviteId = statement.isNull(columnExtraGuildInviteId) ? null : statement.getText(columnExtraGuildInviteId);
                    String extraGuildInviteGuildId = statement.isNull(columnExtraGuildInviteGuildId) ? null : statement.getText(columnExtraGuildInviteGuildId);
                    String extraGuildId = statement.isNull(columnExtraGuildId) ? null : statement.getText(columnExtraGuildId);
                    String extraGuildName = statement.isNull(columnExtraGuildName) ? null : statement.getText(columnExtraGuildName);
                    String extraGuildIcon = statement.isNull(columnExtraGuildIcon) ? null : statement.getText(columnExtraGuildIcon);
                    String extraGuildInviteStatus = statement.isNull(columnExtraGuildInviteStatus) ? null : statement.getText(columnExtraGuildInviteStatus);
                    String extraGuildInviteExpire = statement.isNull(columnExtraGuildInviteExpire) ? null : statement.getText(columnExtraGuildInviteExpire);
                    String extraGuildInviteMessage = statement.isNull(columnExtraGuildInviteMessage) ? null : statement.getText(columnExtraGuildInviteMessage);
                    Integer extraCouponDiscount = statement.isNull(columnExtraCouponDiscount) ? null : (int) statement.getLong(columnExtraCouponDiscount);
                    Integer extraCompanionDiscount = statement.isNull(columnExtraCompanionDiscount) ? null : (int) statement.getLong(columnExtraCompanionDiscount);
                    String extraInviteId = statement.isNull(columnExtraInviteId) ? null : statement.getText(columnExtraInviteId);
                    String extraInviteStatus = statement.isNull(columnExtraInviteStatus) ? null : statement.getText(columnExtraInviteStatus);
                    Number haveRoom = statement.isNull(columnExtraHaveRoom) ? null : (int) statement.getLong(columnExtraHaveRoom);
                    Boolean extraHaveRoom = haveRoom == null ? null : haveRoom.intValue() != 0;
                    Number visible = statement.isNull(columnExtraVisible) ? null : (int) statement.getLong(columnExtraVisible);
                    Boolean extraVisible = visible == null ? null : visible.intValue() != 0;
                    String extraExpiration = statement.isNull(columnExtraExpiration) ? null : statement.getText(columnExtraExpiration);
                    String extraMessageToMyself = statement.isNull(columnExtraMessageToMyself) ? null : statement.getText(columnExtraMessageToMyself);
                    // The decoration column is read as text and handed to
                    // JsonCodec.decodeDecorations, which produces the List stored in the entity.
                    String decorationMeta = statement.getText(columnExtraDecoration);
                    List extraDecoration = JsonCodec.decodeDecorations(decorationMeta);
                    String extraBtnTitle = statement.isNull(columnExtraBtnTitle) ? null : statement.getText(columnExtraBtnTitle);
                    String extraEventId = statement.isNull(columnExtraEventId) ? null : statement.getText(columnExtraEventId);
                    Number btnVisible = statement.isNull(columnExtraBtnVisible) ? null : (int) statement.getLong(columnExtraBtnVisible);
                    Boolean extraBtnVisible = btnVisible == null ? null : btnVisible.intValue() != 0;
                    Integer extraIncreasedLikability = statement.isNull(columnExtraIncreasedLikability) ? null : (int) statement.getLong(columnExtraIncreasedLikability);
                    // Date-time columns are stored as text. The null-checked text, which may be
                    // null, is turned into a LocalDateTime by JsonCodec.decodeDateTime, and the
                    // same two-step read repeats for date, start_time and end_time.
                    String serveTimeText = statement.isNull(columnExtraServeTime) ? null : statement.getText(columnExtraServeTime);
                    LocalDateTime extraServeTime = JsonCodec.decodeDateTime(serveTimeText);
                    Integer extraStatusValue = statement.isNull(columnExtraStatusValue) ? null : (int) statement.getLong(columnExtraStatusValue);
                    String extraDateText = statement.isNull(columnExtraDate) ? null : statement.getText(columnExtraDate);
                    LocalDateTime extraDate = JsonCodec.decodeDateTime(extraDateText);
                    String extraStartTimeText = statement.isNull(columnExtraStartTime) ? null : statement.getText(columnExtraStartTime);
                    LocalDateTime extraStartTime = JsonCodec.decodeDateTime(extraStartTimeText);
                    String extraEndTimeText = statement.isNull(columnExtraEndTime) ? null : statement.getText(columnExtraEndTime);
                    LocalDateTime extraEndTime = JsonCodec.decodeDateTime(extraEndTimeText);
                    // MessageExtraEntity is built positionally, so these sixty-five arguments must
                    // stay in the order of its constructor's parameters. Swapping two fields of
                    // the same type, such as extraGiftName and extraGiftImage, would still compile
                    // but store each value in the wrong field.
                    extra = new MessageExtraEntity(
                            extraId,
                            extraNumber,
                            extraGiftName,
                            extraGiftImage,
                            extraPrice,
                            extraSkillName,
                            extraSkillUnit,
                            extraSkillIcon,
                            extraOrderStatus,
                            extraUserIdValue,
                            extraNickname,
                            extraUsername,
                            extraAvatarValue,
                            extraSex,
                            extraBirthday,
                            extraVoiceUrl,
                            extraVoiceLen,
                            extraDispatchId,
                            extraRoomId,
                            extraGroupId,
                            extraTitle,
                            extraDiamond,
                            extraUnit,
                            extraImg,
                            extraLink,
                            extraTypeValue,
                            extraText,
                            extraRandomGiftName,
                            extraRandomGiftImgType,
                            extraRandomGiftImgUrl,
                            extraReceivedGiftName,
                            extraReceivedGiftImgUrl,
                            extraReceivedGiftImgType,
                            extraReceivedGiftNumber,
                            extraStickerId,
                            extraStickerName,
                            extraStickerAnimate,
                            extraStickerEndImg,
                            extraIsRandomSticker,
                            extraGuildInviteId,
                            extraGuildInviteGuildId,
                            extraGuildId,
                            extraGuildName,
                            extraGuildIcon,
                            extraGuildInviteStatus,
                            extraGuildInviteExpire,
                            extraGuildInviteMessage,
                            extraCouponDiscount,
                            extraCompanionDiscount,
                            extraInviteId,
                            extraInviteStatus,
                            extraHaveRoom,
                            extraVisible,
                            extraExpiration,
                            extraMessageToMyself,
                            extraDecoration,
                            extraBtnTitle,
                            extraEventId,
                            extraBtnVisible,
                            extraIncreasedLikability,
                            extraServeTime,
                            extraStatusValue,
                            extraDate,
                            extraStartTime,
                            extraEndTime);
                }

                // The eleven message fields follow the same positional rule. extra is null when
                // every extra column was NULL, and otherwise is the entity built above.
                ChatMessageEntity item = new ChatMessageEntity(
                        messageId,
                        sessionId,
                        userId,
                        avatar,
                        createdAt,
                        format,
                        content,
                        clientId,
                        status,
                        sendState,
                        extra);
                // Each row becomes a new entity and nothing is reused between iterations, so the
                // list holds independent objects.
                items.add(item);
            }
            // Returned only after the loop ends; the finally block then closes the statement
            // before the caller receives the list.
            return items;
        } finally {
            // Runs on every exit from the try, including an exception thrown by a column lookup, a
            // read or a constructor.
            statement.close();
        }
    }

    /**
     * Computes a key from the paging state's anchor by subtracting half a page, so loading starts
     * before the anchor, and clamps the result at 0. With anchor 25 and pageSize 20 the key is 15;
     * with anchor 3 it is max(0, 3 - 10) = 0.
     */
    @Override
    public final Object load(PagedResult params) {
        Integer anchor = params.anchorPosition;
        if (anchor != null) {
            // pageSize / 2 is integer division, so pageSize 15 gives 7 and anchor 25 yields 18.
            Object key = Math.max(0, (int) anchor - params.config.pageSize / 2);
            return (Integer) key;
        }
        // Without an anchor position there is no key, and null is returned.
        return null;
    }

    /**
     * Delegates entirely to flowHelper and passes the caller's continuation, so the suspending
     * load resumes through it.
     */
    @Override
    public final Object loadPage(KeyProvider params, ContinuationImpl continuation) {
        return flowHelper.loadPage(params, continuation);
    }
}
