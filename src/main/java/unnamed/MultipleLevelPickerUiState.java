/*
 * UI state for a picker over a list of levels. The constructor derives two views from the list
 * once: the names of the selected levels in list order, and whether every level is selected. These
 * derived fields are not recomputed, so later changes to the list or to a level's selected flag
 * leave them as they were. Equality, hashing and toString use only the level list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultipleLevelPickerUiState {
    public final ArrayList<PickerLevel> levels;
    public final ArrayList<String> selectedItems;
    // True when every level is selected, also when there are no levels.
    public final boolean allSelected;

    public MultipleLevelPickerUiState(ArrayList<PickerLevel> list) {
        this.levels = list;

        // Collects the selected levels first; their names are copied out in a second pass, keeping
        // the list order.
        ArrayList<PickerLevel> selected = new ArrayList<>();
        Iterator<PickerLevel> iterator = list.iterator();

        while(iterator.hasNext()) {
            PickerLevel level = iterator.next();
            if (level.selected) {
                selected.add(level);
            }
        }

        ArrayList<String> names = new ArrayList<>(CollectionUtils.sizeOrDefault(selected, 10));
        for (PickerLevel level : selected) {
            names.add(level.name);
        }
        this.selectedItems = names;

        // The scan stops at the first unselected level: levels selected, unselected, selected give
        // false after two checks.
        boolean all = true;
        if (!list.isEmpty()) {
            Iterator<PickerLevel> levelIterator = list.iterator();

            while (levelIterator.hasNext()) {
                if (!levelIterator.next().selected) {
                    all = false;
                    break;
                }
            }
        }
        this.allSelected = all;
    }

    public String toString() {
        return "MultipleLevelPickerUiState(levels=" + this.levels + ")";
    }

    public int hashCode() {
        return this.levels.hashCode();
    }

    /**
     * Two states are equal when their level lists are equal; the derived fields are not compared.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MultipleLevelPickerUiState)) {
                return false;
            }

            MultipleLevelPickerUiState that = (MultipleLevelPickerUiState) other;
            if (!this.levels.equals(that.levels)) {
                return false;
            }
        }

        return true;
    }
}
