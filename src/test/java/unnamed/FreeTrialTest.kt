package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.pk.data.network.response.SkilledUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The free-trial players (LimitSelectionHolder) against the backend stand-in: all genders first, then the one chosen. */
@RunWith(RobolectricTestRunner::class)
class FreeTrialTest {
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    @Test
    fun choosingAGenderListsOnlyItsPlayers() {
        backend.trialStore.add(1, "Max")
        backend.trialStore.add(2, "Eve")
        backend.trialStore.add(2, "Ann")
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val holder = LimitSelectionHolder(
            SpaceSource(retrofit.create(RecommendApi::class.java), Dispatchers.IO),
            RoomActions(PlaybackController2(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO), dispatchers)),
        )
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<SkilledUser>() {
                override fun areItemsTheSame(a: SkilledUser, b: SkilledUser) = a.id == b.id
                override fun areContentsTheSame(a: SkilledUser, b: SkilledUser) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        holder.viewModelScope.launch { holder.limitFlow.collectLatest { differ.submitData(it) } }
        val names = { differ.snapshot().items.map { it.nickname } }
        awaitMain { names() == listOf("Max", "Eve", "Ann") }
        assertEquals(listOf("Max", "Eve", "Ann"), names())

        holder.onGenderFilterSelected(GenderFilter.FEMALE)
        awaitMain { names() == listOf("Eve", "Ann") }
        assertEquals(listOf("Eve", "Ann"), names())
        assertEquals(GenderFilterState(GenderFilter.FEMALE.value), holder.limitState.value)
    }
}
