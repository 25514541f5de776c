/*
 * Holds the web screen state and publishes one-off WebEvent actions. JsInterface calls resetState
 * and emitError, and clipPhoto passes the clipping result, wrapped in ChargeState, to
 * launchInScope.
 */
package com.pk.playone.ui.web

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.playone.ui.album.camera.PictureTaker
import com.pk.playone.ui.album.photo.ImageClipper
import com.pk.playone.ui.album.photo.ImagePicker
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class WebViewModel(
    private val imagePicker: ImagePicker,
    private val imageClipper: ImageClipper,
    private val pictureTaker: PictureTaker,
) : BaseViewModel<WebState>(
    WebState(),
) {
    /**
     * With no replay, an event emitted while nothing collects is dropped. If one undelivered event
     * already fills the single extra buffer slot, tryEmit returns false and the new event is lost.
     */
    private val mutableActions = MutableSharedFlow<WebEvent>(replay = 0, extraBufferCapacity = 1)

    val actions = mutableActions.asSharedFlow()

    fun clipPhoto(file: File) {
        Timber.a("clipPhoto $file")
        imageClipper.clip(file, true) { albumResult ->
            launchInScope(viewModelScope, ChargeState(albumResult))
        }
    }

    fun resetState() {
        mutableActions.tryEmit(WebEvent.Reset)
    }

    fun emitError(throwable: Throwable) = mutableActions.tryEmit(WebEvent.Failure(throwable))
}
