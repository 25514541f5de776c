/*
 * Dispatch kinds with integer values 0 to 2 matching their declaration order.
 */
package com.pk.data.serialize

enum class NetworkDispatchType(val value: Int) {
    REGULAR(0),
    VOICE(1),
    PRIVATE_VOICE(2)
}
