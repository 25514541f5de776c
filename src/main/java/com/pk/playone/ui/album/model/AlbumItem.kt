/*
 * Models one album entry as a parcelable image or audio item that shares an id and a review
 * status. Audio also carries its play URL and whether it is playing.
 */
package com.pk.playone.ui.album.model

import android.os.Parcelable
import com.pk.data.serialize.AlbumItemReviewStatus
import kotlinx.parcelize.Parcelize

sealed interface AlbumItem : Parcelable {

    val id: String

    val reviewStatus: AlbumItemReviewStatus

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

}
