package com.pk.feature.chat.room.gift_panel

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.voice_room.ui.gift.handleGiftPanelEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator as GachaViewModelProvider
import unnamed.CollectEvents
import unnamed.TempGiftPanelViewModel as GiftSender
import unnamed.VoiceRoomGiftPanelContent

/**
 * The direct chat's gift panel: the room's panel machinery (its view model, content and events)
 * with the chat's peer ([userId]) as the one receiver and no room, so a gift goes to that user
 * alone (POST /api/gift/v1/consume).
 */
@AndroidEntryPoint
internal class ChatRoomGiftPanelFragment : Hilt_ChatRoomGiftPanelFragment() {

    /** The charge page, where more diamonds are bought. */
    @Inject
    lateinit var viewModelProvider: GachaViewModelProvider

    private val userId: String by ArgumentDelegate()
    /**
     * The view model is scoped to this fragment, and its factory comes from the fragment itself.
     */
    private val giftSender: GiftSender by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    @Composable
    override fun composeContent() {
        // The panel's content is the room's VoiceRoomGiftPanelContent.
        CollectEvents(giftSender::uiEvent) { evt -> handleGiftPanelEvent(this, viewModelProvider, evt) }
        val uiState = giftSender.uiState.collectAsStateWithLifecycle().value
        VoiceRoomGiftPanelContent(
            uiState,
            giftSender::onGiftSelect,
            giftSender::updateQuantity,
            giftSender::sendGift,
            ::dismissAllowingStateLoss,
            giftSender::onAddDiamondsClick,
            giftSender::addOrRemoveReceiver,
        )
    }

    companion object {
        /** Shows the panel over [activity] for a gift to [userId] (tag "ChatRoomGiftPanelFragment"). */
        @JvmStatic
        fun show(activity: FragmentActivity, userId: String) {
            ChatRoomGiftPanelFragment().apply { arguments = bundleOf("userId" to userId) }
                .show(activity.supportFragmentManager, "ChatRoomGiftPanelFragment")
        }
    }
}
