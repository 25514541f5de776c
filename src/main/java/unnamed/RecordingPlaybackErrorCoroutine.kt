/*
 * Handles playback outcomes for the recording fragment, turning an error into a notice dialog.
 */
package unnamed

import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.playone.R

// 收集永远不会发出值的流
suspend fun AlbumRecordingFragment.onNothingEmitted(value: Nothing) {
    value
}

suspend fun AlbumRecordingFragment.onPlaybackResult(result: PlaybackResult) {
    // Only Error has a branch, and other results do nothing.
    when (result) {
        PlaybackResult.Error -> {
            // 录音无法播放时提示
            getActivityContext()?.let { DialogFactory.showNoticeDialog(it, R.string.can_not_play_recording) }
        }
    }
}
