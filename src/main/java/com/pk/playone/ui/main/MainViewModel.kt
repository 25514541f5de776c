/*
 * Turns authentication changes, socket pushes and UI callbacks into one stream of one-shot
 * MainEvent values, and keeps the auth result in the view-model state. The five coroutines started
 * in init run in parallel for the life of viewModelScope: one mirrors authState into state and
 * reacts to logout or expiry, two forward socket updates, one runs ChargeTrigger, and one does a
 * delayed notification check. Each public handler just offers an event to the shared channel that
 * the screen reads through events.
 */
package com.pk.playone.ui.main

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.BannerData
import com.pk.data.network.response.SkillData
import com.pk.data.network.response.SkilledUser
import com.pk.data.repository.user.UserRepository
import com.pk.playone.socket.MessageSocketManager
import core.common.data.system.network.NetworkMonitor
import core.common.data.repository.auth.AuthRepository
import core.common.data.repository.auth.AuthResult
import core.common.data.repository.auth.MigrationRepository
import core.common.data.repository.config.ConfigRepository
import core.common.data.repository.notification.NotificationRepository
import core.common.data.repository.sku.SkuRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MainViewModel(
    private val appVersion: String,
    private val skuRepo: SkuRepository,
    private val authRepo: AuthRepository,
    private val messageSocketManager: MessageSocketManager,
    private val configRepository: ConfigRepository,
    private val userRepo: UserRepository,
    private val migrationRepo: MigrationRepository,
    private val networkMonitor: NetworkMonitor,
    private val notificationRepo: NotificationRepository
) : BaseViewModel<MainState>(MainState()) {

    /**
     * Every producer here uses offer, which never suspends; with the default buffered capacity, an
     * event offered while the buffer is full is dropped.
     */
    private val eventChannel = Channel<MainEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a second observer would split the
     * events rather than see all of them.
     */
    val events: Flow<MainEvent> = eventChannel.receiveAsFlow()

    /**
     * Builds a new MainState from the auth result alone instead of copying the previous state.
     */
    private object AuthStateReducer : (MainState, AuthResult) -> MainState {
        override fun invoke(state: MainState, authState: AuthResult): MainState = MainState(
            authState = authState
        )
    }

    init {
        viewModelScope.launch(dispatcher()) {
            // The onEach side effects run before each value is passed on to collectState.
            authRepo.authState
                .onEach { authState ->
                    Timber.d("AuthState $authState")
                    if (authState is AuthResult.LoggedOut) {
                        handleLoggedOut()
                    }
                    if (authState is AuthResult.Expired) {
                        eventChannel.offer(ReauthRequired)
                    }
                }
                .collectState(AuthStateReducer)
        }

        viewModelScope.launch(dispatcher()) {
            // A banner or skill push both yield the same event; the pushed payload is ignored.
            merge(messageSocketManager.bannerUpdates(), messageSocketManager.skillUpdates())
                .collectLatest {
                    eventChannel.offer(BannersRefreshed)
                }
        }

        viewModelScope.launch(dispatcher()) {
            // 현재 로그인한 사용자의 안 읽은 메시지가 있을 때만 처리
            messageSocketManager.unreadEvents()
                .filter { authRepo.currentUser()?.userId == it.userId && it.count > 0 }
                .collectLatest {
                    eventChannel.offer(UnreadCleared)
                }
        }

        viewModelScope.launch(dispatcher()) {
            ChargeTrigger(this@MainViewModel)
        }

        viewModelScope.launch(dispatcher()) {
            checkNotificationPermission()
        }
    }

    /**
     * Runs in its own coroutine with a handler, so a failure in LogoutBlock is logged and reported
     * as FailedClearSession instead of going uncaught.
     */
    private fun handleLoggedOut() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            eventChannel.offer(FailedClearSession(throwable))
        }
    ) {
        LogoutBlock(this@MainViewModel)
    }

    private suspend fun checkNotificationPermission() {
        // Waits three seconds before reading the stored flag and the current permission.
        delay(3000)
        val notifyEnabled = notificationRepo.isEnabled()
        Timber.d("notification permission enabled %b", notifyEnabled)
        val isEnabled = notificationRepo.checkPermission()
        Timber.d("notification permission check %b", isEnabled)
        // Fires only when the stored flag is off but the permission check passes; the flag is then
        // saved as true.
        if (!notifyEnabled && isEnabled) {
            notificationRepo.save(true)
            eventChannel.offer(NotificationPermissionGranted)
        }
    }

    /**
     * 유저(Me)와 인증 데이터를 삭제한다.
     */
    private suspend fun clearUserAuthState() {
        Timber.i("clear user me and auth data")
        // Order: user data, then auth data, then the auth state is set to Expired, then the
        // migration flag is reset.
        userRepo.clear()
        authRepo.clear()
        authRepo.updateAuthState(AuthResult.Expired)
        migrationRepo.setMigrated(false)
    }

    fun onRefresh() {
        eventChannel.offer(RefreshRequested)
    }

    fun showBanners(banners: List<BannerData>) {
        eventChannel.offer(BannersShown(banners))
    }

    fun onMessagesClick() {
        eventChannel.offer(MessagesClicked)
    }

    fun onProfileClick() {
        eventChannel.offer(ProfileClicked)
    }

    fun onSettingsClick() {
        eventChannel.offer(SettingsClicked)
    }

    fun onWalletClick() {
        eventChannel.offer(WalletClicked)
    }

    fun onSkillsClick() {
        eventChannel.offer(SkillsClicked)
    }

    fun onCreateClick() {
        eventChannel.offer(CreateClicked)
    }

    fun openPlayerProfile(userId: String) {
        Timber.d("goPlayerProfile $userId")
        eventChannel.offer(PlayerProfileOpened(userId))
    }

    fun onSearchClick() {
        eventChannel.offer(SearchClicked)
    }

    fun onNoticeClick() {
        eventChannel.offer(NoticeClicked)
    }

    fun onUserClick(user: SkilledUser) {
        eventChannel.offer(UserClicked(user))
    }

    fun onSkillClick(skillData: SkillData) {
        // Only the id and name are passed on, not the whole SkillData.
        eventChannel.offer(SkillClicked(skillData.id, skillData.name))
    }

    /**
     * Undefined and Expired both count as logged in here; only LoggedOut returns false.
     */
    fun isLoggedIn(): Boolean = currentState().authState !is AuthResult.LoggedOut

    suspend fun awaitAuthStateDefined(): AuthResult {
        // Suspends until the first value that is not Undefined and returns it; if the flow ends
        // first, first throws NoSuchElementException.
        return authRepo.authState.first { authState -> authState !is AuthResult.Undefined }
    }

    companion object
}
