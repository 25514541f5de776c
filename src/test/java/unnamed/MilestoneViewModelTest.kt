/*
 * Drives MilestoneViewModel's paged milestones into an AsyncPagingDataDiffer that collects the
 * paging flow in the view model's scope, against the server from startBackend(). Whose milestones
 * are listed comes from the SavedStateHandle key milestoneOwner: another user's id lists that
 * user's, and no entry lists the signed-in user's. Claims go through GameConfigRepository; the
 * test watches both the uiEvent flow and the claimed item's status in the list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.pk.data.network.response.NetworkMilestoneData
import com.pk.data.serialize.MilestoneStatus
import com.pk.model.MilestoneOwner
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The milestones against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MilestoneViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    /**
     * One repository serves every view model in the test, all on the same server.
     */
    private val repository = GameConfigRepository(
        retrofit.create(MilestoneApi::class.java), ResultCallAdapterFactory.create(retrofit, DecorationApi::class.java), Dispatchers.IO,
    )

    @After
    fun close() = backend.stop()

    private fun milestone(id: String, status: MilestoneStatus) =
        NetworkMilestoneData(id, "Milestone $id", "$id.png", "$id-cover.png", "Do $id", status, 3, 3)

    /**
     * The differ treats items as the same by id and as unchanged by equality; its list callbacks
     * ignore changes, since only itemCount and snapshot() are read. collectLatest cancels the
     * submission of older paging data when newer data arrives.
     */
    private fun listed(viewModel: MilestoneViewModel): AsyncPagingDataDiffer<MilestoneModel> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<MilestoneModel>() {
                override fun areItemsTheSame(a: MilestoneModel, b: MilestoneModel) = a.id == b.id
                override fun areContentsTheSame(a: MilestoneModel, b: MilestoneModel) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        viewModel.viewModelScope.launch { viewModel.milestones.collectLatest { differ.submitData(it) } }
        return differ
    }

    @Test
    fun anotherUsersMilestonesAreListedAndTheOwnerClaimsAFulfilledOne() {
        backend.currentUser = plainUser("me", nickname = "Me")
        backend.milestones["u2"] = CopyOnWriteArrayList(listOf(milestone("a", MilestoneStatus.CLAIMED)))
        backend.milestones["me"] = CopyOnWriteArrayList(listOf(milestone("m1", MilestoneStatus.AVAILABLE), milestone("m2", MilestoneStatus.UNFULFILLED)))

        // Owner Other("u2") lists u2's milestones, which hold only "a", even though the signed-in
        // user is "me".
        val other = listed(MilestoneViewModel(SavedStateHandle(mapOf("milestoneOwner" to MilestoneOwner.Other("u2"))), repository, ActionScope(context)))
        awaitMain { other.itemCount > 0 }
        assertEquals(listOf("a"), other.snapshot().items.map { it.id })

        // With an empty handle the view model lists the signed-in user's milestones: m1 is
        // AVAILABLE and m2 is UNFULFILLED.
        val own = MilestoneViewModel(SavedStateHandle(), repository, ActionScope(context))
        val shown = listed(own)
        awaitMain { shown.itemCount == 2 }
        val events = mutableListOf<MilestoneViewModel.Event>()
        // Events are gathered into a list in the order they are sent, so the checks below can
        // compare the whole sequence.
        own.viewModelScope.launch { own.uiEvent.collect { events += it } }
        own.claimMilestoneDecoration(shown.snapshot().items.first())
        // Waits for both the success event and the list's refreshed status, because these two
        // updates arrive separately.
        awaitMain { events.isNotEmpty() && shown.snapshot().items.first().status == MilestoneStatus.CLAIMED }
        assertEquals(listOf(MilestoneViewModel.Event.ClaimMilestoneSuccess), events)
        assertEquals(MilestoneStatus.CLAIMED, shown.snapshot().items.first().status)

        // A milestone not yet fulfilled is refused.
        own.claimMilestoneDecoration(shown.snapshot().items[1])
        awaitMain { events.size == 2 }
        // Claiming the UNFULFILLED m2 gives a second event, ClaimMilestoneError with a null
        // argument.
        assertEquals(MilestoneViewModel.Event.ClaimMilestoneError(null), events[1])
    }
}
