/*
 * Carries what is needed to join a voice room: SDK and room identifiers, tokens and signature,
 * stream and CDN addresses, voice quality, and optional follow, animation-cooldown and privacy
 * flags that may be absent (null).
 */
package unnamed

import com.pk.data.serialize.VoiceQuality

@Serializable2
data class JoinVoiceRoomData(
    val appId: String,
    val sdkAppId: Int,
    val bizId: String,
    val chatToken: String,
    val ownerUserId: String,
    val isOwner: Boolean,
    val cloudMix: Boolean,
    val roomId: String,
    val streamId: String,
    val userSig: String,
    val pullUrl: String,
    val cdnDomain: String,
    val dnsToken: String,
    val voiceQuality: VoiceQuality,
    val isFollowed: Boolean?,
    val nicknameEntryAnimCdTimeInMin: Int?,
    val isPrivate: Boolean?
) {

    companion object
}
