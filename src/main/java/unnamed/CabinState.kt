package unnamed

/**
 * A cabin's status number: a dissolve that was asked for can still be cancelled until it takes
 * effect.
 */
enum class CabinState(val value: Int) {
    ACTIVE(1),
    DISSOLVING(2);

    companion object {
        fun fromValue(value: Int?): CabinState? = entries.find { it.value == value }
    }
}
