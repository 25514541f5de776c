/*
 * Pairs invitation states with lowercase text; getInvitationState matches exactly, returning null
 * for null or unknown text such as "Pending".
 */
package com.pk.data.serialize

enum class GuildInvitationState(val text: String) {
    Pending("pending"),
    Accepted("accepted"),
    Rejected("rejected");

    companion object {
        fun getInvitationState(value: String?): GuildInvitationState? {
            return entries.firstOrNull {
                it.text == value
            }
        }
    }
}
