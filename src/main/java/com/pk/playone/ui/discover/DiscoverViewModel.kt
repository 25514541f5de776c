/*
 * Keeps the discover screen state and fills it from three coroutines started together in init: a
 * one-time item load from the discover repository, a voice-player collector that writes recognized
 * text into player items, and a current-user collector that sets the premium flag. Each writes
 * only its own fields onto the shared DiscoverState.
 */
package com.pk.playone.ui.discover

import androidx.lifecycle.viewModelScope
import app.common.media.voice.VoicePlayer
import app.common.media.voice.VoiceState
import com.pk.base.BaseViewModel
import app.common.ui.PurchaseEvent
import com.pk.data.repository.user.UserRepository
import com.pk.playone.ui.discover.items.DiscoverItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DiscoverViewModel(
    voicePlayer: VoicePlayer,
    private val repo: DiscoverRepository,
    private val userRepo: UserRepository,
) : BaseViewModel<DiscoverState>(DiscoverState()) {

    init {
        viewModelScope.launch(dispatcher()) {
            // Status goes to Loading before the fetch and back to Idle afterwards, in the same
            // update that stores the items.
            updateState { copy(status = PurchaseEvent.Loading()) }
            val items = repo.items()

            updateState { copy(status = PurchaseEvent.Idle, items = items) }
        }
        viewModelScope.launch {
            voicePlayer.state.collect {
                o.a.a.a("voice state change $it")
                // Any state other than Recognized clears the text, so old recognized text does not
                // stay on the cards.
                val voiceText = if (it is VoiceState.Recognized) it.text else ""
                // Rebuild every item so the player cards show the latest recognized text
                val items = (currentState().items ?: emptyList()).map {
                    // Only PlayersItem gets the new text, and the object items EmptyItem and
                    // TrialItem are reused as they are.
                    when (it) {
                        is DiscoverItem.PlayersItem -> it.copy(voiceText = voiceText)
                        is DiscoverItem.BannersItem -> it.copy()
                        is DiscoverItem.NoticesItem -> it.copy()
                        is DiscoverItem.StatsItem -> it.copy()
                        is DiscoverItem.SkillItem -> it.copy()
                        DiscoverItem.EmptyItem,
                        DiscoverItem.TrialItem -> it
                    }
                }
                // If the items have not loaded yet, this stores an empty list in place of null.
                updateState { copy(items = items) }
            }
        }
        viewModelScope.launch(dispatcher()) {
            userRepo.me().collectIntoState { me ->
                o.a.a.a("userMe $me")
                // A null user counts as not premium.
                copy(isPremium = me != null && me.isPremium())
            }
        }
    }

}
