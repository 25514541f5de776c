/*
 * Common parent type for the one-off events the recording view model emits.
 */
package com.pk.playone.dialog.record

sealed class RecordVoiceEvent
