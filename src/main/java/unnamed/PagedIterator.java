/*
 * Iterates the bytes of a ChunkedSequence. ChunkIterator walks the chunks, and each chunk's
 * IndexedIterator yields its bytes. The constructor opens the first chunk right away. hasNext
 * tracks the count of bytes left, taken from size, rather than whether the iterators are
 * exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class PagedIterator implements Iterator {
    public final ChunkIterator outerIterator;
    public IndexedIterator currentChunk;
    /**
     * Starts at the sequence size and drops by one per next. hasNext returns false once it reaches
     * 0.
     */
    public int remaining;

    public PagedIterator(ChunkedSequence byteDeque) {
        outerIterator = new ChunkIterator(byteDeque);
        Object chunk = outerIterator.next();
        currentChunk = new IndexedIterator((Chunk)chunk);
        remaining = byteDeque.size;
    }

    @Override
    public final boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public final Object next() {
        // Moves to the next chunk only when the current one has no bytes left.
        if (!currentChunk.hasNext()) {
            Object chunk = outerIterator.next();
            currentChunk = new IndexedIterator((Chunk)chunk);
        }

        remaining--;

        return currentChunk.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
