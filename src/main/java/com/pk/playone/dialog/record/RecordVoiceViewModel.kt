/*
 * Runs a voice recording through RecordVoiceManager and exposes its state and result. A recorder
 * error, a size or duration limit, or a 60-second timer each ends the recording via finish(),
 * which emits the file path. All launched jobs share one handler that logs failures and clears
 * isRecording.
 */
package com.pk.playone.dialog.record

import androidx.lifecycle.viewModelScope
import com.pk.playone.voice.RecordVoiceManager
import com.pk.playone.voice.RecordVoiceManager.RecordInfo
import com.pk.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class RecordVoiceViewModel(
    private val recordVoiceManager: RecordVoiceManager
) : BaseViewModel<RecordVoiceState>(RecordVoiceState()) {
    /**
     * If no collector is subscribed, an emitted event is lost; the one extra slot buffers an event
     * for a slow collector.
     */
    private val mutableEvents = MutableSharedFlow<RecordVoiceEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()
    private val exceptionHandler = RecordVoiceExceptionHandler()

    init {
        // Called once, before either stream is collected.
        recordVoiceManager.initialize()

        viewModelScope.launch {
            // Any error value stops the recording and still emits the file path.
            recordVoiceManager.errors().collect {
                Timber.d("observeError")
                finish()
            }
        }

        viewModelScope.launch {
            recordVoiceManager.infos().collect {
                // Other info values are ignored.
                when (it) {
                    RecordInfo.MAX_FILE -> {
                        Timber.d("observeOnInfo MAX_FILE")
                        finish()
                    }
                    RecordInfo.MAX_DURATION -> {
                        Timber.d("observeOnInfo MAX_DURATION")
                        finish()
                    }
                }
            }
        }
    }

    // Ticks the countdown down once per second and stops the recording when it runs out.
    fun startCountdown(): Job {
        // Runs 60 iterations of 1000 ms each, so about 60 s before finish(). countdown reaches 0
        // on the last tick.
        return viewModelScope.launch(exceptionHandler) {
            val endTime = 60

            // For example, time 0 sets countdown to 59 after the first second.
            for (time in 0 until endTime) {
                delay(1000L)
                // Sets the remaining seconds on each tick.
                updateState { copy(countdown = endTime - time - 1) }
            }

            // Reached only if no delay was cancelled.
            finish()
        }
    }

    /**
     * If stop() throws, no event is emitted and the exception handler clears isRecording instead.
     */
    fun finish(): Job {
        return viewModelScope.launch(exceptionHandler) {
            val path = recordVoiceManager.stop()
            // May suspend while the buffer slot is full, which delays the state reset below.
            mutableEvents.emit(RecordedFile(path = path))
            updateState(ResetRecordingState())
        }
    }

    fun startRecording(): Job {
        return viewModelScope.launch(exceptionHandler) {
            // Set before record() runs, so a failure there is undone by the exception handler.
            updateState(StartRecordingState())
            recordVoiceManager.record()
        }
    }

    companion object;

    private inner class RecordVoiceExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Leaves countdown at whatever value it had reached.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "record voice error.")
            updateState(StopRecordingState())
        }
    }

    /**
     * Reducers passed to updateState; each one changes only isRecording.
     */
    private class StartRecordingState : (RecordVoiceState) -> RecordVoiceState {
        override fun invoke(state: RecordVoiceState): RecordVoiceState {
            return state.copy(
                isRecording = true
            )
        }
    }

    private class StopRecordingState : (RecordVoiceState) -> RecordVoiceState {
        override fun invoke(state: RecordVoiceState): RecordVoiceState {
            return state.copy(
                isRecording = false
            )
        }
    }

    /**
     * Applied after a successful stop, while StopRecordingState is used on failure.
     */
    private class ResetRecordingState : (RecordVoiceState) -> RecordVoiceState {
        override fun invoke(state: RecordVoiceState): RecordVoiceState {
            return state.copy(
                isRecording = false
            )
        }
    }
}
