/*
 * Runtime-retained Moshi qualifier matched by NotificationDeepLinkTypeAdapter's string conversion
 * methods.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NotificationDeepLink
