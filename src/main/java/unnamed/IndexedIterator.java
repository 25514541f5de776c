/*
 * Read-only iterator over four kinds of byte source, one per constructor. Each constructor records
 * its source and size. next returns the element at the current position and then advances. Three
 * kinds check the position against the stored size and raise a no-such-element error through
 * ExceptionThrower. The byte-array kind relies on the array's own bounds check instead. Every kind
 * rejects remove.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    /**
     * Set by the constructor: 0 for a base list, 1 for a byte array holder, 2 for a byte sequence,
     * 3 for a range view.
     */
    public final int kind;
    public final Iterable source;
    public int position;
    /**
     * Captured once. Later changes to the source's length are not seen by hasNext or by the bounds
     * checks in next.
     */
    public final int size;

    public IndexedIterator(BaseIterableList list) {
        this.kind = 0;
        this.source = list;
        this.position = 0;
        this.size = list.size();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Each kind uses the same test: more elements remain while the position is below
                // the stored size.
                return this.position < this.size;
            case 1:
                return this.position < this.size;
            case 2:
                return this.position < this.size;
            default:
                return this.position < this.size;
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Iterable iterable = this.source;
        int size = this.size;
        switch (kind) {
            case 0:
                int index = this.position;
                if (index >= size) {
                    ExceptionThrower.throwNoSuchElement();
                    return null;
                }
                this.position = index + 1;
                return ((BaseIterableList) iterable).byteAt(index);
            case 1:
                // Kind 1 boxes the byte read by nextByte.
                return Byte.valueOf(nextByte());
            case 2:
                int index2 = this.position;
                if (index2 >= size) {
                    ExceptionThrower.throwNoSuchElement();
                    return null;
                }
                this.position = index2 + 1;
                return ((ByteSequence) iterable).byteAt(index2);
            default:
                int index3 = this.position;
                if (index3 >= size) {
                    ExceptionThrower.throwNoSuchElement();
                    return null;
                }
                this.position = index3 + 1;
                return ((ByteRangeView) iterable).byteAt(index3);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Does not compare against size. An index past the end makes the array access throw, and that
     * becomes a no-such-element error carrying the same message. The position has already been
     * advanced when this happens.
     */
    public byte nextByte() {
        try {
            ByteArrayHolder holder = (ByteArrayHolder) this.source;
            int index = this.position;
            this.position = index + 1;
            return holder.bytes[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            ExceptionThrower.noSuchElement(e.getMessage());
            return (byte) 0;
        }
    }

    public IndexedIterator(ByteRangeView view) {
        this.kind = 3;
        this.source = view;
        this.position = 0;
        this.size = view.length();
    }

    public IndexedIterator(ByteArrayHolder holder) {
        this.kind = 1;
        this.source = holder;
        this.position = 0;
        this.size = holder.bytes.length;
    }

    public IndexedIterator(ByteSequence sequence) {
        this.kind = 2;
        this.source = sequence;
        this.position = 0;
        this.size = sequence.length();
    }
}
