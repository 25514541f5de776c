/*
 * Runs one of three fixed SQL statements on the user_me table, chosen by the integer given at
 * construction, using the SQLiteConnection passed to invoke. Cases 13 and 14 prepare the same
 * single-row select and look up every column index by name. They then build a UserMeEntity from
 * the first row: JSON, date and status columns go through TokenRequest helpers, and the level,
 * knighthood and noble columns are grouped into a UserBadge. Case 15 deletes the rows and returns
 * Unit. Each prepared statement is closed in a finally block, and any throwable, checked or not,
 * leaves invoke unchanged through sneakyThrow. The instance holds nothing but the selector, so it
 * can be invoked again and again, and each call prepares a fresh statement.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.serialize.Gender;
import com.pk.data.serialize.OnlineStatus;
import com.pk.model.Badge;
import com.pk.model.NobleBadge;
import com.pk.model.UserBadge;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The statements of the user_me table, run on a connection (cases 13 to 15 of the merged
 * DispatchFunction3): 13 and 14 read the stored profile, 15 deletes it.
 */
public final class UserMeQuery implements Function1 {
    /**
     * The selector for invoke, fixed at construction. A value other than 13, 14 or 15 makes every
     * invoke throw IllegalStateException from the default branch, and that exception passes
     * through the catch unchanged.
     */
    public final int switching_field;

    /**
     * For each valid selector the argument must be a SQLiteConnection. Any other object fails the
     * cast with ClassCastException before a statement is prepared. The result is a UserMeEntity or
     * null for 13 and 14, and Unit.INSTANCE for 15.
     */
    @Override
    public final Object invoke(Object obj) {
        // The outer try covers the whole switch. The catch below therefore sees failures from
        // prepare, from the column lookups, from the decoders and from the default branch in the
        // same way.
        try {
            switch (this.switching_field) {
                case 13: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Reads at most one row; column indexes are resolved up front so a missing
                    // column throws before any row is read.
                    SQLiteStatement statement = database.prepare("SELECT * FROM user_me LIMIT 1");
                    // The try starts right after prepare, so the statement is closed even when a
                    // column name lookup throws. If prepare itself throws, there is no statement
                    // to close.
                    try {
                        int primaryKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryKey");
                        int accountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
                        int todayBirthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_today_birthday");
                        int registerTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registerTime");
                        int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
                        int nicknameStyleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nicknameStyle");
                        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
                        int signatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signature");
                        int onlineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "online");
                        int followeeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followee");
                        int followerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follower");
                        int visitorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitor");
                        int freeTrialUsedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freeTrialUsed");
                        int freeTrialDueDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freeTrialDueDate");
                        int hasCouponIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasCoupon");
                        int isPlayerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPlayer");
                        int hobbyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hobby");
                        int authVerifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAuthVerified");
                        int inviteCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inviteCode");
                        int fastReplyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFastReplyEnabled");
                        int skillActivatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSkillActivated");
                        int anonymousIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAnonymousEnabled");
                        int gmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_gm");
                        int decorationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decorationMetaList");
                        int cabinStageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_max_cabin_stage");
                        int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_name");
                        int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_icon");
                        int knighthoodNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_name");
                        int knighthoodIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_icon");
                        int nobleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_name");
                        int nobleIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_icon");
                        int nobleLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_level");
                        int nobleAnonymousIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_is_anonymous_noble_enabled");
                        // An empty table yields null rather than an entity.
                        if (statement.step()) {
                            // The long is narrowed to int by keeping its low 32 bits. A stored
                            // 4294967297 would come back as 1, so keys are expected to stay inside
                            // int range.
                            int primaryKey = (int) statement.getLong(primaryKeyIndex);
                            String account = statement.getText(accountIndex);
                            String id = statement.getText(idIndex);
                            // The raw code is narrowed before the mapping below. For example, a
                            // stored 0 or 3 gives Gender.SECRET, and only exactly 1 or 2 picks a
                            // sex.
                            int genderCode = (int) statement.getLong(genderIndex);
                            // Gender code 1 is male, 2 is female, and every other value maps to
                            // secret.
                            Gender gender = genderCode == 1 ? Gender.MALE : genderCode == 2 ? Gender.FEMALE : Gender.SECRET;
                            String birthday = statement.getText(birthdayIndex);
                            // Boolean columns are stored as integers where any non-zero value is
                            // true.
                            boolean isTodayBirthday = ((int) statement.getLong(todayBirthdayIndex)) != 0;
                            String registerTime = statement.getText(registerTimeIndex);
                            String nickname = statement.getText(nicknameIndex);
                            // Null-able JSON columns pass null into the decoder instead of reading
                            // text from a null cell.
                            NicknameStyleEntity nicknameStyle = TokenRequest.decodeNicknameStyle(statement.isNull(nicknameStyleIndex) ? null : statement.getText(nicknameStyleIndex));
                            // Unlike nicknameStyle, avatar and signature are passed straight to
                            // getText with no isNull guard.
                            String avatar = statement.getText(avatarIndex);
                            String signature = statement.getText(signatureIndex);
                            // The online code is converted by a shared helper rather than inline
                            // like gender. A change to its codes is made there and applies to both
                            // read cases.
                            OnlineStatus online = TokenRequest.onlineFromCode((int) statement.getLong(onlineIndex));
                            // The follow and visitor counts are read as long and narrowed to int,
                            // with the same low-32-bit rule as the primary key.
                            int followee = (int) statement.getLong(followeeIndex);
                            int follower = (int) statement.getLong(followerIndex);
                            int visitor = (int) statement.getLong(visitorIndex);
                            // Like the other flags, a stored 0 gives false, and 1, 2 or -1 all
                            // give true.
                            boolean freeTrialUsed = ((int) statement.getLong(freeTrialUsedIndex)) != 0;
                            // The due date gets the same null guard as the nickname style. A NULL
                            // cell reaches decodeDateTime as null, so that helper decides what an
                            // absent date becomes.
                            LocalDateTime freeTrialDueDate = TokenRequest.decodeDateTime(statement.isNull(freeTrialDueDateIndex) ? null : statement.getText(freeTrialDueDateIndex));
                            boolean hasCoupon = ((int) statement.getLong(hasCouponIndex)) != 0;
                            boolean isPlayer = ((int) statement.getLong(isPlayerIndex)) != 0;
                            // The hobby and decoration texts are handed to their decoders as read,
                            // with no isNull check before getText.
                            List hobby = TokenRequest.decodeHobby(statement.getText(hobbyIndex));
                            boolean userAuthVerified = ((int) statement.getLong(authVerifiedIndex)) != 0;
                            String inviteCode = statement.getText(inviteCodeIndex);
                            boolean isFastReplyEnabled = ((int) statement.getLong(fastReplyIndex)) != 0;
                            boolean isSkillActivated = ((int) statement.getLong(skillActivatedIndex)) != 0;
                            boolean isAnonymousEnabled = ((int) statement.getLong(anonymousIndex)) != 0;
                            boolean isGm = ((int) statement.getLong(gmIndex)) != 0;
                            List decorations = TokenRequest.decodeDecorations(statement.getText(decorationsIndex));
                            // The highest cabin stage is narrowed to int like the counts. No check
                            // keeps it within a range here.
                            int maxCabinStage = (int) statement.getLong(cabinStageIndex);
                            String levelName = statement.getText(levelNameIndex);
                            String levelIcon = statement.getText(levelIconIndex);
                            // The level and knighthood badges are built unconditionally from their
                            // name and icon texts. UserBadge therefore never receives a null level
                            // or knighthood from this read, only a Badge whose fields may be
                            // empty.
                            Badge level = new Badge(levelName, levelIcon);
                            String knighthoodName = statement.getText(knighthoodNameIndex);
                            String knighthoodIcon = statement.getText(knighthoodIconIndex);
                            Badge knighthood = new Badge(knighthoodName, knighthoodIcon);
                            // The noble badge is null only when all four of its columns are null;
                            // if any is set, the others are read as they are.
                            NobleBadge nobleBadge = (statement.isNull(nobleNameIndex) && statement.isNull(nobleIconIndex) && statement.isNull(nobleLevelIndex) && statement.isNull(nobleAnonymousIndex)) ? null : new NobleBadge((int) statement.getLong(nobleLevelIndex), statement.getText(nobleNameIndex), statement.getText(nobleIconIndex), ((int) statement.getLong(nobleAnonymousIndex)) != 0);
                            // The arguments are positional, so their order must follow
                            // UserMeEntity's parameter list. Swapping two neighbouring booleans
                            // such as isFastReplyEnabled and isSkillActivated would compile and
                            // silently store wrong flags.
                            return new UserMeEntity(primaryKey, account, id, gender, birthday, isTodayBirthday, registerTime, nickname, nicknameStyle, avatar, signature, online, followee, follower, visitor, freeTrialUsed, freeTrialDueDate, hasCoupon, isPlayer, new UserBadge(level, knighthood, nobleBadge), hobby, userAuthVerified, inviteCode, isFastReplyEnabled, isSkillActivated, isAnonymousEnabled, isGm, decorations, maxCabinStage);
                        }
                        // This is reached when step returns false because the table has no row.
                        // The finally block still closes the statement after this return.
                        return null;
                    } finally {
                        // The statement is closed on every path, including after a return or a
                        // throw.
                        statement.close();
                    }
                }
                // Line by line, this branch differs from case 13 only in local variable names. A
                // caller gets the same entity whether it passes 13 or 14.
                case 14: {
                    // The same connection cast applies here, with the same ClassCastException if
                    // the argument is anything else.
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    // Same single-row read as case 13; the two must be kept in step when columns
                    // change.
                    SQLiteStatement statement = database2.prepare("SELECT * FROM user_me LIMIT 1");
                    try {
                        int primaryKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryKey");
                        int accountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
                        int todayBirthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_today_birthday");
                        int registerTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "registerTime");
                        int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
                        int nicknameStyleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nicknameStyle");
                        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
                        int signatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signature");
                        int onlineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "online");
                        int followeeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followee");
                        int followerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follower");
                        int visitorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitor");
                        int freeTrialUsedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freeTrialUsed");
                        int freeTrialDueDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freeTrialDueDate");
                        int hasCouponIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasCoupon");
                        int isPlayerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPlayer");
                        int hobbyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hobby");
                        int authVerifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAuthVerified");
                        int inviteCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inviteCode");
                        int fastReplyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFastReplyEnabled");
                        int skillActivatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSkillActivated");
                        int anonymousIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAnonymousEnabled");
                        int gmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_gm");
                        int decorationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decorationMetaList");
                        int cabinStageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_max_cabin_stage");
                        int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_name");
                        int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_icon");
                        int knighthoodNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_name");
                        int knighthoodIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_icon");
                        int nobleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_name");
                        int nobleIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_icon");
                        int nobleLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_level");
                        int nobleAnonymousIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_is_anonymous_noble_enabled");
                        // As in case 13, only the first row is used. A table holding more than one
                        // row would still give one entity because of LIMIT 1.
                        if (statement.step()) {
                            int primaryKey = (int) statement.getLong(primaryKeyIndex);
                            String account = statement.getText(accountIndex);
                            String id = statement.getText(idIndex);
                            int genderCode = (int) statement.getLong(genderIndex);
                            // This is the same inline gender mapping as case 13. A stored 2 gives
                            // FEMALE, and 5 gives SECRET.
                            Gender gender = genderCode == 1 ? Gender.MALE : genderCode == 2 ? Gender.FEMALE : Gender.SECRET;
                            String birthday = statement.getText(birthdayIndex);
                            boolean isTodayBirthday = ((int) statement.getLong(todayBirthdayIndex)) != 0;
                            String registerTime = statement.getText(registerTimeIndex);
                            String nickname = statement.getText(nicknameIndex);
                            NicknameStyleEntity nicknameStyle = TokenRequest.decodeNicknameStyle(statement.isNull(nicknameStyleIndex) ? null : statement.getText(nicknameStyleIndex));
                            String avatar = statement.getText(avatarIndex);
                            String signature = statement.getText(signatureIndex);
                            OnlineStatus online = TokenRequest.onlineFromCode((int) statement.getLong(onlineIndex));
                            int followee = (int) statement.getLong(followeeIndex);
                            int follower = (int) statement.getLong(followerIndex);
                            int visitor = (int) statement.getLong(visitorIndex);
                            boolean freeTrialUsed = ((int) statement.getLong(freeTrialUsedIndex)) != 0;
                            LocalDateTime freeTrialDueDate = TokenRequest.decodeDateTime(statement.isNull(freeTrialDueDateIndex) ? null : statement.getText(freeTrialDueDateIndex));
                            boolean hasCoupon = ((int) statement.getLong(hasCouponIndex)) != 0;
                            boolean isPlayer = ((int) statement.getLong(isPlayerIndex)) != 0;
                            List hobby = TokenRequest.decodeHobby(statement.getText(hobbyIndex));
                            boolean userAuthVerified = ((int) statement.getLong(authVerifiedIndex)) != 0;
                            String inviteCode = statement.getText(inviteCodeIndex);
                            boolean isFastReplyEnabled = ((int) statement.getLong(fastReplyIndex)) != 0;
                            boolean isSkillActivated = ((int) statement.getLong(skillActivatedIndex)) != 0;
                            boolean isAnonymousEnabled = ((int) statement.getLong(anonymousIndex)) != 0;
                            boolean isGm = ((int) statement.getLong(gmIndex)) != 0;
                            // The decorations column again goes to decodeDecorations without a
                            // null guard, exactly as in case 13.
                            List decorations = TokenRequest.decodeDecorations(statement.getText(decorationsIndex));
                            int maxCabinStage = (int) statement.getLong(cabinStageIndex);
                            String levelName = statement.getText(levelNameIndex);
                            String levelIcon = statement.getText(levelIconIndex);
                            Badge level = new Badge(levelName, levelIcon);
                            String knighthoodName = statement.getText(knighthoodNameIndex);
                            String knighthoodIcon = statement.getText(knighthoodIconIndex);
                            Badge knighthood = new Badge(knighthoodName, knighthoodIcon);
                            // Say noble_level holds 3 and the other three noble columns are NULL.
                            // The all-null test fails, so a NobleBadge is built with level 3 and
                            // the other fields read as they are.
                            NobleBadge nobleBadge = (statement.isNull(nobleNameIndex) && statement.isNull(nobleIconIndex) && statement.isNull(nobleLevelIndex) && statement.isNull(nobleAnonymousIndex)) ? null : new NobleBadge((int) statement.getLong(nobleLevelIndex), statement.getText(nobleNameIndex), statement.getText(nobleIconIndex), ((int) statement.getLong(nobleAnonymousIndex)) != 0);
                            return new UserMeEntity(primaryKey, account, id, gender, birthday, isTodayBirthday, registerTime, nickname, nicknameStyle, avatar, signature, online, followee, follower, visitor, freeTrialUsed, freeTrialDueDate, hasCoupon, isPlayer, new UserBadge(level, knighthood, nobleBadge), hobby, userAuthVerified, inviteCode, isFastReplyEnabled, isSkillActivated, isAnonymousEnabled, isGm, decorations, maxCabinStage);
                        }
                        // An empty table gives null here too. Callers of either read case must
                        // handle a missing profile.
                        return null;
                    } finally {
                        // The close runs after the return above, or after any throw from decoding.
                        statement.close();
                    }
                }
                // This is the only branch that writes. It returns Unit instead of an entity, so
                // callers that expect data must not pick 15.
                case 15: {
                    SQLiteConnection database3 = (SQLiteConnection) obj;
                    // Removes every row; the statement is stepped once and always closed.
                    SQLiteStatement sqliteStatementQuery3 = database3.prepare("DELETE FROM user_me");
                    try {
                        // step runs once and its boolean is ignored. A DELETE yields no result
                        // rows, so this single step executes the whole statement.
                        sqliteStatementQuery3.step();
                        // Unit.INSTANCE is what a Kotlin caller expecting Unit receives. It
                        // carries no count of deleted rows.
                        return Unit.INSTANCE;
                    } finally {
                        sqliteStatementQuery3.close();
                    }
                }
                // The message includes the bad selector, so a wrong construction value shows up in
                // the exception text.
                default:
                    throw new IllegalStateException("no user_me statement " + this.switching_field);
            }
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler. sneakyThrow never returns
            // normally, so the value it would produce is never used.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any int is accepted. Whether it is valid is only checked when invoke runs, so a wrong
     * selector fails on first use, not here.
     */
    public UserMeQuery(int i) {
        this.switching_field = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is. The RuntimeException return type only lets call sites write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
