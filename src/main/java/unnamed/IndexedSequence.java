/*
 * Sequence that can also return a sub-sequence for a given index.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
   Sequence windowAt(int index);
}
