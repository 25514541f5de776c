/*
 * Holds the current user's album as a list of photo models, plus an AlbumState whose flags change
 * through updater functions passed to updateState. At creation it starts two coroutines: one looks
 * up the user and copies every emission of the repository's album stream into photoList, and the
 * other asks the repository to fetch that album, setting isLoaded true before the fetch and false
 * after it. Reordering photos edits only the local list and never writes back to the repository.
 */
package com.pk.playone.ui.album

import androidx.lifecycle.viewModelScope
import com.pk.data.repository.user.UserRepository
import com.pk.playone.ui.album.camera.PictureTaker
import com.pk.playone.ui.album.model.PhotoUiModel
import com.pk.playone.ui.album.photo.ImageClipper
import com.pk.playone.ui.album.photo.ImagePicker
import com.pk.playone.ui.album.photo.ImageProcessor
import core.common.data.repository.album.AlbumRepository
import com.pk.base.BaseViewModel
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppLogger

class AlbumViewModel(
    private val albumRepo: AlbumRepository,
    private val imagePicker: ImagePicker,
    private val imageClipper: ImageClipper,
    private val imageProcessor: ImageProcessor,
    private val pictureTaker: PictureTaker,
    private val userRepo: UserRepository,
) : BaseViewModel<AlbumState>(AlbumState()) {

    /**
     * Null means no album emission has arrived yet, while an empty list means the album is empty.
     */
    private val photoListState = MutableStateFlow<List<PhotoUiModel>?>(null)
    val photoList: StateFlow<List<PhotoUiModel>?> = photoListState.asStateFlow()

    /**
     * With extraBufferCapacity 1, one event can be buffered when no collector is waiting, so a
     * single tryEmit does not fail.
     */
    private val events = MutableSharedFlow<ChargeEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    init {
        // Collection lasts as long as viewModelScope. If getUserMe or the stream fails,
        // UserMeErrorHandler only logs it and photoList keeps its last value.
        viewModelScope.launch(UserMeErrorHandler()) {
            val me = userRepo.getUserMe()

            albumRepo.observeUserAlbum(me.id)
                .collect {
                    AppLogger.debug("user album changed $it")
                    // The inner it shadows the outer one, and each album item keeps only its id
                    // and url.
                    photoListState.value = it.map { PhotoUiModel(it.id, it.url) }.toMutableList()
                }
        }

        // The fetch's return value is unused, so photoList changes only through the collector
        // above.
        viewModelScope.launch(AlbumFetchErrorHandler(this@AlbumViewModel)) {
            updateState(FlagStateUpdater.loadingOn)

            val me = userRepo.getUserMe()
            albumRepo.fetchUserAlbum(me.id)

            // This line is skipped when the fetch throws, and AlbumFetchErrorHandler then sets
            // isLoaded false instead.
            updateState(FlagStateUpdater.loadingOff)
        }
    }

    fun clipPhoto(file: File) {
        AppLogger.debug("clipPhoto $file")

        // The clipped result arrives in the callback and is applied as AlbumResultUpdater.
        imageClipper.clip(file, false) {
            updateState(AlbumResultUpdater(it))
        }
    }

    fun showProgress() {
        updateState(ShowProgressStateUpdater)
    }

    fun hideProgress() {
        updateState(HideProgressStateUpdater)
    }

    /**
     * Items are matched by equals. For example, moving A in [A,B,C] to 2 removes it to give [B,C],
     * then inserts it to give [B,C,A]. toPosition must lie in 0..size-1, or add throws.
     */
    fun movePhoto(photoUiModel: PhotoUiModel, toPosition: Int) {
        AppLogger.debug("onPhotoPositionChange photoUiModel $photoUiModel toPosition $toPosition")

        val copy = photoList.value?.toMutableList()
        if (copy != null) {
            // move
            val index = copy.indexOf(photoUiModel)
            // An unknown photo, like a null list, leaves photoList unchanged.
            if (index < 0) return
            val photoUiModel = copy.removeAt(index)
            copy.add(toPosition, photoUiModel)

            photoListState.value = copy
        }
    }

    /**
     * This handler catches the failure of the fetch coroutine, logs it, and sets isLoaded back to
     * false in place of the skipped loadingOff.
     */
    class AlbumFetchErrorHandler(private val model: AlbumViewModel) :
        CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "error fetchUserAlbum")
            model.updateState(ClearErrorStateUpdater)
        }
    }

    companion object

}
