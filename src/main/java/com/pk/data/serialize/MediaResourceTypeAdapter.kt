/*
 * Moshi adapter for @MediaResourceType fields that converts MediaFormat to and from its integer
 * value.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object MediaResourceTypeAdapter {
    @ToJson
    fun toJson(
        @MediaResourceType
        mediaFormat: MediaFormat,
    ) = mediaFormat.value

    /**
     * Uses first, so a value outside 0 to 5 throws NoSuchElementException.
     */
    @FromJson
    @MediaResourceType
    fun fromJson(
        value: Int,
    ) = MediaFormat.entries.first { it.value == value }
}
