/*
 * Callbacks for showing and hiding, and for each StateItem that is added or removed.
 */
package unnamed;

public interface StateCallback {
    void onShow();

    void onItemAdded(StateItem item);

    void onItemRemoved(StateItem item);

    void onHide();
}
