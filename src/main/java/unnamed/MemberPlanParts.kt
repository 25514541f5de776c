package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.playone.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

// A voice room's request-song member plans (MyRequestSongMemberPlanFragment): the fragment's
// calls are VoiceRoomApi's member_tiers ones (out with that API); the view model, its actions'
// interface, the route and its content have no file and are written here with what the fragment
// calls. No request in any file sets a plan's name or prices: the server decides them.

/** The member plan calls of VoiceRoomApi (its paths; each answers the room's plans). */
interface MemberPlanApi {
    @GET("/api/voice_room/v1/{room_id}/member_tiers")
    suspend fun getMemberTiers(@Path("room_id") roomId: String): ApiDataResponse<List<NetworkMemberPlan>>

    /** Creates a plan with no body. */
    @POST("/api/voice_room/v1/{room_id}/member_tiers")
    suspend fun createMemberTier(@Path("room_id") roomId: String): ApiDataResponse<List<NetworkMemberPlan>>

    @DELETE("/api/voice_room/v1/{room_id}/member_tiers/{tier_id}")
    suspend fun deleteMemberTier(@Path("room_id") roomId: String, @Path("tier_id") planId: String): ApiDataResponse<List<NetworkMemberPlan>>
}

/** A plan's member (wire names chosen, after RequestSongMember's fields). */
@Serializable
data class NetworkMember(
    @SerialName("user_id") val userId: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val account: String? = null,
)

/** What the member plan screen asks of its view model (DeleteMemberPlan is one). */
interface MemberPlanAction

/** The member plan list's route, the fragment's first. */
data object MyMemberPlanRoute

/** The member plans' state: the room's plans, whether a request is under way, the last failure's message. */
data class MemberPlanState(
    val isLoading: Boolean = false,
    val plans: List<NetworkMemberPlan> = emptyList(),
    val errorMessage: String? = null,
)

/**
 * The room's member plans: loaded at start; a new plan is created, a plan deleted
 * ([DeleteMemberPlan]); each answer is the room's plans. A failure's message goes to the state
 * through ActionScope.mapError.
 */
class MyRequestSongMemberPlanViewModel @AssistedInject constructor(
    @Assisted val roomId: String,
    private val api: MemberPlanApi,
    private val actionScope: ActionScope,
) : ViewModel() {
    private val state = MutableStateFlow(MemberPlanState())
    val uiState: StateFlow<MemberPlanState> = state.asStateFlow()

    init {
        request { api.getMemberTiers(roomId) }
    }

    fun createPlan() = request { api.createMemberTier(roomId) }

    fun handleAction(action: MemberPlanAction) {
        if (action is DeleteMemberPlan) request { api.deleteMemberTier(roomId, action.planId) }
    }

    private fun request(call: suspend () -> ApiDataResponse<List<NetworkMemberPlan>>) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true, errorMessage = null) }
            val result = runCatching { call().data }
            state.update {
                result.fold(
                    { plans -> it.copy(isLoading = false, plans = plans) },
                    { error -> it.copy(isLoading = false, errorMessage = actionScope.mapError(error)) },
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): MyRequestSongMemberPlanViewModel
    }
}

/** The assisted factory DependencyModule hands the fragment's creation callback. */
class MyRequestSongMemberPlanViewModelFactory(private val provider: ComponentProvider) : MyRequestSongMemberPlanViewModel.Factory {
    override fun create(roomId: String) = MyRequestSongMemberPlanViewModel(
        roomId, provider.component.memberPlanApiProvider.get() as MemberPlanApi,
        ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
    )
}

/** The member plan fragment's route contents (one route: the list). */
@Composable
fun memberPlanEntry(route: Any, viewModel: MyRequestSongMemberPlanViewModel, backStack: SnapshotStateList<Any>, fragment: Fragment) {
    val state by viewModel.uiState.collectAsState()
    MemberPlanScreen(state, onBack = { fragment.parentFragmentManager.popBackStack() }, onCreate = viewModel::createPlan, onAction = viewModel::handleAction)
}

/**
 * The room's member plans: each with its number and name, host and companion prices ("-" when the
 * server gives none), member count and Delete; "New plan" above. Foundation controls (clickable
 * Text): material3's buttons need the material ripple.
 */
@Composable
fun MemberPlanScreen(state: MemberPlanState, onBack: () -> Unit, onCreate: () -> Unit, onAction: (MemberPlanAction) -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.member_plan_title), Modifier.weight(1f))
            Text(stringResource(R.string.member_plan_new), Modifier.clickable(enabled = !state.isLoading, onClick = onCreate).padding(8.dp), color = AppColors.ButtonBackground)
        }
        state.errorMessage?.let { Text(it, color = Color.Red) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(state.plans, key = { index, plan -> plan.planId ?: "index:$index" }) { _, plan ->
                Column(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("${plan.number ?: ""} ${plan.name.orEmpty()}", Modifier.weight(1f))
                        val planId = plan.planId
                        if (planId != null) {
                            Text(stringResource(R.string.member_plan_delete), Modifier.clickable { onAction(DeleteMemberPlan(planId)) }.padding(8.dp), color = Color.Red)
                        }
                    }
                    Text(stringResource(R.string.member_plan_prices, plan.hostPrice?.toString() ?: "-", plan.performerPrice?.toString() ?: "-"))
                    Text(stringResource(R.string.member_plan_members, plan.memberCount ?: 0))
                }
            }
        }
    }
}
