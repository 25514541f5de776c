/*
 * Runtime-retained Moshi qualifier selecting OrderTypeAdapter's integer codes for OrderPlayerType
 * properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderType
