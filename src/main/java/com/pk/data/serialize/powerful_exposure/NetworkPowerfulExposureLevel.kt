/*
 * Pairs each exposure level, from None up to Excellent, with a fixed integer value.
 */
package com.pk.data.serialize.powerful_exposure

enum class NetworkPowerfulExposureLevel(val value: Int) {
    None(0),
    Standard(1),
    Preferred(2),
    Excellent(3)
}
