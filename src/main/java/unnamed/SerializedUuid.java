/*
 * Externalizable carrier that writes a UUID as two longs, most significant first. On
 * deserialization it resolves into a UuidValue, and when both halves are zero it resolves to the
 * shared UuidValue.NIL instead of a new object.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedUuid implements Externalizable {
    private static final long serialVersionUID = 0;
    public long mostSigBits;
    public long leastSigBits;

    /**
     * Java serialization calls readResolve after readExternal, so the stream yields a UuidValue
     * rather than this carrier.
     */
    private final Object readResolve() {
        long j = this.mostSigBits;
        long j2 = this.leastSigBits;
        return (j == 0 && j2 == 0) ? UuidValue.NIL : new UuidValue(j, j2);
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        this.mostSigBits = objectInput.readLong();
        this.leastSigBits = objectInput.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeLong(this.mostSigBits);
        objectOutput.writeLong(this.leastSigBits);
    }
}
