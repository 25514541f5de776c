/*
 * Runtime-retained Moshi qualifier selecting RoomLinkTypeAdapter's string mapping for tagged
 * properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RoomLinkTypeType
