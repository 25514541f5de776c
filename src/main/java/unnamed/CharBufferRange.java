/*
 * Holds a char buffer with a position and a start/end range; length() returns end minus start on
 * both branches, and toString() returns an empty string for every kind.
 */
package unnamed;

public final class CharBufferRange {
    public char[] buffer;
    public final int kind;
    public int position;
    public int start;
    public int end;

    public CharBufferRange(int kind) {
        this.kind = kind;
    }

    public final int length() {
        switch (this.kind) {
            case 0:
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
