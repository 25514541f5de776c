/*
 * Listens for an action provider's visibility changes and, once a presenter has been assigned,
 * marks the owning menu stale and asks it to refresh.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public CacheStore presenter;
    public final ActionProvider provider;

    public ActionProviderListener(MenuItemWrapper menuItemActionPresenter, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    public final void onActionProviderVisibilityChanged(boolean z) {
        CacheStore menuItemActionPresenter = this.presenter;
        // presenter starts unset, so changes that arrive before it is assigned are dropped.
        if (menuItemActionPresenter != null) {
            Value2 value2 = ((MenuEntry) menuItemActionPresenter.target).menu;
            value2.stale = true;
            value2.refresh(true);
        }
    }
}
