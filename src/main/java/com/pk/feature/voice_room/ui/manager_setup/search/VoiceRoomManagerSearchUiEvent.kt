package com.pk.feature.voice_room.ui.manager_setup.search

import androidx.fragment.app.Fragment
import android.widget.Toast
import unnamed.showAlertDialog

/** What the manager search tells its screen. */
sealed interface VoiceRoomManagerSearchUiEvent {
    /** A failed call, with the server's or the exception's message. */
    data class ErrorMessage(val message: String) : VoiceRoomManagerSearchUiEvent

    /** A notice with a title; isEnable says whether it is shown. */
    data class NoData(val isEnable: Boolean, val title: String, val error: String) : VoiceRoomManagerSearchUiEvent

    /** The user became a manager of the room. */
    data object ManagerAdded : VoiceRoomManagerSearchUiEvent
}

internal fun Fragment.showErrorMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

internal fun Fragment.showError(isEnable: Boolean, title: String, error: String) {
    if (isEnable) showAlertDialog(requireContext(), title, error)
}
