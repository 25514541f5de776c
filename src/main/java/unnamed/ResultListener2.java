/*
 * Callback that receives a PresentedItemCounts value through its single onResult method.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(PresentedItemCounts presentedItemCounts);
}
