package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.ChatGroupData
import com.pk.playone.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The owner menu's entries (OwnerMenuViewState.menuItems): shown only to the group's owner. */
enum class OwnerMenuItem { Edit, Delete }

/** The owner menu's one event: the group is deleted (sent on a failed delete too, as written). */
data object GroupDeleted

/**
 * The owner menu's view model (OwnerMenuDialog's `GroupPresenter`; no file): the group, and its
 * entries once the signed-in user is known to own it; [deleteGroup] deletes it (POST
 * /api/group/v1/delete). A failure ends the loading and still sends GroupDeleted.
 */
class GroupPresenter @AssistedInject constructor(
    @Assisted groupData: ChatGroupData,
    private val repository: ChatGroupRepository,
    private val chatRepository: ChatRepository,
) : ViewModel() {
    val state = MutableStateFlow(OwnerMenuViewState(groupData, true, emptyList()))
    private val eventChannel = Channel<GroupDeleted>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val deleteFailed = CoroutineExceptionHandler { _, th ->
        AppLogger.error(th, "delete group failed")
        state.update { it.copy(loading = false) }
        eventChannel.trySend(GroupDeleted)
    }

    init {
        viewModelScope.launch {
            val owner = runCatching { chatRepository.fetchUserMe().id }.getOrNull() == groupData.ownerId
            state.update { it.copy(loading = false, menuItems = if (owner) listOf(OwnerMenuItem.Edit, OwnerMenuItem.Delete) else emptyList()) }
        }
    }

    fun deleteGroup() {
        viewModelScope.launch(deleteFailed) {
            state.update { it.copy(loading = true) }
            repository.deleteGroup(state.value.groupData.groupId)
            state.update { it.copy(loading = false) }
            eventChannel.send(GroupDeleted)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(groupData: ChatGroupData): GroupPresenter
    }
}

class GroupPresenterFactory(private val provider: ComponentProvider) : GroupPresenter.Factory {
    override fun create(groupData: ChatGroupData) = GroupPresenter(
        groupData,
        provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
        provider.component.createStateMachine(),
    )
}

/**
 * The owner menu sheet (no file: `OwnerMenuSheets.OwnerMenuSheet`), written from the dialog's call:
 * the owner's entries (edit, delete) and Cancel, which hides the sheet. Look is this build's.
 */
@Composable
fun OwnerMenuSheet(
    state: OwnerMenuViewState,
    onEditGroup: () -> Unit,
    onDeleteGroup: () -> Unit,
    onHideGroup: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth().background(Color.White)) {
        Text(state.groupData.groupName, Modifier.fillMaxWidth().padding(16.dp), fontSize = 14.sp, color = Color(0xFF7A7D85), textAlign = TextAlign.Center)
        for (item in state.menuItems) {
            HorizontalDivider(color = Color(0xFFEDEEF1))
            when (item) {
                OwnerMenuItem.Edit -> Entry(stringResource(R.string.edit_group_title), Color(0xFF3A3D45), !state.loading, onEditGroup)
                OwnerMenuItem.Delete -> Entry(stringResource(R.string.delete_group), Color(0xFFE5484D), !state.loading, onDeleteGroup)
                else -> Unit
            }
        }
        HorizontalDivider(thickness = 6.dp, color = Color(0xFFEDEEF1))
        Entry(stringResource(R.string.cancel), Color(0xFF3A3D45), true, onHideGroup)
    }
}

@Composable
private fun Entry(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 14.dp),
        color = color, fontSize = 16.sp, textAlign = TextAlign.Center,
    )
}
