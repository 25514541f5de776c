/*
 * Sets up a chat session for ChatViewModel2. It first resolves the session id, then starts
 * background coroutines for that id. For non-official sessions it also adds a welcome message and
 * an anti-fraud warning, and loads order progress into uiState. Official sessions take their id
 * from uiState and stop once the coroutines are launched. Other sessions load session data, which
 * also supplies the new-session flag and the unread count.
 */
package unnamed

import com.pk.data.db.AppRoomDatabase
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update

suspend fun ChatViewModel2.sessionInit() {
    val sessionId: String
    val sessionInfo: NullableItem?
    if (uiState.value.isOfficial) {
        sessionInfo = null
        sessionId = requireNotNull(uiState.value.sessionId)
    } else {
        sessionInfo = loadSessionData()
        sessionId = sessionInfo.sessionId
    }

    // An empty id ends setup before any coroutine starts or any state changes.
    if (sessionId.isEmpty()) {
        val errorMessage = "sessionId should not be empty"
        AppLogger.debug(errorMessage)
        return
    }
    draftMessageState.value = sessionId
    AppLogger.debug("initMessageObservers for sessionId = $sessionId")

    // Each launch passes a different last argument (3, 4, 5, 8) to ChatInputCoroutine. Only the
    // first three jobs are added to pendingJobs.
    pendingJobs += RetryUtils.launchScoped(
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
        RetryUtils.dispatcher,
        ChatInputCoroutine(this, sessionId, null, 3)
    )
    pendingJobs += RetryUtils.launchScoped(
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
        RetryUtils.dispatcher,
        ChatInputCoroutine(this, sessionId, null, 4)
    )
    pendingJobs += RetryUtils.launchScoped(
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
        RetryUtils.dispatcher,
        ChatInputCoroutine(this, sessionId, null, 5)
    )

    RetryUtils.launchScoped(
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
        RetryUtils.dispatcher,
        ChatInputCoroutine(this, sessionId, null, 8)
    )

    if (uiState.value.isOfficial) {
        AppLogger.debug("ready for official session")
        return
    }

    // With no loaded session data, the session counts as not new.
    val isNewSession = sessionInfo?.isNew ?: false
    val isWelcomeAppended =
        messageSender.isWelcomeMessageAppended(sessionId).also { it ->
            AppLogger.debug("welcomeMessageAppended $it, isNewSession $isNewSession")
        }

    // Only a new session without a welcome message gets one. getUser must return a user, or
    // requireNotNull throws.
    if (!isWelcomeAppended && isNewSession) {
        send(sessionId, requireNotNull(userRepository.database.getUser(userId)))
    }
    val hasUnreadMessages = (sessionInfo?.unreadCount ?: 0L) > 0L
    val isIncomingCall =
        isCallConnected()
    // The warning is appended after a 500 ms pause when there is no call, there are unread
    // messages and no warning yet; with a call or no unread messages, any stored warning for the
    // session is deleted.
    if (!isIncomingCall && hasUnreadMessages && !messageSender.isAntiFraudWarningAppended(sessionId)) {
        DelayedEmitter.delay(500.milliseconds)
        messageSender.appendAntiFraudWarning(sessionId, LocalDateTime.now())
    } else if (isIncomingCall || !hasUnreadMessages) {
        (messageSender.database as AppRoomDatabase).messageDao().deleteByFormat(
            sessionId,
            "FORMAT_ANTI_FRAUD_WARNING",
        )
    }


    // Order details load only for non-official sessions, after the message setup above.
    val orderProgressData = loadOrderDetail()
    
    uiState.update { prevState ->
        prevState.copy(orderProgressData = orderProgressData)
    }
}
