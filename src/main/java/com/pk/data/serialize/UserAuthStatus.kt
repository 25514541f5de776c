/*
 * Verification states, which UserAuthStatusAdapter maps to codes -1 through 2.
 */
package com.pk.data.serialize

enum class UserAuthStatus {
    NO_DATA,
    REVIEWING,
    VERIFIED,
    REJECTED,
}
