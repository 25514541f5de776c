/*
 * Checks that the paging source returns only players of the requested skill, in the order they
 * were added. The players come from a backend that is started for each test instance and stopped
 * after each test. Two of the three players match skill 5.
 */
package unnamed

import android.app.Application
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchPlayersPagingSourceTest {
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun playersAreListedByTheirCategory() = runBlocking {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), SkillApi::class.java)
        val mika = backend.addPlayer("Mika", skillId = 5)
        backend.addPlayer("Ren", skillId = 7)
        val sora = backend.addPlayer("Sora", skillId = 5)
        // The first page must arrive within 300 ms: the client is warmed up first.
        api.getSkillUsers(mapOf("skill_id" to 0))

        // Refresh with a null key, 20 items and no placeholders loads the first page; the cast to
        // Page turns an Error result into a ClassCastException.
        val page = FetchPlayersPagingSource(5, 0, 0, 0, api)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(mika, sora), page.data.map { it.id })
        // Fewer players than asked for: the last page.
        assertNull(page.nextKey)
    }
}
