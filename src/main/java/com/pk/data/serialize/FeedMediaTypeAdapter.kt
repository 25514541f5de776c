/*
 * Matches an integer against the FeedMediaType values and writes the matching value back. An
 * unmatched number falls back to Image and is then rewritten as Image's value.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object FeedMediaTypeAdapter {
    @FeedMediaTypeAnnotation
    @FromJson
    fun fromJson(value: Int): FeedMediaType {
        return FeedMediaType.entries.firstOrNull { it.value == value } ?: FeedMediaType.Image
    }

    @ToJson
    fun toJson(@FeedMediaTypeAnnotation type: FeedMediaType): Int {
        return type.value
    }
}
