/*
 * The two one-time code channels; OtpTypeSerializer codes them as 1 and 2.
 */
package com.pk.data.serialize

enum class OtpType {
    EMAIL,
    PHONE
}
