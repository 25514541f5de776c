/*
 * Moshi qualifier tying values to VoiceRoomModeAdapter; it is kept at runtime so reflection finds
 * it.
 */
package com.pk.data.serialize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class VoiceRoomModeAnnotation
