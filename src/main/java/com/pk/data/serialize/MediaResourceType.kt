/*
 * Runtime-retained Moshi qualifier matched by MediaResourceTypeAdapter's methods.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class MediaResourceType
