/*
 * Provides the concrete Room database behind AppRoomDatabase. Each DAO getter forces a lazily
 * built instance. The other overrides answer what Room asks for while it opens the database: the
 * open delegate, the required auto-migration specs and type converters, the tracked tables, and
 * the migration list. clearAllTables wipes every table. The fifteen table names are written out
 * twice, in createInvalidationTracker and in clearAllTables, so both lists must change together
 * when a table is added or dropped.
 */
package com.pk.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.AutoMigrationStep
import unnamed.ResourceExpirationDao
import unnamed.ClientState
import unnamed.DaoFactory
import unnamed.DecorationDao
import unnamed.FriendDao
import unnamed.GuildConverters
import unnamed.MessageDao
import unnamed.MigrationStep
import unnamed.PreferenceDao
import unnamed.RemoteDataSource2
import unnamed.ResourceHolder
import unnamed.StoreRequestBuilder
import unnamed.StyleDao
import unnamed.TimestampDao
import unnamed.TokenRequest
import unnamed.UserDao
import unnamed.VersionMigration
import unnamed.WarningDao

final class AppRoomDatabase_Impl : AppRoomDatabase() {

    /**
     * Each DAO slot is a Kotlin lazy whose initializer is a DaoFactory bound to this database and
     * an index, and each index from 0 to 14 is used once. Because the default lazy mode is
     * synchronized, the first caller builds the DAO and every later call, on any thread, gets that
     * same instance.
     */
    @JvmField
    val chatDao: Lazy<Any?> = lazy(DaoFactory(this, 0))
    @JvmField
    val groupDao: Lazy<Any?> = lazy(DaoFactory(this, 11))
    @JvmField
    val messageDao: Lazy<Any?> = lazy(DaoFactory(this, 12))
    @JvmField
    val friendDao: Lazy<Any?> = lazy(DaoFactory(this, 13))
    @JvmField
    val userDao: Lazy<Any?> = lazy(DaoFactory(this, 14))
    @JvmField
    val profileDao: Lazy<Any?> = lazy(DaoFactory(this, 1))
    @JvmField
    val browseHistoryDao: Lazy<Any?> = lazy(DaoFactory(this, 2))
    @JvmField
    val sessionDao: Lazy<Any?> = lazy(DaoFactory(this, 3))
    @JvmField
    val styleDao: Lazy<Any?> = lazy(DaoFactory(this, 4))
    @JvmField
    val decorationDao: Lazy<Any?> = lazy(DaoFactory(this, 5))
    @JvmField
    val cacheDao: Lazy<Any?> = lazy(DaoFactory(this, 6))
    @JvmField
    val timestampDao: Lazy<Any?> = lazy(DaoFactory(this, 7))
    @JvmField
    val resourceDao: Lazy<Any?> = lazy(DaoFactory(this, 8))
    @JvmField
    val preferenceDao: Lazy<Any?> = lazy(DaoFactory(this, 9))
    @JvmField
    val remoteKeyDao: Lazy<Any?> = lazy(DaoFactory(this, 10))

    /**
     * Every getter forces its lazy field and casts the untyped value to the declared return type.
     * If the factory output for a field is of another type, the cast throws ClassCastException on
     * the first call, not at startup.
     */
    override fun getSessionDao(): ResourceHolder {
        return sessionDao.value as ResourceHolder
    }

    override fun getProfileDao(): TokenRequest {
        return profileDao.value as TokenRequest
    }

    override fun getMessageDao(): MessageDao {
        return messageDao.value as MessageDao
    }

    override fun getDecorationDao(): DecorationDao {
        return decorationDao.value as DecorationDao
    }

    override fun getRemoteKeyDao(): ResourceExpirationDao {
        return remoteKeyDao.value as ResourceExpirationDao
    }

    override fun getUserDao(): UserDao {
        return userDao.value as UserDao
    }

    override fun getFriendDao(): FriendDao {
        return friendDao.value as FriendDao
    }

    override fun getChatDao(): GuildConverters {
        return chatDao.value as GuildConverters
    }

    override fun getGroupDao(): StoreRequestBuilder {
        return groupDao.value as StoreRequestBuilder
    }

    override fun getResourceDao(): RemoteDataSource2 {
        return resourceDao.value as RemoteDataSource2
    }

    override fun getCacheDao(): ClientState {
        return timestampDao.value as ClientState
    }

    override fun getStyleDao(): StyleDao {
        return styleDao.value as StyleDao
    }

    override fun getPreferenceDao(): PreferenceDao {
        return cacheDao.value as PreferenceDao
    }

    override fun getTimestampDao(): TimestampDao {
        return preferenceDao.value as TimestampDao
    }

    override fun getBrowseHistoryDao(): WarningDao {
        return browseHistoryDao.value as WarningDao
    }

    /**
     * The returned delegate receives this database instance so it can work against the same
     * database that Room is opening.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return AppDatabaseOpenDelegate(this)
    }

    /**
     * An empty set tells Room that no auto-migration needs an AutoMigrationSpec supplied on the
     * builder.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    /**
     * Maps each DAO class to the type converter classes it needs provided at runtime. All fifteen
     * DAO return types map to one shared empty list, so no converter instance has to be
     * registered.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val converters: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()

        val chatDaoClass: KClass<*> = Reflection.getOrCreateKotlinClass(GuildConverters::class.java)
        val emptyList: List<KClass<*>> = emptyList()
        converters.put(chatDaoClass, emptyList)

        converters.put(Reflection.getOrCreateKotlinClass(StoreRequestBuilder::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(MessageDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(FriendDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(UserDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(TokenRequest::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(WarningDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(ResourceHolder::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(StyleDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(DecorationDao::class.java), emptyList)

        converters.put(Reflection.getOrCreateKotlinClass(PreferenceDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(ClientState::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(RemoteDataSource2::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(TimestampDao::class.java), emptyList)
        converters.put(Reflection.getOrCreateKotlinClass(ResourceExpirationDao::class.java), emptyList)

        return converters
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because there are no shadow tables and no views to map onto base
        // tables.
        val shadowTables: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()

        // Only the tables listed here are tracked for change notifications, so observers of
        // queries are told about writes to these tables alone.
        return InvalidationTracker(
            this,
            shadowTables,
            viewTables,
            "users",
            "user_me",
            "products",
            "messages",
            "group_messages",
            "group_top_users",
            "remote_keys",
            "session_list_remote_keys",
            "chats",
            "profile_browse_history",
            "displayed_anti_fraud_warning_session",
            "canned_messages",
            "cache_timestamps",
            "decoration_resources",
            "resource_expirations"
        )
    }

    override fun clearAllTables() {
        val tableNames = arrayOf(
            "users",
            "user_me",
            "products",
            "messages",
            "group_messages",
            "group_top_users",
            "remote_keys",
            "session_list_remote_keys",
            "chats",
            "profile_browse_history",
            "displayed_anti_fraud_warning_session",
            "canned_messages",
            "cache_timestamps",
            "decoration_resources",
            "resource_expirations"
        )

        // Clearing blocks on database I/O. It is therefore refused on the main thread (unless
        // main-thread queries were allowed on the builder) and inside a suspending transaction,
        // and both checks throw before any table is touched.
        assertNotMainThread()
        assertNotSuspendingTransaction()
        // The spread array passes the same fifteen names that the invalidation tracker uses, so
        // every tracked table is emptied.
        performClear(false, *tableNames)
    }

    /**
     * Builds the migration list that Room indexes by start and end version to find a path when an
     * installed database is older than the current schema.
     */
    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = mutableListOf<Migration>()

        // The MigrationStep indices run from 0 to 6, VersionMigration's third argument from 10 to
        // 29, and AutoMigrationStep's third argument from 0 to 5, each without gaps.
        migrations.add(MigrationStep(0))
        migrations.add(MigrationStep(1))
        // In the VersionMigration and AutoMigrationStep entries, the first two numbers rise by one
        // from entry to entry, from 28 and 29 up to 57 and 58. A MigrationStep sits wherever that
        // run skips a number, for example between 32 and 33 and 34 and 35.
        migrations.add(VersionMigration(28, 29, 10))
        migrations.add(VersionMigration(29, 30, 11))
        migrations.add(VersionMigration(30, 31, 12))
        migrations.add(VersionMigration(31, 32, 13))
        migrations.add(VersionMigration(32, 33, 14))
        migrations.add(MigrationStep(2))
        migrations.add(VersionMigration(34, 35, 15))
        migrations.add(VersionMigration(35, 36, 16))
        migrations.add(VersionMigration(36, 37, 17))
        migrations.add(VersionMigration(37, 38, 18))
        migrations.add(VersionMigration(38, 39, 19))
        migrations.add(VersionMigration(39, 40, 20))
        migrations.add(VersionMigration(40, 41, 21))
        migrations.add(VersionMigration(41, 42, 22))
        migrations.add(VersionMigration(42, 43, 23))
        migrations.add(VersionMigration(43, 44, 24))
        migrations.add(VersionMigration(44, 45, 25))
        migrations.add(VersionMigration(45, 46, 26))
        migrations.add(MigrationStep(3))
        migrations.add(VersionMigration(47, 48, 27))
        migrations.add(VersionMigration(48, 49, 28))
        migrations.add(MigrationStep(4))
        migrations.add(VersionMigration(50, 51, 29))
        migrations.add(AutoMigrationStep(51, 52, 0))
        migrations.add(AutoMigrationStep(52, 53, 1))
        migrations.add(MigrationStep(5))
        migrations.add(AutoMigrationStep(54, 55, 2))
        migrations.add(AutoMigrationStep(55, 56, 3))
        migrations.add(AutoMigrationStep(56, 57, 4))
        migrations.add(AutoMigrationStep(57, 58, 5))
        migrations.add(MigrationStep(6))

        return migrations
    }
}
