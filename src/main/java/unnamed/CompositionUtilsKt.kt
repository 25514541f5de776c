package unnamed

import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Any null input throws instead of returning.
 */
fun requireComposition(value: CompositionNode?): CompositionNode =
  value as? CompositionNode ?: raiseCompositionError("Inconsistent composition")

/**
 * Turns a miss from binarySearchIndex back into an insertion point: -3 becomes 2.
 */
fun insertionPointOf(list: ArrayList<SourceLocation>, keyInformation: Int, sizeOffset: Int): Int {
  val index = binarySearchIndex(list, keyInformation, sizeOffset)
  if (index >= 0) return index
  return -(index + 1)
}

// Negative locations are counted back from [sizeOffset] before comparing.
fun binarySearchIndex(list: ArrayList<SourceLocation>, keyInformation: Int, sizeOffset: Int): Int {
  var low = 0
  var high = list.size - 1
  while (low <= high) {
    // Unsigned shift keeps the midpoint correct if low + high overflows.
    val mid = (low + high).ushr(1)
    var location = list[mid].location
    if (location < 0) {
      // With sizeOffset 100, a stored -10 compares as 90.
      location += sizeOffset
    }
    val compare = location.compareTo(keyInformation)
    when {
      compare < 0 -> low = mid + 1
      compare > 0 -> high = mid - 1
      else -> return mid
    }
  }
  return -(low + 1)
}

// Each entry spans five ints: the value at offset 4 plus the set bits of offset 1 shifted right by 28.
fun groupNodeCount(x: IntArray, address: Int): Int {
  // Example: x[base+4] = 3 and top nibble of x[base+1] = 0b0101 gives 3 + 2 = 5.
  val base = address * 5
  return x[base + 4] + Integer.bitCount(x[base + 1] shr 28)
}

fun throwConcurrentModification(): Nothing =
  throw ConcurrentModificationException()

// Keeps the top six bits of the entry and puts [index] into the rest.
fun setDataIndex(address: Int, index: Int, data: IntArray) {
  val slot = address * 5 + 1
  // Mask 0xfc000000 preserves bits 26..31; index must fit in 26 bits or it overwrites those flags.
  data[slot] = index or (data[slot] and 0xfc000000.toInt())
}
