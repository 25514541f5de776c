/*
 * Shows the result of an opened red envelope. When the envelope carries a redirect voice room and
 * paid out diamonds, it also sends the user into that room. show packs the envelope data and type
 * into the arguments, and composeContent picks the type the screen renders and hands it a
 * callback. Both that callback and cancelling the dialog run navigateToVoiceRoom, so leaving the
 * dialog either way can lead to the room.
 */
package com.pk.feature.chat_group.red_envelope.reward

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pk.data.network.response.RedEnvelopeData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.ChatGroupRedEnvelopeType
import unnamed.CreateVoiceRoomType
import unnamed.RedEnvelopeRewardListener
import unnamed.RedEnvelopeRewardScreen

class RedEnvelopeRewardDialog : ComposeDialogFragment() {
    val redEnvelopeData: RedEnvelopeData by ArgumentDelegate()
    private val redEnvelopeType: ChatGroupRedEnvelopeType by ArgumentDelegate()

    companion object {
        /** Shows what the user received from an opened envelope (ChatGroupActionHandler case 2). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, data: RedEnvelopeData, type: ChatGroupRedEnvelopeType) {
            // The bundle keys are spelled the same as the delegated properties that read them
            // above.
            RedEnvelopeRewardDialog().apply { arguments = bundleOf("redEnvelopeData" to data, "redEnvelopeType" to type) }
                .show(fragmentManager, "RedEnvelopeReward")
        }
    }

    @Composable
    override fun composeContent() {
        // Official is kept as given, and any other type becomes Voice when a redirect room id is
        // present. For example, a non-Official envelope with a room id renders as Voice, while one
        // without a room id keeps its own type.
        RedEnvelopeRewardScreen(
            redEnvelopeType
                .takeIf { it == ChatGroupRedEnvelopeType.Official }
                ?: if (redEnvelopeData.redirectVoiceRoomId != null)
                    ChatGroupRedEnvelopeType.Voice
                else
                    redEnvelopeType
            ,
            redEnvelopeData,
            remember(this) { { navigateToVoiceRoom(); dismiss() } },
            null,
        )
    }

    fun navigateToVoiceRoom() {
        // Both a room id and more than zero receivedDiamonds are needed, so with 0 diamonds or no
        // listener parent nothing happens.
        if (redEnvelopeData.redirectVoiceRoomId != null && redEnvelopeData.receivedDiamonds > 0) {
            val listener = parentFragment as? RedEnvelopeRewardListener
            if (listener != null) {
                val voiceRoomId = redEnvelopeData.redirectVoiceRoomId!!
                val fragment = listener as ChatGroupFragment
                val activity = fragment.activity
                // A fragment with no activity skips the navigation silently.
                if (activity != null) {
                    fragment.prizeDependency.startMainAtDestination(
                        activity,
                        MainNavDest.VoiceRoom(voiceRoomId, CreateVoiceRoomType.ChatGroupRedEnvelope),
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogAnimStyle)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or an outside tap also tries the redirect, and the cancel itself dismisses
        // the dialog.
        navigateToVoiceRoom()
    }
}
