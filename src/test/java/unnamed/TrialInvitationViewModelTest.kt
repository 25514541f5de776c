package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.pk.playone.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A noble invites a user to a trial, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrialInvitationViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    private val trials = UserInfoRepository(retrofit.create(NobleTrialInvitationApi::class.java))

    /**
     * Each view model gets a fresh in-memory database, while the trials repository is shared with
     * the paging source read in the first test.
     */
    private fun viewModel() = TrialInvitationViewModel(userRepository(inMemoryDatabase(), retrofit), trials, ActionScope(context))

    @Test
    fun aNobleFindsAUserInvitesThemAndSeesTheRecord() {
        backend.currentUser = plainUser("n1")
        backend.nobles += "n1"
        backend.nobleTrialInvitations["n1"] = 2
        backend.nobleLevelNames["n1"] = "Duke"
        backend.seenUsers["b1"] = plainUser("bob", "b1", nickname = "Bob")
        val vm = viewModel()
        awaitMain { vm.state.value.invitationInfo.maxCount == 2 }
        assertEquals(InvitationInfo("Duke", 2, 2), vm.state.value.invitationInfo)

        vm.handleAction(SearchInvitee("bob"))
        awaitMain { vm.state.value.inviteeInfo != null }
        assertEquals(InviteeInfo("b1", "Bob"), vm.state.value.inviteeInfo)

        vm.handleAction(ConfirmInvitee("b1"))
        // Waits both for the count to drop from 2 to 1 and for loading to end, so inviteeInfo is
        // read after the confirmation has finished.
        awaitMain { vm.state.value.invitationInfo.remainingCount == 1 && !vm.state.value.isLoading }
        assertNull(vm.state.value.inviteeInfo)
        // Reads the first page of records straight from the paging source: a refresh with no key
        // and a page size of 20.
        val page = runBlocking { TrialInvitationRecordPagingSource(trials).load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        val rows = (page as PagingSource.LoadResult.Page).data
        assertEquals(listOf("Bob"), rows.map { it.inviteeNickname })
        assertEquals(true, rows.single() is Trialing)
    }

    @Test
    fun aFailedLoadEndsTheLoadingAndSendsTheError() {
        backend.currentUser = null
        val vm = viewModel()
        var event: TrialInvitationEvent? = null
        vm.viewModelScope.launch { event = vm.events.first() }
        awaitMain { event != null }

        assertEquals(TrialInvitationErrorEvent(context.getString(R.string.error_unknown)), event)
        assertEquals(false, vm.state.value.isLoading)
    }

    @Test
    fun aNobleWithNoTrialInvitationSeesNoneLeftAndNoError() {
        backend.currentUser = plainUser("n2")
        backend.nobles += "n2"
        // The stand-in answers null data: the noble has no trial invitation.
        val vm = viewModel()
        awaitMain { !vm.state.value.isLoading }
        var event: TrialInvitationEvent? = null
        vm.viewModelScope.launch { event = vm.events.first() }

        assertNull(event)
        assertEquals(InvitationInfo("", 0, 0), vm.state.value.invitationInfo)
    }
}
