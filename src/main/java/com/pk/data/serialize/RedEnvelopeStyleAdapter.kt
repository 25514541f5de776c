/*
 * Moshi adapter mapping RedEnvelopeStyle to the strings "small" and "large" for
 * @RedEnvelopeStyleType properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.RedEnvelopeStyle

class RedEnvelopeStyleAdapter {
    @FromJson
    @RedEnvelopeStyleType
    fun fromJson(style: String?): RedEnvelopeStyle {
        // Matching is case-sensitive, so null, "Large" or any other string decodes as Small.
        return when (style) {
            "small" -> RedEnvelopeStyle.Small
            "large" -> RedEnvelopeStyle.Large
            else -> RedEnvelopeStyle.Small
        }
    }

    @ToJson
    fun toJson(@RedEnvelopeStyleType style: RedEnvelopeStyle): String {
        return when(style) {
            RedEnvelopeStyle.Large -> "large"
            RedEnvelopeStyle.Small -> "small"
        }
    }
}
