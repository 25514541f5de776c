/*
 * Collects flow values in one of two modes set by the constructor used: mode 0 stores each chat
 * message and may add a system tip, mode 1 passes this user's connection state to the view model.
 * It keeps only the mode and userId; all state it reads and writes lives in the view model and its
 * repositories.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The public constructors take the same two types in opposite order, so swapping the arguments
 * switches between mode 0 and mode 1.
 */
internal class ChatUpdateCollector private constructor(
    private val mode: Int,
    private val userId: String,
    private val repository: ChatViewModel
) : FlowCollector<Any?> {

    // Collects chat message updates
    constructor(repository: ChatViewModel, userId: String) : this(0, userId, repository)

    // Collects session updates
    constructor(userId: String, repository: ChatViewModel) : this(1, userId, repository)

    suspend fun onChatMessageUpdate(value: ChatMessageUpdate) {
        logger.d("observeChatMessageUpdate $value")
        val message = value.message.toMessageResponse()
        this.repository.chatRepository.insertMessageResponse(message)
        this.repository.chatRepository.refreshSession(value.message.sessionId)
        val currentUser = this.repository.userRepository.localSource.getCurrentUser()
        val currentUserId = currentUser?.userId
        val isSelf = message.senderId == currentUserId
        val isSupportedType = message.messageType == "text" || message.messageType == "audio" || message.messageType == "image"
        // Only incoming text, audio or image messages from a regular user are handled further
        if (this.repository.uiState.value.isGM != false || this.repository.uiState.value.isOfficial || isSelf || !isSupportedType) {
            return
        }
        // An existing tip for this userId ends the call here, before the delay.
        if (this.repository.chatRepository.hasSystemTip(this.userId)) {
            return
        }
        delay(500.milliseconds)
        val createdAt = decodeOrNull(this.repository.json, DateTimeSerializer, message.createdAt, null) as LocalDateTime?
        // The tip is timestamped one second after the received message
        val tipTime = (createdAt ?: LocalDateTime.now()).plusSeconds(1L)
        this.repository.chatRepository.insertSystemTip(this.userId, tipTime)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> onChatMessageUpdate(value as ChatMessageUpdate)
            else -> {
                // Unchecked cast: a value of another type throws ClassCastException, in either
                // mode.
                val update = value as SessionUpdate
                logger.d("observeSessionUpdate $update")
                if (update.userId == this.userId) {
                    this.repository.setConnected(isConnected = update.isConnected)
                }
            }
        }
    }
}
