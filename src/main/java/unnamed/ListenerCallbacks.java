/*
 * Callback contract of three no-argument, no-result hooks for visibility and refresh.
 */
package unnamed;

public interface ListenerCallbacks {
    void onHide();

    void onRefresh();

    void onShow();
}
