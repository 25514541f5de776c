/*
 * Tracks one press gesture for a session node. Each function stamps a ChatMessage with the press
 * time, launches a start block when a listener is given, and waits for the gesture to end. It then
 * launches a result block with the released flag. If the wait is cancelled, it launches a
 * NotifyBlock for the tracked message instead. The two functions follow the same order but build
 * different blocks.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.foundation.interaction.InteractionSource

/**
 * 按下时记录 ChatMessage，等待手势结束后交给 listener 处理；
 * 被取消时发出取消通知。
 */
internal suspend fun timedCheckSession(
    session: RoomSession,
    gesture: PressGestureHandler,
    timestamp: Long,
    listener: InteractionSource?,
) {
    // A disabled or detached session returns before any message is created, so no listener block
    // runs.
    if (!session.enabled) return
    if (!session.isAttached) return
    // The message is held in a mutable reference so that the start block and the catch clause see
    // the same value.
    val trackedSession = MutableRef<ChatMessage?>(0)
    try {
        trackedSession.value = ChatMessage(timestamp)
        if (listener != null) {
            CoroutineLauncher.launchScopeDefault(session.nodeScope(), null, null, ChatSendCoroutine(session, listener, trackedSession, null), 3)
        }
        val released: Boolean = gesture.await()
        // isAttached is checked again because await suspends, and if the session has detached by
        // then, no result block is launched.
        if (listener != null && session.isAttached) {
            CoroutineLauncher.launchScopeDefault(session.nodeScope(), null, null, ValidatorBlock(session, released, listener, trackedSession.value, null), 3)
        }
    } catch (e: CancellationException) {
        val resetSession = trackedSession.value
        // A null tracked value, a missing listener or a detached session means no cancel
        // notification is sent.
        if (resetSession != null && listener != null && session.isAttached) {
            CoroutineLauncher.launchScopeDefault(session.nodeScope(), null, null, NotifyBlock(listener, resetSession, null, 3), 3)
        }
    }
}

/**
 * 按下时记录 ChatMessage，等待手势结束后交给 listener 处理；
 * 被取消时发出取消通知。
 */
internal suspend fun timedCheckLive(
    sessionLive: RoomSessionLive,
    gesture: PressGestureHandler,
    timestamp: Long,
    listener: InteractionSource?,
) {
    if (!sessionLive.enabled) return
    if (!sessionLive.isAttached) return
    val trackedSession = MutableRef<ChatMessage?>(0)
    try {
        trackedSession.value = ChatMessage(timestamp)
        if (listener != null) {
            CoroutineLauncher.launchScopeDefault(sessionLive.nodeScope(), null, null, ChatRoomViewModel2(21, null, listener, trackedSession), 3)
        }
        val released: Boolean = gesture.await()
        if (listener != null && sessionLive.isAttached) {
            CoroutineLauncher.launchScopeDefault(sessionLive.nodeScope(), null, null, ResultMessageBlock(released, listener, trackedSession.value, null, 7), 3)
        }
    } catch (e: CancellationException) {
        val resetSession = trackedSession.value
        if (resetSession != null && listener != null && sessionLive.isAttached) {
            CoroutineLauncher.launchScopeDefault(sessionLive.nodeScope(), null, null, NotifyBlock(listener, resetSession, null, 4), 3)
        }
    }
}
