/*
 * A Kotlin Sequence built in one of two modes, set by which constructor is called. iterator()
 * returns a new SequenceIterator on each call and picks that iterator's constructor by the mode.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {

    public final int mode;

    public final Object source;

    // a Function1 in mode 0, a SequenceSourceB in mode 1
    public final Object transform;

    public IteratorSequence(Function0 source, Function1 transform) {
        this.mode = 0;
        this.source = source;
        this.transform = transform;
    }

    public IteratorSequence(SequenceSourceA source, SequenceSourceB transform) {
        this.mode = 1;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                // The extra byte argument selects the other SequenceIterator constructor, the one
                // used for mode 1.
                return new SequenceIterator(this, (byte) 0);
        }
    }
}
