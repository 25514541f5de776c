package com.pk.feature.order.skill

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import com.pk.feature.order.OrderFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.model.UserSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.ArgumentDelegate
import unnamed.BlockByAllPlayer
import unnamed.BooleanState
import unnamed.ChatRoomNavigator
import unnamed.ConfirmDialogs
import unnamed.Error
import unnamed.CollectEvents as EventEffect
import unnamed.FragmentUtils
import unnamed.OrderEventType
import unnamed.OrderSkillNavigator
import unnamed.OrderSkillUiState
import unnamed.PhotoPreviewNavigator
import unnamed.ShowPayment
import unnamed.SkillLauncher
import unnamed.SkillOrderScreen
import unnamed.SkillRouter
import unnamed.SkillSessionViewModel
import unnamed.OnLifecycleEvent as StartPlaybackEffect
import unnamed.Unauthorized

/**
 * Shows a player's skills and routes the user into ordering, login or charging.
 */
@AndroidEntryPoint
class OrderSkillFragment : Hilt_OrderSkillFragment() {
    private val containerId: Int by ArgumentDelegate()
    private val playerUserId: String by ArgumentDelegate()
    private val cacheUserSkillData: UserSkillData by ArgumentDelegate()

    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var skillDataSource: ChatRoomNavigator

    @Inject
    lateinit var skillRepository: PhotoPreviewNavigator

    @Inject
    lateinit var skillNavigator: SkillLauncher

    @Inject
    lateinit var skillRouter: SkillRouter

    @Inject
    lateinit var loginNavigator: AccountSecurityNavigator

    @Inject
    lateinit var orderSkillNavigator: OrderSkillNavigator

    /**
     * Tracks the ORDER_SKILL event once per call, after the superclass handling.
     */
    override fun Y(bundle: Bundle?) {
        super.Y(bundle)
        analyticsChannel.track(OrderEventType.ORDER_SKILL)
    }

    @Composable
    override fun composeContent() {
        // The view model is keyed to playerUserId through the assisted factory, so each player
        // gets its own session.
        val viewModel = hiltViewModel<SkillSessionViewModel, SkillSessionViewModel.Factory> { factory ->
            factory.create(playerUserId)
        }
        val skillItems = viewModel.skillItems.collectAsLazyPagingItems()
        val uiState = viewModel.uiState.collectAsState()
        val playerState = viewModel.voicePlayerDelegate.uiState.collectAsState()
        // Audio stops through stopPlayingAudio when the playback effect signals a stop.
        StartPlaybackEffect(onStop = viewModel::stopPlayingAudio)
        EventEffect(viewModel::uiEvent, onEvent = ::handleEvent)
        EventEffect(viewModel::voicePlayerDelegateUiEvent) { message ->
            G()?.let { ConfirmDialogs.showMessage(it, message, null) }
        }

        SkillOrderScreen(
            skillItems = skillItems,
            uiState = uiState.value,
            navigationUiState = playerState.value,
            onDismissRequest = { FragmentUtils.findHost(this)?.popBackStack() },
            onFollowAction = viewModel::onFollowActionClick,
            navigateToFollowing = { _ -> FragmentUtils.findHost(this)?.popBackStack() },
            onItemAction = viewModel::playOrStopAudio,
            onStoreUiAction = { _ -> navigateBySkillState(this, uiState) },
            onSkillItemClick = { _ -> FragmentUtils.findHost(this)?.popBackStack() },
            onPhotoClick = viewModel::onAdBannerClick,
            navigateToPlayerPrivacy = { _ -> FragmentUtils.findHost(this)?.popBackStack() },
            navigateToLogin = {
                viewModel.stopPlayingAudio()
                loginNavigator.openLogin(n0())
            },
            navigateToCharge = {
                viewModel.stopPlayingAudio()
                navigateBySkillState(this, uiState)
            },
            onClose = viewModel::onChargePromoteViewCloseClick,
            onItemClick = { FragmentUtils.findHost(this)?.popBackStack() },
            null
        )
    }

    private fun handleEvent(event: OrderSkillUiEvent) {
        when (event) {
            // Unauthorized opens login directly, with no dialog.
            Unauthorized -> loginNavigator.openLogin(n0())
            is ShowPayment -> G()?.let {
                ConfirmDialogs.showMessage(it, event.msg, null)
            }

            BlockByAllPlayer -> G()?.let {
                ConfirmDialogs.showBlocked(it)
            }

            is Error -> G()?.let {
                // The dialog's confirm action navigates back, so an error closes this screen once
                // acknowledged.
                ConfirmDialogs.showConfirm(
                    activity = it,
                    title = getString(R.string.notice),
                    msg = event.msg,
                ) {
                    FragmentUtils.findHost(this)?.popBackStack()
                }
            }
        }
    }

    companion object {
        // Picks the order navigation path from the selected skill and the cached skill data.
        fun navigateBySkillState(
            fragment: OrderSkillFragment,
            pk: BooleanState
        ) {
            // The cast fails if the state holds anything other than OrderSkillUiState; a null
            // skillData makes the whole call do nothing.
            val e: UserSkillData? = (pk.value as OrderSkillUiState).skillData
            e?.let { skillData ->
                when {
                    // A trial skill with no cached user first goes through the skill launcher, and
                    // OrderFragment opens only in its completion callback. If there is no root
                    // host, the function returns without navigating.
                    skillData.skill.trial == true && fragment.cacheUserSkillData.user == null -> {
                        fragment.skillNavigator.launch(
                            FragmentUtils.findRootHost(fragment) ?: return,
                            SteamSkillStrategy.Order(fragment.playerUserId)
                        ) {
                            val mc = OrderFragment
                            FragmentUtils.findHost(fragment)?.let { host ->
                                mc.navigate(
                                    host,
                                    containerId = fragment.containerId,
                                    userSkillData = skillData,
                                    playerUserId = fragment.playerUserId,
                                    freeTrial = (pk.value as OrderSkillUiState).showFreeTrial,
                                )
                            }
                        }
                    }

                    // A trial skill with a cached user skips the launcher and passes the cached
                    // sameSkillData along to OrderFragment.
                    skillData.skill.trial == true && fragment.cacheUserSkillData.user != null -> {
                        val mc = OrderFragment
                        FragmentUtils.findHost(fragment)?.let { host ->
                            mc.navigate(
                                host,
                                containerId = fragment.containerId,
                                userSkillData = skillData,
                                playerUserId = fragment.playerUserId,
                                freeTrial = (pk.value as OrderSkillUiState).showFreeTrial,
                                sameSkillData = fragment.cacheUserSkillData.skill.sameSkillData
                            )
                        }
                    }

                    else -> {
                        val mc = OrderFragment
                        FragmentUtils.findHost(fragment)?.let { host ->
                            mc.navigate(
                                host,
                                containerId = fragment.containerId,
                                userSkillData = skillData,
                                playerUserId = fragment.playerUserId,
                                freeTrial = (pk.value as OrderSkillUiState).showFreeTrial,
                            )
                        }
                    }
                }
            }
        }
    }
}
