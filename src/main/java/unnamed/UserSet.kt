/*
 * Stores float values under keys in one flat table, where keys and values are parallel arrays
 * indexed by slot and a LongArray of metadata bytes marks which slots are full and holds 7 bits of
 * each key's hash. Every lookup and insert mixes the key's hash the same way and splits it into a
 * start position and a 7-bit tag. It then scans 8 slots at a time with word-wide bit tests, moving
 * in growing strides until a group with an empty slot ends the search. put adds or overwrites an
 * entry. When its growth budget is spent, put either clears deleted markers in place or rebuilds
 * into a larger table. equals, hashCode and toString walk only full slots, group by group.
 */
package unnamed

import kotlin.math.max

/**
 * Open-addressing hash map from keys to float values. Slots are probed in groups of 8,
 * with one metadata byte per slot.
 */
class UserSet(capacity: Int) {
    /**
     * Number of stored entries; rehash keeps it unchanged, and initialize and dropDeletes use it
     * to recompute growthLeft.
     */
    @JvmField
    var size = 0

    /**
     * How many more inserts may fill a currently empty slot before put must compact or grow;
     * filling a deleted slot does not lower it.
     */
    @JvmField
    var growthLeft = 0

    /**
     * Serves as both the slot count and the probe mask: keys and values have mask entries,
     * positions are reduced with `and mask`, and the sentinel byte sits at index mask.
     */
    @JvmField
    var mask = 0

    /**
     * One metadata byte per slot, packed 8 to a long:
     * 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel after the last slot,
     * and 0b0xxxxxxx a full slot holding the low 7 bits of the key's hash.
     * The bytes after the sentinel copy the first slots, so a group can be read across the end.
     */
    @JvmField
    var metadata: LongArray = EmptyLongArray

    /**
     * Parallel to values, so slot i of both arrays belongs to one entry, and a slot's contents
     * count only if its metadata byte marks it full.
     */
    @JvmField
    var keys: Array<Any?> = EmptyObjectArray

    @JvmField
    var values: FloatArray = EmptyFloatArray

    /**
     * Rejects a negative capacity before sizing the table from the requested count.
     */
    init {
        if (capacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        initialize(unloadedCapacity(capacity))
    }

    /**
     * Returns the first empty or deleted slot on the probe path that starts at hash1, using the
     * same group reads and strides as findIndex, so later lookups pass through the chosen slot. It
     * keeps probing until it finds such a slot.
     */
    fun findEmptySlot(hash1: Int): Int {
        val probeMask = mask
        var index = hash1 and probeMask
        var probeIndex = 0

        while (true) {
            val metadata = this.metadata
            // Reads the 8 metadata bytes starting at index
            val groupIndex = index shr 3
            // Example: index 13 gives groupIndex 1 and bitOffset 40, so bytes 5 to 7 of long 1 are
            // joined with bytes 0 to 4 of long 2. When bitOffset is 0 the final term is zero,
            // because a JVM shift by 64 acts as a shift by 0 and would mix in the next long.
            val bitOffset = (index and 7) shl 3
            val slot = (metadata[groupIndex] ushr bitOffset) or
                    ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            // Empty or deleted slots of the group
            val emptySlots = slot and (slot.inv() shl 7) and -9187201950435737472L
            if (emptySlots != 0L) {
                // The trailing-zero count shifted right by 3 is the byte position of the first
                // hit, so index 13 with a hit in byte 2 gives slot 15, wrapped by the mask.
                return (index + (emptySlots.countTrailingZeroBits() shr 3)) and probeMask
            }

            // The stride grows by 8 per group, so the probed groups start at offsets 0, 8, 24 and
            // 48 from the first one.
            probeIndex += 8
            index = (index + probeIndex) and probeMask
        }
    }

    fun findIndex(key: Any?): Int {
        var probeIndex = 0
        // A null key hashes as 0. The same mixing is repeated in put, dropDeletes and rehash, and
        // all four must stay identical or stored entries become unreachable.
        val p = (key?.hashCode() ?: 0) * -862048943
        val iHC = p xor (p shl 16)
        // The low 7 bits become the tag stored in metadata, and the bits above them (ushr 7)
        // choose where probing starts.
        val h2 = iHC and 0x7F
        val probeMask = mask

        var probeOffset = iHC ushr 7

        while (true) {
            val index = probeOffset and probeMask

            val metadata = this.metadata
            // Reads the 8 metadata bytes starting at index
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val slot = (metadata[groupIndex] ushr bitOffset) or
                    ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            // Slots of the group whose byte equals h2
            val x = (h2 * 72340172838076673L) xor slot
            // A tag match can come from another key with the same 7 bits, so each candidate is
            // confirmed by comparing keys with ==, which calls equals.
            var m = x.inv() and (x - 72340172838076673L) and -9187201950435737472L
            while (m != 0L) {
                val bitIndex = (m.countTrailingZeroBits() shr 3)
                if (keys[(bitIndex + index) and probeMask] == key) {
                    return (bitIndex + index) and probeMask
                }
                // Clears the lowest set bit so the next candidate byte is tried.
                m = m and (m - 1)
            }

            // Stops at a group that has an empty slot
            if ((slot and (slot.inv() shl 6) and -9187201950435737472L) != 0L) {
                // A deleted slot does not end the search, so a key stored beyond it stays
                // reachable; only a group with a truly empty slot proves the key is absent.
                return -1
            }

            probeIndex += 8
            probeOffset = index + probeIndex
        }
    }

    operator fun get(key: Any?): Float {
        val index = findIndex(key)
        // A missing key is an error here rather than a default value.
        if (index < 0) {
            throw NoSuchElementException("There is no key $key in the map")
        }
        return values[index]
    }

    fun initialize(capacity: Int) {
        // Capacity 0 gives mask 0 and empty key and value arrays; any other capacity yields a mask
        // of at least 7.
        mask = if (capacity > 0) max(7, normalizeCapacity(capacity)) else 0

        // There is always at least 1 group
        metadata = when (mask) {
            0 -> LongArray(2) { -9187201950435737472L }
            else -> LongArray(mask + 15 and 7.inv() shr 3) { -9187201950435737472L }
        }

        // Marks the byte after the last slot as the sentinel
        metadata[mask shr 3] = metadata[mask shr 3] and
                (255L shl ((mask and 7) shl 3)).inv() or
                (255L shl ((mask and 7) shl 3))
        // Recomputed against the current size, so rehash, which keeps size, gets the right budget.
        growthLeft = loadedCapacity(mask) - size

        // Fresh arrays discard the old contents, so rehash saves them before calling this.
        keys = arrayOfNulls(mask)
        values = FloatArray(mask)
    }

    /**
     * If an equal key is already present, both key and value are replaced in that slot, and size
     * grows only for a new key.
     */
    fun put(element: AnimatedSceneKey, value: Float) {
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)

        val hash2 = hash1 and 0x7F

        val probeMask = mask
        var probeOffset = (hash1 ushr 7) and probeMask
        var probeIndex = 0
        var slotIndex: Int

        search@ while (true) {
            val metadata = this.metadata
            // Reads the 8 metadata bytes starting at probeOffset
            val groupIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val slot = (metadata[groupIndex] ushr bitOffset) or
                    ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))

            // Slots of the group whose byte equals hash2
            val x = slot xor (hash2 * 72340172838076673L)
            var m = (x - 72340172838076673L) and x.inv() and -9187201950435737472L
            while (m != 0L) {
                val bitIndex = m.countTrailingZeroBits() shr 3
                val index = (bitIndex + probeOffset) and probeMask
                if (keys[index] == element) {
                    slotIndex = index
                    break@search
                }
                m = m and (m - 1)
            }

            if ((slot and (slot.inv() shl 6) and -9187201950435737472L) != 0L) {
                // The new entry goes to the first empty or deleted slot from the probe start,
                // which can lie in an earlier group than the one that ended the search.
                var index = findEmptySlot(hash1 ushr 7)

                // Growth is needed only when the budget is spent and the chosen slot is not a
                // deleted one, since reusing a deleted slot costs no budget.
                if (growthLeft == 0 &&
                    ((this.metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    // Example: with mask 15 and size 11, 352 <= 375, so deleted markers are
                    // cleared in place; with size 12, 384 > 375, so the table is rebuilt larger.
                    if (mask > 8 && size.toULong() * 32UL <= mask.toULong() * 25UL) {
                        dropDeletes()
                    } else {
                        rehash(nextCapacity(mask))
                    }
                    // The layout has changed, so the slot must be found again.
                    index = findEmptySlot(hash1 ushr 7)
                }

                size++
                val currentMetadata = this.metadata
                val intIndex = index shr 3
                val bitIndex = (index and 7) shl 3
                val current = currentMetadata[intIndex]
                growthLeft -= if (((current shr bitIndex) and 0xFFL) == 0x80L) 1 else 0

                val updated = current and (255L shl bitIndex).inv() or (hash2.toLong() shl bitIndex)
                val currentMask = mask
                currentMetadata[intIndex] = updated
                // Mirrors the byte into the cloned group after the sentinel. For mask 15 and index
                // 2, (11 + 7) shr 3 = 2 selects the clone long; for index 7 or higher the formula
                // selects the slot's own long.
                currentMetadata[(((index - 7) and currentMask) + (currentMask and 7)) shr 3] = updated
                // Stored inverted to mark a new slot, then restored below, so both paths reach the
                // same key and value writes.
                slotIndex = index.inv()
                break
            }

            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }

        if (slotIndex < 0) {
            slotIndex = slotIndex.inv()
        }
        keys[slotIndex] = element
        values[slotIndex] = value
    }

    /**
     * Rebuilds the table in place at the same size. Every full slot first becomes a deleted
     * marker, and then each marked entry is kept, moved to an empty slot, or swapped with another
     * unplaced entry, until no deleted markers remain.
     */
    private fun dropDeletes() {
        val metadata = this.metadata
        val capacity = mask
        val keys = this.keys
        val values = this.values

        // Marks full slots as deleted and all other slots as empty
        val groupCount = (capacity + 7) shr 3
        for (i in 0 until groupCount) {
            val maskedGroup = metadata[i] and -9187201950435737472L
            metadata[i] = (maskedGroup.inv() + (maskedGroup ushr 7)) and -72340172838076674L
        }
        val lastIndex = metadata.lastIndex
        // The group pass overwrote the sentinel and the cloned group, so both are restored before
        // any probing.
        metadata[lastIndex - 1] = (metadata[lastIndex - 1] and 0x00FFFFFFFFFFFFFFL) or -72057594037927936L
        metadata[lastIndex] = metadata[0]

        var index = 0
        while (index != capacity) {
            val groupIndex = index shr 3
            val group = metadata[groupIndex]
            val bitIndex = (index and 7) shl 3
            val slotValue = (group shr bitIndex) and 0xFFL
            // Only slots still marked deleted hold entries waiting to be placed.
            if (slotValue == 0x80L || slotValue != 0xFEL) {
                index++
                continue
            }

            val key = keys[index]
            val p = (key?.hashCode() ?: 0) * -862048943
            val hash = p xor (p shl 16)
            val hash1 = hash ushr 7
            // findEmptySlot treats every deleted marker as free, so it may return this slot itself
            // or one holding another unplaced entry.
            val targetIndex = findEmptySlot(hash1)
            val probeStart = hash1 and capacity
            val h2 = (hash and 0x7F).toLong()

            // The entry stays where it is if it already sits in the group it would be probed into
            if (((targetIndex - probeStart) and capacity) / 8 == ((index - probeStart) and capacity) / 8) {
                metadata[groupIndex] = (h2 shl bitIndex) or (metadata[groupIndex] and (255L shl bitIndex).inv())
                // Keeps the cloned long in step with group 0, with its top byte marked empty.
                metadata[metadata.size - 1] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                index++
                continue
            }

            val targetGroupIndex = targetIndex shr 3
            val targetGroup = metadata[targetGroupIndex]
            val targetBitIndex = (targetIndex and 7) shl 3
            // An empty target takes the entry outright, and the old slot becomes empty.
            if (((targetGroup shr targetBitIndex) and 0xFFL) == 0x80L) {
                metadata[targetGroupIndex] =
                    ((255L shl targetBitIndex).inv() and targetGroup) or (h2 shl targetBitIndex)
                metadata[groupIndex] =
                    (metadata[groupIndex] and (255L shl bitIndex).inv()) or (0x80L shl bitIndex)
                keys[targetIndex] = keys[index]
                keys[index] = null
                values[targetIndex] = values[index]
                values[index] = 0.0f
            } else {
                // Otherwise the target holds another unplaced entry, so the two are swapped and
                // this slot is processed again with the entry that arrived.
                metadata[targetGroupIndex] =
                    (h2 shl targetBitIndex) or ((255L shl targetBitIndex).inv() and targetGroup)
                val oldKey = keys[targetIndex]
                keys[targetIndex] = keys[index]
                keys[index] = oldKey
                val oldValue = values[targetIndex]
                values[targetIndex] = values[index]
                values[index] = oldValue
                // Looks at the swapped-in entry again
                index--
            }
            metadata[metadata.size - 1] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
            index++
        }

        // No deleted markers remain, so the budget is the loaded capacity minus the entries.
        growthLeft = loadedCapacity(mask) - size
    }

    /**
     * Moves every full slot into freshly allocated arrays. findEmptySlot already works on the new
     * arrays because initialize has replaced the fields, and size stays the same.
     */
    private fun rehash(newCapacity: Int) {
        val oldMetadata = metadata
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = mask

        initialize(newCapacity)

        val newMetadata = metadata
        val newKeys = keys
        val newValues = values
        val newMask = mask

        for (i in 0 until oldCapacity) {
            // A byte below 0x80 is a full slot; empty, deleted and sentinel bytes are all 0x80 or
            // above.
            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                val oldKey = oldKeys[i]
                val p = ((oldKey?.hashCode() ?: 0) * -862048943)

                val hash = p xor (p shl 16)
                // No key comparison is needed, because the old table held each key once.
                val index = findEmptySlot(hash ushr 7)

                val intIndex = index shr 3
                val bitIndex = (index and 7) shl 3
                val h2 = hash and 0x7F

                newMetadata[intIndex] = newMetadata[intIndex] and
                        (255L shl bitIndex).inv() or
                        (h2.toLong() shl bitIndex)
                newMetadata[(((index - 7) and newMask) + (newMask and 7)) shr 3] =
                    newMetadata[intIndex]
                newKeys[index] = oldKey
                newValues[index] = oldValues[i]
            }
        }
    }

    /**
     * Two maps are equal when their sizes match and every entry here is found in other with an
     * equal float value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserSet) return false
        if (other.size != size) return false

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        // The last long is the cloned group, so the walk stops at metadata.size - 2.
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var slot = metadata[i]
            // Groups whose bytes are all empty or deleted are skipped whole.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // bitCount is 8 except on the last group, where (0).inv() ushr 31 = 1 gives 7, so
                // the sentinel byte is not read as a slot.
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        val otherIndex = other.findIndex(key)
                        if (otherIndex < 0 || value != other.values[otherIndex]) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                // Only the last group has a bitCount of 7, so the walk ends there.
                if (bitCount != 8) return true
            }
        }
        return true
    }

    /**
     * Sums value hash xor key hash over all entries, so the result does not depend on slot order
     * and equal maps with different layouts agree.
     */
    override fun hashCode(): Int {
        var hash = 0
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        hash += value.hashCode() xor (key?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return hash
            }
        }
        return hash
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val s = StringBuilder()
        s.append('{')

        var count = 0
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        // A map that holds itself as a key prints (this) instead of recursing.
                        s.append(if (key === this) "(this)" else key)
                        s.append("=")
                        s.append(value)
                        // The separator is added only while more entries remain, counted against
                        // size.
                        if (++count < size) s.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }

        s.append('}')
        return s.toString()
    }
}
