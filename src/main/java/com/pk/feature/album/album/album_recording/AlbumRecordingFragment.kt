package com.pk.feature.album.album.album_recording

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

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
        // Recordings shorter than 3 are discarded: the text is cleared and a minimum-length hint
        // is shown. A duration of exactly 3 is kept.
        if (duration < 3) {
            viewModel.updateText("") // 清空录音文本
            // The toast is skipped when the fragment is no longer attached to an activity.
            activity?.let {
                ToastUtils.showMessage(it, R.string.min_recording_sec_hint) // 显示最少录音时间提示
            }
        } else {
            viewModel.updateText(path) // 更新录音文本路径
        }
    }

    // 录音相关UI组件
    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle() // 录音UI状态
        val downloadedRecorderState by viewModel.downloadVoicePlayerDelegate.state.collectAsStateWithLifecycle() // 下载录音器状态

        // Stopping the recorder also stops any audio that is playing through the view model.
        VoiceRecorder(
            onStop = viewModel::stopPlayingAudio, // 停止播放
        )

        viewModel::uiEvent.collectUiEvent(handleUiEvent = { handleUiEvents(it) }) // 处理UI事件
        viewModel::voicePlayerDelegateUiEvent.collectUiEvent(handleUiEvent = { handleVoicePlayerDelegateUiEvents(it) }) // 处理录音器委托UI事件

        val scope = rememberCoroutineScope()

        // Going back stops playback and reports the finish with an empty path and a zero duration,
        // the same as closing or cancelling.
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
                        uiState.value.audioPath,
                        uiState.value.recordingDuration.toRecordingDuration(),
                        Scenario.AlbumRecording,
                    ),
                ) // 发送录音完成动作
            }, // 确认录音
            cancelRecording = {
                scope.launch {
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
}
