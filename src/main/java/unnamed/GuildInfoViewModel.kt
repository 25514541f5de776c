package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.CouponTarget
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The president's tabs of the guild info screen: the members, the applications, the users to invite. */
enum class GuildInfoContent { Members, Review, Invite }

/**
 * What the guild info screen shows: the guild (null until loaded), the last error, if any, the
 * tab shown and the users invited from it.
 */
data class GuildInfoUiState(
    val guild: GuildData? = null,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val selectedContent: GuildInfoContent = GuildInfoContent.Members,
    val invitedUserIds: Set<String> = emptySet(),
)

/** The guild info screen's one-shot events. */
sealed interface GuildInfoUiEvent {
    /** An application was answered: the applications and the members are read again. */
    data object RefreshReviewList : GuildInfoUiEvent

    /** A member was removed: the members are read again. */
    data object RefreshMemberList : GuildInfoUiEvent
}

/**
 * A guild's info and its members (searched by nickname), and the application to join it (and its
 * cancelling, after which the guild is loaded again to show its apply state), and the invitation
 * of a user to the guild (a refusal shows as the error message), over
 * [GuildRepository]. The guild is loaded when the view model starts and again on [refresh].
 * The guild's president ([myUserId] is the president's) also has the review tab: the applications
 * to the guild, each agreed to or refused; it opens first when [navigateToReviewTab] is set. The
 * president removes members and invites the users found by a search ([userRepository]).
 */
class GuildInfoViewModel(
    val guildId: String,
    private val repository: GuildRepository,
    errorReporter: ActionScope,
    private val myUserId: String?,
    navigateToReviewTab: Boolean,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(
        GuildInfoUiState(selectedContent = if (navigateToReviewTab) GuildInfoContent.Review else GuildInfoContent.Members)
    )
    val state = _state.asStateFlow()

    private val events = Channel<GuildInfoUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    val reviewPagingFlow: Flow<PagingData<GuildMemberData>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { GuildApplicationPagingSource(repository) }
            .flow.cachedIn(viewModelScope)

    /** Whether the signed-in user is the shown guild's president. */
    fun isPresident(guild: GuildData?): Boolean = myUserId != null && guild?.president?.userId == myUserId

    private val memberQuery = MutableStateFlow("")

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        _state.update { it.copy(isRefreshing = false, errorMessage = errorReporter.mapError(e)) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val memberPagingFlow: Flow<PagingData<GuildMemberData>> = memberQuery.flatMapLatest { keyword ->
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            GuildMemberPagingSource(repository, guildId, keyword)
        }.flow
    }.cachedIn(viewModelScope)

    private val userQuery = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val invitableUserPagingFlow: Flow<PagingData<CouponTarget>> = userQuery.flatMapLatest { keyword ->
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { InvitableUserPagingSource(userRepository, keyword) }.flow
    }.cachedIn(viewModelScope)

    /** The guild the user applies to elsewhere, as the confirmation before applying here names it. */
    val applyingGuildName: String get() = repository.applyingGuildName.orEmpty()

    init {
        refresh()
    }

    fun refresh() {
        _state.update { it.copy(isRefreshing = true) }
        viewModelScope.launch(errorHandler) {
            val guild = repository.getGuildInfo(guildId)
            _state.update { it.copy(guild = guild, isRefreshing = false, errorMessage = null) }
        }
    }

    fun onSearchMember(keyword: String) {
        memberQuery.value = keyword
    }

    fun onClearMemberQuery() {
        memberQuery.value = ""
    }

    fun applyToJoinGuild() {
        viewModelScope.launch(errorHandler) {
            val guild = repository.applyToJoinGuild(guildId)
            _state.update { it.copy(guild = guild, errorMessage = null) }
        }
    }

    fun cancelGuildApplication() {
        viewModelScope.launch(errorHandler) {
            repository.cancelGuildApplication()
            refresh()
        }
    }

    fun inviteUserToGuild(userId: String) {
        viewModelScope.launch(errorHandler) {
            val answer = repository.inviteToGuild(userId)
            _state.update {
                if (answer.isSuccess()) it.copy(errorMessage = null, invitedUserIds = it.invitedUserIds + userId)
                else it.copy(errorMessage = answer.message)
            }
        }
    }

    fun onSearchUser(keyword: String) {
        userQuery.value = keyword
    }

    fun onClearUserQuery() {
        userQuery.value = ""
    }

    fun onSelectContent(content: GuildInfoContent) = _state.update { it.copy(selectedContent = content) }

    /** The president removes [userId] from the guild; once done, the members and the guild are read again. */
    fun removeMember(userId: String) {
        viewModelScope.launch(errorHandler) {
            val answer = repository.removeGuildMember(userId)
            _state.update { it.copy(errorMessage = if (answer.isSuccess()) null else answer.message) }
            if (answer.isSuccess()) {
                events.send(GuildInfoUiEvent.RefreshMemberList)
                refresh()
            }
        }
    }

    /** The president's answer to [userId]'s application; once taken, the lists and the guild are read again. */
    fun replyApplication(userId: String, agree: Boolean) {
        viewModelScope.launch(errorHandler) {
            val answer = repository.replyGuildApplication(userId, agree)
            _state.update { it.copy(errorMessage = if (answer.isSuccess()) null else answer.message) }
            if (answer.isSuccess()) {
                events.send(GuildInfoUiEvent.RefreshReviewList)
                refresh()
            }
        }
    }
}
