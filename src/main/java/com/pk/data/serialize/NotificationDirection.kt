/*
 * Moshi qualifier that selects the scene-name mapping in NotificationDirectionAdapter.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationDirection
