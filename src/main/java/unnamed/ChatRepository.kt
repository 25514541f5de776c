package unnamed

import dagger.Lazy
import io.socket.client.IO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json

/**
 * AppComponent builds it in two shapes: the session one of createStateMachine() (sign-in state,
 * the user, the app scope) and the socket one of apiBuilder() (the Json, the dispatchers, the user
 * and the local store), which the message and room sockets take.
 */
class ChatRepository {
    var authStateHolder: AuthStateHolder? = null
    var userRepository: UserRepository? = null
    var scope: CoroutineScope? = null
    var json: Lazy<Json>? = null
    var dispatchers: AppCoroutineDispatchers? = null
    var localStore: ImageCacheManager? = null

    constructor(authStateHolder: AuthStateHolder, userRepository: UserRepository, scope: CoroutineScope) {
        this.authStateHolder = authStateHolder
        this.userRepository = userRepository
        this.scope = scope
        // The user is read from the session's start, so currentUser() holds it once it is stored
        // (a first read on demand would give the initial null).
        currentUserState
    }

    constructor(
        json: Lazy<Json>,
        dispatchers: AppCoroutineDispatchers,
        userRepository: UserRepository,
        localStore: ImageCacheManager,
    ) {
        this.json = json
        this.dispatchers = dispatchers
        this.userRepository = userRepository
        this.localStore = localStore
    }

    /**
     * A new Socket.IO socket for url, sending token as the token query parameter; it is not
     * connected yet.
     */
    fun createSocket(type: ChannelType, url: String, token: String): BaseSocketClient {
        val options = IO.Options()
        options.query = "token=$token"
        // Each socket gets its own connection: /msg (the user's token) and /voice (the room's chat
        // token) of one host would otherwise share one manager and the first socket's query.
        options.forceNew = true
        val socket = IO.socket(url, options)
        return when (type) {
            ChannelType.MESSAGE -> GroupMessageApi(CoroutineScope(dispatchers!!.io), json!!, socket, userRepository!!)
            ChannelType.ROOM_CHAT -> VoiceRoomSocketRepository(CoroutineScope(dispatchers!!.io), json!!, socket, localStore!!)
        }
    }

    /**
     * The signed-in user as last read from the database, kept in the session scope from its start;
     * null until the first read.
     */
    val currentUserState by lazy {
        userRepository!!.observeCurrentUser().stateIn(scope!!, SharingStarted.Eagerly, null)
    }

    fun isGuest(): Boolean = authStateHolder!!.authState.value !is EntryNavState

    fun currentUser(): UserMe? = currentUserState.value

    /** The signed-in user's profile as the server has it now (GET /api/user/v1/me), stored as it is read. */
    suspend fun fetchUserMe(): UserMe = userRepository!!.service.fetchProfile()
}
