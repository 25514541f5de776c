/*
 * Keeps reference-counted entries in a scatter map keyed by the entry key. evictExpired marks
 * every entry disposable and evicts those whose count is at or below zero. evict removes one key
 * and closes its store.
 */
package unnamed;

public final class RefCountedCache extends BaseViewModel {
   public final MutableScatterMap entries;

   public RefCountedCache() {
      long[] emptyGroup = ScatterMapKt.EmptyGroup;
      this.entries = new MutableScatterMap();
   }

   @Override
   public final void evictExpired() {
      // Iterates a copy because evict removes from entries during the scan.
      MutableScatterMap current = this.entries;
      MutableScatterMap snapshot;
      if (current.isEmpty()) {
         // An empty map reuses the shared empty instance instead of allocating a new one.
         snapshot = ScatterMapKt.EmptyScatterMap;
         snapshot.getClass();
      } else {
         snapshot = new MutableScatterMap(current._capacity);
         snapshot.putAll(current);
      }

      Object[] values = snapshot.values;
      long[] metadata = snapshot.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long slots = metadata[group];
            // Each metadata word covers 8 slots; a byte below 0x80 marks a full slot.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // Each group before the last gets 8 slots, and the last group gets 7. For example,
               // group 0 with lastGroup 2 gives ~(-2) >>> 31 = 0, so 8 slots, while group 2 gives
               // ~0 >>> 31 = 1, so 7 slots.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 255L) < 128L) {
                     RefCountedEntry entry = (RefCountedEntry)values[(group << 3) + slot];
                     entry.isDisposable = true;
                     // A refCount of 0 or less means nothing holds the entry, so it is removed and
                     // its store closed now. Other entries stay, marked disposable.
                     if (entry.refCount <= 0) {
                        this.evict(entry.key);
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  return;
               }
            }

            if (group == lastGroup) {
               return;
            }

            group++;
         }
      }
   }

   public final void evict(Object key) {
      // A missing key is a no-op.
      RefCountedEntry entry = (RefCountedEntry)this.entries.remove(key);
      if (entry != null) {
         entry.store.close();
      }
   }
}
