package unnamed

import com.pk.data.network.request.UserIdRequest
import com.pk.data.serialize.Gender
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Match page's view model (binding 55): the recommended companions as a stack of cards, the
 * top card the list's last. Its state's [SelectionUiState.tag] is the version the server gave the
 * list (sent back for the next pages) and [SelectionUiState.optionSelected] the last page read.
 */
internal class SelectionViewModel(
    private val recommendApi: SuspendRunner2<RecommendApi>,
    private val authStateHolder: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        SelectionUiState(
            tag = null,
            optionSelected = 0,
            showPriorityTips = false
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Snapshot list, so Compose observers recompose when selections change.
     */
    private val _selectedItems = SnapshotStateList<MatchUser>()
    val selectedItems: List<MatchUser> get() = _selectedItems

    /** Held while a page is read, so the pages are read one after another. */
    val pagingFlow = Mutex(false)

    /**
     * Null or empty input yields an empty list; users already selected are dropped by userId.
     */
    fun removeExisting(users: List<MatchUser>?) = if (users.isNullOrEmpty()) emptyList() else {
        // A set of ids keeps each membership check constant time.
        val existingUserIds = _selectedItems.map { it.userId }.toSet()
        users.filterNot { it.userId in existingUserIds }
    }

    init {
        viewModelScope.launch { start() }
    }

    /**
     * The first page: the version is cleared, page 1
     * of 20 is read and its users join the stack.
     */
    private suspend fun start() = pagingFlow.withLock {
        _uiState.update { it.copy(tag = null) }
        val page = fetchPage(1, 20, null)
        _selectedItems.addAll(toItems(page?.users))
        _uiState.update { SelectionUiState(page?.version, 1, false) }
    }

    /**
     * A card swiped away: the top card leaves the stack;
     * a swipe to the right follows its user. Fewer than 10 cards left, the next page is read.
     */
    fun onSwiped(user: MatchUser, swipeDirection: SwipeDirection) {
        val follow = swipeDirection == SwipeDirection.Right
        AppLogger.info("onSwiped: " + user.userId + " follow: " + follow)
        _selectedItems.removeAt(_selectedItems.lastIndex)
        if (follow) {
            viewModelScope.launch { follow(user.userId) }
        }
        val needsPreload = _selectedItems.size < 10
        AppLogger.info("needsPreload: $needsPreload")
        if (needsPreload) {
            viewModelScope.launch { loadNextPage() }
        }
    }

    /**
     * The next page, read with the list's version: its
     * users go under the stack, and the page number is kept only after a read that succeeds.
     */
    private suspend fun loadNextPage() = pagingFlow.withLock {
        val page = _uiState.value.optionSelected + 1
        val result = fetchPage(page, 20, _uiState.value.tag) ?: return@withLock
        _selectedItems.addAll(0, toItems(result.users))
        _uiState.update { it.copy(tag = result.version, optionSelected = page) }
    }

    /** The follow of a swiped user (HomeAction case 8, no file): the follow request; a failure is logged. */
    private suspend fun follow(userId: String) {
        runCatching { authStateHolder.network.sendLike(UserIdRequest(userId)) }.onFailure { AppLogger.error(it) }
    }

    /** One page of recommended companions; null when the read fails. */
    private suspend fun fetchPage(page: Int, pageSize: Int, version: String?): PagedMatchUser? =
        recommendApi.value.getCompanions(version.orEmpty(), page, pageSize)
            .onFailure { AppLogger.error(it) }
            .getOrNull()?.data?.let { PagedMatchUser(it.version, it.users) }

    /** The page's users as cards, less those already in the stack. */
    private fun toItems(users: List<*>?): List<MatchUser> =
        removeExisting(users?.filterIsInstance<NetworkMatchUser>()?.mapNotNull { it.toMatchUser() })
}

/** Which way a card left the stack. */
enum class SwipeDirection { Left, Right }

/** A companion of the page as a card; one without an id is dropped. */
internal fun NetworkMatchUser.toMatchUser(): MatchUser? {
    return MatchUser(
        userId ?: return null,
        avatarUrl.orEmpty(),
        name.orEmpty(),
        gender?.let(ProfileMapper::toGender) ?: Gender.SECRET,
        birthday?.let(LocalDate::parse),
    )
}
