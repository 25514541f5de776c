/*
 * A byte string whose content is an entire byte array, so its size is the array length and byteAt
 * reads the array directly. substring returns the shared EMPTY for an empty range and otherwise a
 * BoundedByteString view that starts at the requested index over the same array. equalsBytes
 * compares whole arrays against another ArrayByteString. Against a BoundedByteString it compares
 * this array with the view's window at its offset. Any other kind is handed back to the other
 * string's equalsBytes with this string as the argument. copyTo and writeTo move bytes out
 * starting from index 0.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends BaseByteString {
    /**
     * The whole array is the content; nothing here limits it to a window, so size() is
     * bytes.length.
     */
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int partialHashCode(int i, int i2) {
        // Delegates to ByteArrayHash with i and i2 passed through and a fixed start offset of 0,
        // since the content always begins at the array's first byte.
        return ByteArrayHash.hashBytes(i, 0, i2, this.bytes);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final BaseByteString substring(int i, int i2) {
        // Both indices reach the range check; the result starts at i and an empty
        // range gives the shared EMPTY.
        int j = BaseByteString.checkRange(i, i2, this.bytes.length);
        if (j == 0) {
            return BaseByteString.EMPTY;
        }
        return new BoundedByteString(i, j, this.bytes);
    }

    @Override
    public final void copyTo(int i, byte[] target) {
        // Copies the first i bytes into target starting at index 0; i must not exceed size() or
        // target's length, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    @Override
    public final void writeTo(CodedOutput output) throws EncodingException {
        byte[] bArr = this.bytes;
        // Writes every byte, from offset 0 through bArr.length.
        output.writeBytes(0, bArr.length, bArr);
    }

    @Override
    public final boolean equalsBytes(BaseByteString other) {
        byte[] bArr = this.bytes;
        if (other instanceof ArrayByteString) {
            // Two whole-array strings are equal exactly when Arrays.equals reports equal length
            // and content.
            return Arrays.equals(bArr, ((ArrayByteString) other).bytes);
        }
        if (other instanceof BoundedByteString) {
            BoundedByteString bounded = (BoundedByteString) other;
            int otherLength = bounded.length;
            int length = bArr.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            }
            if (length <= otherLength) {
                if (other instanceof ArrayByteString) {
                    return BaseByteString.rangeEquals(0, 0, length, bArr, ((ArrayByteString) other).bytes);
                }
                if (other instanceof BoundedByteString) {
                    // Compares this array's length bytes with the view's backing array from its
                    // offset; for example, with length 3 and offset 5, bArr[0..2] is checked
                    // against bounded.bytes[5..7].
                    return BaseByteString.rangeEquals(0, bounded.offset, length, bArr, bounded.bytes);
                }
                return other.substring(0, length).equals(substring(0, length));
            }
            ErrorLogger.report(MessageFormats.joinValues(length, otherLength, "Ran off end of other: 0, ", ", "));
            return false;
        }
        // Other kinds do the comparison themselves, with this string passed as their argument.
        return other.equalsBytes(this);
    }
}
