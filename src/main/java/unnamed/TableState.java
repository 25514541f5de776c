/*
 * State holder with a 256-entry int table, a source buffer chosen by the constructor type
 * (ByteBuffer2 for 1, a ParsableByteArray for any other) and mutable position and value fields.
 */
package unnamed;

public final class TableState {
    public final int[] table;
    public final Object source;

    public int limit;
    public int lastByte;
    public int value;
    public int bitCount;
    public int state;
    public int bitPos;
    public boolean closed;

    public TableState(int type) {
        switch (type) {
            case 1:
                this.source = new ByteBuffer2();
                this.table = new int[256];
                break;
            default:
                this.source = new ParsableByteArray(3, false);
                this.table = new int[256];
                break;
        }
    }
}
