/*
 * Milestone states keyed by integer values 0 to 2, in declaration order.
 */
package com.pk.data.serialize

enum class MilestoneStatus(val value: Int) {
    UNFULFILLED(0),
    AVAILABLE(1),
    CLAIMED(2)
}
