/*
 * Dispatch kinds, each carrying a fixed integer value from 0 to 2.
 */
package com.pk.data.serialize

enum class DispatchType(val value: Int) {
    REGULAR(0),
    VOICE(1),
    PRIVATE_VOICE(2),
}
