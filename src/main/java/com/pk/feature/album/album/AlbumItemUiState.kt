package com.pk.feature.album.album

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ImageResult

/**
 * The album screen's mode (written from AlbumFragment's calls): showing the album's items, editing
 * them (items picked for deletion), or an edit just finished, which shows the album again.
 */
sealed interface AlbumState {
    val album: Album

    data class Init(override val album: Album) : AlbumState

    data class Edit(override val album: Album, val selectedIds: Set<String> = emptySet()) : AlbumState

    data class EditFinish(override val album: Album) : AlbumState
}

/** Holds the album screen's mode; setting [state] publishes it on [flow] and tells [onChange]. */
class AlbumStateMachine(initial: AlbumState, private val onChange: (AlbumState) -> Unit) {
    val flow = MutableStateFlow(initial)

    var state: AlbumState
        get() = flow.value
        set(value) {
            flow.value = value
            onChange(value)
        }
}

/**
 * What the album screen shows: the album [select]ed, its [items], whether they are [loading],
 * whether the viewer owns it ([isMe]: the add and edit controls), and where its controls report.
 */
sealed interface AlbumItemUiState {
    val select: Album
    val items: List<AlbumItem>
    val loading: Boolean
    val isMe: Boolean
    val onAction: (AlbumItemAction) -> Unit

    data class Init(
        override val select: Album,
        override val items: List<AlbumItem>,
        override val loading: Boolean,
        override val isMe: Boolean,
        override val onAction: (AlbumItemAction) -> Unit,
    ) : AlbumItemUiState

    data class Edit(
        override val select: Album,
        override val items: List<AlbumItem>,
        override val loading: Boolean,
        override val isMe: Boolean,
        val selectedIds: Set<String>,
        override val onAction: (AlbumItemAction) -> Unit,
    ) : AlbumItemUiState
}

/** The album screen's controls. */
sealed interface AlbumItemAction {
    /** The title bar's back: leaves editing first, else the album (SwitchLambda2 case 8). */
    data object Back : AlbumItemAction

    /** The owner starts picking items to delete. */
    data object EditStart : AlbumItemAction

    /** Editing ends (Done, or back) and the album shows again. */
    data class EditFinish(val album: Album) : AlbumItemAction

    /**
     * An item is tapped: picked or unpicked while editing, else the owner's rejected item is appealed
     * and an audio item plays or stops (a photo opens the layout's preview).
     */
    data class Click(val item: AlbumItem) : AlbumItemAction

    /** The picked items are deleted. */
    data object Delete : AlbumItemAction

    /** The owner renames the album. */
    data object Rename : AlbumItemAction

    /** The owner adds a photo from the gallery. */
    data object AddPhoto : AlbumItemAction

    /** The owner records an audio item. */
    data object AddAudio : AlbumItemAction
}

/** Whether the viewer may appeal [this] item: their own, rejected by review. */
fun AlbumItem.isAppealable(isMe: Boolean) =
    isMe && (reviewStatus == AlbumItemReviewStatus.Rejected || reviewStatus == AlbumItemReviewStatus.RejectedByAi)

/** The album's item work: [Init] loads the items of an album level. */
sealed interface PhotoAction {
    data class Init(val level: AlbumLevel) : PhotoAction
}

/** What the album screen is told once. */
sealed interface AlbumItemUiEvent {
    data class ShowError(val message: String) : AlbumItemUiEvent

    data object OpenPhotoPicker : AlbumItemUiEvent

    data object OpenRecording : AlbumItemUiEvent

    data object Close : AlbumItemUiEvent

    data class OpenTitle(val album: Album) : AlbumItemUiEvent

    data object ItemsRemoved : AlbumItemUiEvent

    data object AppealSuccess : AlbumItemUiEvent
}

/** The album fragment's photo results: a picked or taken image becomes an album item. */
interface AlbumPhotoCallbacks {
    fun onImageResult(result: ImageResult)
}

/** The album fragment as the recording screen's parent: a finished recording is uploaded. */
interface ContentSelectionListener {
    fun onRecordingUpload(type: AlbumItemType, file: File)
}

/** A fragment's view model built by [create] (no Hilt key: the album's view model is assisted). */
inline fun <reified VM : ViewModel> Fragment.fragmentViewModels(noinline create: () -> VM): Lazy<VM> =
    viewModels { viewModelFactory { initializer { create() } } }
