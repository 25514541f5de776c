/*
 * Serializable payload whose fields all have defaults, so any subset can be missing when decoding;
 * it carries audio, group, red envelope, voice room redirect, decoration and background fields
 * side by side.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, and decorationMetas defaults to an empty list rather than null.
 */
@Serializable
data class GroupExtraContentData(
    val audioUrl: String? = null,
    val audioLength: Int? = null,
    val groupId: String? = null,
    val redEnvelopeId: String? = null,
    val totalAmount: Int? = null,
    val redEnvelopeValue: Int? = null,
    val redEnvelopeCount: Int? = null,
    val redEnvelopeTarget: RedEnvelopeTarget? = null,
    val content: String? = null,
    val isReceivedRedEnvelopeMsg: Boolean? = null,
    val redEnvelopeSenderId: String? = null,
    val redEnvelopeSenderName: String? = null,
    val redEnvelopeSenderAvatar: String? = null,
    val envelopeStyle: RedEnvelopStyle? = null,
    val envelopeComment: String? = null,
    val redirectVoiceRoomId: String? = null,
    val decorationMetas: List<DecorationMeta> = emptyList(),
    val backgroundData: BackgroundData? = null,
)
