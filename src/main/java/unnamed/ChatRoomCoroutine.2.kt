/*
 * Runs three suspending steps for the chat room fragment. It opens the gift panel half a second
 * later if the fragment asks for it, and sends a check to the view model when the room's
 * permission comes back empty. Once the fragment is attached and ready, it calls V on its
 * activity.
 */
package unnamed

import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun openGiftPanelAfterDelay(fragment: ChatRoomFragment) {
    if (!fragment.shouldBringUpGiftPanel) return
    delay(500.milliseconds)
    ChatRoomGiftPanelFragment.show(fragment.requireActivity(), fragment.getViewModel().sessionId)
}

suspend fun loadChatRoomPermission(fragment: ChatRoomFragment) {
    val perm = ContentFetcher.fetchPermission(fragment)
    // A non-empty permission ends here; only an empty one leads to validateAndSend.
    if (!PermissionChecks.isEmpty(perm)) return
    fragment.getViewModel().validateAndSend(ExceptionThrower(null))
}

suspend fun notifyActivityWhenReady(fragment: ChatRoomFragment) {
    FragmentUtils.ensureAttached(fragment)
    FragmentUtils.awaitReady(fragment)
    // With no activity the call is skipped.
    FragmentUtils.activityOrNull(fragment)?.V()
}
