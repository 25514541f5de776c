package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.OfficialMessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

internal class OfficialMessageViewModel(
    private val fullMode: Boolean,
    private val feedViewModel: ChatMessageSocket,
    private val headers: MessageSources,
    private val chatMapper: ChatSessionMapper,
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

    private val depositRepository = DepositRepository(13, false)

    private val _stateFlow = MutableStateFlow(OfficialMessageState(emptyList(), emptyList(), emptyList()))
    val stateFlowHolder = _stateFlow.asStateFlow()

    private val events = ChannelFactory.create(-2, 6, null)
    val eventFlow = ComposeLayoutApplier.consume(events)

    val sortedFlow = run {
        val pagingConfig = PagingSettings(false, 20, 20, 20, 48)
        val pageLoader = MessagePageLoader(
            headers.database as AppRoomDatabase,
            headers.userRepository as UserRepository,
            headers.feedRemote as FeedRemoteSource,
            headers.messageStore as MessageStore,
            headers.chatMapper as ChatSessionMapper,
        )
        val sourceFactory = SourceFactory(27, headers)
        val pager = MessagePager(PagingSourceWrapper(sourceFactory, null, 3), pagingConfig, pageLoader)
        // The paged flow is cached in the view model scope, so collectors share one pager and it
        // ends when the scope is cancelled.
        PagingCache.cacheIn(MappedFlow(pager.flow, 2), this.viewModelScope)
    }

    init {
        val scope = this.viewModelScope
        val job = OfficialMessageJob(this, null, 0)
        val context = CoroutineLauncher.defaultContext
        CoroutineLauncher.launch(scope, context, job)
        CoroutineLauncher.launch(this.viewModelScope, context, OfficialMessageJob(this, null, 1))
        CoroutineLauncher.launch(this.viewModelScope, context, OfficialMessageJob(this, null, 2))
        // Extra jobs only run in full mode
        if (fullMode) {
            CoroutineLauncher.launch(this.viewModelScope, context, OfficialMessageJob(this, null, 3))
            CoroutineLauncher.launch(this.viewModelScope, context, OfficialMessageJob(this, null, 4))
            CoroutineLauncher.launch(this.viewModelScope, context, OfficialMessageJob(this, null, 5))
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
                messages = messagesByType.values.sortedWith(MultiSortComparator(9))
            )
        }
    }
}
