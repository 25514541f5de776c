/*
 * Keeps the user profile screen's state in step with the repository's user and sends profile edits
 * to the server. On creation a coroutine copies each user the repository emits into the state.
 * Each edit (birthday, gender or avatar) runs the same steps in a coroutine: set loading, call the
 * user API, ask the repository to refresh, then clear loading. The three edit coroutines share one
 * exception handler.
 */
package com.pk.playone.ui.profile.info

import androidx.lifecycle.viewModelScope
import com.pk.data.repository.user.UserRepository
import com.pk.data.serialize.Gender
import com.pk.playone.ui.album.AlbumResult
import com.pk.playone.ui.album.camera.PictureTaker
import com.pk.playone.ui.album.photo.ImageClipper
import com.pk.playone.ui.album.photo.ImagePicker
import com.pk.playone.ui.album.photo.ImageProcessor
import com.pk.base.BaseViewModel
import core.shared.data.api.UserApi
import core.shared.data.storage.PhotoStorage
import core.shared.data.updateUserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class UserInfoViewModel(
    private val userRepo: UserRepository,
    private val imagePicker: ImagePicker,
    private val imageClipper: ImageClipper,
    private val imageProcessor: ImageProcessor,
    private val pictureTaker: PictureTaker,
    private val photoStorage: PhotoStorage, private val userApi: UserApi,
) : BaseViewModel<UiState>(UiState()) {
    companion object {
    }

    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * Failures in any edit coroutine land here and are logged, and loading is cleared so the
     * screen does not stay busy.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        Timber.e(throwable,"update user info error.")
        updateState { copy(loading = false) }
    }

    init {
        // Runs for the lifetime of viewModelScope, and each emitted user replaces state.user.
        viewModelScope.launch(launchContext) {
            userRepo.userFlow().collect {
                Timber.d("userMe $it")
                updateState { copy(user = it) }
            }
        }
    }

    fun clipPhoto(file: File) {
        Timber.d("clipPhoto $file")
        // The clipped result is wrapped in SetAvatarAction and handed to the action overload of
        // updateState, not the copy-lambda form.
        imageClipper.clip(file, false) {
            updateState(SetAvatarAction(it))
        }
    }


    fun updateBirthday(birthday: String) =
        viewModelScope.launch(exceptionHandler) {
            updateState { copy(loading = true) }
            userApi.updateUserInfo(birthday = birthday)
            userRepo.refreshUser()
            updateState { copy(loading = false) }
        }

    fun updateGender(gender: Gender) = viewModelScope.launch(exceptionHandler) {
        updateState { copy(loading = true) }
        // Sends the enum ordinal, so the declaration order of Gender decides the value sent; the
        // first constant sends 0.
        userApi.updateUserInfo(gender = gender.ordinal)
        userRepo.refreshUser()
        updateState { copy(loading = false) }
    }

    fun uploadAvatar(file: File) =
        viewModelScope.launch(exceptionHandler)  {
            updateState { copy(loading = true, avatar = AlbumResult.Uploading) }
            // Upload metadata is fetched first, the file is uploaded with it, and only the
            // returned URL is saved to the profile.
            val avatarUrl =
                photoStorage.uploadPhoto(userApi.getUploadMeta().data, file)
            userApi.updateUserInfo(avatar = avatarUrl)
            userRepo.refreshUser()
            Timber.d("uploadAvatar $avatarUrl")
            // Avatar goes back to Idle only when every step above succeeds.
            updateState { copy(loading = false, avatar = AlbumResult.Idle) }
        }
}
