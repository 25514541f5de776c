/*
 * Builds a SequenceBuildingIterator whose next step is a coroutine created from block. The
 * iterator serves as both the receiver and the completion of that coroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class CoroutineIterators {
   public CoroutineIterators() {
   }

   public static SequenceBuildingIterator create(Function2 block) {
      SequenceBuildingIterator iterator = new SequenceBuildingIterator(0);
      iterator.nextStep = CoroutineIntrinsics.createCoroutine(block, iterator, iterator);
      return iterator;
   }

   public CoroutineIterators(int unused) {
   }
}
