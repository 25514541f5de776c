/*
 * Drives the screen for applying for a skill by holding an ApplyPlayerUiState and pushing one-off
 * results to the UI through a shared event flow. Photo pickers, the camera, clipping and
 * compression feed avatar and screenshot picks into the state. The upload methods then send files
 * to storage and record the returned URLs. applySkill builds its request only from what those
 * earlier calls stored, so the rank, remark, screenshot and audio URLs must be set before it runs.
 * All methods share the one state, read through currentState() and changed through updateState.
 */
package com.pk.playone.ui.apply_player

import androidx.lifecycle.viewModelScope
import app.core.data.api.AccountApi
import app.core.data.api.SkillApi
import app.core.data.api.UserApi
import app.core.data.storage.AudioStorage
import app.core.data.storage.PhotoStorage
import com.pk.base.BaseViewModel
import com.pk.data.network.request.CreateSkillRequest
import com.pk.data.network.response.PriceData
import com.pk.data.network.response.SimpleSkillData
import com.pk.data.repository.user.UserRepository
import com.pk.playone.ui.album.AlbumResult
import com.pk.playone.ui.album.camera.PictureTaker
import com.pk.playone.ui.album.photo.ImageClipper
import com.pk.playone.ui.album.photo.ImagePicker
import com.pk.playone.ui.album.photo.ImageProcessor
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class ApplyPlayerViewModel(
    private val userRepo: UserRepository,
    private val imagePicker: ImagePicker,
    private val imageClipper: ImageClipper,
    private val imageProcessor: ImageProcessor,
    private val pictureTaker: PictureTaker,
    private val photoStorage: PhotoStorage,
    private val audioStorage: AudioStorage,
    private val userApi: UserApi,
    private val skillApi: SkillApi,
    private val accountApi: AccountApi,
) : BaseViewModel<ApplyPlayerUiState>(ApplyPlayerUiState()) {

    /**
     * With no replay, events emitted while nothing collects are dropped. The one-slot buffer lets
     * an emit return without waiting for a slow collector when the slot is free.
     */
    private val mutableEvents: MutableSharedFlow<ApplyPlayerEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val events: SharedFlow<ApplyPlayerEvent> = mutableEvents.asSharedFlow()

    /**
     * Used by the network methods in place of defaultContext, so a failed call is logged and
     * clears isLoading instead of crashing the scope. Any AlbumResult.Loading set before the
     * failure is left as it is.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e, "apply skill error: ${e.message}")
        updateState { copy(isLoading = false,) }
    }

    init {
        Timber.d("ApplyPlayerViewModel init")
        // Keeps the state's user in step with the repository for the life of the ViewModel.
        // filterNotNull means a null emission never wipes an already stored user.
        viewModelScope.launch(defaultContext) {
            userRepo.observeUserMe().filterNotNull().collect {
                Timber.d("userMe $it")
                updateState { copy(user = it) }
            }
        }
    }

    fun launchImagePicker(from: ImageSource) = viewModelScope.launch(defaultContext) {
        Timber.d("launchImagePicker")
        when (from) {
            ImageSource.AVATAR -> imagePicker.pick {
                updateState { copy(avatar = it) }
            }

            ImageSource.SCREENSHOT -> imagePicker.pick {
                updateState { copy(screenshot = it) }
            }
        }
    }

    fun launchPictureTaker(from: ImageSource) = viewModelScope.launch(defaultContext) {
        Timber.d("launchPictureTaker")
        when (from) {
            ImageSource.AVATAR -> pictureTaker.takePicture {
                updateState { copy(avatar = it) }
            }

            ImageSource.SCREENSHOT -> pictureTaker.takePicture {
                updateState { copy(screenshot = it) }
            }
        }
    }

    fun compressPhoto(file: File, from: ImageSource) =
        viewModelScope.launch(defaultContext) {
            Timber.d("compressPhoto $file")
            when (from) {

                // The avatar is resized to 600 by 600 before being stored as a Picked result.
                ImageSource.AVATAR -> {
                    val newFile = imageProcessor.resize(file,600,600)
                    updateState { copy(isLoading = false, avatar = AlbumResult.Picked(newFile))  }
                }

                ImageSource.SCREENSHOT -> {
                    updateState { copy(isLoading = true) }
                    val newFile = imageProcessor.compress(file,2)
                    updateState { copy(isLoading = false, screenshot = AlbumResult.Picked(newFile)) }
                }

            }
        }

    /**
     * Only avatars are clipped. The boolean passed to clip and the callback's result come from
     * ImageClipper, and the screenshot case does nothing.
     */
    fun clipPhoto(file: File, from: ImageSource) {
        Timber.d("clipPhoto $file")
        when (from) {
            ImageSource.AVATAR -> imageClipper.clip(file, false) {
                updateState { copy(avatar = it) }
            }

            ImageSource.SCREENSHOT -> {}
        }
    }

    fun setRemark(remark: String?) =
        updateState { copy(remark = remark.orEmpty()) }

    /**
     * The price is looked up from the chosen skill's levels by index and falls back to 0. For
     * example, with level prices [100, 200], rank 1 gives 200, while rank 5 or a missing skill
     * gives 0.
     */
    fun onRankClick(rank: Int) = viewModelScope.launch(defaultContext) {
        Timber.d("rankIndex $rank")
        val currentPrice: Int = currentState().skill?.levels?.getOrNull(rank)?.price ?: 0
        updateState { copy(rank = rank, price = currentPrice) }
    }

    fun setAudioUrl(url: String) =
        updateState { copy(audioUrl = url) }

    fun setPriceData(priceData: PriceData) =
        updateState { copy(priceData = priceData) }

    fun setScreenshotPath(path: String) =
        updateState { copy(screenshotPath = path) }

    /**
     * Upload order matters. Meta is fetched first to get the storage target, the returned URL is
     * saved as the avatar, and then the user is refreshed so the init collector delivers the new
     * user. On success the avatar returns to Idle.
     */
    fun uploadAvatar(file: File) = viewModelScope.launch(exceptionHandler) {
        updateState { copy(isLoading = true, avatar = AlbumResult.Loading) }
        val uploadMeta = userApi.uploadMeta()
        val url = photoStorage.upload(uploadMeta.data, file)
        userApi.updateAvatar(url)
        userRepo.refreshUser()
        Timber.d("uploadAvatar $url")
        updateState { copy(isLoading = false, avatar = AlbumResult.Idle) }
    }

    fun uploadRecordAudio() = viewModelScope.launch(exceptionHandler) {
        updateState { copy(isLoading = true,) }
        val file = File(currentState().screenshotPath)
        Timber.d("uploadRecordAudio ${file.absolutePath}, ${file.exists()}")
        // After the URL is stored, AudioUploaded tells the UI it can move on. An exception before
        // this point skips the event.
        val uploadMeta = skillApi.uploadMeta(type = "audio")
        val url = audioStorage.upload(uploadMeta.data, file = file)
        Timber.d("uploadRecordAudio $url")
        updateState { copy(isLoading = false, audioUrl = url) }
        mutableEvents.emit(ApplyPlayerEvent.AudioUploaded)
    }

    /**
     * The URL goes into screenshotUrl, which applySkill sends as evidenceImageUrl. The screenshot
     * picture state is reset to Idle once the upload finishes.
     */
    fun uploadSkillScreenshot(file: File) = viewModelScope.launch(exceptionHandler) {
        updateState { copy(isLoading = true, screenshot = AlbumResult.Loading) }
        val uploadMeta = skillApi.uploadMeta(type = "image")
        val screenshotUrl = photoStorage.upload(uploadMeta.data, file)
        Timber.d("uploadSkillScreenshot $screenshotUrl")
        updateState { copy(isLoading = false, screenshotUrl = screenshotUrl, screenshot = AlbumResult.Idle) }
        mutableEvents.emit(ApplyPlayerEvent.ScreenshotUploaded)
    }

    fun setSkillData(skillData: SimpleSkillData) = viewModelScope.launch(defaultContext) {
        Timber.d("setSkillData $skillData")
        // If the same skill is selected again, the method returns early so the rank, remark and
        // uploads already entered are kept.
        val isEqual: Boolean = currentState().skill?.skillId?.equals(skillData.skillId) ?: false
        if (isEqual) return@launch
        val userData = userRepo.getUserMe()
        val initialPrice: Int = skillData.levels?.firstOrNull()?.price ?: 0
        // For a different skill, the whole state is rebuilt rather than copied, which discards the
        // earlier inputs. The price starts at the first level's price, or 0 when there are no
        // levels.
        updateState { ApplyPlayerUiState(user = userData, skill = skillData, price = initialPrice) }
    }

    /**
     * Passes only when some valid binding has a phone and some valid binding has an email. They
     * may be different entries: one valid binding with only a phone plus another with only an
     * email gives true. Invalid bindings are ignored.
     */
    fun verifyBindingState() = viewModelScope.launch(exceptionHandler) {
        updateState { copy(isLoading = true, ) }
        val result = accountApi.getBindingList().data
        val validBindings = result.filter { it.isValid }
        var hasPhone = false
        var hasEmail = false
        for (each in validBindings) {
            if (each.hasPhone) {
                hasPhone = true
            }
            if (each.hasEmail) {
                hasEmail = true
            }
        }
        mutableEvents.emit(ApplyPlayerEvent.BindingVerified(isValid = hasPhone && hasEmail))
        updateState { copy(isLoading = false, ) }
    }

    fun applySkill() = viewModelScope.launch(exceptionHandler) {
        updateState { copy(isLoading = true) }
        val currentState = currentState()

        // A missing skill is sent as id 0, and rank goes to level as the raw index used by
        // onRankClick.
        val request = CreateSkillRequest(
            id = currentState.skill?.skillId ?: 0,
            level = currentState.rank,
            evidenceImageUrl = currentState.screenshotUrl,
            description = currentState.remark,
            evidenceMediaUrl = currentState.audioUrl,
        )
        Timber.d("apply skill :$request")
        val result = skillApi.applySkill(request)
        // A successful apply refreshes the user before emitting ApplySuccess. A failure passes the
        // result code to the UI.
        if (result.isSuccess) {
            userRepo.refreshUser()
            mutableEvents.emit(ApplyPlayerEvent.ApplySuccess)
        } else
            mutableEvents.emit(ApplyPlayerEvent.ApplyError(result.code))
            // Loading ends after either outcome
            updateState { copy(isLoading = false) }
    }

    /**
     * Inside the lambda, user is the current state's user, so everything else is reset while the
     * logged-in user is kept.
     */
    fun clearState() = viewModelScope.launch(defaultContext) {
        updateState { ApplyPlayerUiState(user = user) }
    }

    companion object

}
