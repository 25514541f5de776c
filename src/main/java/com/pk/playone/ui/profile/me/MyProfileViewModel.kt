/*
 * Loads the signed-in user on creation and keeps state in step with the stored copy. One coroutine
 * refreshes the user from the server and then emits MeLoaded. A second coroutine watches the
 * repository's user, skips nulls, and copies each value into state along with an online badge
 * derived from its status.
 */
package com.pk.playone.ui.profile.me

import androidx.lifecycle.viewModelScope
import app.core.api.service.UserApi
import com.pk.base.BaseViewModel
import com.pk.data.repository.user.UserRepository
import com.pk.data.serialize.OnlineStatus
import com.pk.view.widget.OnlineState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MyProfileViewModel(
    private val userRepo: UserRepository,
    private val userApi: UserApi,
) : BaseViewModel<MyProfileState>(initialState = MyProfileState()) {

    private val mutableEvents = MutableSharedFlow<MyProfileEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<MyProfileEvent> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch(errorHandler()) {
            userRepo.refreshMe()
            mutableEvents.emit(MyProfileEvent.MeLoaded)
        }
        viewModelScope.launch(errorHandler()) {
            userRepo.observeMe().filterNotNull().collectAndReduce { userMe ->
                o.a.a.a("userMe $userMe")
                copy(
                    userMe = userMe,
                    onlineState = when (userMe.onlineStatus) {
                        OnlineStatus.ONLINE -> OnlineState.ONLINE
                        OnlineStatus.IN_ORDER -> OnlineState.IN_ORDER
                        OnlineStatus.OFFLINE -> OnlineState.OFFLINE
                    }
                )
            }
        }
    }
}
