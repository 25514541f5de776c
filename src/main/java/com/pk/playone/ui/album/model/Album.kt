/*
 * Describes an album as one of two parcelable variants, so it can be passed through Android
 * bundles and intents. Public holds only the shared fields. Likability adds a points cost and an
 * unlocked flag.
 */
package com.pk.playone.ui.album.model

import android.os.Parcelable
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import kotlinx.parcelize.Parcelize

sealed interface Album : Parcelable {

    val title: String

    val cover: String?

    val coverItemType: AlbumItemType?

    val itemCount: Int

    val maxItemCount: Int

    val level: AlbumLevel

    @Parcelize
    data class Public(
        override val title: String,
        override val cover: String?,
        override val coverItemType: AlbumItemType?,
        override val itemCount: Int,
        override val maxItemCount: Int,
        override val level: AlbumLevel,
    ) : Album

    /**
     * Album is sealed, so a `when` over it is exhaustive with just Public and Likability.
     */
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
}
