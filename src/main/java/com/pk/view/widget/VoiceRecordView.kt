/*
 * Shows a record icon with a hint, a timer and two wave images, and switches between an idle look
 * and a recording look when setRecording is called. A click on the icon only reaches the listener,
 * and the view does not change its own state. The caller must call setRecording and supply the
 * time with setTimerValue.
 */
package com.pk.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pk.playone.R
import com.pk.view.databinding.LayoutVoiceRecordBinding
import ext.loadDrawable

class VoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    fun interface RecordListener {
        fun onRecordClicked()
    }

    //region PRIVATE
    private val binding = LayoutVoiceRecordBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_voice_record, this, false)
            .also { addView(it) }
    )

    private var recordListener: RecordListener? = null

    private var recording = false
    //endregion

    init {
        binding.hintText.text = context.getString(R.string.click_to_record)
        binding.recordVoiceIcon.setOnClickListener { recordListener?.onRecordClicked() }
    }

    //region PUBLIC
    fun setRecordListener(listener: RecordListener) {
        this.recordListener = listener
    }

    fun setRecording(recording: Boolean) {
        // Repeating the current state returns early. Since the view starts idle, a first
        // setRecording(false) changes nothing.
        if (this.recording == recording) return

        this.recording = recording

        with(binding) {
            when (recording) {
                false -> {
                    timerText.isVisible = false
                    hintText.text = context.getString(R.string.click_to_record)
                    // Leaving recording resets the shown time to zero before the timer is next
                    // shown.
                    setTimerValue(0)

                    leftImage.let { image ->
                        image.loadDrawable(R.drawable.ic_wave_static)
                    }

                    rightImage.let { image ->
                        image.loadDrawable(R.drawable.ic_wave_static)
                    }
                }

                true -> {
                    timerText.isVisible = true
                    hintText.text = context.getString(R.string.click_to_stop_record)

                    // Both wave images switch to the animated drawable here, and back to the
                    // static one when recording stops.
                    leftImage.let { image ->
                        image.loadDrawable(R.drawable.animation_wave)
                    }

                    rightImage.let { image ->
                        image.loadDrawable(R.drawable.animation_wave)
                    }
                }
            }
        }
    }

    fun setTimerValue(value: Long) {
        binding.timerText.setSeconds(value)
    }
    //endregion
}
