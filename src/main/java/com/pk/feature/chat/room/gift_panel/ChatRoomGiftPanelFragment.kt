package com.pk.feature.chat.room.gift_panel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ArgumentDelegate
import unnamed.ChatRoomScreen
import unnamed.GachaPrizeDependency
import unnamed.GachaViewModelProvider
import unnamed.GiftPanelAction
import unnamed.GiftPanelEventHandler
import unnamed.GiftPanelItemAction
import unnamed.GiftPanelLauncher
import unnamed.GiftPanelStateAction
import unnamed.GiftSender
import unnamed.ObserveEvents
import unnamed.UrlBuilder
import unnamed.WebNavigator
import unnamed.collectAsLifecycleState

internal class ChatRoomGiftPanelFragment : Hilt_ChatRoomGiftPanelFragment() {

    @Inject
    lateinit var prizeDependency: GachaPrizeDependency

    @Inject
    lateinit var viewModelProvider: GachaViewModelProvider

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var giftPanelHelper: GiftPanelLauncher

    private val userId: String by ArgumentDelegate()
    /**
     * The view model is scoped to this fragment, and its factory comes from the fragment itself.
     */
    private val giftSender: GiftSender by viewModels(factoryProducer = GiftPanelAction(this, 1))

    @Suppress("LongMethod")
    @Composable
    override fun composeContent() {
        // Events from the sender and from its panel delegate arrive on separate streams, so each
        // needs its own observer. The handler is remembered against this fragment so recomposition
        // does not swap in a new one.
        ObserveEvents(giftSender::uiEvent, onEvent = remember(this) { GiftPanelEventHandler(this, null, 0) })
        ObserveEvents(
            giftSender::giftPanelDelegateUiEvent,
            onEvent = remember(this) { GiftPanelEventHandler(this, null, 1) }
        )
        // Both states are collected with lifecycle awareness, so collection stops while the
        // fragment is below the active lifecycle state and resumes with the latest value.
        val uiState = giftSender.uiState.collectAsLifecycleState()
        val delegateState = giftSender.delegate.state.collectAsLifecycleState()
        val viewModelState = uiState.value
        val delegateStateValue = delegateState.value
        // Every callback built from this fragment is remembered against it, so recomposition hands
        // the screen the same instances. The two that read delegateState are also keyed on that
        // state holder.
        ChatRoomScreen(
            viewModelState,
            delegateStateValue,
            giftSender::onGiftSelect,
            giftSender::updateQuantity,
            remember(delegateState, this) { GiftPanelStateAction(this, delegateState, 1) },
            giftSender::onTabSelected,
            remember(this) { GiftPanelAction(this, 2) },
            ::dismissAllowingStateLoss,
            remember(this) { GiftPanelAction(this, 3) },
            remember(this) { GiftPanelItemAction(this, 1) },
            remember(this) { GiftPanelAction(this, 4) },
            remember(this) { GiftPanelItemAction(this, 2) },
            remember(this) { GiftPanelItemAction(this, 3) },
            remember(this) { GiftPanelItemAction(this, 0) },
            remember(this) { GiftPanelAction(this, 0) },
            remember(delegateState, this) { GiftPanelStateAction(this, delegateState, 0) },
            null
        )
    }

    companion object
}
