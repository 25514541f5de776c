/*
 * Publishes two posts through SettingsSyncRepository against the local backend and reads the
 * latest feed back through its API. The signed-in user is set on the backend first, so the author
 * data in the returned post and in the feed comes from that user. The test checks newest-first
 * order, the published id, the media mapping to MediaData, and the author's nickname and badge
 * level.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.request.FeedMedia
import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SettingsSyncRepository is the feed's repository (FeedPublisher of the DI map) over PostApi. */
@RunWith(RobolectricTestRunner::class)
class SettingsSyncRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun aPublishedPostWithAPictureTopsTheLatestFeed() = runBlocking {
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        // Real IO and default dispatchers, so the repository's calls run off the test thread while
        // runBlocking waits.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val repository = SettingsSyncRepository(
            dispatchers, ResultCallAdapterFactory.create(retrofit, PostApi::class.java), users,
            context.getSharedPreferences("feed", Context.MODE_PRIVATE),
        )
        // Set before publishing, so the author's decorations and badges come from this user.
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png")),
            listOf("music"), true, "INV", false, false, false, false,
            listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
        )

        // "older" is sent first, so "sunset" must come before it in the latest feed.
        repository.buildUserProfile(FeedPublishRequest(content = "older"))
        val published = repository.buildUserProfile(
            FeedPublishRequest(content = "sunset", mediaList = listOf(FeedMedia(FeedMediaType.Image, null, "https://cdn/p.jpg", 640, 480))),
        )
        // The author's decorations are the signed-in user's, with their categories.
        assertEquals(listOf(com.pk.model.DecorationMeta(DecorationCategory.MEDAL, "m1")), published.feedUserData.decorationMetas)

        // The raw posts are mapped with CampaignContent::toFeedData, the same mapping the feed
        // applies.
        val latest = repository.api.getLatestPosts(1, 10).getOrThrow().data.feedDataList.map(CampaignContent::toFeedData)
        assertEquals(listOf("sunset", "older"), latest.map { it.content })
        val top = latest.first()
        assertEquals(published.id, top.id)
        // The request's integer width and height (640, 480) come back as floats.
        assertEquals(listOf(MediaData(FeedMediaType.Image, 640f, 480f, "https://cdn/p.jpg", null)), top.mediaDataList)
        // The nickname comes from the signed-in user; the level name comes from the first badge,
        // "lv1".
        assertEquals("Amy" to "lv1", top.feedUserData.nickname to top.feedUserData.userBadge.level.name)
    }
}
