/*
 * Sealed set of parcelable variants that all carry a userId plus case-specific data: a flag, a
 * preview URL, or a group ID with owner and muted flags. Because it is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.pk.ui.user_profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UserProfileStrategy : Parcelable {
    val userId: String

    @Parcelize
    data class VoiceRoom(
        override val userId: String,
        val isRequestSongEntryVisible: Boolean,
    ) : UserProfileStrategy

    @Parcelize
    data class CardFramePreview(
        override val userId: String,
        val cardFramePreviewUrl: String,
    ) : UserProfileStrategy

    @Parcelize
    data class ProfileThemePreview(
        override val userId: String,
        val profileThemePreviewUrl: String,
    ) : UserProfileStrategy

    @Parcelize
    data class ChatGroup(
        override val userId: String,
        val groupId: String,
        val isSelfGroupOwner: Boolean,
        val isMuted: Boolean,
    ) : UserProfileStrategy
}
