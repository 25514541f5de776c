/*
 * List iterator over a trie of 32-slot Object[] nodes. path holds the node at each level, from the
 * root down to the leaf that contains index, and the current element is leaf slot index & 31. Each
 * level uses one 5-bit group of the index. After next or previous changes index, only the levels
 * under a carry or borrow are refreshed.
 */
package unnamed;

public final class TrieListIterator extends IteratorBase {
    public Object[] path;
    public int depth;
    public boolean endReached;

    public TrieListIterator(Object[] root, int index, int size, int shift) {
        super(index, size);
        this.depth = shift;
        this.path = new Object[shift];
        this.endReached = index == size;
        this.path[0] = root;
        // When the iterator starts at the end, the path is built for the last element, index - 1,
        // so that previous can return it without walking the trie again.
        shiftPath(index - (this.endReached ? 1 : 0), 1);
    }

    public final Object getCurrent() {
        int bufferIdx = this.index & 31;
        Object obj = this.path[this.depth - 1];
        obj.getClass();
        return ((Object[]) obj)[bufferIdx];
    }

    public final void shiftPath(int idx, int rootShift) {
        // Bit shift for the first level to refresh. With depth 3 and rootShift 1 it starts at 10,
        // so level 1 uses bits 10..14 and level 2 uses bits 5..9.
        int index = (this.depth - rootShift) * 5;
        int i = rootShift;
        while (true) {
            int i2 = this.depth;
            if (i >= i2) {
                return;
            }
            Object[] objArr = this.path;
            Object obj = objArr[i - 1];
            obj.getClass();
            objArr[i] = ((Object[]) obj)[BitHelpers.extractBits(idx, index)];
            index -= 5;
            i++;
        }
    }

    public final void alignPath(int rootIdx) {
        int commonShift;
        // Counts the 5-bit groups of the new index, starting from the lowest, that equal rootIdx:
        // 0 after next marks a carry and 31 after previous marks a borrow. For example, moving to
        // index 32 gives a low group of 0 and a next group of 1, so only the leaf is refreshed.
        for (commonShift = 0; BitHelpers.extractBits(this.index, commonShift) == rootIdx; commonShift += 5) {
        }
        if (commonShift > 0) {
            int level = this.depth - 1 - commonShift / 5;
            shiftPath(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object current = getCurrent();
            this.index++;
            if (this.index == this.size) {
                this.endReached = true;
                return current;
            }
            alignPath(0);
            return current;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.endReached) {
                this.endReached = false;
                return getCurrent();
            }
            alignPath(31);
            return getCurrent();
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
