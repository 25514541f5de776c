/*
 * Owns the message-channel socket. initMessageSocket builds and connects a socket, publishes it
 * through the inherited socket flows, and starts a job that mirrors its connection state until the
 * next call replaces it. Three shared flows use flatMapLatest to move their listener to each newly
 * published socket. They start eagerly in the given scope with no replay, so late subscribers get
 * no backlog. The send methods build requests from the cached profile and send through the current
 * message source, each within a ten-second timeout.
 */
package unnamed

import com.pk.data.network.socket.request.ExtraContentRequest
import com.pk.data.network.socket.request.SendMessageRequest
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageResponse
import com.pk.data.network.socket.response.SessionData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import com.pk.model.GuardianData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

class ChatMessageSocket(
    private val socketFactory: ChatRepository,
    private val scope: CoroutineScope,
    private val userSource: UserRepository,
    private val domainConfig: ApiHostResolver,
    private val networkProvider: NetworkStateProvider,
    private val tokenStore: AuthStateHolder,
    private val appState: ImageCacheManager,
    dispatcherProvider: AppCoroutineDispatchers,
) : FlowProvider<GroupMessageApi>(dispatcherProvider) {

    init {
        // Launched once at construction, so the connection flag is read a single time here and not
        // again when the socket changes.
        launchOn(scope, defaultLaunchContext) {
            messageSource()
                .handleSocketEvent(isConnected = appState.isConnected())
                .collect()
        }
    }

    /**
     * The messages pushed on `on/message/update`, through one listener on each socket, shared by
     * the chat rooms, the chat tab and the start-up job.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val events: SharedFlow<MessageData> = messageSvr.filterNotNull()
        .flatMapLatest { it.emitAsync("on/message/update", MessageResponse.serializer()) { response -> response.data } }
        .shareIn(scope, SharingStarted.Eagerly)

    /**
     * The bidders pushed on `newBidder` (a player bid on the signed-in boss's quick order; the
     * subscription `BroadcastCoroutine.newBidder` names), through one listener on each socket.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bidders: SharedFlow<BidderData> = messageSvr.filterNotNull()
        .flatMapLatest { it.emitAsync("newBidder", BidderData.serializer()) { bidder -> bidder } }
        .shareIn(scope, SharingStarted.Eagerly)

    /**
     * The sessions pushed on `on/session/update` (the subscription `BroadcastCoroutine.onSessionUpdate`
     * names), through one listener on each socket: the chat tab's session job reads them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val sessionUpdates: SharedFlow<SessionData> = messageSvr.filterNotNull()
        .flatMapLatest { it.emitAsync("on/session/update", SessionData.serializer()) { session -> session } }
        .shareIn(scope, SharingStarted.Eagerly)

    /**
     * Suspends until the current message source creates a session for the given id, and returns
     * whatever that call yields.
     */
    suspend fun processMessage(id: String) = messageSource().createSession(id)

    /**
     * Observer of the latest socket's state; each initMessageSocket call cancels it and then
     * replaces it.
     */
    private var stateJob: Job? = null

    /**
     * The reconnect flag and the network check below only reach the debug log; a socket is built
     * and connected either way.
     */
    fun initMessageSocket(reconnect: Boolean) {
        AppLogger.debug("initMessageSocket: isReconnect=$reconnect")

        val manager = networkProvider.connectivityManager
        val net = manager.activeNetwork
        // With no active network, or no capabilities for it, availability comes out false.
        val caps = net?.let { manager.getNetworkCapabilities(it) }
        // 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
        val isAvailable = caps?.hasCapability(12) ?: false

        AppLogger.debug("initMessageSocket: isNetworkAvailable = $isAvailable")

        val host = domainConfig.resolveHost("DOMAIN:MSG")
        AppLogger.debug("initMessageSocket: msgHost = $host")

        // Missing auth data gives an empty token and does not stop the connection.
        val token = tokenStore.currentAuthData()?.accessToken.orEmpty()
        // The URL is the resolved host plus /msg; the cast throws if the factory returns any other
        // socket type.
        val socket = socketFactory.createSocket(
            type = ChannelType.MESSAGE,
            url = "$host/msg",
            token = token
        ) as GroupMessageApi

        // The socket starts connecting before it is published, so listeners attached through the
        // shared flows meet a socket that is already connecting.
        socket.socket.connect()

        // The previous observer is cancelled before the new socket is published; its completion
        // closes the previous socket.
        stateJob?.cancel()
        activeSocket.update { socket }
        // Publishing here makes each of the three shared flows drop its listener on the old socket
        // and register one on this socket.
        messageSvr.update { socket }

        AppLogger.debug("observeSocketStateInternally start")

        stateJob = scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            socket.state
                .onStart {
                    AppLogger.debug("observeSocketStateInternally onStart")
                }
                .onEach { curr ->
                    AppLogger.debug("observeSocketStateInternally onEach prev=${messageSvrRealState.value}, curr=$curr")

                    // Each state is stored for observeMessageState and then handed to the app
                    // state; the log line above reads the stored value before it is overwritten,
                    // which gives the prev/curr pair.
                    messageSvrRealState.update { curr }
                    appState.updateMessageState(curr)
                }
                .onCompletion {
                    // Runs whether the state flow ends, fails or is cancelled, so the socket is
                    // closed in each case.
                    socket.close()
                }
                .collect()
        }
    }

    /**
     * Upstream errors are swallowed, so collectors never receive an exception from this flow.
     */
    fun observeMessageState() = messageSvrRealState.catch { }

    suspend fun sendGroupMessage(
        extraContent: ExtraContentRequest?,
        replyTo: ChatGroupEvent?,
        guardianData: GuardianData?,
        groupId: String,
        uuid: String,
        message: String,
        category: String,
    ): Any? {
        // Throws IllegalStateException when there is no cached profile, before any request is
        // built.
        val userMe = userSource.service.fetchCachedProfile()
            ?: error("sendGroupMessage but userMe == null")

        // A null replyTo leaves every reply field null.
        val body = SendGroupMessageRequest(
            groupId = groupId,
            clientId = uuid,
            senderName = userMe.nickname,
            senderAvatar = userMe.avatar,
            senderBadge = toNickStyle(userMe.userBadge),
            content = message,
            myGuardian = guardianData?.let { translateMessage(it) },
            format = category,
            replyId = replyTo?.messageId,
            replyContent = if (replyTo?.format == "envelope" ||
                replyTo?.format == "official_envelope" ||
                replyTo?.format == "chat_lobby_envelope"
            ) {
                // For the three envelope formats the reply text comes from the quoted message's
                // extra content; for example, format "envelope" gives
                // replyTo.extraContent.content, which may be null.
                replyTo?.extraContent?.content
            } else {
                // All other formats use the plain content, and so does a null replyTo, which
                // yields null.
                replyTo?.content
            },
            replyFormat = replyTo?.format,
            replyUserId = replyTo?.senderId,
            replyUserName = replyTo?.senderName,
            replyUserAvatar = replyTo?.senderAvatar,
            extraContent = extraContent
        )

        // A TimeoutCancellationException is thrown if no result arrives within 10 seconds;
        // otherwise the send's result is returned as it is.
        return withTimeout(10000.milliseconds) {
            messageSource().sendMessage(body)
        }
    }

    /**
     * token becomes the request id and avatarUrl the session id; unlike sendGroupMessage, this
     * method drops the send's result.
     */
    suspend fun sendTextMessage(
        token: String,
        content: String,
        avatarUrl: String,
        type: String,
        friendChat: ExtraContentRequest?
    ) {
        // Same rule as the group path: without a cached profile, no request is built.
        val userMe = userSource.service.fetchCachedProfile()
            ?: error("sendTextMessage but userMe == null")

        val body = SendMessageRequest(
            requestId = token,
            sessionId = avatarUrl,
            senderName = userMe.nickname,
            senderAvatar = userMe.avatar,
            content = content,
            format = type,
            extraContent = friendChat
        )

        // Same 10-second bound, and a timeout reaches the caller as an exception.
        withTimeout(10000.milliseconds) {
            messageSource().sendMessage(body)
        }
    }
}
