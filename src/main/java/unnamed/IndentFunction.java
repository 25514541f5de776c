package unnamed;

import com.pk.data.db.entity.NicknameStyleEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Each instance pairs one kind with one argument, and both are final, so an instance always
 * performs the same action. kind picks the action in dispatch. argument is the one string every
 * action uses: the bound SQL parameter, the indent text, or the first constructor argument of a
 * built object.
 */
public final class IndentFunction implements Function1 {
    public final int kind;
    public final String argument;

    public IndentFunction(String str, GuildConverters guildConverters, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    public IndentFunction(String str, int kind) {
        this.kind = kind;
        this.argument = str;
    }

    // Blank lines become the indent unless they are at least as long; other lines get the indent prepended.
    private Object indentLine(String indent) {
        String result;
        // The parameter holds the line being processed and argument holds the indent. With
        // argument "  ", a line "x" gives "  x", a blank line " " gives "  ", and a blank line of
        // four spaces is returned as it is.
        if (!StringsKt.isBlank(indent)) {
            result = this.argument.concat(indent);
        } else if (indent.length() >= this.argument.length()) {
            result = indent;
        } else {
            result = this.argument;
        }
        return result;
    }

    private Object readUser(Database db) throws Exception {
        // argument is bound as the user id, so its text is never spliced into the SQL.
        SqliteStatement statement = db.prepare("SELECT * FROM users WHERE id = ?");
        UserEntity userEntity;
        try {
            statement.bindText(1, this.argument);
            // Indexes are found by column name, so the order of columns in SELECT * does not
            // matter here.
            int columnIndexOrThrow = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "nickname");
            int columnIndexOrThrow3 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "nickname_style");
            int columnIndexOrThrow4 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "username");
            int columnIndexOrThrow5 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "sex");
            int columnIndexOrThrow6 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "birthday");
            int columnIndexOrThrow7 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "is_today_birthday");
            int columnIndexOrThrow8 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "avatar");
            int columnIndexOrThrow9 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "signature");
            int columnIndexOrThrow10 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "voice");
            int columnIndexOrThrow11 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "voice_len");
            int columnIndexOrThrow12 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "follower");
            int columnIndexOrThrow13 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "followee");
            int columnIndexOrThrow14 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "visitor");
            int columnIndexOrThrow15 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "order_count");
            int columnIndexOrThrow16 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "rank");
            int columnIndexOrThrow17 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "hobby");
            int columnIndexOrThrow18 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "online");
            int columnIndexOrThrow19 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "verified");
            int columnIndexOrThrow20 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "instant_order_switch");
            int columnIndexOrThrow21 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "invite_code");
            int columnIndexOrThrow22 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "welcome_msg");
            int columnIndexOrThrow23 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "invisible_switch");
            int columnIndexOrThrow24 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "titles");
            int columnIndexOrThrow25 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "decoration_meta");
            int columnIndexOrThrow26 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "is_gm");
            int columnIndexOrThrow27 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "isPotentialCustomer");
            int columnIndexOrThrow28 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "cabin_profile");
            int columnIndexOrThrow29 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "level_name");
            int columnIndexOrThrow30 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "level_icon");
            int columnIndexOrThrow31 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "knighthood_name");
            int columnIndexOrThrow32 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "knighthood_icon");
            int columnIndexOrThrow33 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "noble_name");
            int columnIndexOrThrow34 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "noble_icon");
            int columnIndexOrThrow35 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "noble_level");
            int columnIndexOrThrow36 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "noble_is_anonymous_noble_enabled");
            int columnIndexOrThrow37 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "friendship_followed");
            int columnIndexOrThrow38 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "friendship_is_block");
            int columnIndexOrThrow39 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_overallRank");
            int columnIndexOrThrow40 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_gold_rank_score");
            int columnIndexOrThrow41 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_gold_rank_rankingPercentage");
            int columnIndexOrThrow42 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_silver_rank_score");
            int columnIndexOrThrow43 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_silver_rank_rankingPercentage");
            int columnIndexOrThrow44 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_bronze_rank_score");
            int columnIndexOrThrow45 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "badge_profile_summary_bronze_rank_rankingPercentage");
            int columnIndexOrThrow46 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "guild_id");
            int columnIndexOrThrow47 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "guild_name");
            int columnIndexOrThrow48 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "guild_type");
            int columnIndexOrThrow49 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "guild_guildLevelIcon");
            int columnIndexOrThrow50 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "guild_applyState");
            int columnIndexOrThrow51 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "pk_stats_pk_count");
            int columnIndexOrThrow52 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "pk_stats_win_rate");
            int columnIndexOrThrow53 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "pk_stats_win_count");
            int columnIndexOrThrow54 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "pk_stats_lose_count");
            int columnIndexOrThrow55 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "pk_stats_draw_count");
            // At most one row is read, and the method returns null when the id matches nothing.
            // Column indexes are resolved before stepping, so they are looked up even when no row
            // comes back.
            if (statement.step()) {
                String id = statement.getText(columnIndexOrThrow);
                String nickname = statement.getText(columnIndexOrThrow2);
                NicknameStyleEntity decodeNicknameStyle = JsonCodec.decodeNicknameStyle(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                String username = statement.getText(columnIndexOrThrow4);
                int sexCode = (int) statement.getLong(columnIndexOrThrow5);
                // Sex code 1 maps to MALE and 2 maps to FEMALE. A code of 0, a negative code or
                // any other code falls back to SECRET.
                Gender gender = Gender.SECRET;
                if (sexCode == 1) {
                    gender = Gender.MALE;
                } else if (sexCode == 2) {
                    gender = Gender.FEMALE;
                }
                String birthday = statement.getText(columnIndexOrThrow6);
                // NULL stays null rather than becoming false, so callers can tell an absent flag
                // from 0. Any nonzero value means true.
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
                List decodeItems = JsonCodec.decodeItems(statement.getText(columnIndexOrThrow16));
                List decodeVersions = JsonCodec.decodeVersions(statement.getText(columnIndexOrThrow17));
                DeliveryMode fromCode = JsonCodec.fromCode((int) statement.getLong(columnIndexOrThrow18));
                boolean verified = ((int) statement.getLong(columnIndexOrThrow19)) != 0;
                boolean instantOrderSwitch = ((int) statement.getLong(columnIndexOrThrow20)) != 0;
                String inviteCode = statement.getText(columnIndexOrThrow21);
                String welcomeMessage = statement.getText(columnIndexOrThrow22);
                boolean invisibleSwitch = ((int) statement.getLong(columnIndexOrThrow23)) != 0;
                // Titles are decoded only when the column is not NULL. A NULL column yields a null
                // list, not an empty one.
                String titlesJson = statement.isNull(columnIndexOrThrow24) ? null : statement.getText(columnIndexOrThrow24);
                List list = titlesJson != null ? (List) AsyncKt.decodeFromString(JsonCodec.getJson(), new ListDeserializer(i1f.a, 0), titlesJson, null) : null;
                List decodeDecorations = JsonCodec.decodeDecorations(statement.getText(columnIndexOrThrow25));
                boolean isGm = ((int) statement.getLong(columnIndexOrThrow26)) != 0;
                // The same three-way rule applies here: NULL gives null, 0 gives false, and any
                // other value gives true.
                Integer potentialCustomer = statement.isNull(columnIndexOrThrow27) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow27));
                Boolean isPotentialCustomer = potentialCustomer != null ? Boolean.valueOf(potentialCustomer.intValue() != 0) : null;
                // Cabin profile follows the same rule: a NULL column gives a null list and is
                // never decoded.
                String cabinProfileJson = statement.isNull(columnIndexOrThrow28) ? null : statement.getText(columnIndexOrThrow28);
                List cabinProfile = cabinProfileJson == null ? null : JsonCodec.decodeTagList(cabinProfileJson);
                // The level and knighthood pairs are always built, even when their columns are
                // NULL. The noble badge is null only when all four noble columns are NULL. If any
                // one of them has a value, the badge is built from all four, and a nonzero
                // anonymous flag means true.
                UserTitles userTitles = new UserTitles(new LevelInfo(statement.getText(columnIndexOrThrow29), statement.getText(columnIndexOrThrow30)), new LevelInfo(statement.getText(columnIndexOrThrow31), statement.getText(columnIndexOrThrow32)), (statement.isNull(columnIndexOrThrow33) && statement.isNull(columnIndexOrThrow34) && statement.isNull(columnIndexOrThrow35) && statement.isNull(columnIndexOrThrow36)) ? null : new NobleBadgeEntity((int) statement.getLong(columnIndexOrThrow35), statement.getText(columnIndexOrThrow33), statement.getText(columnIndexOrThrow34), ((int) statement.getLong(columnIndexOrThrow36)) != 0));
                FriendshipInfo friendshipInfo = new FriendshipInfo(((int) statement.getLong(columnIndexOrThrow37)) != 0, ((int) statement.getLong(columnIndexOrThrow38)) != 0);
                BadgeSummary badgeSummary;
                // The badge summary follows the same rule across its seven columns: null only when
                // every one is NULL. Inside it, only overallRank is checked on its own; the three
                // score and percentage pairs are read without a NULL check.
                if (statement.isNull(columnIndexOrThrow39) && statement.isNull(columnIndexOrThrow40) && statement.isNull(columnIndexOrThrow41) && statement.isNull(columnIndexOrThrow42) && statement.isNull(columnIndexOrThrow43) && statement.isNull(columnIndexOrThrow44) && statement.isNull(columnIndexOrThrow45)) {
                    badgeSummary = null;
                } else {
                    // Ranking percentages are read as doubles and narrowed to float.
                    badgeSummary = new BadgeSummary(statement.isNull(columnIndexOrThrow39) ? null : GuildConverters.parseTier(statement.getText(columnIndexOrThrow39)), new RankScore((int) statement.getLong(columnIndexOrThrow40), (float) statement.getDouble(columnIndexOrThrow41)), new RankScore((int) statement.getLong(columnIndexOrThrow42), (float) statement.getDouble(columnIndexOrThrow43)), new RankScore((int) statement.getLong(columnIndexOrThrow44), (float) statement.getDouble(columnIndexOrThrow45)));
                }
                SimpleGuildEntity simpleGuildEntity;
                // The guild is null only when all five guild columns are NULL. Inside a built
                // guild, the level icon alone may be null.
                if (statement.isNull(columnIndexOrThrow46) && statement.isNull(columnIndexOrThrow47) && statement.isNull(columnIndexOrThrow48) && statement.isNull(columnIndexOrThrow49) && statement.isNull(columnIndexOrThrow50)) {
                    simpleGuildEntity = null;
                } else {
                    simpleGuildEntity = new SimpleGuildEntity(statement.getText(columnIndexOrThrow46), statement.getText(columnIndexOrThrow47), statement.getText(columnIndexOrThrow48), statement.isNull(columnIndexOrThrow49) ? null : statement.getText(columnIndexOrThrow49), GuildConverters.parseJoinStatus(statement.getText(columnIndexOrThrow50)));
                }
                PkStats pkStats;
                // PK stats are null only when all five columns are NULL. The win rate is narrowed
                // from double to float.
                if (statement.isNull(columnIndexOrThrow51) && statement.isNull(columnIndexOrThrow52) && statement.isNull(columnIndexOrThrow53) && statement.isNull(columnIndexOrThrow54) && statement.isNull(columnIndexOrThrow55)) {
                    pkStats = null;
                } else {
                    pkStats = new PkStats((int) statement.getLong(columnIndexOrThrow51), (float) statement.getDouble(columnIndexOrThrow52), (int) statement.getLong(columnIndexOrThrow53), (int) statement.getLong(columnIndexOrThrow54), (int) statement.getLong(columnIndexOrThrow55));
                }
                userEntity = new UserEntity(id, nickname, decodeNicknameStyle, username, gender, birthday, isTodayBirthday, avatar, signature, voice, voiceLength, followerCount, followeeCount, visitorCount, orderCount, decodeItems, decodeVersions, fromCode, verified, instantOrderSwitch, userTitles, friendshipInfo, inviteCode, welcomeMessage, invisibleSwitch, list, decodeDecorations, badgeSummary, simpleGuildEntity, isGm, isPotentialCustomer, pkStats, cabinProfile);
            } else {
                userEntity = null;
            }
        } finally {
            // Closing in finally releases the statement on every path, including a decode failure
            // partway through the row.
            statement.close();
        }
        return userEntity;
    }

    private Object readWorkState(Database database) throws Exception {
        // Returns null both when no row has this id and when the row's state is NULL.
        SqliteStatement statement = database.prepare("SELECT state FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            if (statement.step()) {
                Integer num = null;
                if (!statement.isNull(0)) {
                    num = Integer.valueOf((int) statement.getLong(0));
                }
                if (num != null) {
                    return WorkStateCodec.toWorkState(num.intValue());
                }
            }
            return null;
        } finally {
            statement.close();
        }
    }

    private Object readUnfinishedWorkIds(Database database) throws Exception {
        // Rows whose state is 2, 3 or 5 are left out. A name with no matching rows gives an empty
        // list, not null.
        SqliteStatement statement = database.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object cancelWorkSpec(Database database) throws Exception {
        // SQLite evaluates every SET expression against the row as it was before the update, so
        // the CASE reads the old state even though state=5 is assigned in the same statement. A
        // row in state 1 gets stop_reason 1; a row in any other state gets -256. Swapping the two
        // assignments changes nothing.
        SqliteStatement statement = database.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            // The change count is read right after the update runs, while the statement is still
            // open, and becomes the result of this kind.
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    private Object resetRunAttemptCount(Database database) throws Exception {
        SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    private Object incrementPeriodCount(Database database) throws Exception {
        // When no row matches the id, this does nothing. A NULL period_count stays NULL, because
        // NULL + 1 is NULL in SQL.
        SqliteStatement statement = database.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Object readPrerequisiteOutputs(Database database) throws Exception {
        // There is no ORDER BY, so outputs come back in whatever order SQLite yields, and callers
        // must not rely on dependency order. The list is empty when there are no prerequisites.
        SqliteStatement statement = database.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                byte[] blob = statement.getBlob(0);
                WorkOutput workOutput = WorkOutput.EMPTY;
                arrayList.add(FragmentUtils.fromBlob(blob));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object incrementRunAttemptCount(Database database) throws Exception {
        SqliteStatement statement = database.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
        int changeCount;
        try {
            statement.bindText(1, this.argument);
            statement.step();
            changeCount = SqlCounter.getChangeCount(database);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changeCount);
    }

    private Object deleteWorkSpec(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Object readIdsAndStates(Database database) throws Exception {
        // Each row pairs a work spec id with its decoded state. A name with no matches gives an
        // empty list.
        SqliteStatement statement = database.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(0);
                WorkStateUpdater workState = WorkStateCodec.toWorkState((int) statement.getLong(1));
                egh idAndState = new egh();
                idAndState.a = id;
                idAndState.b = workState;
                arrayList.add(idAndState);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object readTags(Database database) throws Exception {
        // DISTINCT collapses repeated tags, so each tag appears once.
        SqliteStatement statement = database.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object readWorkNames(Database database) throws Exception {
        // There is no DISTINCT here, so a name stored twice for the same id is returned twice.
        SqliteStatement statement = database.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private Object deleteProgress(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Object readWorkSpec(Database database) throws Exception {
        SqliteStatement statement = database.prepare("SELECT * FROM workspec WHERE id=?");
        try {
            statement.bindText(1, this.argument);
            int columnIndexOrThrow = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "state");
            int columnIndexOrThrow3 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "worker_class_name");
            int columnIndexOrThrow4 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "input_merger_class_name");
            int columnIndexOrThrow5 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "input");
            int columnIndexOrThrow6 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "output");
            int columnIndexOrThrow7 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "initial_delay");
            int columnIndexOrThrow8 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "interval_duration");
            int columnIndexOrThrow9 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "flex_duration");
            int columnIndexOrThrow10 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "run_attempt_count");
            int columnIndexOrThrow11 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_policy");
            int columnIndexOrThrow12 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_delay_duration");
            int columnIndexOrThrow13 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "last_enqueue_time");
            int columnIndexOrThrow14 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "minimum_retention_duration");
            int columnIndexOrThrow15 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "schedule_requested_at");
            int columnIndexOrThrow16 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "run_in_foreground");
            int columnIndexOrThrow17 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "out_of_quota_policy");
            int columnIndexOrThrow18 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "period_count");
            int columnIndexOrThrow19 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "generation");
            int columnIndexOrThrow20 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "next_schedule_time_override");
            int columnIndexOrThrow21 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int columnIndexOrThrow22 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "stop_reason");
            int columnIndexOrThrow23 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trace_tag");
            int columnIndexOrThrow24 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int columnIndexOrThrow25 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "required_network_type");
            int columnIndexOrThrow26 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "required_network_request");
            int columnIndexOrThrow27 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_charging");
            int columnIndexOrThrow28 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_device_idle");
            int columnIndexOrThrow29 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_battery_not_low");
            int columnIndexOrThrow30 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "requires_storage_not_low");
            int columnIndexOrThrow31 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trigger_content_update_delay");
            int columnIndexOrThrow32 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "trigger_max_content_delay");
            int columnIndexOrThrow33 = VoiceRoomComposablesKt.columnIndexOrThrow(statement, "content_uri_triggers");
            // Stays null when no row has this id.
            fgh workSpec = null;
            if (statement.step()) {
                String id = statement.getText(columnIndexOrThrow);
                WorkStateUpdater workState = WorkStateCodec.toWorkState((int) statement.getLong(columnIndexOrThrow2));
                String workerClassName = statement.getText(columnIndexOrThrow3);
                String inputMergerClassName = statement.getText(columnIndexOrThrow4);
                byte[] inputBlob = statement.getBlob(columnIndexOrThrow5);
                WorkOutput workOutput = WorkOutput.EMPTY;
                WorkOutput fromBlob = FragmentUtils.fromBlob(inputBlob);
                // Constructor argument order differs from column order: the two output blobs and
                // three duration longs come first, then the group built from columns 25 to 33, and
                // only then run_attempt_count onward. A new column must go in at its matching
                // constructor position, not in column-index order.
                workSpec = new fgh(id, workState, workerClassName, inputMergerClassName, fromBlob, FragmentUtils.fromBlob(statement.getBlob(columnIndexOrThrow6)), statement.getLong(columnIndexOrThrow7), statement.getLong(columnIndexOrThrow8), statement.getLong(columnIndexOrThrow9), new lw2(WorkStateCodec.deserializeIntPair(statement.getBlob(columnIndexOrThrow26)), WorkStateCodec.toNetworkType((int) statement.getLong(columnIndexOrThrow25)), ((int) statement.getLong(columnIndexOrThrow27)) != 0, ((int) statement.getLong(columnIndexOrThrow28)) != 0, ((int) statement.getLong(columnIndexOrThrow29)) != 0, ((int) statement.getLong(columnIndexOrThrow30)) != 0, statement.getLong(columnIndexOrThrow31), statement.getLong(columnIndexOrThrow32), WorkStateCodec.deserializeUriSet(statement.getBlob(columnIndexOrThrow33))), (int) statement.getLong(columnIndexOrThrow10), WorkStateCodec.toBackoffPolicy((int) statement.getLong(columnIndexOrThrow11)), statement.getLong(columnIndexOrThrow12), statement.getLong(columnIndexOrThrow13), statement.getLong(columnIndexOrThrow14), statement.getLong(columnIndexOrThrow15), ((int) statement.getLong(columnIndexOrThrow16)) != 0, WorkStateCodec.toOutOfQuotaPolicy((int) statement.getLong(columnIndexOrThrow17)), (int) statement.getLong(columnIndexOrThrow18), (int) statement.getLong(columnIndexOrThrow19), statement.getLong(columnIndexOrThrow20), (int) statement.getLong(columnIndexOrThrow21), (int) statement.getLong(columnIndexOrThrow22), statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23), statement.isNull(columnIndexOrThrow24) ? null : Boolean.valueOf(((int) statement.getLong(columnIndexOrThrow24)) != 0));
            }
            return workSpec;
        } finally {
            statement.close();
        }
    }

    /**
     * Kinds 0 and 5 to 8 build objects from a holder passed as obj and never touch a database.
     * Every other kind expects a Database. An obj of the wrong type throws ClassCastException,
     * which invoke passes on unchanged.
     */
    private Object dispatch(Object obj) throws Exception {
        int kind = this.kind;
        String str = this.argument;
        switch (kind) {
            case 0:
                ComponentHolder componentHolder = (ComponentHolder) obj;
                VoiceRoomApi2 voiceRoomApi = (VoiceRoomApi2) ((DependencyModule) componentHolder.provider.holder).component.providesVoiceRoomApiProvider.get();
                return new VoiceRoomViewModel(str, new ConnectionCallbacksAdapter(voiceRoomApi), (ActionScope) componentHolder.provider.singletonComponent.provideActionScopeProvider.get());
            case 1:
                return indentLine((String) obj);
            case 2:
                return deleteSystemIdInfo((Database) obj);
            // Kinds 3 and 4 run the same user query.
            case 3:
                return readUser((Database) obj);
            case 4:
                return readUser((Database) obj);
            case 5:
                SourceHolder5 sourceHolder5 = (SourceHolder5) obj;
                return new SearchStateHolder(str, (RoomJoiner) sourceHolder5.source.singletonComponent.providesRoomJoinerProvider.get());
            case 6:
                JoinHolder joinHolder = (JoinHolder) obj;
                return new JoinStateHolder(str, (RoomJoiner) joinHolder.provider.singletonComponent.providesRoomJoinerProvider.get());
            case 7:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                AppComponent serviceLocator = serviceHolder.provider.singletonComponent;
                return new PaymentPresenter(str, (ManagerListRepository) serviceLocator.providesManagerListRepositoryProvider.get(), (ActionScope) serviceLocator.provideActionScopeProvider.get());
            case 8:
                DelegateHolder2 delegateHolder2 = (DelegateHolder2) obj;
                AppComponent delegateLocator = delegateHolder2.delegate.singletonComponent;
                return new OrderViewModel(str, (ManagerListRepository) delegateLocator.providesManagerListRepositoryProvider.get(), new AppBridge((AudioSessionManager) delegateLocator.providesAudioSessionManagerProvider.get()), (ActionScope) delegateLocator.provideActionScopeProvider.get());
            case 9:
                return readWorkNames((Database) obj);
            case 10:
                return deleteProgress((Database) obj);
            case 11:
                return readWorkSpec((Database) obj);
            case 12:
                return readWorkState((Database) obj);
            case 13:
                return readUnfinishedWorkIds((Database) obj);
            case 14:
                return cancelWorkSpec((Database) obj);
            case 15:
                return resetRunAttemptCount((Database) obj);
            case 16:
                return incrementPeriodCount((Database) obj);
            case 17:
                return readPrerequisiteOutputs((Database) obj);
            case 18:
                return incrementRunAttemptCount((Database) obj);
            case 19:
                return deleteWorkSpec((Database) obj);
            case 20:
                return readIdsAndStates((Database) obj);
            case 21:
                return readTags((Database) obj);
            // Any kind not listed above, including 22 and negative values, deletes the tags for
            // argument.
            default:
                return deleteTags((Database) obj);
        }
    }

    private Object deleteSystemIdInfo(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private Object deleteTags(Database database) throws Exception {
        SqliteStatement statement = database.prepare("DELETE FROM worktag WHERE work_spec_id=?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every failure, checked or unchecked, leaves invoke as the original Throwable, with no
        // wrapper.
        try {
            return dispatch(obj);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so no value ever reaches this throw; it only lets the
            // compiler see that invoke ends here. The caller receives the original Throwable,
            // checked or not, even though invoke declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException is raised and the same
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
