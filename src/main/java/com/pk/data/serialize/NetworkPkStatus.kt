/*
 * PK lifecycle states; values jump from 4 to 8, so ordinals differ from values.
 */
package com.pk.data.serialize

enum class NetworkPkStatus(val value: Int) {
    Creating(0),
    Ready(1),
    Playing(2),
    Resulting(3),
    Completed(4),
    Canceled(8),
    Expired(9),
}
