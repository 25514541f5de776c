/*
 * Extends BaseCallback with a single onError method that is handed the Throwable.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
    void onError(Throwable throwable);
}
