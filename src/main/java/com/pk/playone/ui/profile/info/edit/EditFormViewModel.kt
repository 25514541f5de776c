/*
 * Holds the text typed into an edit form and submits it as either the real name or the gender
 * through userApi.updateUserInfo, then reloads the current user with userRepo.refreshMe. The
 * loading flag is set before the request and cleared on both success and failure. The outcome is
 * sent to collectors of eventFlow as UpdateSucceeded or UpdateFailed.
 */
package com.pk.playone.ui.profile.info.edit

import androidx.lifecycle.viewModelScope
import app.core.api.service.UserApi
import app.core.api.updateUserInfo
import com.pk.base.BaseViewModel
import com.pk.data.repository.user.UserRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class EditFormViewModel(
    private val userApi: UserApi,
    private val userRepo: UserRepository,
) : BaseViewModel<EditFormState>(initialState = EditFormState()) {

    /**
     * One slot of extra buffer lets tryEmit in the error handler succeed without suspending. With
     * no replay, an event sent while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<EditFormEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<EditFormEvent> = mutableEvents.asSharedFlow()

    fun updateContent(content: String?) {
        updateState {
            // A null from the caller is stored as an empty string, so content in state is never
            // null.
            copy(content = content ?: "")
        }
    }

    fun updateUserInfoFormBy(editForm: EditFormType, content: String) {
        updateState { copy(isLoading = true) }
        // Runs when either the API call or the refresh throws. It uses tryEmit because this
        // handler is not a suspending context.
        val handler = CoroutineExceptionHandler { _, exception ->
            o.a.a.e(exception, "update user info error.")
            mutableEvents.tryEmit(UpdateFailed)
            updateState { copy(isLoading = false) }
        }
        when (editForm) {
            EditFormType.RealName -> viewModelScope.launch(handler) {
                userApi.updateUserInfo(realName = content)
                userRepo.refreshMe()
                updateState { copy(isLoading = false) }
                mutableEvents.emit(UpdateSucceeded)
            }

            EditFormType.Gender -> viewModelScope.launch(handler) {
                userApi.updateUserInfo(gender = content)
                userRepo.refreshMe()
                updateState { copy(isLoading = false) }
                mutableEvents.emit(UpdateSucceeded)
            }
        }

    }
}
