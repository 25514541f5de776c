/*
 * Qualifier that routes values to DecorTypeAdapter; runtime retention lets Moshi see it.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier

annotation class DecorImageType
