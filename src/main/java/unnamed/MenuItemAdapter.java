/*
 * Lists the menu's visible items while hiding the currently expanded one. checkedIndex records
 * where the expanded item sits in visibleItems, or -1 when there is none. getCount and getItem
 * both read it to drop that slot and shift later positions up. Each read first calls refreshItems
 * so visibleItems is current, and notifyDataSetChanged recomputes checkedIndex before observers
 * are told.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pk.playone.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuHost host;
    public int checkedIndex = -1;

    public MenuItemAdapter(MenuHost host) {
        this.host = host;
        updateCheckedIndex();
    }

    /**
     * Matches by identity, not equals. If the expanded item is null or not in the list,
     * checkedIndex falls back to -1.
     */
    public final void updateCheckedIndex() {
        Value2 menu = this.host.menu;
        MenuItemData menuItemData = menu.expandedItem;
        if (menuItemData != null) {
            menu.refreshItems();
            ArrayList arrayList = menu.visibleItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemData) arrayList.get(i)) == menuItemData) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }
        this.checkedIndex = -1;
    }

    @Override
    public final MenuItemData getItem(int index) {
        Value2 menu = this.host.menu;
        menu.refreshItems();
        ArrayList arrayList = menu.visibleItems;
        int it = this.checkedIndex;
        // Positions at or after the hidden slot skip it. With visible [A, B, C] and B expanded,
        // checkedIndex is 1, so position 0 gives A and position 1 reads index 2, giving C.
        return (MenuItemData) arrayList.get(it >= 0 && index >= it ? index + 1 : index);
    }

    @Override
    public final int getCount() {
        Value2 menu = this.host.menu;
        menu.refreshItems();
        int it = menu.visibleItems.size();
        // One fewer than the list size while an item is hidden, so the count matches the shifted
        // indexes in getItem.
        return this.checkedIndex < 0 ? it : it - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is and must already be a MenuItemView, since the cast below
        // applies on both paths.
        if (convertView == null) {
            convertView = this.host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((MenuItemView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Runs before super so that listeners which query getCount see the new hidden position.
        updateCheckedIndex();
        super.notifyDataSetChanged();
    }
}
