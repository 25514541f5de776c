/*
 * Parcelable destinations for main navigation: a voice room, a live room or a group; being sealed,
 * a when over them can be exhaustive.
 */
package com.pk.playone.ui.main

import android.os.Parcelable
import com.pk.data.serialize.LiveRoomType
import kotlinx.parcelize.Parcelize

sealed interface MainNavDest : Parcelable {

    /**
     * By default there is no invite, leaving a live room asks first, and an open first seat is not
     * taken.
     */
    @Parcelize
    data class VoiceRoom(
        val roomId: String,
        val inviteId: String? = null,
        val confirmBeforeExitLiveRoom: Boolean = true,
        val forceTakeFirstSeatIfOpen: Boolean = false,
    ) : MainNavDest

    @Parcelize
    data class LiveRoom(
        val liveRoomType: LiveRoomType,
        val roomId: String,
    ) : MainNavDest

    /**
     * applyIfNotMember has no default, so every Group target must choose it.
     */
    @Parcelize
    data class Group(
        val groupId: String,
        val applyIfNotMember: Boolean,
    ) : MainNavDest
}
