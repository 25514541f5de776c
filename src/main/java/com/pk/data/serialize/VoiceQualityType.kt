/*
 * Moshi qualifier matched by VoiceQualityAdapter; runtime retention lets Moshi find it by
 * reflection.
 */
package com.pk.data.serialize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class VoiceQualityType
