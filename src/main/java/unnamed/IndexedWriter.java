/*
 * Forwards each item or range to a delegate LazyBuilder while counting positions, and stores the
 * position of each non-null key in indexMap.keyIndices. index is one running counter over every
 * item added through this writer, so the recorded positions are only correct if items are added in
 * display order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class IndexedWriter implements LazyBuilder {
    public final LazyBuilder delegate;
    public int index;
    public final ComposeState indexMap;

    public IndexedWriter(final LazyBuilder delegate, final ComposeState indexMap2) {
        this.delegate = delegate;
        this.indexMap = indexMap2;
    }

    @Override
    public void encodeValue(final Object o, final Function3 block) {
        // getClass() throws NullPointerException if block is null, before anything is delegated.
        block.getClass();
        this.delegate.encodeValue(o, block);
        if (o != null) {
            this.indexMap.keyIndices.put(o, this.index);
        }
        ++this.index;
    }

    @Override
    public void encodeRange(
        final int n,
        final Function1 rangeBox,
        final Function1 contentType,
        final ComposableLambda roomContentLambda
    ) {
        contentType.getClass();
        this.delegate.encodeRange(n, rangeBox, contentType, roomContentLambda);
        // Every one of the n items advances index, even when it has no key. For example, with
        // index 3, n = 2 and keys "a" and null, "a" maps to 3 and index ends at 5.
        for (int i = 0; i < n; ++i) {
            Object invoke;
            if (rangeBox != null) {
                invoke = rangeBox.invoke((Object)i);
            }
            else {
                // A null rangeBox means that no item in the range has a key.
                invoke = null;
            }
            if (invoke != null) {
                this.indexMap.keyIndices.put(invoke, this.index);
            }
            ++this.index;
        }
    }
}
