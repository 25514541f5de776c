/*
 * Subscription states, each carrying an integer value starting at 1.
 */
package com.pk.data.serialize

enum class SubscriptionStatus(val value: Int) {
    Active(1),
    Cancelled(2),
    PaymentFailure(3),
}
