package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pk.data.network.response.GuildData
import com.pk.data.serialize.GuildApplyState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuildJoinViewModel(
    val repository: GuildRepository,
    errorReporter: ActionScope,
) : ViewModel() {

    /**
     * The UI starts from GuildListUiState(false, null).
     */
    val _uiState = MutableStateFlow(GuildListUiState(false, null))

    val uiState = _uiState.asStateFlow()

    /**
     * A buffered channel lets events be sent before a collector attaches; receiveAsFlow hands each
     * event to one collector only.
     */
    val joinEvents = Channel<GuildJoinEvent>(Channel.BUFFERED)

    val eventFlow = joinEvents.receiveAsFlow()

    val joinDelegate = ViewModelErrorHandler(this, errorReporter)

    val pagedData: Flow<PagingData<GuildData>>

    init {
        // Pages of 20, prefetching 20, no placeholders, 50 at first.
        val pageConfig = PagingConfig(pageSize = 20, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 50)
        // Caching in viewModelScope shares one paging stream across collectors and ends it when
        // the view model is cleared.
        val pagingFlow = Pager(pageConfig, null) { GuildPagingSource(repository, 0) }.flow.cachedIn(viewModelScope)
        val localState = repository.localState.asStateFlow()
        // The guild applied to shows as applying, the others as another guild applying.
        pagedData = combine(pagingFlow, localState) { page, applyingId ->
            if (applyingId == null) page else page.map { guild ->
                when {
                    guild.id == applyingId -> guild.copy(applyState = GuildApplyState.THIS_GUILD_APPLYING)
                    guild.applyState == GuildApplyState.NOT_APPLY_ANY_GUILD ->
                        guild.copy(applyState = GuildApplyState.OTHER_GUILD_APPLYING)
                    else -> guild
                }
            }
        }
    }

    fun joinGuild(guildId: String) {
        AppLogger.debug("applyToJoinGuild guildId: $guildId")
        // Failures of the join request go to joinDelegate, which gets the errorReporter.
        viewModelScope.launch(joinDelegate) {
            repository.applyToJoinGuild(guildId)
        }
    }

    /**
     * Reloads the user's own guild into the state, loading meanwhile; a failure goes to
     * joinDelegate like a join's.
     */
    fun refreshMyGuild() {
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch(joinDelegate) {
            try {
                val myGuild = repository.getMyGuild()
                _uiState.update { it.copy(myGuild = myGuild) }
            } finally {
                _uiState.update { it.copy(loading = false) }
            }
        }
    }

    /** The screen's reload: the guild pages share one paging stream, so it reloads the user's guild. */
    fun reload() = refreshMyGuild()
}
