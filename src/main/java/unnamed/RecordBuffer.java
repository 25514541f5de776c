/*
 * Records actions in order and later replays them. It keeps three parallel stores: the entries
 * array of actions, an int array sized by the summed widths, and an Object array sized by the
 * summed slot counts. push grows each store as needed and advances the totals. replay runs each
 * action with an ActionContext that tracks running width and slot offsets, then clears the buffer.
 */
package unnamed;

import java.util.Arrays;

public final class RecordBuffer extends BodyFactory {
    /**
     * count, totalWidth and totalSlots are the used portions of entries, offsets and values.
     */
    public int count;
    public ActionRuleBase[] entries;
    public int totalSlots;
    public Object[] values;
    public int[] offsets;
    public int totalWidth;

    public RecordBuffer() {
        this.entries = new ActionRuleBase[16];
        this.offsets = new int[16];
        this.values = new Object[16];
    }

    // Each array grows by its own size, at most by 1024 elements, but always to the needed capacity
    public final void push(ActionRuleBase action) {
        int n5 = this.count;
        ActionRuleBase[] currentEntries = this.entries;
        int entriesSize = currentEntries.length;
        if (n5 == entriesSize) {
            // Each push adds one entry, so growing when full is enough: 16 full entries grow to
            // 32, and 2048 entries grow to 3072.
            ActionRuleBase[] grownEntries = new ActionRuleBase[(n5 > 1024 ? 1024 : n5) + n5];
            System.arraycopy(currentEntries, 0, grownEntries, 0, n5);
            this.entries = grownEntries;
        }
        int n4 = this.totalWidth;
        int widthUnits = action.width;
        int slotCount = action.slots;
        int minimumWidth = n4 + widthUnits;
        int[] currentOffsets = this.offsets;
        int intArraySize = currentOffsets.length;
        if (minimumWidth > intArraySize) {
            int grownSize = (intArraySize > 1024 ? 1024 : intArraySize) + intArraySize;
            // A single action may need more than one growth step. With 16 offsets, 14 used and a
            // width of 40, the step gives 32 but 54 are needed, so 54 is used.
            int[] grownOffsets = new int[grownSize >= minimumWidth ? grownSize : minimumWidth];
            ArrayUtils.copyRange(0, 0, intArraySize, currentOffsets, grownOffsets);
            this.offsets = grownOffsets;
        }
        int minimumSlots = this.totalSlots + slotCount;
        Object[] genericArray = this.values;
        int genericArraySize = genericArray.length;
        if (minimumSlots > genericArraySize) {
            int grownSize = (genericArraySize <= 1024 ? genericArraySize : 1024) + genericArraySize;
            Object[] objectArray = new Object[grownSize >= minimumSlots ? grownSize : minimumSlots];
            System.arraycopy(genericArray, 0, objectArray, 0, genericArraySize);
            this.values = objectArray;
        }
        this.entries[this.count++] = action;
        this.totalWidth += action.width;
        this.totalSlots += slotCount;
    }

    public final boolean getEmpty() {
        return this.count == 0;
    }

    public final void clear() {
        this.count = 0;
        this.totalWidth = 0;
        // Only the used slots are nulled, so values no longer holds references. Entries and
        // offsets keep stale contents, which count and totalWidth put out of reach.
        Arrays.fill(this.values, 0, this.totalSlots, null);
        this.totalSlots = 0;
    }

    public final void replay(ActionParams info, ActionOwner root, ActionHolder brokenReporter, ActionResult failureData) {
        if (this.count != 0) {
            ActionContext actionContext = new ActionContext(this);
            RecordBuffer buffer = (RecordBuffer) actionContext.buffer;
            while (true) {
                ActionRuleBase actionRule = buffer.entries[actionContext.currentIndex];
                SourceLocation location = actionRule.getLocation(actionContext);
                try {
                    actionRule.execute(actionContext, info, root, brokenReporter, failureData);
                } catch (Throwable throwable) {
                    // The failure gets its location, root and failureData attached as diagnostics
                    // when failureData is present, and is then rethrown. In that case the clear at
                    // the end is skipped.
                    if (failureData != null) {
                        ErrorReporting.attachDiagnostics(throwable, new SwitchedFunction0(location, root, failureData, 12));
                    }
                    throw throwable;
                }
                int index = actionContext.currentIndex;
                int size = buffer.count;
                if (index >= size) {
                    break;
                }
                ActionRuleBase current = buffer.entries[index];
                // The offsets advance by the width and slots of the action just run, so each
                // action sees the sums over all earlier actions.
                actionContext.widthOffset += current.width;
                actionContext.slotOffset += current.slots;
                index++;
                actionContext.currentIndex = index;
                if (index >= size) {
                    break;
                }
            }
        }
        // The buffer is cleared even when it was empty, and only after every action has run
        // without throwing.
        this.clear();
    }
}
