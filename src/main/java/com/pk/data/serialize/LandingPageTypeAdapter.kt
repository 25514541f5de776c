/*
 * Moshi adapter for @LandingPageTypeAnnotation fields that converts LandingPageType to and from
 * its id.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LandingPageTypeAdapter {
    @ToJson
    fun toJson(
        @LandingPageTypeAnnotation
        landingPageType: LandingPageType,
    ) = landingPageType.id

    /**
     * An unmatched id, e.g. 4, reads as Unknown rather than throwing.
     */
    @FromJson
    @LandingPageTypeAnnotation
    fun fromJson(
        id: Int,
    ) = LandingPageType.entries.find { it.id == id } ?: LandingPageType.Unknown
}
