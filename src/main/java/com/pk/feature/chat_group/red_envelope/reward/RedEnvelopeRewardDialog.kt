package com.pk.feature.chat_group.red_envelope.reward

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import com.pk.data.network.response.RedEnvelopeData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.ChatGroupRedEnvelopeType
import unnamed.CreateVoiceRoomType
import unnamed.FragmentCompanion
import unnamed.RedEnvelopeRewardListener
import unnamed.RedEnvelopeRewardScreen
import unnamed.ThunkInvoker
import unnamed.navigateToMainDest

class RedEnvelopeRewardDialog : ComposeDialogFragment() {
    val redEnvelopeData: RedEnvelopeData by ArgumentDelegate()
    private val redEnvelopeType: ChatGroupRedEnvelopeType by ArgumentDelegate()

    companion object {
        @JvmField
        val factory = FragmentCompanion(27)
    }

    @Composable
    override fun Content() {
        // Official is passed through unchanged; any other type is shown as Voice when the envelope
        // carries a redirect room id, otherwise as the given type.
        RedEnvelopeRewardScreen(
            redEnvelopeType
                .takeIf { it == ChatGroupRedEnvelopeType.Official }
                ?: if (redEnvelopeData.redirectVoiceRoomId != null)
                    ChatGroupRedEnvelopeType.Voice
                else
                    redEnvelopeType
            ,
            redEnvelopeData,
            remember(this) { ThunkInvoker(13, this) },
            null,
        )
    }

    fun navigateToVoiceRoom() {
        // Navigation happens only when a redirect room id is present and the amount is positive; a
        // zero or negative amount leaves the user in the chat group.
        if (redEnvelopeData.redirectVoiceRoomId != null && redEnvelopeData.amount > 0) {
            val listener = parentFragment as? RedEnvelopeRewardListener
            if (listener != null) {
                val voiceRoomId = redEnvelopeData.redirectVoiceRoomId!!
                // The cast assumes the only RedEnvelopeRewardListener parent is a
                // ChatGroupFragment; any other listener type throws ClassCastException here.
                val fragment = listener as ChatGroupFragment
                val activity = fragment.activity
                // A detached parent has no activity, so the redirect is silently dropped rather
                // than navigating without a context.
                if (activity != null) {
                    // Fails when the navigator has not been injected yet
                    fragment.appNavigator
                    navigateToMainDest(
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

    /**
     * Cancelling the dialog, by back press or outside touch, is what triggers the voice room
     * redirect.
     */
    override fun onCancel(dialog: DialogInterface) {
        navigateToVoiceRoom()
    }
}
