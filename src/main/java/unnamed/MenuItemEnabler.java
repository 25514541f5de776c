/*
 * A listener that enables or disables a menu item from each new Boolean value, treating null as
 * false. Both kind branches do the same thing, so kind does not change the outcome.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemEnabler implements ResultListener {
    public final MenuItem menuItem;
    public final int kind;

    public MenuItemEnabler(int kind, MenuItem menuItem) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final void onChanged(Object p1) {
        int $kind = kind;
        MenuItem item = this.menuItem;
        if ($kind != 0) {
            Boolean flag = (Boolean) p1;
            boolean value = flag != null ? flag : false;
            item.setEnabled(value);
            return;
        }
        Boolean flag = (Boolean) p1;
        boolean value = flag != null ? flag : false;
        item.setEnabled(value);
    }
}
