/*
 * Wraps a copied item list for use as a key; equality and hashing depend on the items alone and
 * ignore tag.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListKey {
   public final ArrayList items;
   public final int tag;

   public ItemListKey(ArrayList items, int tag) {
      // Copying means later changes to the caller's list leave this key's equality and hash
      // unchanged.
      this.items = new ArrayList(items);
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ItemListKey) {
         ItemListKey key = (ItemListKey)other;
         return this.items.equals(key.items);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode() ^ Boolean.FALSE.hashCode();
   }

   @Override
   public final String toString() {
      return "{ " + this.items + " }";
   }
}
