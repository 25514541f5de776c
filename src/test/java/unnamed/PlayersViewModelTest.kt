/*
 * Checks that PlayersViewModel lists the players of the selected skill and gender against the
 * local backend. It does this by loading the view model's paging source directly, as one refresh
 * of 20 items. Players are seeded with backend.addPlayer, and the ids it returns are compared in
 * order with the page's ids. The view model is built on a SkillApi, a ConfigRepository and a user
 * repository over an in-memory database.
 */
package unnamed

import android.app.Application
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayersViewModelTest {
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun selectingACategoryAndAGenderListsTheirPlayers() = runBlocking {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), SkillApi::class.java)
        // This player has skill 5, the skill the view model is created with, so its absence from
        // the page shows that onSkillSelected(7) replaced the skill.
        backend.addPlayer("Mika", skillId = 5)
        val ren = backend.addPlayer("Ren", skillId = 7, gender = 1)
        val aya = backend.addPlayer("Aya", skillId = 7, gender = 2)
        // The first page must arrive within 300 ms: the client is warmed up first.
        api.getSkillUsers(mapOf("skill_id" to 0))
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val player = RoomActions(PlaybackController2(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO), dispatchers))
        val retrofit = backendRetrofit()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("players-test", 0)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.IO), prefs, { Json })
        val viewModel = PlayersViewModel(5, api, player, userRepository(inMemoryDatabase(), retrofit), config)

        viewModel.onSkillSelected(7)
        // pagingSourceOf is called again after each selection, so each load uses the filter in
        // force at that moment.
        val page = viewModel.pagingSourceOf()
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(ren, aya), page.data.map { it.id })

        // The gender chosen in the filter panel is asked for: only that gender is listed.
        viewModel.onGenderFilterSelected(GenderFilter.FEMALE)
        val female = viewModel.pagingSourceOf()
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(aya), female.data.map { it.id })
        // FEMALE is kept in uiState as 2, the same gender number the listed player was added with.
        assertEquals(2, viewModel.uiState.value.genderFilter)
    }
}
