/*
 * Callback that receives an integer code and a message for each event.
 */
package unnamed;

public interface StatusCallback {
    void onEvent(int code, String message);
}
