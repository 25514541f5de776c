/*
 * Collects the bytes of NAL units of one chosen type into a growable buffer whose first three
 * bytes are reserved, with byte 2 set to 1. startNalUnit or startUnit opens a unit, and writing
 * starts only when the unit type equals targetType. While writing is set, appendData or
 * appendChunk copy byte ranges in at writePosition. endNalUnit or discardTrailing then closes the
 * unit and drops trailing bytes. Calls for units of any other type have no effect, because writing
 * stays false.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    private byte[] buffer;
    private boolean discarded;
    private final int targetType;
    private int writePosition;
    private boolean writing;

    public NalUnitBuffer(int targetType, int variant) {
        switch (variant) {
            case 1: {
                this.targetType = targetType;
                // 131 bytes is only the starting size, and appends grow the buffer when needed.
                byte[] bArr = new byte[131];
                this.buffer = bArr;
                bArr[2] = 1;
                return;
            }
            default: {
                this.targetType = targetType;
                byte[] bArr = new byte[131];
                this.buffer = bArr;
                bArr[2] = 1;
                return;
            }
        }
    }

    public void reset() {
        this.writing = false;
        this.discarded = false;
    }

    public void startNalUnit(int nalUnitType) {
        boolean z;
        // Opening a unit while another one is still being written fails this state check.
        Checks.checkState(!this.writing);
        if (nalUnitType == this.targetType) {
            z = true;
        } else {
            z = false;
        }
        this.writing = z;
        if (z) {
            // Leave room for the start code prefix already in the buffer.
            this.writePosition = 3;
            this.discarded = false;
        }
    }

    public boolean endNalUnit(int discardPadding) {
        if (!this.writing) {
            return false;
        }
        // The padding is taken off the end of the written bytes: writePosition 10 with
        // discardPadding 2 leaves 8. Returns true only if a matching unit was open.
        this.writePosition -= discardPadding;
        this.writing = false;
        this.discarded = true;
        return true;
    }

    public void clear() {
        this.writing = false;
        this.discarded = false;
    }

    public void appendData(int offset, int limit, byte[] data) {
        if (!this.writing) {
            return;
        }
        int readLength = limit - offset;
        byte[] bArr = this.buffer;
        int length = bArr.length;
        int i = this.writePosition;
        // Growth doubles the size that is needed. With a 131-byte buffer, writePosition 130 and 5
        // bytes to add, the new length is (130 + 5) * 2 = 270.
        if (length < i + readLength) {
            this.buffer = Arrays.copyOf(bArr, (i + readLength) * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.writePosition, readLength);
        this.writePosition += readLength;
    }

    public boolean discardTrailing(int numTrailingBytesToDiscard) {
        if (!this.writing) {
            return false;
        }
        this.writePosition -= numTrailingBytesToDiscard;
        this.writing = false;
        this.discarded = true;
        return true;
    }

    public void appendChunk(int chunkData, int dataIndex, byte[] dataToAppend) {
        if (!this.writing) {
            return;
        }
        int length = dataIndex - chunkData;
        byte[] bArr = this.buffer;
        int length2 = bArr.length;
        int i = this.writePosition;
        if (length2 < i + length) {
            this.buffer = Arrays.copyOf(bArr, (i + length) * 2);
        }
        System.arraycopy(dataToAppend, chunkData, this.buffer, this.writePosition, length);
        this.writePosition += length;
    }

    public void startUnit(int nalUnitType) {
        boolean z;
        StateChecks.checkState(!this.writing);
        if (nalUnitType == this.targetType) {
            z = true;
        } else {
            z = false;
        }
        this.writing = z;
        if (z) {
            this.writePosition = 3;
            this.discarded = false;
        }
    }
}
