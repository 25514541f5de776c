/*
 * PK invitation states with integer values 0 to 3 in declaration order.
 */
package com.pk.data.serialize

enum class NetworkPkInvitationState(val value: Int) {
    NoneInvitation(0),
    Invitation(1),
    Accepted(2),
    Rejected(3),
}
