/*
 * Keeps the screen's UI state in one mutable holder exposed read-only as state, and one-shot
 * events in a separate queue exposed as eventFlow. Setter methods change one field each by copying
 * the current state. bindRefreshScope must run before anything reads refreshScope, because it
 * starts the background coroutines. readContent checks the connection and then the text before
 * handing back the message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ContentViewModel2(
    private val repository: RoomAccessor,
    private val source: RankingRepository,
    private val settings: UserRepository,
    private val resolver: MediaUploader,
    private val cache: AnalyticsTracker,
    private val preferences: ContentPreferences,
    private val messageQueue: MessageQueueClient,
    setup: CompanionConstantSetup?,
) : ViewModel(),
    ContentListener,
    ContentSource,
    ContentHost {
    private val stateHolder = MutableStates.a(VoiceRoomMessageUiState())

    val state = FlowUtils2.p(stateHolder)

    private val pendingEvents = jg1.b(-2, 6, null)
    val eventFlow = ChatMediator.d0(pendingEvents)

    private lateinit var refreshScope: CoroutineScope2
    private var host: ContentHostRef? = null
    private val insetsHelper = InsetsControllerHelper(9)
    private var pendingItem: PendingItem? = null
    val playbackQueue = ConcurrentLinkedQueue<Any?>()

    override fun setPendingItem(item: PendingItem?) {
        pendingItem = item
    }

    /**
     * refreshScope is lateinit, so reading it before this method has run throws
     * UninitializedPropertyAccessException. Five RoomTaskCoroutine instances are launched, for
     * cases 2 through 6, and then a VoiceRoomJoinCoroutine, all on the same context.
     */
    override fun bindRefreshScope(scope: CoroutineScope2) {
        refreshScope = scope
        val context = d13.a
        d13.f(scope, context, RoomTaskCoroutine(this, null, 2))
        d13.f(scope, context, RoomTaskCoroutine(this, null, 3))
        d13.f(scope, context, RoomTaskCoroutine(this, null, 4))
        d13.f(scope, context, RoomTaskCoroutine(this, null, 5))
        d13.f(scope, context, RoomTaskCoroutine(this, null, 6))
        d13.f(refreshScope, context, VoiceRoomJoinCoroutine(this, null))
    }

    override fun setHost(host: ContentHostRef) {
        this.host = host
    }

    /**
     * Only clears isConnecting. The method returns false on every call, whatever the throwable is.
     */
    override fun onError(e: Throwable): Boolean {
        stateHolder.update {
            it.copy(isConnecting = false)
        }
        return false
    }

    fun setPendingAction(action: PendingAction?) {
        stateHolder.update {
            it.copy(
                voiceRecorderState = action,
            )
        }
    }

    fun setDialog(dialog: DialogModel?) {
        stateHolder.update {
            it.copy(commentInfo = dialog)
        }
    }

    /**
     * The string is stored in the state's isListeningMessage field, not in a field called title.
     */
    fun setTitle(s: String?) {
        stateHolder.update {
            it.copy(isListeningMessage = s)
        }
    }

    /**
     * Returns null in two cases and queues a matching event for each. The first check is the
     * connection, which gives NotReady. The second is blank text, which gives Empty. For example,
     * "  " trims to "" and yields Empty and null, while "hi " is returned untrimmed.
     */
    fun readContent(): String? {
        if (!stateHolder.value
                .isVoiceSessionConnected
        ) {
            AppLogger.k("socket not ready")
            pendingEvents.q(ContentEvent.NotReady)
            return null
        }
        val content =
            stateHolder.value.textMessageState
                .c()
                .c.toString()
        if (content.trim().toString().isEmpty()) {
            AppLogger.k("content is empty")
            pendingEvents.q(ContentEvent.Empty)
            return null
        }
        return content
    }
}
