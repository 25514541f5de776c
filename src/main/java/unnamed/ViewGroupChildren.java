/*
 * Sequence over a ViewGroup's children. Each iterator call creates a new ViewGroupChildIterator
 * over the same group.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupChildren implements Sequence {
   final ViewGroup group;

   public ViewGroupChildren(ViewGroup group) {
      this.group = group;
   }

   @Override
   public final Iterator iterator() {
      ViewGroup group = this.group;
      return new ViewGroupChildIterator(group);
   }
}
