/*
 * Annotations2 with no contents: classifier lookups return null, isEmpty is true, iteration yields
 * nothing, and contains is answered by FlowUtils2 using this scope.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyScope implements Annotations2 {
   @Override
   public final SessionDescriptor getClassifier(FqName fqName) {
      return null;
   }

   @Override
   public final boolean contains(FqName fqName) {
      return FlowUtils2.contains(this, fqName);
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final Iterator iterator() {
      EmptyList2.INSTANCE.getClass();
      return EmptyIterator.INSTANCE;
   }

   @Override
   public final String toString() {
      return "EMPTY";
   }
}
