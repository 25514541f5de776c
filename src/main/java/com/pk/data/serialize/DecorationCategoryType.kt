/*
 * Qualifier that routes values to DecorationCategoryAdapter; runtime retention lets Moshi see it.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier

annotation class DecorationCategoryType
