/*
 * Immutable set of longs where each operation returns a new instance, or this one when nothing
 * changes. A 128-wide window starting at base is held in two 64-bit words: lowBits for
 * base..base+63 and highBits for base+64..base+127. Values under base sit in extraValues, which
 * add and remove keep sorted. Adding a value above the window moves the window up and spills the
 * old bits into the array. plus and minus fold the other set in one value at a time unless a
 * shortcut applies.
 */
package unnamed

/**
 * Immutable set of longs. Values in [base, base + 128) are kept as bits in [lowBits] and [highBits],
 * values below [base] are kept in the sorted [extraValues] array.
 * 像位图：用两个long表示base起128以内的值，低于base的值存入有序数组
 */
class SparseLongSet(
    val highBits: Long,
    val lowBits: Long,
    val base: Long,
    val extraValues: LongArray?) : Iterable<Long> {

    operator fun minus(other: SparseLongSet): SparseLongSet {
        // EMPTY is checked by identity, so an equal set built some other way skips these
        // shortcuts.
        if (other === EMPTY) {
            return this
        }
        if (this === EMPTY) {
            return EMPTY
        }
        val baseA = other.base
        val extraA = other.extraValues
        val lowBitsA = other.lowBits
        val highBitsA = other.highBits

        // same base and same array: clear the bits directly
        if (baseA == base && extraA == extraValues) {
            return SparseLongSet(highBits and highBitsA.inv(), lowBits and lowBitsA.inv(), base, extraValues)
        }

        // Otherwise each value of other is removed one at a time: array values first, then the low
        // word, then the high word. Each remove returns a new set.
        var result = this

        if (extraA != null) {
            extraA.forEach {
                result = result.remove(it)
            }
        }
        if (lowBitsA != 0L) {
            for ( i in 0 until 64) {
                if (lowBitsA and (1L shl i) != 0L) {
                    result = result.remove(baseA + i)
                }
            }
        }
        if (highBitsA != 0L) {
            for (i in 0 until 64) {
                if (highBitsA and (1L shl i) != 0L) {
                    result = result.remove(baseA + i + 64)
                }
            }
        }
        return result
    }

    fun remove(value: Long): SparseLongSet {
        // The index picks the store: 0..63 is the low word, 64..127 the high word, and a negative
        // index the array. Anything at base+128 or above is never stored, so this is returned.
        val index = value - base
        if (index >= 0 && index < 64) {
            val bits = 1L shl index.toInt()
            if (lowBits and bits != 0L) {
                return SparseLongSet(highBits, lowBits and bits.inv(), base, extraValues)
            }
        } else if (index >= 64 && index < 128) {
            val bits = 1L shl (index.toInt() - 64)
            if (highBits and bits != 0L) {
                return SparseLongSet(highBits and bits.inv(), lowBits, base, extraValues)
            }
        } else if (index < 0) {
            if (extraValues != null) {
                // A non-negative findIndex result is the position of value in the array.
                val subIndex = extraValues.findIndex(value)
                if (subIndex >= 0) {
                    val n = extraValues.size
                    // Copies around subIndex. For example, removing 5 from [3, 5, 9] (subIndex 1)
                    // copies [3] and then [9], giving [3, 9]. When the last array value goes, the
                    // array becomes null.
                    val newList = LongArray(n - 1)
                    if (subIndex > 0) {
                        System.arraycopy(extraValues, 0, newList, 0, subIndex)
                    }
                    if (subIndex < n - 1) {
                        System.arraycopy(extraValues, subIndex + 1, newList, subIndex, n - 1 - subIndex)
                    }
                    return SparseLongSet(highBits, lowBits, base, if (newList.isEmpty()) null else newList)
                }
            }
        }
        return this
    }

    fun contains(value: Long): Boolean {
        val index = value - base
        if (index in 0 until 64) {
            val bits = 1L shl index.toInt()
            return lowBits and bits != 0L
        } else if (index in 64 until 128) {
            val mark = 1L shl (index.toInt() - 64)
            return highBits and mark != 0L
        } else if (index > 0) {
            return false
        }

        return extraValues != null && extraValues.findIndex(value) >= 0
    }

    operator fun plus(other: SparseLongSet): SparseLongSet {
        if (other === EMPTY) {
            return this
        }
        if (this === EMPTY) {
            return other
        }
        val baseA = other.base

        val extraA = other.extraValues
        val lowBitsA = other.lowBits
        val highBitsA = other.highBits

        // same base and same array: combine the bits directly
        if (baseA == base && extraA == extraValues) {
            return SparseLongSet(
                highBits or highBitsA,
                lowBits or lowBitsA,
                base,
                extraValues
            )
        }

        if (extraValues == null) {
            // this set has no array, so add its bits into the other set
            val base = base
            // The result starts from other, so it keeps other's base and array, and this set's
            // bits are replayed through add.
            var result = other
            for (i in 0 until 64) {
                if (lowBits and (1L shl i) != 0L) {
                    result = result.add(base + i.toLong())
                }
            }
            for (i in 0 until 64) {
                if (highBits and (1L shl i) != 0L) {
                    result = result.add(base + i.toLong() + 64)
                }
            }
            return result
        }

        // This set has an array, so other's array values, low bits and high bits are added one by
        // one; each add may shift the window.
        var result = this
        if (extraA != null) {
            extraA.forEach {
                result = result.add(it)
            }
        }
        if (lowBitsA != 0L) {
            for ( i in 0 until 64) {
                if (lowBitsA and (1L shl i) != 0L) {
                    result = result.add(baseA + i)
                }
            }
        }
        if (highBitsA != 0L) {
            for (i in 0 until 64) {
                if (highBitsA and (1L shl i) != 0L) {
                    result = result.add(baseA + i + 64)
                }
            }
        }
        return result
    }

    /**
     * Returns a set that also contains [value].
     */
    fun add(value: Long): SparseLongSet {
        val index = value - base
        // Setting a bit that is already present falls through and returns this unchanged.
        if (index in 0 until 64) {
            val bits = 1L shl index.toInt()
            if (lowBits and bits == 0L) {
                return SparseLongSet(highBits, lowBits or bits, base, extraValues)
            }
        } else if (index in 64..<128) {
            val bits = 1L shl (index.toInt() - 64)
            if (highBits and bits == 0L) {
                return SparseLongSet(highBits or bits, lowBits, base, extraValues)
            }
        } else if (index >= 128) {
            if (!contains(value)) {
                // Rounds value+1 down to a multiple of 64. For example, base 0 and value 200 give
                // 201 / 64 * 64 = 192.
                var newBase = (value + 1) / 64 * 64
                if (newBase < 0) {
                    // overflow: clamp to the last 128-aligned base
                    newBase = Long.MAX_VALUE / 128 * 128
                }
                // shift the two words up, moving the bits that fall below the new base into the array
                var builder: LongArrayBuilder? = null
                var st0 = highBits
                var st1 = lowBits
                var p = base
                // Spills the low word into the array at p+i. If the high word is non-zero, it
                // moves down to the low slot at p+64 and the loop repeats. The loop stops when no
                // word remains, leaving both words zero, or when p reaches newBase, which then
                // becomes p. For base 0 and value 200, both words spill (0..63, then 64..127) and
                // the new window at 192 starts empty.
                while (true) {
                    if (p >= newBase) {
                        newBase = p
                        break
                    }
                    if (st1 != 0L) {
                        if (builder == null) {
                            // The builder is given the existing array. The spilled values ascend
                            // and exceed every old array value, since those all lie below the old
                            // base.
                            builder = LongArrayBuilder(extraValues)
                        }
                        for (i in 0 until 64) {
                            if (st1 and (1L shl i) != 0L) {
                                builder.list.add(p + i)
                            }
                        }
                    }
                    if (st0 == 0L) {
                        st1 = 0L
                        break
                    }
                    p += 64
                    st1 = st0
                    st0 = 0L
                }
                val newExtra = builder?.list?.let { list ->
                    val size = list.size
                    if (size == 0) null else LongArray(size) { list.values[it] }
                } ?: extraValues
                // The recursive add then places value inside the new window; for example, 200
                // lands at bit 8 of the low word.
                return SparseLongSet(st0, st1, newBase, newExtra).add(value)
            }
        } else {
            if (extraValues == null) {
                return SparseLongSet(highBits, lowBits, base, longArrayOf(value))
            }
            val subIndex = extraValues.findIndex(value)
            if (subIndex < 0) {
                // A negative findIndex result is decoded as -1 - insertionPoint. For example,
                // inserting 5 into [3, 9] with result -2 gives position 1 and [3, 5, 9].
                val index = (-1 - subIndex)
                val n = extraValues.size
                val newList = LongArray(n + 1)
                System.arraycopy(extraValues, 0, newList, 0, index)
                System.arraycopy(extraValues, index, newList, index + 1, n - index)
                newList[index] = value
                return SparseLongSet(highBits, lowBits, base, newList)
            }
        }
        return this
    }

    /**
     * Yields array values first, then the low word, then the high word, so with the sorted array
     * below base the order is ascending.
     */
    override fun iterator(): Iterator<Long> = iterator {
        extraValues?.forEach { yield(it) }
        for (i in 0 until 64) {
            if (lowBits and (1L shl i) != 0L) {
                yield(base + i)
            }
        }
        for (i in 0 until 64) {
            if (highBits and (1L shl i) != 0L) {
                yield(base + i + 64)
            }
        }
    }

    override fun toString(): String = super.toString() + " [${joinToString(", ")}]"

    companion object {
        /**
         * The identity of this instance drives the shortcuts in plus and minus.
         */
        val EMPTY = SparseLongSet(0L, 0L, 0L, null)
    }
}
