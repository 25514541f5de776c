/*
 * Bundles a room's identifiers, tokens, SDK credentials and stream settings into one Parcelable
 * value.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.VoiceQuality
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomConfig(
    val roomId: String,
    val streamId: String,
    val chatToken: String,
    val sdkSignature: String,
    val isOwner: Boolean,
    val isFollowed: Boolean,
    val ownerUserId: String,
    val sdkAppId: Int,
    val appId: String,
    val bizId: String,
    val voiceQuality: VoiceQuality,
    val pullUrl: String,
    val cdnDomain: String,
    val dnsToken: String,
    val cloudMix: Boolean,
    val nicknameEntryAnimCdTimeInMin: Int,
    val isPrivate: Boolean
) : Parcelable
