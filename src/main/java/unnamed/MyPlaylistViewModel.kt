package unnamed

import androidx.lifecycle.ViewModel

/**
 * The request-song playlist screen's view model (MyPlaylistFragment; ComponentProvider case 60),
 * written from its component case: it holds the settings repository and the error mapper that
 * the case hands in. The screen's routes (`playlistEntry`) that would read it have no file yet.
 */
class MyPlaylistViewModel(
    val settingsRepository: SettingsRepository,
    val actionScope: ActionScope,
) : ViewModel()
