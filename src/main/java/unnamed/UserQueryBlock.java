/*
 * Reads the row of the users table whose id equals argument on a given SQLite connection and turns
 * its columns into a UserEntity, or gives null when no row matches. The object is used as a
 * one-argument function: invoke receives the connection, and the kind fixed at construction picks
 * the statement, where kinds 3 and 4 both run the same read. Column positions are looked up by
 * name before the row is stepped. Each embedded group of columns (noble badge, badge summary,
 * guild, pk stats) becomes null only when every one of its columns is NULL. The prepared statement
 * is closed whether the read succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.response.SimpleGuildData;
import com.pk.data.repository.badge.BadgeProfileData;
import com.pk.data.repository.badge.RankData;
import com.pk.data.repository.user.Friendship;
import com.pk.data.serialize.Gender;
import com.pk.data.serialize.GuildApplyState;
import com.pk.data.serialize.OnlineStatus;
import com.pk.model.Badge;
import com.pk.model.NobleBadge;
import com.pk.model.UserBadge;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The statements of the users table, run on a connection (kinds 3 and 4 of the merged
 * IndentFunction): both read the row of the user whose id is argument.
 */
public final class UserQueryBlock implements Function1 {
    /**
     * Chooses what invoke runs; only 3 and 4 are handled, and any other value makes invoke throw
     * IllegalStateException instead of touching the connection.
     */
    public final int kind;
    /**
     * The user id bound to the query's single placeholder; it is fixed for the life of this
     * object, so each lookup of a different user needs a new instance.
     */
    public final String argument;

    /**
     * The id and kind are stored exactly as passed and nothing is checked here, so an unsupported
     * kind only fails later, when invoke is called.
     */
    public UserQueryBlock(String str, UserDao userDao, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    /**
     * Prepares the query, binds the id, resolves all column indexes, then steps at most once; the
     * statement is released in the finally block even if a column lookup or a decoder throws.
     */
    private Object readUser(SQLiteConnection db) {
        SQLiteStatement statement = db.prepare("SELECT * FROM users WHERE id = ?");
        UserEntity userEntity;
        try {
            // SQLite placeholders are numbered from 1, so index 1 is the one "?" in the query.
            statement.bindText(1, this.argument);
            // getColumnIndexOrThrow throws when the named column is absent from the result, so a
            // table lacking any of these 55 columns fails here, before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname_style");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sex");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_today_birthday");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signature");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voice");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voice_len");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follower");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followee");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitor");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_count");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hobby");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "online");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verified");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instant_order_switch");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invite_code");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "welcome_msg");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "invisible_switch");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titles");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "decoration_meta");
            int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_gm");
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPotentialCustomer");
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cabin_profile");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_name");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level_icon");
            int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_name");
            int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "knighthood_icon");
            int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_name");
            int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_icon");
            int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_level");
            int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noble_is_anonymous_noble_enabled");
            int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friendship_followed");
            int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friendship_is_block");
            int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_overallRank");
            int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_gold_rank_score");
            int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_gold_rank_rankingPercentage");
            int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_silver_rank_score");
            int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_silver_rank_rankingPercentage");
            int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_bronze_rank_score");
            int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "badge_profile_summary_bronze_rank_rankingPercentage");
            int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guild_id");
            int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guild_name");
            int columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guild_type");
            int columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guild_guildLevelIcon");
            int columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guild_applyState");
            int columnIndexOrThrow51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk_stats_pk_count");
            int columnIndexOrThrow52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk_stats_win_rate");
            int columnIndexOrThrow53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk_stats_win_count");
            int columnIndexOrThrow54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk_stats_lose_count");
            int columnIndexOrThrow55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pk_stats_draw_count");
            // step() is true when a row is available; only that first row is read, and false
            // leaves the result null so callers can tell that no user with this id is stored.
            if (statement.step()) {
                String id = statement.getText(columnIndexOrThrow);
                String nickname = statement.getText(columnIndexOrThrow2);
                // A NULL nickname_style is handed to the decoder as null instead of being read as
                // text.
                NicknameStyleEntity decodeNicknameStyle = TokenRequest.decodeNicknameStyle(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                String username = statement.getText(columnIndexOrThrow4);
                // The stored sex code maps 1 to MALE and 2 to FEMALE; every other value, including
                // 0, falls through to SECRET, so a stored 2 gives FEMALE and a stored 7 gives
                // SECRET.
                int sexCode = (int) statement.getLong(columnIndexOrThrow5);
                Gender gender = Gender.SECRET;
                if (sexCode == 1) {
                    gender = Gender.MALE;
                } else if (sexCode == 2) {
                    gender = Gender.FEMALE;
                }
                String birthday = statement.getText(columnIndexOrThrow6);
                // A NULL is_today_birthday stays null, meaning unknown; otherwise 0 gives false
                // and any other integer gives true, so a stored 1 gives TRUE.
                Integer todayBirthday = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                Boolean isTodayBirthday = todayBirthday != null ? Boolean.valueOf(todayBirthday.intValue() != 0) : null;
                String avatar = statement.getText(columnIndexOrThrow8);
                String signature = statement.getText(columnIndexOrThrow9);
                String voice = statement.getText(columnIndexOrThrow10);
                int voiceLength = (int) statement.getLong(columnIndexOrThrow11);
                long followerCount = statement.getLong(columnIndexOrThrow12);
                long followeeCount = statement.getLong(columnIndexOrThrow13);
                long visitorCount = statement.getLong(columnIndexOrThrow14);
                long orderCount = statement.getLong(columnIndexOrThrow15);
                List decodeItems = UserDao.decodeTopRanks(statement.getText(columnIndexOrThrow16));
                List decodeVersions = TokenRequest.decodeHobby(statement.getText(columnIndexOrThrow17));
                OnlineStatus fromCode = TokenRequest.onlineFromCode((int) statement.getLong(columnIndexOrThrow18));
                // Flags are stored as integers and read as true for any nonzero value, so a stored
                // 1 or 2 both give true and only 0 gives false.
                boolean verified = ((int) statement.getLong(columnIndexOrThrow19)) != 0;
                boolean instantOrderSwitch = ((int) statement.getLong(columnIndexOrThrow20)) != 0;
                String inviteCode = statement.getText(columnIndexOrThrow21);
                String welcomeMessage = statement.getText(columnIndexOrThrow22);
                boolean invisibleSwitch = ((int) statement.getLong(columnIndexOrThrow23)) != 0;
                // A NULL titles column yields a null list without calling the decoder, which keeps
                // "no titles stored" distinct from a decoded empty list.
                String titlesJson = statement.isNull(columnIndexOrThrow24) ? null : statement.getText(columnIndexOrThrow24);
                List list = titlesJson != null ? UserDao.decodeTitles(titlesJson) : null;
                List decodeDecorations = TokenRequest.decodeDecorations(statement.getText(columnIndexOrThrow25));
                boolean isGm = ((int) statement.getLong(columnIndexOrThrow26)) != 0;
                // Same three-way reading as is_today_birthday: NULL stays null, 0 is false,
                // anything else is true.
                Integer potentialCustomer = statement.isNull(columnIndexOrThrow27) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow27));
                Boolean isPotentialCustomer = potentialCustomer != null ? Boolean.valueOf(potentialCustomer.intValue() != 0) : null;
                // A NULL cabin_profile likewise stays null rather than being decoded.
                String cabinProfileJson = statement.isNull(columnIndexOrThrow28) ? null : statement.getText(columnIndexOrThrow28);
                List cabinProfile = cabinProfileJson == null ? null : UserDao.decodeCabinProfiles(cabinProfileJson);
                // The level and knighthood badges are always built from their name and icon
                // columns. The noble badge is null only when all four noble columns are NULL; if
                // any one of them is set, a NobleBadge is built, with a nonzero anonymous column
                // giving true.
                UserBadge userTitles = new UserBadge(new Badge(statement.getText(columnIndexOrThrow29), statement.getText(columnIndexOrThrow30)), new Badge(statement.getText(columnIndexOrThrow31), statement.getText(columnIndexOrThrow32)), (statement.isNull(columnIndexOrThrow33) && statement.isNull(columnIndexOrThrow34) && statement.isNull(columnIndexOrThrow35) && statement.isNull(columnIndexOrThrow36)) ? null : new NobleBadge((int) statement.getLong(columnIndexOrThrow35), statement.getText(columnIndexOrThrow33), statement.getText(columnIndexOrThrow34), ((int) statement.getLong(columnIndexOrThrow36)) != 0));
                // The two friendship flags are integers, each read as true when nonzero.
                Friendship friendshipInfo = new Friendship(((int) statement.getLong(columnIndexOrThrow37)) != 0, ((int) statement.getLong(columnIndexOrThrow38)) != 0);
                BadgeProfileData badgeSummary;
                // The badge summary is dropped only when all seven of its columns are NULL. When
                // any one is present, the overall rank is parsed with the enum's valueOf, which
                // throws IllegalArgumentException for text that names no constant; the statement
                // is still closed before that exception leaves the method.
                if (statement.isNull(columnIndexOrThrow39) && statement.isNull(columnIndexOrThrow40) && statement.isNull(columnIndexOrThrow41) && statement.isNull(columnIndexOrThrow42) && statement.isNull(columnIndexOrThrow43) && statement.isNull(columnIndexOrThrow44) && statement.isNull(columnIndexOrThrow45)) {
                    badgeSummary = null;
                } else {
                    // Each of the gold, silver and bronze ranks pairs an integer score with a
                    // ranking percentage read as a double and narrowed to float.
                    badgeSummary = new BadgeProfileData(statement.isNull(columnIndexOrThrow39) ? null : BadgeOverallRank.valueOf(statement.getText(columnIndexOrThrow39)), new RankData((int) statement.getLong(columnIndexOrThrow40), (float) statement.getDouble(columnIndexOrThrow41)), new RankData((int) statement.getLong(columnIndexOrThrow42), (float) statement.getDouble(columnIndexOrThrow43)), new RankData((int) statement.getLong(columnIndexOrThrow44), (float) statement.getDouble(columnIndexOrThrow45)));
                }
                SimpleGuildData simpleGuildEntity;
                // The guild is null only when all five guild columns are NULL; otherwise the level
                // icon may still be null on its own, while the apply state goes through
                // GuildApplyState.valueOf and throws on unknown text.
                if (statement.isNull(columnIndexOrThrow46) && statement.isNull(columnIndexOrThrow47) && statement.isNull(columnIndexOrThrow48) && statement.isNull(columnIndexOrThrow49) && statement.isNull(columnIndexOrThrow50)) {
                    simpleGuildEntity = null;
                } else {
                    simpleGuildEntity = new SimpleGuildData(statement.getText(columnIndexOrThrow46), statement.getText(columnIndexOrThrow47), statement.getText(columnIndexOrThrow48), statement.isNull(columnIndexOrThrow49) ? null : statement.getText(columnIndexOrThrow49), GuildApplyState.valueOf(statement.getText(columnIndexOrThrow50)));
                }
                PkStats pkStats;
                // The pk stats are null only when all five of their columns are NULL; the win rate
                // is read as a double and narrowed to float, and the counts are narrowed to int.
                if (statement.isNull(columnIndexOrThrow51) && statement.isNull(columnIndexOrThrow52) && statement.isNull(columnIndexOrThrow53) && statement.isNull(columnIndexOrThrow54) && statement.isNull(columnIndexOrThrow55)) {
                    pkStats = null;
                } else {
                    pkStats = new PkStats((int) statement.getLong(columnIndexOrThrow51), (float) statement.getDouble(columnIndexOrThrow52), (int) statement.getLong(columnIndexOrThrow53), (int) statement.getLong(columnIndexOrThrow54), (int) statement.getLong(columnIndexOrThrow55));
                }
                // Arguments follow the UserEntity constructor's order, not the column order: the
                // badges and friendship come before invite_code, and is_gm comes after the guild.
                // Reordering any of them without matching the constructor would put values into
                // the wrong fields.
                userEntity = new UserEntity(id, nickname, decodeNicknameStyle, username, gender, birthday, isTodayBirthday, avatar, signature, voice, voiceLength, followerCount, followeeCount, visitorCount, orderCount, decodeItems, decodeVersions, fromCode, verified, instantOrderSwitch, userTitles, friendshipInfo, inviteCode, welcomeMessage, invisibleSwitch, list, decodeDecorations, badgeSummary, simpleGuildEntity, isGm, isPotentialCustomer, pkStats, cabinProfile);
            } else {
                userEntity = null;
            }
        } finally {
            // Closing here frees the native statement on every path, including an exception thrown
            // by valueOf or by a decoder.
            statement.close();
        }
        return userEntity;
    }

    /**
     * The argument is cast to SQLiteConnection, so passing any other object throws
     * ClassCastException before any query runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                return readUser((SQLiteConnection) obj);
            case 4:
                return readUser((SQLiteConnection) obj);
            // An unsupported kind is reported with its number in the message, so kind 5 gives "no
            // users statement 5".
            default:
                throw new IllegalStateException("no users statement " + this.kind);
        }
    }
}
