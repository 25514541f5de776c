/*
 * Qualifier that routes values to BadgeTypeAdapter; runtime retention lets Moshi see it.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class BadgeTypeAnnotation
