/*
 * Adapts a function into a PackedValueProducer that calls it on every produce. Equality compares
 * the wrapped function with another holder's delegate, and the hash follows the function.
 */
package unnamed

/**
 * 関数を [PackedValueProducer] として扱うためのラッパー。
 * 同じ関数を包んでいるもの同士は等しいとみなす。
 */
class SuppliedLong(private val function: () -> PackedValue) : PackedValueProducer, FunctionDelegateHolder {

    override fun functionDelegate(): Function<*> = function

    override fun produce(): PackedValue = function()

    override fun equals(other: Any?): Boolean {
        if (other is PackedValueProducer && other is FunctionDelegateHolder) {
            return function == other.functionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
