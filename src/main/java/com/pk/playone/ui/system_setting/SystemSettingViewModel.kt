/*
 * Backs a system settings screen whose state starts with the app version. On creation it launches
 * three independent coroutines: one mirrors auth state, one loads saved push info and also sends a
 * one-off Charge event, and one measures cache size. Their updates to state can land in any order.
 */
package com.pk.playone.ui.system_setting

import androidx.lifecycle.viewModelScope
import unnamed.AppLogger
import base.shared.data.api.AppApi
import base.shared.data.auth.repository.AuthRepository
import com.pk.base.BaseViewModel
import com.pk.data.db.AppDatabase
import com.pk.data.repository.push.PushRepository
import com.pk.data.repository.user.UserRepository
import com.pk.playone.service.push.PushRegister
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SystemSettingViewModel(
    private val db: AppDatabase,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val appApi: AppApi,
    private val fcmRegister: PushRegister,
    private val getuiRegister: PushRegister,
    private val pushRepo: PushRepository,
    appVersion: String,
    private val cacheManager: CacheManager,
) : BaseViewModel<SystemSettingState>(
    SystemSettingState(
        appVersion = appVersion,
    )
) {
    /**
     * With no replay, a Charge emitted before any collector subscribes is dropped; the one-slot
     * buffer lets emit return without waiting on a slow collector.
     */
    private val mutableEvents = MutableSharedFlow<ChargeTrigger>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    init {
        //监听认证
        viewModelScope.launch {
            authRepository.authState().collectState { copy(authResult = it) }
        }

        //推送
        viewModelScope.launch {
            val pushInfo = pushRepo.pushInfo()
            // A null pushInfo or any status other than 0 or 1 leaves both flags false, so
            // Charge(false) is emitted.
            val first = pushInfo?.status == 0
            val second = pushInfo?.status == 1
            updateState { copy(savedFirst = first, savedSecond = second) }
            mutableEvents.emit(ChargeTrigger.Charge(first || second))
        }
        //计算缓存
        viewModelScope.launch(backgroundDispatcher()) {
            val cacheSize = cacheManager.size()
            AppLogger.debug("cacheSize $cacheSize")
            updateState { copy(cacheSize = cacheSize) }
        }
    }
}
