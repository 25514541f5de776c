/*
 * Event carrying the path returned when the recorder is stopped.
 */
package com.pk.playone.dialog.record

data class RecordedFile(val path: String) : RecordVoiceEvent()
