/*
 * Walks a map view by position and also serves as the Map.Entry for that position. next() returns
 * the iterator itself, so key, value, setValue, equals and hashCode all read map.keyAt or
 * map.valueAt at the current index. next() sets the valid flag and remove() clears it. While it is
 * false, every entry accessor reports an illegal state instead of reading. Because each next()
 * moves this one shared object, callers cannot keep an entry it returned.
 */
package unnamed

class ContainerEntryIterator(val map: MapEntrySetView) :
    MutableIterator<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Starts at -1 so the first next() moves to position 0.
     */
    var index: Int = -1
    /**
     * Fixed from map.size at construction, so a map with 3 entries starts at 2; remove() lowers it
     * to keep hasNext in step with the shorter map.
     */
    var lastIndex: Int = map.size - 1
    var valid: Boolean = false

    override val key: Any?
        get() {
            if (!valid) {
                ExceptionThrower.illegalState("This container does not support retaining Map.Entry objects")
                return null
            } else {
                return map.keyAt(index)
            }
        }

    override val value: Any?
        get() {
            if (!valid) {
                ExceptionThrower.illegalState("This container does not support retaining Map.Entry objects")
                return null
            } else {
                return map.valueAt(index)
            }
        }

    override fun equals(other: Any?): Boolean {
        var result: Boolean
        if (valid) {
            if (other !is Map.Entry<*, *>) {
                return false
            } else {
                val entry: Map.Entry<*, *> = other
                val otherKey = entry.key
                if (otherKey == map.keyAt(index)) {
                    if (entry.value == map.valueAt(index)) {
                        result = true
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }

                return result
            }
        } else {
            ExceptionThrower.illegalState("This container does not support retaining Map.Entry objects")
            result = false
            return result
        }
    }

    override fun hasNext(): Boolean {
        // With index -1 and lastIndex 2, three calls to next() succeed (index 0, 1, 2), and then
        // this returns false.
        return index < lastIndex
    }

    override fun hashCode(): Int {
        if (valid) {
            val currentKey: Any? = map.keyAt(index)
            val currentValue: Any? = map.valueAt(index)
            val keyHash: Int
            if (currentKey != null) {
                keyHash = currentKey.hashCode()
            } else {
                keyHash = 0
            }

            val valueHash: Int
            if (currentValue != null) {
                valueHash = currentValue.hashCode()
            } else {
                valueHash = 0
            }

            // Follows the Map.Entry hash rule: key hash xor value hash, with 0 used for a null key
            // or value.
            return keyHash xor valueHash
        } else {
            ExceptionThrower.illegalState("This container does not support retaining Map.Entry objects")
            return 0
        }
    }

    override fun next(): Any? {
        var result: ContainerEntryIterator?
        if (hasNext()) {
            ++index
            result = this
            valid = true
        } else {
            ExceptionThrower.throwNoSuchElement()
            result = null
        }

        return result
    }

    override fun remove() {
        if (valid) {
            map.removeAt(index)
            // Both bounds step back by one, so the following next() reads the same position again
            // and iteration ends one step earlier.
            --index
            --lastIndex
            // A second remove(), or any entry access, fails until next() is called again.
            valid = false
        } else {
            ExceptionThrower.fail()
        }
    }

    override fun setValue(newValue: Any?): Any? {
        if (valid) {
            return map.setValueAt(index, newValue)
        } else {
            ExceptionThrower.illegalState("This container does not support retaining Map.Entry objects")
            return null
        }
    }

    override fun toString(): String {
        return "$key=$value"
    }

}
