/*
 * Adds a mutable long position to a buffer of a given size.
 */
package unnamed;

public class IndexedBuffer extends BufferBase {
    public long position;

    public IndexedBuffer(int size) {
        super(size);
    }
}
