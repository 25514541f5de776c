/*
 * Immutable Map.Entry with untyped key and value, printed as MapEntry(key=…, value=…).
 */
package unnamed

data class ReadOnlyMapEntry(override val key: Any?, override val value: Any?) :
    Map.Entry<Any?, Any?> {
    override fun toString(): String = "MapEntry(key=$key, value=$value)"
}
