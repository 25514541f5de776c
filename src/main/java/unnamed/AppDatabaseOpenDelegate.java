/*
 * Tells Room how to build, drop and open the app's SQLite schema at version 59, on behalf of the
 * database implementation it is constructed with. createAllTables creates fifteen app tables plus
 * room_master_table and stamps the identity hash into it. dropAllTables removes the same fifteen
 * tables but leaves room_master_table. The hash written into room_master_table must be the same
 * string the constructor passes up, since Room compares the two when it opens an existing file.
 * onOpen and onPreMigrate act on the connection Room supplies: the first wires up the invalidation
 * tracker, the second clears FTS sync triggers before migrations run.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.pk.data.db.AppRoomDatabase_Impl;

import static androidx.sqlite.SQLite.execSQL;

/**
 * Open delegate of AppRoomDatabase: schema version 59 and the tables the invalidation tracker and
 * clearAllTables of AppRoomDatabase_Impl name.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Read in this class only by onOpen, to reach the database's invalidation tracker.
     */
    public final AppRoomDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppRoomDatabase_Impl database) {
        // Schema version 59, with the identity hash given as both the current and the legacy hash.
        // The string that createAllTables inserts into room_master_table must stay identical to
        // it.
        super(59, "98903bc3c34ee0e8d5ed2fff0c3161dc", "98903bc3c34ee0e8d5ed2fff0c3161dc");
        this.database = database;
    }

    /**
     * Runs on a fresh database file. Each statement uses IF NOT EXISTS, so a table that is already
     * present keeps its rows and its columns, even when they differ from the definitions here. No
     * table declares a foreign key, so the order of creation carries no dependency.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // The base profile columns such as id, nickname and avatar are NOT NULL. The prefixed
        // groups (noble_, badge_profile_summary_, guild_, pk_stats_) and a few single fields
        // accept NULL, so a row can be stored with none of those groups filled.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `nickname_style` TEXT, `username` TEXT NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `is_today_birthday` INTEGER, `avatar` TEXT NOT NULL, `signature` TEXT NOT NULL, `voice` TEXT NOT NULL, `voice_len` INTEGER NOT NULL, `follower` INTEGER NOT NULL, `followee` INTEGER NOT NULL, `visitor` INTEGER NOT NULL, `order_count` INTEGER NOT NULL, `rank` TEXT NOT NULL, `hobby` TEXT NOT NULL, `online` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `instant_order_switch` INTEGER NOT NULL, `invite_code` TEXT NOT NULL, `welcome_msg` TEXT NOT NULL, `invisible_switch` INTEGER NOT NULL, `titles` TEXT, `decoration_meta` TEXT NOT NULL, `is_gm` INTEGER NOT NULL, `isPotentialCustomer` INTEGER, `cabin_profile` TEXT, `level_name` TEXT NOT NULL, `level_icon` TEXT NOT NULL, `knighthood_name` TEXT NOT NULL, `knighthood_icon` TEXT NOT NULL, `noble_name` TEXT, `noble_icon` TEXT, `noble_level` INTEGER, `noble_is_anonymous_noble_enabled` INTEGER, `friendship_followed` INTEGER NOT NULL, `friendship_is_block` INTEGER NOT NULL, `badge_profile_summary_overallRank` TEXT, `badge_profile_summary_gold_rank_score` INTEGER, `badge_profile_summary_gold_rank_rankingPercentage` REAL, `badge_profile_summary_silver_rank_score` INTEGER, `badge_profile_summary_silver_rank_rankingPercentage` REAL, `badge_profile_summary_bronze_rank_score` INTEGER, `badge_profile_summary_bronze_rank_rankingPercentage` REAL, `guild_id` TEXT, `guild_name` TEXT, `guild_type` TEXT, `guild_guildLevelIcon` TEXT, `guild_applyState` TEXT, `pk_stats_pk_count` INTEGER, `pk_stats_win_rate` REAL, `pk_stats_win_count` INTEGER, `pk_stats_lose_count` INTEGER, `pk_stats_draw_count` INTEGER, PRIMARY KEY(`id`))");
        // Uniqueness rests on the INTEGER primaryKey rather than the TEXT id, so two rows may
        // share an id as long as their primaryKey differs.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_me` (`primaryKey` INTEGER NOT NULL, `account` TEXT NOT NULL, `id` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `is_today_birthday` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `nickname` TEXT NOT NULL, `nicknameStyle` TEXT, `avatar` TEXT NOT NULL, `signature` TEXT NOT NULL, `online` INTEGER NOT NULL, `followee` INTEGER NOT NULL, `follower` INTEGER NOT NULL, `visitor` INTEGER NOT NULL, `freeTrialUsed` INTEGER NOT NULL, `freeTrialDueDate` TEXT, `hasCoupon` INTEGER NOT NULL, `isPlayer` INTEGER NOT NULL, `hobby` TEXT NOT NULL, `userAuthVerified` INTEGER NOT NULL, `inviteCode` TEXT NOT NULL, `isFastReplyEnabled` INTEGER NOT NULL, `isSkillActivated` INTEGER NOT NULL, `isAnonymousEnabled` INTEGER NOT NULL, `is_gm` INTEGER NOT NULL, `decorationMetaList` TEXT NOT NULL, `current_max_cabin_stage` INTEGER NOT NULL, `level_name` TEXT NOT NULL, `level_icon` TEXT NOT NULL, `knighthood_name` TEXT NOT NULL, `knighthood_icon` TEXT NOT NULL, `noble_name` TEXT, `noble_icon` TEXT, `noble_level` INTEGER, `noble_is_anonymous_noble_enabled` INTEGER, PRIMARY KEY(`primaryKey`))");
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `price` TEXT NOT NULL, `diamond` INTEGER NOT NULL, `currency` TEXT NOT NULL, `priceMicroUnit` INTEGER NOT NULL, `firstChargeBonusInBlueDiamond` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by message_id, and client_id is required here. Every extra_content_ column accepts
        // NULL, so a message without extra content stores NULL in all of them.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `create_time` TEXT NOT NULL, `format` TEXT NOT NULL, `content` TEXT NOT NULL, `client_id` TEXT NOT NULL, `status` INTEGER NOT NULL, `send_state` INTEGER NOT NULL, `extra_content_id` INTEGER, `extra_content_number` INTEGER, `extra_content_gift_name` TEXT, `extra_content_gift_image` TEXT, `extra_content_price` INTEGER, `extra_content_skill_name` TEXT, `extra_content_skill_unit` TEXT, `extra_content_skill_icon` TEXT, `extra_content_order_status` INTEGER, `extra_content_user_id` TEXT, `extra_content_nickname` TEXT, `extra_content_username` TEXT, `extra_content_avatar` TEXT, `extra_content_sex` INTEGER, `extra_content_birthday` TEXT, `extra_content_voice_url` TEXT, `extra_content_voice_len` INTEGER, `extra_content_dispatch_id` INTEGER, `extra_content_room_id` TEXT, `extra_content_group_id` TEXT, `extra_content_title` TEXT, `extra_content_diamond` INTEGER, `extra_content_unit` TEXT, `extra_content_img` TEXT, `extra_content_link` TEXT, `extra_content_type` TEXT, `extra_content_text` TEXT, `extra_content_randomGiftName` TEXT, `extra_content_randomGiftImgType` INTEGER, `extra_content_randomGiftImgUrl` TEXT, `extra_content_receivedGiftName` TEXT, `extra_content_receivedGiftImgUrl` TEXT, `extra_content_receivedGiftImgType` INTEGER, `extra_content_receivedGiftNumber` INTEGER, `extra_content_sticker_id` TEXT, `extra_content_sticker_name` TEXT, `extra_content_sticker_animate` TEXT, `extra_content_sticker_end_img` TEXT, `extra_content_is_random_sticker` INTEGER, `extra_content_guild_invitation_id` TEXT, `extra_content_guild_invitation_guild_id` TEXT, `extra_content_guild_id` TEXT, `extra_content_guild_name` TEXT, `extra_content_guild_icon` TEXT, `extra_content_guild_invite_status_text` TEXT, `extra_content_guild_invitation_expired_time` TEXT, `extra_content_guild_invitation_extra_message` TEXT, `extra_content_coupon_discount` INTEGER, `extra_content_companion_discount` INTEGER, `extra_content_invite_id` TEXT, `extra_content_invite_status` TEXT, `extra_content_have_room` INTEGER, `extra_content_visible` INTEGER, `extra_content_expiration_time` TEXT, `extra_content_message_to_myself` TEXT, `extra_content_decoration_meta` TEXT, `extra_content_btn_title` TEXT, `extra_content_event_id` TEXT, `extra_content_btn_visible` INTEGER, `extra_content_increased_likability` INTEGER, `extra_content_serve_time` TEXT, `extra_content_status` INTEGER, `extra_content_date` TEXT, `extra_content_start_time` TEXT, `extra_content_end_time` TEXT, PRIMARY KEY(`message_id`))");
        // Unlike messages, client_id may be NULL here. The reply_, red envelope, background_image_
        // and guardian_ columns are nullable, while decoration_meta and is_today_birthday are
        // required.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_messages` (`message_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `client_id` TEXT, `sender_id` TEXT NOT NULL, `sender_account` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_nickname_style` TEXT, `sender_avatar` TEXT NOT NULL, `reply_id` TEXT, `reply_format` TEXT, `reply_content` TEXT, `reply_author_id` TEXT, `reply_author_name` TEXT, `reply_author_avatar` TEXT, `create_time` TEXT NOT NULL, `update_time` TEXT NOT NULL, `format` TEXT NOT NULL, `content` TEXT NOT NULL, `audio_url` TEXT, `audio_length` INTEGER, `send_state` INTEGER NOT NULL, `badge_level_name` TEXT, `badge_level_icon` TEXT, `badge_knighthood_name` TEXT, `badge_knighthood_icon` TEXT, `badge_noble_name` TEXT, `badge_noble_icon` TEXT, `is_today_birthday` INTEGER NOT NULL, `envelope_id` TEXT, `total_red_envelop_amount` INTEGER, `red_envelop_count` INTEGER, `red_envelop_target` INTEGER, `red_envelop_content` TEXT, `isReceivedRedEnvelopMsg` INTEGER, `redEnvelopSenderId` TEXT, `redEnvelopSenderName` TEXT, `redEnvelopSenderAvatar` TEXT, `redEnvelopStyle` TEXT, `redEnvelopComment` TEXT, `voiceRoomId` TEXT, `redEnvelopValue` INTEGER, `decoration_meta` TEXT NOT NULL, `background_image_url` TEXT, `background_image_expired_time` TEXT, `guardian_user_id` TEXT, `guardian_avatar` TEXT, `guardian_nickname` TEXT, `guardian__level` INTEGER, `guardian_value` INTEGER, `guardian_start_time` TEXT, `guardian_end_time` TEXT, PRIMARY KEY(`message_id`))");
        // group_id alone is the key, so the table holds at most one top user per group.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_top_users` (`group_id` TEXT NOT NULL, `top_user_id` TEXT NOT NULL, `top_user_name` TEXT NOT NULL, `top_user_avatar` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        // One nullable next-page key per session_id.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `remote_keys` (`session_id` TEXT NOT NULL, `nextPageKey` TEXT, PRIMARY KEY(`session_id`))");
        // Same shape as remote_keys, but with one row per user_id.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `session_list_remote_keys` (`user_id` TEXT NOT NULL, `nextPageKey` TEXT, PRIMARY KEY(`user_id`))");
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `chats` (`session_id` TEXT NOT NULL, `client_id` TEXT, `name` TEXT NOT NULL, `nickname_style` TEXT, `avatar` TEXT NOT NULL, `chat_user_id` TEXT NOT NULL, `format` TEXT NOT NULL, `content` TEXT NOT NULL, `unread` INTEGER NOT NULL, `official` INTEGER NOT NULL, `is_gm` INTEGER NOT NULL, `is_potential_customer` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_block` INTEGER NOT NULL, `decoration_meta` TEXT NOT NULL, `create_time` TEXT NOT NULL, `update_time` TEXT NOT NULL, `on_air` TEXT, PRIMARY KEY(`session_id`))");
        // The composite key allows one row per pair of viewer and player, and browse_count and
        // timestamp live on that row.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `profile_browse_history` (`my_user_id` TEXT NOT NULL, `player_id` TEXT NOT NULL, `browse_count` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`my_user_id`, `player_id`))");
        // The key is the only column, so a session is recorded just by the presence of its row.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `displayed_anti_fraud_warning_session` (`session_id` TEXT NOT NULL, PRIMARY KEY(`session_id`))");
        // The key is group_id plus text, so the same text may appear under several groups but only
        // once within a single group.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `canned_messages` (`group_id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`group_id`, `text`))");
        // last_updated_timestamp is stored as TEXT, whereas resource_expirations keeps its times
        // as INTEGER.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_timestamps` (`cache_key` TEXT NOT NULL, `last_updated_timestamp` TEXT NOT NULL, PRIMARY KEY(`cache_key`))");
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `decoration_resources` (`id` TEXT NOT NULL, `category_type` TEXT NOT NULL, `image` TEXT NOT NULL, `cover_image` TEXT NOT NULL, `image_type` TEXT, `text_color` TEXT, `animate_duration_ms` INTEGER, PRIMARY KEY(`id`))");
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `resource_expirations` (`file_name` TEXT NOT NULL, `resource_type` TEXT NOT NULL, `created_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`file_name`))");
        // Room's bookkeeping table, created after the app tables.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite a single row, so the table never
        // holds more than one identity hash.
        execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98903bc3c34ee0e8d5ed2fff0c3161dc')");
    }

    /**
     * Drops the fifteen tables that createAllTables makes, in the same order, and leaves
     * room_master_table in place. IF EXISTS lets it run on a file where some of those tables are
     * already gone.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        execSQL(connection, "DROP TABLE IF EXISTS `users`");
        execSQL(connection, "DROP TABLE IF EXISTS `user_me`");
        execSQL(connection, "DROP TABLE IF EXISTS `products`");
        execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        execSQL(connection, "DROP TABLE IF EXISTS `group_messages`");
        execSQL(connection, "DROP TABLE IF EXISTS `group_top_users`");
        execSQL(connection, "DROP TABLE IF EXISTS `remote_keys`");
        execSQL(connection, "DROP TABLE IF EXISTS `session_list_remote_keys`");
        execSQL(connection, "DROP TABLE IF EXISTS `chats`");
        execSQL(connection, "DROP TABLE IF EXISTS `profile_browse_history`");
        execSQL(connection, "DROP TABLE IF EXISTS `displayed_anti_fraud_warning_session`");
        execSQL(connection, "DROP TABLE IF EXISTS `canned_messages`");
        execSQL(connection, "DROP TABLE IF EXISTS `cache_timestamps`");
        execSQL(connection, "DROP TABLE IF EXISTS `decoration_resources`");
        execSQL(connection, "DROP TABLE IF EXISTS `resource_expirations`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Hands the connection to the invalidation tracker of the database this delegate serves,
        // so the tracker can start observing table changes on it.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Runs before migration steps. It removes the triggers Room keeps for syncing FTS tables,
        // so those triggers do not fire while migrations change tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Reports the open schema as valid with no message, without querying any table.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
