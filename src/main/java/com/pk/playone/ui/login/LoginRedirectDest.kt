/*
 * Post-login redirect targets: a voice room or a live room, each carrying room and user ids,
 * parcelable for passing through a Bundle.
 */
package com.pk.playone.ui.login

import android.os.Parcelable
import com.pk.data.serialize.LiveRoomType
import kotlinx.parcelize.Parcelize

sealed class LoginRedirectDest : Parcelable {
    @Parcelize
    data class VoiceRoom(
        val roomId: String,
        val userId: String,
    ) : LoginRedirectDest()

    /**
     * Unlike VoiceRoom, this also needs the room type.
     */
    @Parcelize
    data class LiveRoom(
        val liveRoomType: LiveRoomType,
        val roomId: String,
        val userId: String,
    ) : LoginRedirectDest()
}
