/*
 * Abstract base holding an item's UUID, its source and a set of tags, all set at construction.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class IdentifiedItem {

   public final UUID id;

   public final ItemSource source;

   public final Set tags;

   public IdentifiedItem(UUID id, ItemSource source, Set tags) {

      super();

      this.id = id;

      this.source = source;

      this.tags = tags;

   }

}
