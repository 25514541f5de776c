/*
 * Callback contract for an ActionMenu: one method is called when a menu item is clicked, the other
 * once the menu model is prepared.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {

    void onMenuItemClick(ActionMenu menu, MenuItem menuItem);

    void onMenuPrepared(ActionMenu menu, MenuModel model);

}
