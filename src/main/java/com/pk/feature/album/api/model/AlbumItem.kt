/*
 * An album entry is either an image with its URL or an audio clip with its play URL and a playing
 * flag. Both kinds have an id and a review status, and both can be parceled.
 */
package com.pk.feature.album.api.model

import android.os.Parcelable
import com.pk.data.serialize.AlbumItemReviewStatus
import kotlinx.parcelize.Parcelize

sealed interface AlbumItem : Parcelable {
    @Parcelize
    data class Image(
        override val id: String,
        override val reviewStatus: AlbumItemReviewStatus,
        val url: String,
    ) : AlbumItem

    @Parcelize
    data class Audio(
        override val id: String,
        override val reviewStatus: AlbumItemReviewStatus,
        val playUrl: String,
        val isPlaying: Boolean,
    ) : AlbumItem

    val id: String
    val reviewStatus: AlbumItemReviewStatus
}
