/*
 * Shows a voice room chat bottom sheet: a centred title above the shared chat content, sized to
 * 85% of the available height. Tapping a user opens their profile in the overlay container. The
 * sheet's dismissal and one chat action both report back through the injected callback.
 */
package com.pk.feature.voice_room.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BottomSheetContainer
import unnamed.ChatComposableProvider
import unnamed.ChatContent
import unnamed.PlayerProfileNavigator
import unnamed.VoiceRoomCallback3

@AndroidEntryPoint
internal class VoiceRoomChatEntryBottomSheetFragment : Hilt_VoiceRoomChatEntryBottomSheetFragment() {

    /**
     * Notified when the sheet container is dismissed or when the chat action that ignores its
     * argument fires.
     */
    @Inject
    lateinit var callback: VoiceRoomCallback3

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    @Inject
    lateinit var chatComposableProvider: ChatComposableProvider

    @Composable
    override fun composeContent() {
        // Back press closes the fragment directly with dismiss(), without calling the callback as
        // the container's onDismiss does.
        BackHandler { dismiss() }
        BottomSheetContainer(onDismiss = { callback.onActionTriggered() })
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(0.85f),
        ) {
            Text(
                text = stringResource(R.string.chat),
                modifier = Modifier.fillMaxWidth(1f).padding(top = 10.dp, bottom = 16.dp),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                color = Color.White,
                fontWeight = FontWeight.Medium
            )
            // Arguments are positional: the uid lambda opens that player's profile through the
            // parent fragment manager, the four empty lambdas do nothing, and the lambda that
            // ignores its argument notifies the callback.
            ChatContent(
                false,
                null,
                { uid -> playerProfileNavigator.open(parentFragmentManager, com.pk.playone.R.id.overlayFragmentContainer, uid) },
                {},
                {},
                {},
                {},
                { _ -> callback.onActionTriggered() },
                null,
                chatComposableProvider,
            )
        }
    }

    companion object {
        const val TAG = "VoiceRoomChatEntryBottomSheetFragment"
    }
}
