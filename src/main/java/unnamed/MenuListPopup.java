/*
 * Drop-down list for menu items that reports hover changes to a listener and lets horizontal arrow
 * keys open submenus or close the menu. The constructor swaps the two arrow keys for right-to-left
 * layouts. Both event handlers unwrap a HeaderViewListAdapter to reach the MenuItemsAdapter
 * inside.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListPopup extends DropDownListBase {
    /**
     * Arrow key that closes the menu: DPAD_RIGHT (22) in right-to-left layouts, DPAD_LEFT (21)
     * otherwise.
     */
    public final int collapseKeyCode;
    /**
     * While null, onHoverEvent skips all item tracking.
     */
    public MenuActionListener hoverListener;
    /**
     * Item that last received onMenuPrepared, or null; compared with each new hover target so
     * callbacks fire only on change.
     */
    public MenuItemModel hoveredItem;
    /**
     * Arrow key that opens a submenu, the mirror of collapseKeyCode.
     */
    public final int expandKeyCode;

    public MenuListPopup(Context context, boolean z) {
        super(context, z);
        // A layout direction of 1 is right-to-left, where the left arrow (21) points inward to a
        // submenu.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.expandKeyCode = 21;
            this.collapseKeyCode = 22;
            return;
        }
        this.expandKeyCode = 22;
        this.collapseKeyCode = 21;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        MenuItemsAdapter menuAdapter;
        MenuItemModel item;
        int pointToPosition;
        int i;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int i2 = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                // List positions count header rows, so the header count is kept to turn a list
                // position into an adapter index.
                i2 = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuItemsAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuItemsAdapter) adapter;
            }
            // No item is hovered on ACTION_HOVER_EXIT (10), off any row (-1), or over a header or
            // footer row; with one header, list position 3 maps to adapter index 2.
            if (motionEvent.getAction() == 10 || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1 || (i = pointToPosition - i2) < 0 || i >= menuAdapter.getCount()) {
                item = null;
            } else {
                item = menuAdapter.getItem(i);
            }
            MenuItemModel previousItem = this.hoveredItem;
            // On a change, the old item gets onMenuItemClick before the new one gets
            // onMenuPrepared, and hoveredItem is updated between the two calls.
            if (previousItem != item) {
                MenuModel menu = menuAdapter.menu;
                if (previousItem != null) {
                    this.hoverListener.onMenuItemClick(menu, previousItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onMenuPrepared(menu, item);
                }
            }
        }
        // The superclass always sees the event, whether or not tracking ran.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        MenuItemsAdapter menuAdapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The expand key is consumed whenever an item is selected, even when that item is disabled
        // or has no submenu.
        if (listMenuItemView != null && i == this.expandKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView != null && i == this.collapseKeyCode) {
            // Clears the selection before closing the menu with false.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                menuAdapter = (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                menuAdapter = (MenuItemsAdapter) adapter;
            }
            menuAdapter.menu.close(false);
            return true;
        } else if (super.onKeyDown(i, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    public void setHoverListener(MenuActionListener menuActionListener) {
        this.hoverListener = menuActionListener;
    }
}
