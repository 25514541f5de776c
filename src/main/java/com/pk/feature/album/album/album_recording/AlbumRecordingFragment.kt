/*
 * Records a voice clip for the album. The VoiceRecorder control starts and stops the injected
 * recorder and reports the clip's whole seconds and path to onRecordingFinished. That method
 * rejects clips under three seconds and otherwise stores the path and length in the view model.
 * Back, close, cancel and confirm each send Action.RecordingFinished, and only confirm carries the
 * stored path. When that action comes back on the view model's uiEvent stream, handleUiEvents
 * stops any running recording, passes a non-empty path as an Audio item to the last
 * ContentSelectionListener in the parent manager, and pops the back stack.
 */
package com.pk.feature.album.album.album_recording

import androidx.activity.compose.BackHandler
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.data.serialize.AlbumItemType
import com.pk.feature.album.album.ContentSelectionListener
import java.io.File
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppColors
import unnamed.AppLogger
import unnamed.AudioRecorder as Recorder
import unnamed.CollectEvents
import unnamed.PlayFailed
import unnamed.RecordingEvent
import unnamed.TextInputViewModel
import unnamed.showShortToast

/**
 * 相册录音录制页面
 *
 * 提供相册录音功能
 *
 */
@AndroidEntryPoint
class AlbumRecordingFragment : Hilt_AlbumRecordingFragment(), RecordingListener {

    @Inject
    lateinit var recorder: Recorder // 注入录音器

    private val viewModel by viewModels<TextInputViewModel>()

    // 录音控制逻辑
    override fun onRecordingFinished(duration: Int, path: String) {
        // Duration is in whole, truncated seconds, so a 2.9 s clip arrives as 2 and is rejected
        // with a hint instead of being stored.
        if (duration < 3) {
            viewModel.updateText("") // 清空录音文本
            activity?.let {
                showShortToast(it, R.string.min_recording_sec_hint) // 显示最少录音时间提示
            }
        } else {
            // The path and length are stored together, and confirmRecording later reads both from
            // uiState.
            viewModel.updateText(path, duration) // 更新录音文本路径
        }
    }

    // 录音相关UI组件
    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle() // 录音UI状态
        val downloadedRecorderState by viewModel.downloadVoicePlayerDelegate.uiState.collectAsStateWithLifecycle() // 下载录音器状态

        VoiceRecorder(
            onStop = viewModel::stopPlayingAudio, // 停止播放
        )

        CollectEvents(viewModel::uiEvent) { handleUiEvents(it) } // 处理UI事件
        CollectEvents(viewModel::voicePlayerDelegateUiEvent) { handleVoicePlayerDelegateUiEvents(it) } // 处理录音器委托UI事件

        val scope = rememberCoroutineScope()

        // Stops playback and finishes with an empty path and zero length, so nothing is uploaded
        // and the screen closes once the event returns.
        BackHandler {
            viewModel.stopPlayingAudio() // 停止播放
            viewModel.sendAction(
                Action.RecordingFinished(
                    "",
                    RecordingDuration.Instant0Sec,
                    Scenario.AlbumRecording,
                ),
            ) // 发送录音完成动作（空路径）
        }

        // closeDialog and cancelRecording send the same empty finish as back. Only
        // confirmRecording sends the stored path, converting the length with toRecordingDuration.
        CaptureStatus(
            uiState = uiState.value, // UI状态
            downloadPlayerState = downloadedRecorderState, // 下载状态
            closeDialog = {
                viewModel.stopPlayingAudio() // 停止播放
                viewModel.sendAction(
                    Action.RecordingFinished(
                        "",
                        RecordingDuration.Instant0Sec,
                        Scenario.AlbumRecording,
                    ),
                ) // 发送录音完成动作（空路径）
            }, // 关闭弹窗
            confirmRecording = {
                viewModel.sendAction(
                    Action.RecordingFinished(
                        uiState.value.text,
                        uiState.value.recordingDuration.toRecordingDuration(),
                        Scenario.AlbumRecording,
                    ),
                ) // 发送录音完成动作
            }, // 确认录音
            cancelRecording = {
                scope.launch {
                    // Runs in the remembered scope, which is cancelled when this content leaves
                    // composition.
                    viewModel.stopPlayingAudio() // 停止播放
                    viewModel.sendAction(
                        Action.RecordingFinished(
                            "",
                            RecordingDuration.Instant0Sec,
                            Scenario.AlbumRecording,
                        ),
                    ) // 发送录音完成动作
                }
            }, // 取消录音
            onPlay = viewModel::playOrStopAudio, // 播放或停止音频
            null,
        )
    }

    /**
     * The record control: Record starts the recorder (stopping what plays), Stop ends it and reports
     * the recording's length and file to [onRecordingFinished].
     */
    @Composable
    private fun VoiceRecorder(onStop: () -> Unit) {
        // The recorder's flag drives both the label and which branch a tap takes.
        val isRecording by recorder.isRecording.collectAsStateWithLifecycle()
        // Start time in milliseconds, kept across recompositions but not saved. It is 0 until the
        // first start.
        val startedAt = remember { mutableLongStateOf(0L) }
        Text(
            stringResource(if (isRecording) R.string.album_recording_stop else R.string.album_recording_start),
            Modifier.clickable {
                if (isRecording) {
                    // A null path means no report is made for this stop.
                    val path = recorder.stopRecording()
                    // Elapsed milliseconds divided by 1000 and truncated: started at 10000 and
                    // stopped at 13700 gives 3, which passes the minimum.
                    if (path != null) onRecordingFinished(((System.currentTimeMillis() - startedAt.longValue) / 1000).toInt(), path)
                } else {
                    // Playback stops before recording starts. startedAt is set only when
                    // startRecording does not throw, and a failure is just logged.
                    onStop()
                    try {
                        recorder.startRecording()
                        startedAt.longValue = System.currentTimeMillis()
                    } catch (e: Exception) {
                        AppLogger.warn(e, "recording failed")
                    }
                }
            }.padding(16.dp),
            color = AppColors.ButtonBackground,
        )
    }

    /** A finished screen hands its recording (if any) to the album to upload, and closes. */
    private fun handleUiEvents(event: Any) {
        // Every other event is ignored.
        if (event !is Action.RecordingFinished) return
        // A recording still running, for example when back is pressed mid-record, is stopped and
        // its file is left unused.
        if (recorder.isRecordingActive()) recorder.stopRecording()
        if (event.path.isNotEmpty()) {
            // The last listener fragment in the parent manager, such as AlbumFragment, receives
            // the file. If none is found, nothing is uploaded but the screen still closes.
            parentFragmentManager.fragments.filterIsInstance<ContentSelectionListener>().lastOrNull()
                ?.onRecordingUpload(AlbumItemType.Audio, File(event.path))
        }
        // Closes this screen whether or not anything was uploaded.
        parentFragmentManager.popBackStack()
    }

    private fun handleVoicePlayerDelegateUiEvents(event: RecordingEvent) {
        // Only PlayFailed shows a toast, and any other recording event is ignored.
        if (event == PlayFailed) Toast.makeText(requireContext(), R.string.album_audio_failed, Toast.LENGTH_SHORT).show()
    }
}
