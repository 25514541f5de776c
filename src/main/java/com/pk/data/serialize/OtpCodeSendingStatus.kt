/*
 * Two sending states; OtpCodeSendingStatusSerializer codes them as 0 and 1.
 */
package com.pk.data.serialize

enum class OtpCodeSendingStatus {
    COOLING_DOWN,
    AVAILABLE_TO_SEND
}
