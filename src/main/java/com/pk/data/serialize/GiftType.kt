/*
 * Runtime-retained Moshi qualifier matched by GiftTypeAdapter, which encodes GiftCategory by its
 * id.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class GiftType
