/*
 * Checks that a user row written through the Room DAO reads back equal when looked up by id. It
 * covers one fully populated row and one whose optional groups are null. Each test gets a new
 * database from open() and releases it in close(). user() builds the populated entity that both
 * rows start from, so the two rows differ only in id and in the fields the test clears.
 */
package unnamed

import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.response.SimpleGuildData
import com.pk.data.repository.badge.BadgeProfileData
import com.pk.data.repository.badge.RankData
import com.pk.data.repository.user.Friendship
import com.pk.data.repository.user.SimpleRankData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.OnlineStatus
import com.pk.model.Badge
import com.pk.model.NobleBadge
import com.pk.model.UserBadge
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDaoTest {
    private lateinit var database: AppRoomDatabase

    @Before
    fun open() {
        // Uses a named database file ("app.db") rather than an in-memory builder, so the rows go
        // through the same on-disk setup the app uses; close() must run before the next test opens
        // it again.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java, "app.db").build()
    }

    @After
    fun close() = database.close()

    /**
     * Sets every field, including the nickname style, badges, ranks, guild, stats and profile
     * lists. Because the comparison after the round trip is whole-object equality, each column and
     * type converter is covered. Only the id varies between calls.
     */
    private fun user(id: String) = UserEntity(
        id, "Mei", NicknameStyleEntity(listOf("#FF0000"), null, true), "mei01", Gender.FEMALE, "2000-01-02", true,
        "a.png", "hello", "v.aac", 12, 3, 4, 5, 6, listOf(SimpleRankData("r.png")), listOf("games"),
        OnlineStatus.IN_ORDER, true, false, UserBadge(Badge("Lv3", "l.png"), Badge("Knight", "k.png"), NobleBadge(2, "Duke", "d.png", true)),
        Friendship(true, false), "INV1", "welcome", false, listOf("Star"),
        listOf(DecorationMetaEntity(DecorationCategory.AVATAR_FRAME, "f1")),
        BadgeProfileData(BadgeOverallRank.Gold, RankData(10, 0.5f), RankData(20, 0.25f), RankData(30, 0.125f)),
        SimpleGuildData("g1", "Guild", "normal", null, GuildApplyState.THIS_GUILD_HAS_JOINED), false, null,
        PkStats(7, 0.5f, 4, 2, 1), listOf(CabinProfile(2, "h.png", "m.png")),
    )

    @Test
    fun userRowIsStoredAndReadBackById() = runBlocking {
        val dao = database.getUserDao()
        val full = user("u1")
        // The second row leaves every optional group empty: they read back as null, not as
        // groups of zero values.
        val bare = user("u2").copy(
            nicknameStyle = null, isTodayBirthday = null, titles = null, badgeProfileSummary = null,
            guild = null, pkStats = null, cabinProfile = null, badges = UserBadge(Badge("Lv1", "l.png"), Badge("", ""), null),
        )
        // Both rows are upserted before either is read, so each lookup must pick out its own row
        // by id rather than return the last one written.
        dao.upsertProfile(full)
        dao.upsertProfile(bare)
        assertEquals(full, dao.findProfile("u1"))
        assertEquals(bare, dao.findProfile("u2"))
        // An id that was never written yields null, not an exception.
        assertNull(dao.findProfile("u3"))
    }
}
