/*
 * Voice room invitation states, each tied to a lowercase string.
 */
package com.pk.data.serialize

enum class VoiceRoomInvitationStatus(val value: String) {
    WAITING_FOR_RESPONSE(value = "pending"),
    ACCEPTED(value = "accepted"),
    REJECTED(value = "rejected"),
    EXPIRED(value = "expired");



    companion object {
        /**
         * Matching is exact, so "Accepted" or an unknown string returns WAITING_FOR_RESPONSE.
         */
        fun getInvitationStatus(value: String): VoiceRoomInvitationStatus {
            val type: VoiceRoomInvitationStatus? = entries.find { it.value == value }

            return type ?: WAITING_FOR_RESPONSE
        }
    }
}
