package unnamed

/**
 * Encodes header blocks in the HPACK style. The dynamic table fills from the end of the array
 * towards index 0, so the newest entry sits at nextSlot + 1.
 */
class HpackEncoder(val out: ge1) {

    var sizeUpdatePending = false
    var minTableSizeSetting = Int.MAX_VALUE
    var maxTableSize = 4096
    var dynamicTable = arrayOfNulls<tx6>(8)
    var nextSlot = dynamicTable.size - 1
    var entryCount = 0
    var tableSize = 0

    // Compress a list of headers into the output sink
    fun writeHeaders(headerList: ArrayList<tx6>) {
        // A pending size change is sent before any header. The smaller setting goes first when it
        // dropped below the current max, then the current max follows.
        if (sizeUpdatePending) {
            val minSize = minTableSizeSetting
            if (minSize < maxTableSize) {
                writeInt(minSize, 0x1F, 0x20)
            }
            sizeUpdatePending = false
            minTableSizeSetting = Int.MAX_VALUE
            writeInt(maxTableSize, 0x1F, 0x20)
        }

        for (i in headerList.indices) {
            val header = headerList[i]
            // Header names are looked up in lowercase.
            val name = header.a.r()
            val value = header.b
            var staticIndex = -1
            var indexedName = -1
            val staticTableIndex = k67.b[name]
            if (staticTableIndex != null) {
                // Static indices are 1-based. Only names at indices 2 through 7 also have their
                // value checked, against this slot and the next one.
                indexedName = staticTableIndex + 1
                if (indexedName in 2..7) {
                    if (k67.a[staticTableIndex].b == value) {
                        staticIndex = indexedName
                    } else if (k67.a[indexedName].b == value) {
                        staticIndex = indexedName + 1
                    }
                }
            }

            if (staticIndex == -1) {
                run loop@{
                    for (j in nextSlot + 1 until dynamicTable.size) {
                        if (dynamicTable[j]!!.a == name) {
                            if (dynamicTable[j]!!.b == value) {
                                // A dynamic index counts on from the end of the static table, with
                                // the newest entry first. For example, j = nextSlot + 1 gives
                                // k67.a.size + 1.
                                staticIndex = j - nextSlot + k67.a.size
                                return@loop
                            } else if (indexedName == -1) {
                                // A static name match is kept over a dynamic one, and only the
                                // first dynamic name match is recorded.
                                indexedName = j - nextSlot + k67.a.size
                            }
                        }
                    }
                }
            }

            when {
                staticIndex != -1 -> {
                    writeInt(staticIndex, 0x7F, 0x80)
                }
                indexedName == -1 -> {
                    out.Y(0x40)
                    writeString(name)
                    writeString(value)
                    insertEntry(header)
                }
                // Prefixed names other than tx6.i are written without indexing
                name.m(0, tx6.d, tx6.d.d()) && tx6.i != name -> {
                    writeInt(indexedName, 0x0F, 0x00)
                    writeString(value)
                }
                else -> {
                    writeInt(indexedName, 0x3F, 0x40)
                    writeString(value)
                    insertEntry(header)
                }
            }
        }
    }

    // Write a string to the output sink
    fun writeString(str: gh1) {
        val len: Int = str.d()
        var huffmanBytes = 0L

        for (i in 0 until str.d()) {
            val b: Int = str.i(i).toInt() and 0xFF
            val codeLength = z77.b[b].toLong()
            huffmanBytes += codeLength
        }

        // Rounds the total bit count up to whole bytes. For example, 13 bits become 2 bytes.
        huffmanBytes = (huffmanBytes + 7) shr 3

        if (huffmanBytes.toInt() < len) {
            val buffer = ge1()
            // Compute the huffman encoded bytes
            var bits: Long = 0L
            var bitCount = 0
            for (i in 0 until str.d()) {
                val b: Int = str.i(i).toInt() and 0xFF
                val code: Int = z77.a[b]
                val codeBitCount: Int = z77.b[b].toInt()
                bits = bits shl codeBitCount
                bits = bits or code.toLong()
                bitCount += codeBitCount
                // Whole bytes are flushed as soon as they are ready, so fewer than 8 bits stay
                // pending after each character.
                while (bitCount >= 8) {
                    bitCount -= 8
                    buffer.Y((bits shr bitCount).toInt())
                }
            }
            if (bitCount > 0) {
                // padding the remaining bits with EOS
                bits = bits shl (8 - bitCount)
                // The low bits left over are filled with 1s, so the last byte ends on a prefix of
                // the EOS code.
                bits = bits or (0xFF ushr bitCount).toLong()
                buffer.Y(bits.toInt())
            }
            val encoded: gh1 = buffer.z(buffer.b_3)
            writeInt(encoded.d(), 0x7F, 0x80)
            out.W(encoded)
        } else {
            // Huffman encoding is not used when it would not make the data shorter
            writeInt(str.d(), 0x7F, 0x00)
            out.W(str)
        }
    }

    // An integer is encoded with a prefix and additional bytes in a little-endian representation
    fun writeInt(value: Int, max: Int, pattern: Int) {
        if (value < max) {
            out.Y(pattern or value)
            return
        }
        out.Y(pattern or max)
        var value = value
        value -= max
        while (value >= 0x80) {
            out.Y(0x80 or (value and 0x7F))
            value = value ushr 7
        }
        out.Y(value)
    }

    fun insertEntry(entry: tx6) {
        // The entry size is read from c and counts toward both tableSize and maxTableSize.
        val delta = entry.c
        // 1. Evict elements from the table so the entry will fit.
        if (delta > maxTableSize) {
            dynamicTable.fill(null, 0, dynamicTable.size)
            nextSlot = dynamicTable.size - 1
            entryCount = 0
            tableSize = 0
            // The entry is larger than the whole table, so the table is only cleared
            return
        }
        // Frees only the bytes needed to fit the new entry. Nothing is freed when it already fits.
        evict(tableSize + delta - maxTableSize)
        // 2. Allocate storage for the new entry
        val entryLength: Int = entryCount + 1
        if (entryLength > dynamicTable.size) {
            val doubleCapacity = arrayOfNulls<tx6>(dynamicTable.size * 2)
            // The old entries are copied into the upper half, so the oldest stays at the last
            // index and new entries go into the lower half.
            System.arraycopy(dynamicTable, 0, doubleCapacity, dynamicTable.size, dynamicTable.size)
            nextSlot = dynamicTable.size - 1
            dynamicTable = doubleCapacity
        }
        // 3. Add the entry to the dynamic table
        dynamicTable[nextSlot--] = entry
        entryCount = entryLength
        tableSize += delta
    }

    // Evict entries from the end of the table until the given number of bytes is freed
    fun evict(bytesToEvict: Int) {
        // Entries are evicted oldest first, starting at the array end, until enough bytes are
        // freed. The last eviction may free more than was asked for.
        if (bytesToEvict > 0) {
            // Determine how many entries must be evicted
            var bytesEvicted: Int = bytesToEvict
            var evictionCount = 0
            var cursor: Int = dynamicTable.size - 1
            while (cursor >= nextSlot && bytesEvicted > 0) {
                bytesEvicted -= dynamicTable[cursor]!!.c
                tableSize -= dynamicTable[cursor]!!.c
                entryCount--
                evictionCount++
                cursor--
            }

            // Shift elements as needed
            System.arraycopy(dynamicTable, nextSlot + 1, dynamicTable, nextSlot + 1 + evictionCount, entryCount)
            dynamicTable.fill(null, nextSlot + 1, nextSlot + 1 + evictionCount)
            nextSlot += evictionCount
        }
    }
}
