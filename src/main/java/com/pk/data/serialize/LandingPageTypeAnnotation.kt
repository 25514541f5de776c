/*
 * Runtime-retained Moshi qualifier matched by LandingPageTypeAdapter's methods.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LandingPageTypeAnnotation
