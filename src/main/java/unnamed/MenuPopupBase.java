/*
 * Base for menu popups: it sends list item clicks back to the menu and measures the widest item
 * for sizing. Subclasses supply the anchor, gravity, offsets, menu and dismiss handling through
 * the abstract setters. Both sub-menu callbacks always return false, and initForMenu does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ShowableMenu, MenuHandler, AdapterView.OnItemClickListener {
    public Rect bounds;

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Both specs are UNSPECIFIED with size 0, so each item reports its natural width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int widestMeasured = 0;
        int lastViewType = 0;

        FrameLayout parent = null;
        android.view.View convertView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            // A view is recycled only between consecutive items of the same view type. A change of
            // type drops it, so getView builds a new one.
            if (itemViewType != lastViewType) {
                convertView = null;
                lastViewType = itemViewType;
            }
            // One FrameLayout is created lazily and serves as the parent for every measurement. An
            // empty adapter creates none and returns 0.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            convertView = adapter.getView(position, convertView, parent);
            convertView.measure(widthSpec, heightSpec);
            int measuredWidth = convertView.getMeasuredWidth();
            // Stops early once any item reaches maxWidth. For example, with maxWidth 300 a
            // 320-wide item returns 300 without measuring the rest.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widestMeasured) {
                widestMeasured = measuredWidth;
            }
        }
        return widestMeasured;
    }

    @Override
    public final boolean onSubMenuSelected(MenuEntry subMenu) {
        return false;
    }

    @Override
    public final boolean onSubMenuClosed(MenuEntry subMenu) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
    }

    public abstract void setAnchorView(android.view.View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuModel menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void onItemClick(AdapterView parent, android.view.View itemView, int position, long id) {
        Adapter adapter = (ListAdapter) parent.getAdapter();
        MenuItemsAdapter menuAdapter;
        // Header-wrapped lists are unwrapped to reach the menu adapter, but the item is still read
        // from the outer adapter at the clicked position.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuItemsAdapter) adapter;
        }
        MenuItem item = (MenuItem) adapter.getItem(position);
        int flags = 0;
        // Cascading popups pass flag 4 to performItemAction; all others pass 0.
        if (this instanceof CascadingPopup) {
            flags = 4;
        }
        menuAdapter.menu.performItemAction(item, this, flags);
    }
}
