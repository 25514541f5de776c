package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.text.Charsets;

/**
 * A 128-bit UUID stored as its most and least significant 64 bits. Java serialization goes
 * through the {@link SerializedUuid} proxy.
 */
public final class Uuid implements Comparable, Serializable {

    /**
     * Both halves are compared as unsigned values, so ordering follows the hex text order.
     */
    public final long mostSigBits;
    public final long leastSigBits;

    /**
     * The UUID whose 128 bits are all zero.
     */
    public static final Uuid NIL = new Uuid(0, 0);

    public Uuid(final long mostSigBits, final long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * Compares the most significant halves as unsigned values, then the least significant ones.
     */
    @Override
    public final int compareTo(final Object obj) {
        Uuid other = (Uuid) obj;
        if (mostSigBits != other.mostSigBits) {
            // The companion lookup has no effect on the result. The order comes from
            // Long.compareUnsigned.
            UnsignedLongCompanion companion = UnsignedLong.companion;
            return Long.compareUnsigned(mostSigBits, other.mostSigBits);
        }
        UnsignedLongCompanion companion = UnsignedLong.companion;
        return Long.compareUnsigned(leastSigBits, other.leastSigBits);
    }

    /**
     * @param obj The object to be compared.
     * @return {@code true} if {@code obj} is a {@code Uuid} object that is
     * equal to this {@code Uuid}.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Check that obj is also a Uuid
        if (!(obj instanceof Uuid)) {
            return false;
        }

        Uuid id = (Uuid) obj;

        return (mostSigBits == id.mostSigBits &&
                leastSigBits == id.leastSigBits);
    }

    /**
     * @return a hash code for this {@code Uuid}.
     */
    @Override
    public int hashCode() {
        // XOR-ing the halves means UUIDs with swapped halves hash the same. This is allowed,
        // because equals still tells them apart.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    /**
     * @return the hyphenated hex string representation of this {@code Uuid}.
     */
    @Override
    public String toString() {
        // Gives the 8-4-4-4-12 layout: 36 bytes with hyphens at offsets 8, 13, 18 and 23. The last
        // two arguments look like the start and end byte index inside each 64-bit half.
        byte[] arr = new byte[36];
        ColorRenderer.writeHex(mostSigBits, arr, 0, 0, 4);
        arr[8] = '-';
        ColorRenderer.writeHex(mostSigBits, arr, 9, 4, 6);
        arr[13] = '-';
        ColorRenderer.writeHex(mostSigBits, arr, 14, 6, 8);
        arr[18] = '-';
        ColorRenderer.writeHex(leastSigBits, arr, 19, 0, 2);
        arr[23] = '-';
        ColorRenderer.writeHex(leastSigBits, arr, 24, 2, 8);
        return new String(arr, Charsets.UTF_8);
    }

    /**
     * Direct deserialization is rejected; instances are restored through {@link SerializedUuid}.
     *
     * @param ignore the {@code ObjectInputStream} to read the object from
     * @throws InvalidObjectException always
     */
    private void readObject(final ObjectInputStream ignore) throws InvalidObjectException {
        // Blocks streams built by hand that skip the proxy's rebuilding of the object.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Stores this instance in a serialized form.
     *
     * @return a {@code SerializedUuid} instance
     */
    private Object writeReplace() {
        SerializedUuid uuid = new SerializedUuid();
        uuid.mostSigBits = mostSigBits;
        uuid.leastSigBits = leastSigBits;
        return uuid;
    }

}
