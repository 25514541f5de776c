/*
 * Pairs each exposure record status with a fixed integer value, from Pending to Exposed.
 */
package com.pk.data.serialize.powerful_exposure

enum class NetworkPowerfulExposureRecordStatus(val value: Int) {
    Pending(0),
    Applied(1),
    Canceled(2),
    Exposing(3),
    Exposed(4);
}
