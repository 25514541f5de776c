/*
 * Shows a paged list of players with audio playback and a gender filter inside a Hilt fragment.
 * composeContent builds an assisted PlayersViewModel through a creation callback. It collects the
 * view model's UI state, voice-player state and paged players, and hands them with remembered
 * handler objects to PlayersScreen. A local flag shows GenderSelector, whose choice goes back to
 * the view model. The companion sets title, skill id and container id on a new instance before
 * adding it to a fragment manager.
 */
package com.pk.feature.players

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.addFragment
import unnamed.BiCaptureAction
import unnamed.CollectEvents
import unnamed.FreeTrialNavigator
import unnamed.GenderSelector
import unnamed.ImpressionTracker
import unnamed.OnLifecycleEvent
import unnamed.OrderNavigator
import unnamed.PlayersFreeTrialAction as PlayerActionHandler
import unnamed.PlayersFragmentHandler as PlayerEventHandler
import unnamed.PlayerProfileNavigator
import unnamed.PlayerSelectionHandler
import unnamed.PlayersScreen
import unnamed.PlayersSlotContent
import unnamed.PlayersViewModel
import unnamed.PlayersViewModelFactory
import unnamed.SingleCaptureAction
import unnamed.UiEventCollector
import unnamed.WebNavigator
import unnamed.genderFilterFor
import unnamed.trackImpressions

@AndroidEntryPoint
class PlayersFragment : Hilt_PlayersFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsTracker

    @Inject
    lateinit var playerImpressionTracker: ImpressionTracker

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var orderNavigator: OrderNavigator

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    @Inject
    lateinit var webNavigator: WebNavigator

    lateinit var freeTrialNavigator: FreeTrialNavigator

    var title: String by ArgumentDelegate()

    var skillId: Int by ArgumentDelegate()

    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // This is built once per fragment instance and serves below as Hilt's assisted-factory
        // creation callback.
        val creationCallback = remember(this) { PlayerEventHandler(this, 0) }
        // Resolve the assisted Hilt view model from the current ViewModelStoreOwner
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Hilt's createHiltViewModelFactory: a navigation entry gets Hilt's factory, any other owner
        // (this fragment) its own default factory.
        val factory = (owner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
        // Hilt reads the assisted creation callback from these extras. An owner without default
        // extras starts from empty ones.
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        // When the view model is created, Hilt passes the PlayersViewModelFactory here. The
        // remembered handler is invoked with it, and its result is cast, which throws if the
        // result is not a PlayersViewModel.
        val extras = defaultExtras.withCreationCallback<PlayersViewModelFactory> { creationCallback(it) as PlayersViewModel }
        val viewModel: PlayersViewModel =
            viewModel(PlayersViewModel::class, owner, null, factory, extras)
        // stopPlayingAudio is registered as the onStop handler, so audio playback is stopped
        // whenever the lifecycle reaches stop.
        OnLifecycleEvent(onStop = viewModel::stopPlayingAudio)
        trackImpressions(playerImpressionTracker)

        val uiState = viewModel.uiState.collectAsState()
        val playerState = viewModel.voicePlayerDelegate.uiState.collectAsState()
        val items = viewModel.players.collectAsLazyPagingItems()
        // Plain remember keeps the panel closed or open across recompositions, but the flag resets
        // to false when the fragment is recreated. The selection handler and SingleCaptureAction
        // both receive this state object.
        val showFilterPanel = remember { mutableStateOf(false) }

        // Voice-player UI events go to a UiEventCollector bound to this fragment. The collector is
        // remembered, so it is not rebuilt on recomposition.
        CollectEvents(
            viewModel::voicePlayerDelegateUiEvent,
            onEvent = remember(this) { UiEventCollector(this, null, 8) }
        )
        val screenTitle = title
        val uiStateValue = uiState.value
        val playerStateValue = playerState.value
        val onPlayOrStopAudio = viewModel::playOrStopAudio
        // Each handler is remembered with keys matching what it captures. Those capturing only
        // this live as long as the fragment instance. Those capturing viewModel, uiState or items
        // are rebuilt when any of those change, so none keeps a stale view model or paging list.
        PlayersScreen(
            screenTitle,
            uiStateValue,
            playerStateValue,
            items,
            remember(this) { PlayerActionHandler(this, 1) },
            remember(this, uiState) { BiCaptureAction(6, this, uiState) },
            remember(viewModel, this) { PlayerSelectionHandler(this, viewModel, showFilterPanel, 10) },
            remember(this) { PlayerEventHandler(this, 2) },
            onPlayOrStopAudio,
            remember(this) { PlayerEventHandler(this, 3) },
            remember(this) { PlayerEventHandler(this, 4) },
            remember(this) { PlayerActionHandler(this, 0) },
            remember(viewModel, items) { BiCaptureAction(5, viewModel, items) },
            remember(this) { PlayerEventHandler(this, 1) },
            rememberComposableLambda(624815961, true, PlayersSlotContent(2, this)),
            null
        )
        // The selector is composed only while the flag is true. Its starting choice is mapped from
        // the current uiState gender filter, and a pick is sent to onGenderFilterSelected.
        if (showFilterPanel.value) {
            val genderFilter = genderFilterFor(uiState.value.genderFilter)
            GenderSelector(
                genderFilter,
                remember { SingleCaptureAction(showFilterPanel, 19) },
                viewModel::onGenderFilterSelected
            )
        }
    }

    companion object {
        /** Adds the players of category [skillId] to [containerId], on the back stack (MainActivity's category events). */
        fun show(containerId: Int, skillId: Int, fragmentManager: FragmentManager, title: String) {
            val fragment = PlayersFragment()
            // The argument-delegated properties are assigned on the new instance before it is
            // added, so title is set by the time composeContent reads it.
            fragment.containerId = containerId
            fragment.skillId = skillId
            fragment.title = title
            // The same containerId is both stored on the fragment and used as the transaction's
            // container, with the tag PlayersFragment.
            addFragment(fragmentManager, fragment, containerId, "PlayersFragment")
        }

        /** The same list opened from all skills, in the activity's fragment manager. */
        fun showAllPlayersFragment(containerId: Int, skillId: Int, activity: FragmentActivity, title: String) =
            show(containerId, skillId, activity.supportFragmentManager, title)
    }
}
