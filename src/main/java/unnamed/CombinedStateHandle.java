package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Delegates size, alignment lines and the listener to primary in both modes. Only placeChildren
 * differs by mode.
 */
public final class CombinedStateHandle implements LayoutInfo {
   public final int mode;
   public final SubcompositionState state;
   public final int value;
   public final LayoutInfo secondary;
   public final LayoutInfo primary;

   public CombinedStateHandle(LayoutInfo primary, SubcompositionState state, int value, LayoutInfo secondary, final int mode) {
      this.mode = mode;
      this.state = state;
      this.value = value;
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public final Map getAlignmentLines() {
      switch(this.mode) {
      case 0:
         return this.primary.getAlignmentLines();
      default:
         return this.primary.getAlignmentLines();
      }
   }

   @Override
   public final int getWidth() {
      switch(this.mode) {
      case 0:
         return this.primary.getWidth();
      default:
         return this.primary.getWidth();
      }
   }

   @Override
   public final int getHeight() {
      switch(this.mode) {
      case 0:
         return this.primary.getHeight();
      default:
         return this.primary.getHeight();
      }
   }

   @Override
   public final void placeChildren() {
      int index;
      SubcompositionState subState;
      switch(this.mode) {
      // Mode 0 is the lookahead pass. It sets lookaheadIndex before placing, then releases slots
      // at or beyond that index.
      case 0:
         index = this.value;
         subState = this.state;
         subState.lookaheadIndex = index;
         this.secondary.placeChildren();
         CallbackHolder slotIds = subState.slotIds;
         SlotMap slotMap = subState.slotMap;
         long[] metadata = slotMap.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            // Scan every occupied slot of the map and release those beyond the kept range
            while(true) {
               long word = metadata[group];
               // Each metadata byte describes one slot. This test picks out groups of 8 that hold
               // at least one occupied slot.
               if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                  int groupDelta = group - lastGroup;
                  // The final group is scanned with 7 slots and every other group with 8.
                  int slotCount = ~groupDelta >>> 31;
                  slotCount = 8 - slotCount;

                  for(int slot = 0; slot < slotCount; ++slot) {
                     // A byte below 128 marks an occupied slot.
                     if ((255L & word) < 128L) {
                        int entry = (group << 3) + slot;
                        Object key = slotMap.keys[entry];
                        PositionTracker tracker = (PositionTracker)slotMap.values[entry];
                        int position = slotIds.indexOf(key);
                        // Slots whose key is not in slotIds, or sits at or past lookaheadIndex,
                        // are released. Kept slots are earlier positions.
                        if (position < 0 || position >= subState.lookaheadIndex) {
                           if (position >= 0) {
                              Object previous = slotIds.entries[position];
                              slotIds.entries[position] = ContentKt.RELEASED;
                           }

                           // The tracker is closed only if its key was still active, so it is
                           // never closed twice.
                           if (subState.activeSlots.remove(key)) {
                              tracker.close();
                           }

                           slotMap.removeValueAt(entry);
                        }
                     }

                     // Moves to the next slot's metadata byte.
                     word >>= 8;
                  }

                  // A short group is the last one, so the scan ends there.
                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         // After the lookahead release, slots from currentIndex onward are disposed too.
         subState.disposeFrom(subState.currentIndex);
         return;
      default:
         index = this.value;
         subState = this.state;
         // Mode 1 is the main pass. It disposes here only when there is no lookahead root;
         // otherwise the lookahead pass does it.
         subState.currentIndex = index;
         this.secondary.placeChildren();
         if (subState.root.lookaheadRoot == null) {
            subState.disposeFrom(subState.currentIndex);
         }
      }
   }

   @Override
   public final Function1 getPlacementChangeListener() {
      switch(this.mode) {
      case 0:
         return this.primary.getPlacementChangeListener();
      default:
         return this.primary.getPlacementChangeListener();
      }
   }
}
