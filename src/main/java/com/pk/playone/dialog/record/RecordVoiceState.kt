/*
 * Snapshot of whether recording is running and how many seconds remain.
 */
package com.pk.playone.dialog.record

data class RecordVoiceState(
    val isRecording: Boolean = false,
    val countdown: Int = 0
)
