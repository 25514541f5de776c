package com.pk.feature.players

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsService
import unnamed.AnalyticsTracker
import unnamed.AppUtils2
import unnamed.ArgumentDelegate
import unnamed.BiCaptureAction
import unnamed.ComposableLambdas
import unnamed.CreationExtrasCallbacks
import unnamed.DateUtils
import unnamed.ExceptionThrower
import unnamed.FlowEffects
import unnamed.GachaPrizeDependency
import unnamed.HiltFactories
import unnamed.ImpressionTracker
import unnamed.ListScrollState
import unnamed.OrderNavigator
import unnamed.PagingItemsCollector
import unnamed.PlayerActionHandler
import unnamed.PlayerEventHandler
import unnamed.PlayerSelectionHandler
import unnamed.PlayersScreen
import unnamed.PlayersSlotContent
import unnamed.PlayersViewModel
import unnamed.SingleCaptureAction
import unnamed.StateCollector
import unnamed.StateDelegates
import unnamed.UiEventCollector
import unnamed.ViewModelOwnerUtils
import unnamed.ViewModelResolver
import unnamed.ViewModelStoreOwnerLocal
import unnamed.WebNavigator
import unnamed.LikedUsersViewModelDependency as FilterRepository

@AndroidEntryPoint
class PlayersFragment : Hilt_PlayersFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsTracker

    @Inject
    lateinit var playerImpressionTracker: ImpressionTracker

    @Inject
    lateinit var navigator: GachaPrizeDependency

    @Inject
    lateinit var analytics: AnalyticsService

    @Inject
    lateinit var settingsRepository: OrderNavigator

    @Inject
    lateinit var filterRepository: FilterRepository

    @Inject
    lateinit var viewModelFactoryHolder: WebNavigator

    lateinit var scrollState: ListScrollState

    var title: String by ArgumentDelegate()

    var skillId: Int by StateDelegates.stateOf(-1)

    var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The creation callback is added to the creation extras below, so it must exist before the
        // view model is resolved.
        val creationCallback = remember(this) { PlayerEventHandler(this, 0) }
        // Resolve the assisted Hilt view model from the current ViewModelStoreOwner
        val owner = ViewModelStoreOwnerLocal.current()
        if (owner == null) {
            ExceptionThrower.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val factory = HiltFactories.rememberViewModelFactory(ViewModelOwnerUtils.defaultFactoryOf(owner))
        // Attaching the callback to the creation extras is what lets the assisted factory build
        // PlayersViewModel with runtime arguments.
        val extras = CreationExtrasCallbacks.withCallback(ViewModelOwnerUtils.creationExtrasOf(owner), creationCallback)
        val viewModel: PlayersViewModel =
            ViewModelResolver.resolveViewModel(PlayersViewModel::class, owner, null, factory, extras)
        // Audio is stopped when the lifecycle reaches onStop, so playback does not continue after
        // the screen leaves the foreground.
        DateUtils.lifecycleEffect(onStop = viewModel::stopPlayingAudio)
        DateUtils.trackImpressions(playerImpressionTracker)

        val uiState = StateCollector.collectState(viewModel.uiState)
        val playerState = StateCollector.collectState(viewModel.voicePlayerDelegate.state)
        val items = PagingItemsCollector.collect(viewModel.players)
        // Plain remember with no keys, so the panel's open state is kept across recompositions but
        // lost when the composable leaves the tree.
        val showFilterPanel = remember { mutableStateOf(false) }

        // Voice player events are collected for as long as this composable stays in composition;
        // the handler is remembered so the collector keeps the same callback.
        FlowEffects.collectEvents(
            viewModel::voicePlayerDelegateUiEvent,
            onEvent = remember(this) { UiEventCollector(this, null, 8) }
        )
        val screenTitle = title
        val uiStateValue = uiState.value
        val playerStateValue = playerState.value
        val onPlayOrStopAudio = viewModel::playOrStopAudio
        // Argument order must match the PlayersScreen parameter list; several handlers share a
        // class and differ only in their integer case, so swapping two changes which action fires.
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
            ComposableLambdas.rememberLambda(624815961, PlayersSlotContent(2, this)),
            null
        )
        // The gender selector is drawn only while the filter panel flag is true; its dismiss
        // action clears the same flag.
        if (showFilterPanel.value) {
            val genderFilter = AppUtils2.genderOptionOf(uiState.value.genderFilter)
            AppUtils2.GenderSelector(
                genderFilter,
                remember { SingleCaptureAction(showFilterPanel, 19) },
                viewModel::onGenderFilterSelected
            )
        }
    }

    companion object
}
