/*
 * Value type for a purchase event that compares and hashes by event name, amount and currency, so
 * equal purchases collapse in sets and maps.
 */
package unnamed

import java.util.Currency

class InAppPurchase(val eventName: String, val amount: Double, val currency: Currency) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppPurchase) return false

        if (eventName != other.eventName) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // amount.hashCode(), so equal values keep equal hashes.
        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "InAppPurchase(eventName=$eventName, amount=$amount, currency=$currency)"
    }


}
