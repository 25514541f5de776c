/*
 * Exposes a window of a larger byte array as a byte string: bytesOffset marks where the window
 * starts in the inherited bytes array, and bytesLength says how many bytes it covers. The
 * constructor checks that range against the array once. Indexed reads and copies add bytesOffset
 * to every position. Java serialization never writes this type directly: writeReplace substitutes
 * an ArrayByteString holding only the window's bytes, and readObject rejects any stream that names
 * this class.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteString extends ArrayByteString
{
    private static final long serialVersionUID = 1L;
    public final int bytesOffset;
    public final int bytesLength;
    
    public BoundedByteString(final int bytesOffset, final int bytesLength, final byte[] array) {
        super(array);
        ByteStringChecks.checkRange(bytesOffset, bytesOffset + bytesLength, array.length);
        this.bytesOffset = bytesOffset;
        this.bytesLength = bytesLength;
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }
    
    @Override
    public final byte byteAt(final int n) {
        final int bytesLength = this.bytesLength;
        // One test catches both bounds, because the OR is negative when n is negative or when n +
        // 1 exceeds bytesLength; with bytesLength 4, n = 4 gives -1 while n = 3 gives 0.
        if (((bytesLength - (n + 1)) | n) < 0) {
            if (n < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.withPrefix(n, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtils.joinWithPrefix(n, bytesLength, "Index > length: ", ", "));
        }
        else {
            return this.bytes[this.bytesOffset + n];
        }
    }
    
    @Override
    public final void copyTo(final int n, final byte[] array) {
        // Copies n bytes from the window's start into array from index 0; writeReplace passes the
        // full size.
        System.arraycopy(this.bytes, this.bytesOffset, array, 0, n);
    }
    
    @Override
    public final byte unsafeByteAt(final int n) {
        return this.bytes[this.bytesOffset + n];
    }
    
    @Override
    public final int getOffset() {
        return this.bytesOffset;
    }
    
    @Override
    public final int size() {
        return this.bytesLength;
    }
    
    public Object writeReplace() {
        final int size = this.size();
        byte[] array;
        if (size == 0) {
            array = ByteArrays.EMPTY;
        }
        else {
            array = new byte[size];
            this.copyTo(size, array);
        }
        return new ArrayByteString(array);
    }
}
