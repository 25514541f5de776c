/*
 * Holds the room settings screen state and submits edited settings to checkRoomModeSetting after
 * uploading any newly picked cover and background images. Two IO coroutines started in init
 * collect cover and background image results. A selected image becomes a one-shot clipper event on
 * uiEventFlow, a clipped image is fed back in as ImageUpdated, and ImageUpdated stores the file in
 * the state. updateRoomMode reads those stored files through the upload methods, so an image is
 * sent only if it was picked and clipped before that call. UI events pass through a buffered
 * channel, so each event reaches one collector.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoomSettingsViewModel(
    private val roomType: NormalRoomType,
    banner: BannerPlacement,
    private val roomKey: String,
    private val roomDataRepository: RankingRepository,
    private val voiceRoomActionRepository: RoomAccessor,
    private val managerListRepository: ManagerListRepository,
    private val itemRepository: ItemSource,
    private val depositRepository: DepositRepository,
    private val mediaUploadRepository: MediaUploader,
    private val actionScope: ActionScope,
    private val chatRepository: ChatRepository,
) : ViewModel() {
    /**
     * Initial state has the given banner and room type, multi mode, and no cover or background
     * file.
     */
    private val _roomSettingsState: MutableStateFlow<RoomUiState> = MutableStates.wrap(
        RoomUiState(
            customBackgroundUrl = null,
            coverFile = null,
            banner = banner,
            normalRoomType = roomType,
            mode = VoiceRoomMode.MultiMode
        )
    )

    val roomSettingsState: StateFlow<RoomUiState> = _roomSettingsState.asStateFlow()

    /**
     * With a buffered channel, trySend can succeed before any collector is attached, until the
     * buffer fills.
     */
    private val _uiEventChannel: Channel<RoomUiEvent> = Channel(Channel.BUFFERED)
    val uiEventFlow: Flow<RoomUiEvent> = _uiEventChannel.receiveAsFlow()

    private val coroutineExceptionHandler = RoomSettingsErrorHandler(this)

    init {
        // Each collector lives as long as viewModelScope and is cancelled with it.
        viewModelScope.launch(Dispatchers.IO) {
            observeCoverImageResult()
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeCustomBackgroundResult()
        }

    }

    suspend fun updateRoomMode() {
        AppLogger.debug("updateRoomSettings")

        val coverUrl = uploadCoverImage()
        // Stops only when there is neither a fresh upload nor an existing cover URL. A fresh
        // upload is what gets sent as coverUrl.
        if (coverUrl == null && roomSettingsState.value.coverUrl == null) {
            ExceptionThrower.illegalState("cover should not be null")
            return
        }

        val customBgUrl = uploadCustomBackground()
        // A fresh upload wins. Otherwise the value is an empty string when the state has no
        // background URL, and null when it has one. For example, with no new file and an existing
        // URL, the result is null.
        val uploadCustomBackgroundResultUrl = if (customBgUrl == null) {
            if (roomSettingsState.value.customBackgroundUrl == null) {
                ""
            } else {
                null
            }
        } else {
            customBgUrl
        }

        // Title and password fall back to empty strings, and description and notice are trimmed.
        // Each any-coin value is sent only when its show flag is set; otherwise it is null.
        roomDataRepository.checkRoomModeSetting(
            title = roomSettingsState.value.title ?: "",
            description = roomSettingsState.value.description.trim(),
            password = roomSettingsState.value.password ?: "",
            notice = roomSettingsState.value.notice.trim(),
            mode = roomSettingsState.value.mode,
            isLocked = roomSettingsState.value.isLocked,
            coverUrl = coverUrl,
            customBackgroundUrl = uploadCustomBackgroundResultUrl,
            isVoiceRoomAnyCoin = if (roomSettingsState.value.showVoiceRoomAnyCoin) {
                roomSettingsState.value.isVoiceRoomAnyCoin
            } else null,
            voiceRoomAnyCoinFixPrice = if (roomSettingsState.value.showVoiceRoomAnyCoin) {
                roomSettingsState.value.voiceRoomAnyCoinFixPrice
            } else null,
            isLuckyMoneyAnyCoin = if (roomSettingsState.value.showLuckyMoneyAnyCoin) {
                roomSettingsState.value.isLuckyMoneyAnyCoin
            } else null,
            isAirDropAnyCoin = if (roomSettingsState.value.showAirDropAnyCoin) {
                roomSettingsState.value.isAirDropAnyCoin
            } else null
        )
    }

    private suspend fun observeCoverImageResult() {
        // collect suspends for as long as the flow emits, so this coroutine stays busy for the
        // ViewModel's lifetime.
        voiceRoomActionRepository.voiceRoomCoverImageResult.collect { imageStatus ->
            handleCoverImageResult(imageStatus)
        }
    }

    private suspend fun observeCustomBackgroundResult() {
        voiceRoomActionRepository.voiceRoomCustomBackgroundImageResult.collect { imageStatus ->
            handleCustomBgImageResult(imageStatus)
        }
    }

    fun handleCoverImageResult(imageStatus: ImageResult) {
        AppLogger.debug("handleCoverImageResult : $imageStatus")
        when (imageStatus) {
            is ImageSelected -> {
                // Selection leaves the state unchanged and only asks the UI to open the cover
                // clipper for the picked file.
                _uiEventChannel.trySend(LaunchCoverClipper(imageStatus.file))
            }

            is ImageClipped -> {
                val clippedFile = imageStatus.file
                // Hands the clipped file on as the new cover.
                viewModelScope.launch(Dispatchers.IO) {
                    // Re-enters this handler on an IO coroutine, so the ImageUpdated branch below
                    // stores the file.
                    handleCoverImageResult(ImageUpdated(clippedFile))
                }
            }

            is ImageUpdated -> {
                // update applies the copy atomically, so writes from the cover and background
                // handlers do not overwrite each other.
                _roomSettingsState.update { currentState ->
                    currentState.copy(coverFile = imageStatus.resultInfo)
                }
            }

            else -> {
                // The ImageLoading and ImageDone markers sent by uploadCoverImage reach this
                // branch and are only logged.
                AppLogger.debug("do nothing for state $imageStatus")
            }
        }
    }

    fun handleCustomBgImageResult(imageStatus: ImageResult) {
        AppLogger.debug("handleCustomBgImageResult : $imageStatus")
        when (imageStatus) {
            is ImageSelected -> {
                // Same sequence as the cover handler, but it opens the background clipper and
                // fills customBackgroundFile.
                _uiEventChannel.trySend(LaunchBackgroundClipper(imageStatus.file))
            }

            is ImageClipped -> {
                val clippedFile = imageStatus.file
                // Hands the clipped file on as the new background.
                viewModelScope.launch(Dispatchers.IO) {
                    handleCustomBgImageResult(ImageUpdated(clippedFile))
                }
            }

            is ImageUpdated -> {
                _roomSettingsState.update { currentState ->
                    currentState.copy(
                        customBackgroundFile = imageStatus.resultInfo
                    )
                }
            }

            else -> {
                AppLogger.debug("do nothing for state $imageStatus")
            }
        }
    }

    suspend fun uploadCoverImage(): String? {
        // Reads the file at call time. Null means no new cover was picked, so nothing is uploaded.
        val coverImage = roomSettingsState.value.coverFile
        if (coverImage == null) {
            return null
        }
        // The loading and done markers pass through the handler, which only logs them.
        handleCoverImageResult(ImageResult.ImageLoading)
        // The URL returned here becomes coverUrl in updateRoomMode.
        val imageUploadResult = mediaUploadRepository.uploadImage(
            ImageVariant.VoiceRoomCover,
            coverImage
        )
        handleCoverImageResult(ImageResult.ImageDone)
        return imageUploadResult
    }

    suspend fun uploadCustomBackground(): String? {
        // Mirrors uploadCoverImage for the background file, using the background image variant.
        val customBackgroundImage = roomSettingsState.value.customBackgroundFile
        if (customBackgroundImage == null) {
            return null
        }
        handleCustomBgImageResult(ImageResult.ImageLoading)
        val imageUploadResult = mediaUploadRepository.uploadImage(
            ImageVariant.VoiceRoomBackground,
            customBackgroundImage
        )
        handleCustomBgImageResult(ImageResult.ImageDone)
        return imageUploadResult
    }
}
