/*
 * Holds two values and checks whether a given pair equals them, in order.
 */
package unnamed

interface ValuePairMatcher {
    val first: Any?
    val second: Any?

    fun matches(firstValue: Any?, secondValue: Any?): Boolean {
        return firstValue == first && secondValue == second
    }
}
