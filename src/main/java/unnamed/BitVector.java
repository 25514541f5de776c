/*
 * Keeps a growable sequence of bits packed into an int array, least significant bit first, with a
 * logical length kept apart from the allocated capacity. Bits are added at the end through append
 * and appendBits, which grow storage through ensureCapacity, or set in place through set. The
 * readers get, isRangeClear, nextSetBit and nextClearBit all use the same layout: bit i is at
 * words[i / 32], position i & 31. reverse rewrites the whole array in place. equals, hashCode and
 * clone all read both fields, so they must stay consistent with each other.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    /**
     * Number of logical bits; every read and search below stops at this value, even where words
     * has room for more.
     */
    public int size;
    /**
     * Packed storage, where bit i is bit (i & 31) of words[i / 32]; the array can be longer than
     * size needs, because it only grows and never shrinks.
     */
    public int[] words;

    /**
     * Starts with size already equal to the argument, all bits clear, so appends go after those
     * bits; for example, 33 gives two words and the next append writes bit 33.
     */
    public BitVector(int size) {
        this.size = size;
        this.words = new int[((size + 31) / 32)];
    }

    /**
     * Writes at position size, then increments it; a false bit needs no write because the slot is
     * still zero from allocation or copyOf padding.
     */
    public final void append(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] wordArray = this.words;
            int position = this.size;
            int wordIndex = position / 32;
            wordArray[wordIndex] = (1 << (position & 31)) | wordArray[wordIndex];
        }
        this.size++;
    }

    /**
     * Appends the low numBits bits of value, most significant first; for example, value 5 with
     * numBits 3 appends 1, 0, 1.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            ArgumentErrors.raise("Num bits must be between 0 and 32");
            return;
        }
        // Reserves room once up front, so the per-bit append calls never have to regrow the array.
        ensureCapacity(this.size + numBits);
        for (int remaining = numBits; remaining > 0; remaining--) {
            append(((value >> (remaining - 1)) & 1) == 1);
        }
    }

    @Override
    public final Object clone() {
        // Copies the array so that later appends or sets on either vector do not show through in
        // the other.
        int[] wordsCopy = this.words.clone();
        int currentSize = this.size;
        BitVector copy = new BitVector(0, 0);
        copy.words = wordsCopy;
        copy.size = currentSize;
        return copy;
    }

    /**
     * Grows only when bitCount exceeds the current capacity of length * 32 bits; for example, 33
     * bits with one word becomes two words, and the new words are zero.
     */
    public final void ensureCapacity(int bitCount) {
        int[] wordArray = this.words;
        if (bitCount > (wordArray.length << 5)) {
            this.words = Arrays.copyOf(wordArray, (bitCount + 31) / 32);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        // Arrays.equals also compares array lengths, so equality depends on the capacity as well
        // as on the bits.
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    public final boolean get(int index) {
        // There is no check against size: bits between size and capacity can be read, and an index
        // past the array fails with an array index exception.
        return (this.words[index / 32] & (1 << (index & 31))) != 0;
    }

    public final int getByteSize() {
        // Rounds up to whole bytes; for example, 9 bits gives 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    /**
     * Tests the half-open range [start, end) one word at a time. Empty ranges are clear, and
     * bounds outside 0..size are passed to UnknownFieldException.reportInvalid before false is
     * returned.
     */
    public final boolean isRangeClear(int start, int end) {
        boolean clear;
        if (end < start || start < 0 || end > this.size) {
            UnknownFieldException.reportInvalid();
            return false;
        }
        if (end == start) {
            return true;
        }
        int last = end - 1;
        int firstWord = start / 32;
        int lastWord = last / 32;
        int wordIndex = firstWord;
        while (true) {
            if (wordIndex > lastWord) {
                clear = true;
                break;
            }
            int highBit = 31;
            // Only the first word starts partway through, at start & 31; later words start at bit
            // 0, and only the last word ends before bit 31.
            int lowBit = wordIndex > firstWord ? 0 : start & 31;
            if (wordIndex >= lastWord) {
                highBit = last & 31;
            }
            // (2 << high) - (1 << low) selects bits low..high inclusive; for example, low 3 and
            // high 9 gives 1024 - 8 = 1016. When high is 31, 2 << 31 wraps to 0, which still
            // yields bits low..31.
            if ((((2 << highBit) - (1 << lowBit)) & this.words[wordIndex]) != 0) {
                clear = false;
                break;
            }
            wordIndex++;
        }
        return clear;
    }

    /**
     * Returns the first clear index at or after from, or size when none is found before the end.
     */
    public final int nextClearBit(int from) {
        int currentSize = this.size;
        if (from >= currentSize) {
            return currentSize;
        }
        int wordIndex = from / 32;
        // Inverting turns clear bits into set bits, and the mask drops the bits below from; for
        // example, from 5 clears bits 0..4 of the first word.
        int word = ~this.words[wordIndex] & (~((1 << (from & 31)) - 1));
        while (word == 0) {
            wordIndex++;
            if (wordIndex == this.words.length) {
                return this.size;
            }
            word = ~this.words[wordIndex];
        }
        int result = Integer.numberOfTrailingZeros(word) + (wordIndex << 5);
        int limit = this.size;
        // Unused bits past size are clear and so look like hits after inversion; clamping to size
        // keeps the result inside the vector.
        return result > limit ? limit : result;
    }

    /**
     * Same scan as nextClearBit without the inversion: it masks off the bits below from, steps
     * word by word, and returns size when no set bit remains.
     */
    public final int nextSetBit(int from) {
        int currentSize = this.size;
        if (from >= currentSize) {
            return currentSize;
        }
        int wordIndex = from / 32;
        int word = this.words[wordIndex] & (~((1 << (from & 31)) - 1));
        while (word == 0) {
            wordIndex++;
            if (wordIndex == this.words.length) {
                return this.size;
            }
            word = this.words[wordIndex];
        }
        int result = Integer.numberOfTrailingZeros(word) + (wordIndex << 5);
        int limit = this.size;
        return result > limit ? limit : result;
    }

    /**
     * Reverses the order of the first size bits, so that bit i moves to size - 1 - i.
     */
    public final void reverse() {
        int[] reversed = new int[this.words.length];
        int currentSize = this.size;
        int lastWord = (currentSize - 1) / 32;
        int wordCount = lastWord + 1;
        for (int index = 0; index < wordCount; index++) {
            long word = this.words[index];
            // Swaps adjacent bits, then pairs, nibbles, bytes and halves in turn, which fully
            // reverses the 32 bits of the word; long arithmetic with 32-bit masks keeps the sign
            // bit out of the shifts.
            long step1 = ((word & 0x55555555L) << 1) | ((word >> 1) & 0x55555555L);
            long step2 = ((step1 & 0x33333333L) << 2) | ((step1 >> 2) & 0x33333333L);
            long step3 = ((step2 & 0xf0f0f0fL) << 4) | ((step2 >> 4) & 0xf0f0f0fL);
            long step4 = ((step3 & 0xff00ffL) << 8) | ((step3 >> 8) & 0xff00ffL);
            // Word order is reversed as well, which puts the reversed content at the top end of
            // the used words.
            reversed[lastWord - index] = (int) (((step4 & 0xffffL) << 16) | ((step4 >> 16) & 0xffffL));
        }
        int totalBits = wordCount << 5;
        // When size is not a multiple of 32, everything is shifted down by the padding; for
        // example, with size 40 there are 64 bits and a shift of 24, so bit 0 goes to 63 and then
        // to 39.
        if (currentSize != totalBits) {
            int shift = totalBits - currentSize;
            int carry = reversed[0] >>> shift;
            for (int index = 1; index < wordCount; index++) {
                int next = reversed[index];
                reversed[index - 1] = (next << (32 - shift)) | carry;
                carry = next >>> shift;
            }
            reversed[lastWord] = carry;
        }
        this.words = reversed;
    }

    /**
     * Sets the bit without changing size or capacity, so index must already fit in the array.
     */
    public final void set(int index) {
        int[] wordArray = this.words;
        int wordIndex = index / 32;
        wordArray[wordIndex] = wordArray[wordIndex] | (1 << (index & 31));
    }

    @Override
    public final String toString() {
        // Prints X for a set bit and . for a clear one, with a space before each group of eight;
        // the capacity allows for one separator per byte.
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        int index = 0;
        while (true) {
            int currentSize = this.size;
            if (index >= currentSize) {
                return sb.toString();
            }
            if ((index & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(index) ? 'X' : '.');
            index++;
        }
    }

    /**
     * Empty vector with one word of capacity, ready for appends.
     */
    public BitVector() {
        this.size = 0;
        this.words = new int[1];
    }

    // Leaves both fields unset; clone() fills them in afterwards.
    public BitVector(int placeholder, int tag) {}
}
