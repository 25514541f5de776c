/*
 * Collects each paging flow into an AsyncPagingDataDiffer in its view model's scope. The test then
 * waits on the main looper with awaitMain until the differ's snapshot shows the expected items.
 * LimitSelectionHolder's flow is checked before and after a gender filter, and ProfileController's
 * profiles flow is checked for the exclusive players. Both are given one RoomActions over a
 * PlaybackController2 and the same SpaceSource over the local backend.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.data.network.response.ExclusiveRecommendedPlayerSkill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recommended players' lists (SpaceSource) against the backend stand-in: the free trials by gender, the exclusive players. */
@RunWith(RobolectricTestRunner::class)
class RecommendedPlayersTest {
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    /**
     * The source runs its loads on the IO dispatcher.
     */
    private val source = SpaceSource(ResultCallAdapterFactory.create(retrofit, RecommendApi::class.java), Dispatchers.IO)
    private val player = RoomActions(
        PlaybackController2(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO), AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)),
    )

    @After
    fun close() = backend.stop()

    /** The items [pages] shows, as a list on screen would, collected in [viewModel]'s scope. */
    private fun <T : Any> listed(viewModel: ViewModel, pages: Flow<PagingData<T>>): AsyncPagingDataDiffer<T> {
        // Equality serves as both the identity and the content check, and the update callback
        // ignores every change, because only the snapshot is read.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(a: T, b: T) = a == b
                override fun areContentsTheSame(a: T, b: T) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        // collectLatest cancels submission of an older PagingData when a newer one arrives, so
        // after a filter change the differ ends up holding only the newest list.
        viewModel.viewModelScope.launch { pages.collectLatest { differ.submitData(it) } }
        return differ
    }

    @Test
    fun choosingAGenderListsOnlyItsFreeTrialPlayers() {
        // One trial player of gender 1 and two of gender 2; choosing FEMALE must leave just the
        // gender-2 pair, in the order they were added.
        backend.recommendStore.addTrial(1, "Max")
        backend.recommendStore.addTrial(2, "Eve")
        backend.recommendStore.addTrial(2, "Ann")
        val holder = LimitSelectionHolder(source, player)
        val differ = listed(holder, holder.limitFlow)
        val names = { differ.snapshot().items.map { it.nickname } }
        awaitMain { names() == listOf("Max", "Eve", "Ann") }
        // The assert after each wait reports the actual names if the wait ended without the
        // expected list.
        assertEquals(listOf("Max", "Eve", "Ann"), names())

        holder.onGenderFilterSelected(GenderFilter.FEMALE)
        awaitMain { names() == listOf("Eve", "Ann") }
        assertEquals(listOf("Eve", "Ann"), names())
        // The holder's limitState records the chosen filter's value.
        assertEquals(GenderFilterState(GenderFilter.FEMALE.value), holder.limitState.value)
    }

    @Test
    fun theExclusivePlayersAreListed() {
        val skill = ExclusiveRecommendedPlayerSkill("s1", "tag.png", "Chat", "v.mp3", "12", 30, "h", "")
        // Each name fills both of the first two fields; all the players share one skill object.
        backend.recommendStore.exclusivePlayers += listOf("Kim", "Lee").map { ExclusiveRecommendedPlayer(it, it, "$it.png", false, true, skill) }
        val controller = ProfileController(source, player)
        val differ = listed(controller, controller.profiles)
        // The test waits until two items are shown, then checks their order.
        awaitMain { differ.itemCount == 2 }
        assertEquals(listOf("Kim", "Lee"), differ.snapshot().items.map { it.nickname })
    }
}
