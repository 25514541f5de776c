/*
 * Models a gacha prize as a parcelable sealed type: every prize has a name, image and count, and
 * Decoration adds a duration in hours while Gift adds a price.
 */
package com.pk.feature.gacha.api.gacha.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface GachaPrize : Parcelable {
    val name: String
    val image: String
    val count: Int

    @Parcelize
    data class Decoration(
        override val name: String,
        override val image: String,
        override val count: Int,
        val durationHours: Int
    ) : GachaPrize

    @Parcelize
    data class Gift(
        override val name: String,
        override val image: String,
        override val count: Int,
        val price: Int
    ) : GachaPrize
}
