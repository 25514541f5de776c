/*
 * Models an album as one of two kinds that share a title, an optional cover and its item type,
 * item counts and a level. `Likability` also carries the points needed to unlock it and whether it
 * is unlocked. Both kinds are parcelable, so an album can be put into a fragment's argument
 * bundle, as the album list does.
 */
package com.pk.feature.album.api.model

import android.os.Parcelable
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over an album is exhaustive with just `Public` and `Likability`.
 */
sealed interface Album : Parcelable {
    @Parcelize
    data class Public(
        override val title: String,
        override val cover: String?,
        override val coverItemType: AlbumItemType?,
        override val itemCount: Int,
        override val maxItemCount: Int,
        override val level: AlbumLevel,
    ) : Album

    @Parcelize
    data class Likability(
        override val title: String,
        override val cover: String?,
        override val coverItemType: AlbumItemType?,
        override val itemCount: Int,
        override val maxItemCount: Int,
        override val level: AlbumLevel,
        val unlockPoints: Int,
        val unlocked: Boolean,
    ) : Album

    val title: String
    val cover: String?
    val coverItemType: AlbumItemType?
    val itemCount: Int
    val maxItemCount: Int
    val level: AlbumLevel
}
