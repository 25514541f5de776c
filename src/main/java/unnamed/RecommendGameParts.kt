package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.RecommendGameTaskActionRequest
import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.playone.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The recommend-game page (RecommendGameFragment): its tab, screen, view model and events have no
// file and are written here with what the fragment and the event handler (PrefetchContinuation3
// case 18: a notice, the recommend confirmation) name. The tasks and their action are
// RecommendApi's game task calls.

/** The page's tabs; each lists RecommendApi's game tasks of its type (the types are this build's choice). */
enum class RecommendGameTab(val type: Int, @StringRes val title: Int) {
    Current(0, R.string.recommend_game_tab_current),
    Finished(1, R.string.recommend_game_tab_finished),
}

/** What the page's view model asks its screen to show. */
sealed interface RecommendGameEvent

/** A failure's message, in a notice dialog. */
data class ShowNoticeMessage(val message: String) : RecommendGameEvent

/** Asks whether to recommend [task] (the confirmation dialog; confirming accepts it). */
data class ConfirmRecommend(val task: NetworkRecommendGameTask) : RecommendGameEvent

data class RecommendGameState(
    val isLoading: Boolean = false,
    val tasks: Map<RecommendGameTab, List<NetworkRecommendGameTask>> = emptyMap(),
)

/**
 * The recommend-game page's view model (ComponentProvider 271): a tab's tasks (the first page of
 * 20) from RecommendApi; recommending an available task asks first ([ConfirmRecommend]), then
 * posts its accept action (action 1, the Accepted status's number: a reading) and reads the tab
 * again. A failure's message is shown as a notice (ActionScope.mapError).
 */
class RecommendGameViewModel(
    private val api: RecommendApi,
    private val actionScope: ActionScope,
) : ViewModel() {
    private val state = MutableStateFlow(RecommendGameState())
    val uiState: StateFlow<RecommendGameState> = state.asStateFlow()

    private val eventChannel = Channel<RecommendGameEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun load(tab: RecommendGameTab) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            api.getGameTasks(tab.type, 1, PAGE_SIZE)
                .onSuccess { page -> state.update { it.copy(isLoading = false, tasks = it.tasks + (tab to page.data)) } }
                .onFailure { fail(it) }
        }
    }

    fun onRecommendClick(task: NetworkRecommendGameTask) {
        eventChannel.trySend(ConfirmRecommend(task))
    }

    fun accept(task: NetworkRecommendGameTask) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            api.postGameTaskAction(RecommendGameTaskActionRequest(task.id, ACTION_ACCEPT))
                .onSuccess { load(RecommendGameTab.Current) }
                .onFailure { fail(it) }
        }
    }

    private fun fail(error: Throwable) {
        state.update { it.copy(isLoading = false) }
        eventChannel.trySend(ShowNoticeMessage(actionScope.mapError(error)))
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val ACTION_ACCEPT = 1
    }
}

/**
 * The page: a bar with Back, the title and "?" (the task instruction), the tabs, and the tab's
 * tasks (name, description, purple-diamond reward, progress, status; Recommend on an available
 * one). Foundation controls (clickable Text): material3's buttons need the material ripple.
 */
@Composable
fun RecommendGameScreen(
    tab: RecommendGameTab,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onTabSelect: (RecommendGameTab) -> Unit,
    modifier: Modifier?,
) {
    val viewModel = hiltViewModel<RecommendGameViewModel>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(tab) { viewModel.load(tab) }
    CollectEvents({ viewModel.events }) { event ->
        when (event) {
            is ShowNoticeMessage -> showAlertDialog(context, context.getString(R.string.notice), event.message)
            is ConfirmRecommend -> showAlertDialog(
                context, context.getString(R.string.recommend_game_confirm_title),
                context.getString(R.string.recommend_game_confirm_description), cancelable = true,
            ) { viewModel.accept(event.task) }
        }
    }
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.recommend_game), Modifier.weight(1f))
            Text("?", Modifier.clickable(onClick = onHelp).padding(8.dp), color = AppColors.ButtonBackground)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RecommendGameTab.entries.forEach { entry ->
                Text(
                    stringResource(entry.title),
                    Modifier.clickable { onTabSelect(entry) }.padding(8.dp),
                    color = if (entry == tab) AppColors.ButtonBackground else Color.Gray,
                )
            }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.tasks[tab].orEmpty(), key = { it.id }) { task ->
                Column(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(task.name.orEmpty(), Modifier.weight(1f))
                        if (task.status == NetworkRecommendGameStatus.Available) {
                            Text(
                                stringResource(R.string.recommend_game_recommend),
                                Modifier.clickable { viewModel.onRecommendClick(task) }.padding(8.dp),
                                color = AppColors.ButtonBackground,
                            )
                        } else {
                            Text(stringResource(statusText(task.status)))
                        }
                    }
                    task.description?.let { Text(it, color = Color.Gray) }
                    Text(stringResource(R.string.recommend_game_reward, task.purpleDiamond ?: 0, task.currentCount ?: 0, task.totalCount ?: 0))
                }
            }
        }
    }
}

private fun statusText(status: NetworkRecommendGameStatus?): Int = when (status) {
    NetworkRecommendGameStatus.Accepted -> R.string.recommend_game_status_accepted
    NetworkRecommendGameStatus.InProgress -> R.string.recommend_game_status_in_progress
    NetworkRecommendGameStatus.Completed -> R.string.recommend_game_status_completed
    else -> R.string.recommend_game_status_finished
}
