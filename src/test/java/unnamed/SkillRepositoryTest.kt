/*
 * Seeds one skill on the local backend, reads it through SkillRepository, then saves it with a new
 * description and status. The test waits for the repository's event announcing the save, then
 * checks what the backend stored.
 */
package unnamed

import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillRepositoryTest {
    private val backend = startBackend()

    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun aSavedSkillIsSentAndAnnounced() = runBlocking {
        val api = backendRetrofit()
        val users = userRepository(database, api)
        val repository = SkillRepository(users, ResultCallAdapterFactory.create(api, SkillApi::class.java))
        // The skill with id 5 is the only one the backend returns, so `single` below succeeds.
        backend.userSkills[5] = NetworkSkillStatusData(
            5, "t.png", "old", 10, "v.mp3", false, 0, null, NetworkLevelData(1, "lv1", "lv.png"),
            NetworkSimpleSkillData(id = 9, name = "game", unit = "round"),
        )
        // The list is cast to the model type; `single` fails if there is not exactly one skill.
        @Suppress("UNCHECKED_CAST")
        val skill = (repository.fetchSkillList() as List<com.pk.model.SkillStatusData>).single()
        assertEquals("old" to 1, skill.description to skill.level.id)

        // UNDISPATCHED starts collecting `events` at once, before saveSkill runs, so the
        // announcement is awaited by a collector that is already subscribed.
        val announced = async(start = CoroutineStart.UNDISPATCHED) { repository.events.first() }
        repository.saveSkill(skill.copy(description = "new", status = 3), null)
        announced.await()
        // Status 3 goes out as open; the stand-in keeps the skill active with the new description.
        assertEquals(3 to "new", backend.userSkills.getValue(5).let { it.status to it.description })
    }
}
