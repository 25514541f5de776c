/*
 * Runtime-retained Moshi qualifier that lets a custom adapter be selected for annotated
 * properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
