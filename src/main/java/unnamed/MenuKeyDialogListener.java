/*
 * Links a dialog that shows a menu to that menu's model and presenter. Clicks run the chosen
 * adapter item on the menu, and dismissing the dialog tells the presenter the menu closed. Menu
 * and back keys close the menu through key tracking, and other keys are offered to the menu as
 * shortcuts. menu, dialog and presenter are public fields with no constructor, so they must be set
 * before any callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuKeyDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public MenuModel menu;
    public ConfirmDialog dialog;
    public MenuListPresenter presenter;

    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Dismisses the dialog when every menu is closing or when the closed menu is this one.
        if (allMenusAreClosing || menu == this.menu) {
            BaseDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onMenuItemAllowed(MenuModel menu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuModel menu = this.menu;
        MenuListPresenter presenter = this.presenter;
        // Creates the presenter's adapter on first use so the click position can be mapped to an
        // item.
        if (presenter.itemAdapter == null) {
            presenter.itemAdapter = new MenuItemAdapter(presenter);
        }
        MenuItemAdapter menuItemAdapter = presenter.itemAdapter;
        menu.performItemAction(menuItemAdapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        presenter.notifyMenuClosed(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Window window;
        View view;
        KeyEvent.DispatcherState dispatcherState;
        MenuModel menu = this.menu;
        // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK.
        if (keyCode == 82 || keyCode == 4) {
            // A first key-down (action 0, no repeat) starts tracking in the else branch. A later
            // key-up (action 1) that was not cancelled and is still tracked closes the menu and
            // dismisses the dialog.
            if (event.getAction() != 0 || event.getRepeatCount() != 0) {
                if (event.getAction() == 1 && !event.isCanceled() && (window = this.dialog.getWindow()) != null) {
                    view = window.getDecorView();
                    if (view != null) {
                        dispatcherState = view.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            } else {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    view = window2.getDecorView();
                    if (view != null) {
                        dispatcherState = view.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            }
        }
        // Reached for other keys, repeated key-downs and untracked key-ups. Also reached when
        // there is no window, decor view or dispatcher state.
        return menu.performShortcut(keyCode, event, 0);
    }
}
