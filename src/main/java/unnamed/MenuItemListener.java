/*
 * Callbacks for a menu's item selection and closing, both receiving the menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuClosed(Value2 paramMenuBuilder);

    boolean onMenuItemSelected(Value2 paramMenuBuilder, MenuItem paramMenuItem);
}
