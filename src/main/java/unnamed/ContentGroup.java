/*
 * Pairs a LifecycleFlow owner with a per-instance item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentGroup {
   public final LifecycleFlow owner;
   public final ArrayList items;

   public ContentGroup(LifecycleFlow owner) {
      super();
      this.owner = owner;
      this.items = new ArrayList();
   }
}
