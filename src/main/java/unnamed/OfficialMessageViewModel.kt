package unnamed

import androidx.lifecycle.ViewModel
import androidx.paging.cachedIn
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.SimpleExclusiveRecommendedPlayer
import com.pk.data.network.socket.response.SessionData
import com.pk.data.serialize.OfficialMessageType
import com.pk.playone.ui.chat.entry.SessionMapper
import com.pk.playone.ui.chat.entry.repo.ChatEntryRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel

/**
 * The chat tab's official messages: one per type, its last content and unread count (the server's
 * official list, [OfficialMessageType] by its wire id).
 */
data class OfficialMessage(
    val content: String,
    val type: OfficialMessageType,
    val unreadCount: Int,
)

/**
 * The chat tab's header state (OfficialMessageViewModel.uiState): the official messages, the
 * recommended players' summary (GET /api/recommend/v1/noble) and the game tasks of the banner
 * (CampaignRankingFetcher).
 */
data class OfficialMessageState(
    val messages: List<OfficialMessage>,
    val recommendedPlayers: List<SimpleExclusiveRecommendedPlayer>,
    val gameTasks: List<RankedUser>,
)

/** Sent on [OfficialMessageViewModel.eventFlow] when the chat sessions are to be read again (the app's language changed). */
data object RefreshChatSessions

internal class OfficialMessageViewModel @AssistedInject constructor(
    @Assisted private val fullMode: Boolean,
    private val feedViewModel: ChatMessageSocket,
    private val headers: ChatEntryRepo,
    private val chatMapper: SessionMapper,
    private val userRepository: UserRepository,
    private val feedRemote: FeedRemoteSource,
    private val spaceSource: SpaceSource,
    private val campaignFetcher: CampaignRankingFetcher,
    private val imageCache: ImageCacheManager,
) : ViewModel() {
    /**
     * Insertion order is fixed by createDefaultMessages, but setMessages sorts the values again
     * before publishing them.
     */
    private var messagesByType = createDefaultMessages()

    /** The session job of the connected socket (replaced on each READY, cancelled otherwise). */
    private var socketJob: Job? = null

    private val _stateFlow = MutableStateFlow(OfficialMessageState(emptyList(), emptyList(), emptyList()))
    val uiState = _stateFlow.asStateFlow()

    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val sortedFlow = run {
        // The stored sessions, filled from the server's session list (the repository's pager and
        // remote mediator), 20 a page.
        val pager = headers.getSessions(20)
        // The paged flow is cached in the view model scope, so collectors share one pager and it
        // ends when the scope is cancelled.
        pager.cachedIn(this.viewModelScope)
    }

    init {
        // The six start-up jobs are ChatSessionSuspendLambda's branches 0 to 5 (OfficialMessageJob).
        this.viewModelScope.launch { observeAppLanguage() }
        this.viewModelScope.launch { observeSocketState() }
        this.viewModelScope.launch { observeUser() }
        // Extra jobs only run in full mode
        if (fullMode) {
            this.viewModelScope.launch { loadOfficialMessages() }
            this.viewModelScope.launch { loadRecommendedPlayers() }
            this.viewModelScope.launch { loadGameTasks() }
        }
    }

    private fun createDefaultMessages(): LinkedHashMap<OfficialMessageType, OfficialMessage> {
        val types = if (fullMode) {
            listOf(
                OfficialMessageType.OfficialAnnouncement,
                OfficialMessageType.Campaign,
                OfficialMessageType.BidDispatchHelper,
                OfficialMessageType.MessageNotification,
                OfficialMessageType.Visit,
                OfficialMessageType.NewFollower,
            )
        } else {
            // Outside full mode no placeholders exist, so only types passed to setMessages appear.
            emptyList()
        }

        // Each type starts as a placeholder with empty content and zero unread count until real
        // data replaces it.
        val map = types.associateWith { type ->
            OfficialMessage(
                content = "",
                type = type,
                unreadCount = 0,
            )
        }

        return LinkedHashMap(map)
    }

    fun setMessages(list: List<OfficialMessage>) {
        for (msg in list) {
            // A later message of the same type replaces the earlier one, keeping one entry per
            // type.
            messagesByType[msg.type] = msg
        }

        // update applies the copy atomically, so a concurrent state change is not lost.
        _stateFlow.update { currentState ->
            currentState.copy(
                messages = messagesByType.values.sortedBy { it.type.id }
            )
        }
    }

    /** Branch 0: after an app language change the chat sessions are read again. */
    private suspend fun observeAppLanguage() {
        imageCache.localeState.drop(1).distinctUntilChanged().collect { data ->
            AppLogger.debug("refresh chat sessions, app language change $data")
            events.send(RefreshChatSessions)
        }
    }

    /** Branch 1 (SessionEventCollector variant 1): the socket's state. */
    private suspend fun observeSocketState() {
        feedViewModel.observeMessageState().collect { state ->
            val logger = AppLogger
            logger.debug("observeSocketState $state")
            // Each READY state launches a new job and replaces the one held before, so at most
            // one job is held at a time.
            if (state == SocketState.READY) {
                socketJob = viewModelScope.launch { observeChatSession() }
            } else {
                logger.debug("socket is not connected")
                // On any other state the job is cancelled only while it is still active.
                val job = socketJob
                if (job != null && job.isActive) {
                    job.cancel()
                }
            }
        }
    }

    /**
     * Branch 6: the sessions the socket pushes (ChatMessageSocket.sessionUpdates). An official
     * session's update replaces its type's message; every session is written to `chats`.
     */
    private suspend fun observeChatSession() {
        AppLogger.debug("initObserveChatSession is start")
        feedViewModel.sessionUpdates.collect { update ->
            AppLogger.debug("receive session update %s", update)
            if (update.isOfficial) {
                setMessages(listOf(officialMessage(update)))
            }
            val entity = chatMapper.toChatSessionEntity(update)
            headers.database.getStyleDao().upsertAll(listOf(entity))
        }
    }

    /**
     * Branch 2 (SessionEventCollector variant 2): each signed-in user reads the recommended players
     * again (branch 4, UserMeScope 4).
     */
    private suspend fun observeUser() {
        userRepository.observeCurrentUser().filterNotNull().distinctUntilChanged().collect {
            viewModelScope.launch { loadRecommendedPlayers() }
        }
    }

    /** Branch 3: the official messages of the server's official list. */
    private suspend fun loadOfficialMessages() {
        val list = feedRemote.fetchList()
        // The per-type messages are reset to defaults before the new list is applied, so
        // nothing from earlier loads remains.
        messagesByType = createDefaultMessages()
        setMessages(list.map(::officialMessage))
    }

    /** Branch 4: the recommended players' summary, up to 8 of them. */
    private suspend fun loadRecommendedPlayers() {
        val list2 = spaceSource.load(8)
        // update retries when another writer changes the state between the read and the write,
        // so their update is not lost; only the second list slot is replaced.
        _stateFlow.update { it.copy(recommendedPlayers = list2) }
    }

    /** Branch 5: the game tasks of the banner. Same retry pattern as branch 4, but here only the third list slot is replaced. */
    private suspend fun loadGameTasks() {
        val list3 = campaignFetcher.fetchRankings()
        _stateFlow.update { it.copy(gameTasks = list3) }
    }

    /** An official session as its type's message: the last content and the unread count. */
    private fun officialMessage(session: SessionData) =
        OfficialMessage(session.messageContent, session.officialMessageType, session.unreadCount.toInt())

    /** Builds the view model for the chat list (full mode: the chat tab) or the voice room's chat sheet. */
    @AssistedFactory
    interface Factory {
        fun create(fullMode: Boolean): OfficialMessageViewModel
    }
}

/**
 * The view model's assisted factory in the Hilt graph (DependencyModule's assisted map), built as
 * DependencyFactory kind 3 builds it: the message socket, the chats repository with its own
 * mapper, the session list API (SessionApi, binding 2), the recommended players, the game-task
 * banner and the local store.
 */
internal class OfficialMessageViewModelFactory(private val provider: ComponentProvider) : OfficialMessageViewModel.Factory {
    override fun create(fullMode: Boolean): OfficialMessageViewModel {
        val locator = provider.component
        val chatSocket = locator.feedViewModelProvider.get() as ChatMessageSocket
        val database = locator.databaseProvider.get() as AppRoomDatabase
        val userRepo = locator.userRepositoryProvider.get() as UserRepository
        val remote = FeedRemoteSource((provider.holder as DependencyModule).binding2.get() as SessionApi)
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(locator.appContextHolder)
        // The repository gets its own mapper separate from the one passed to the view
        // model.
        val repository = ChatEntryRepo(database, userRepo, remote, locator.databaseCleanerProvider.get() as DatabaseCleaner, SessionMapper(userRepo, context))
        val mapper2 = SessionMapper(userRepo, context)
        val spaceSource = locator.spaceSourceProvider.get() as SpaceSource
        val campaign = locator.campaignRankingFetcherProvider.get() as CampaignRankingFetcher
        val imageCache = locator.localStoreProvider.get() as ImageCacheManager
        // The flag is passed first as the view model's enabled setting.
        return OfficialMessageViewModel(fullMode, chatSocket, repository, mapper2, userRepo, remote, spaceSource, campaign, imageCache)
    }
}
