/*
 * Declares three abstract callbacks: two take no arguments, one receives a message string.
 */
package unnamed;

public interface ScreenCallback {
    void onStarted();

    void showMessage(String msg);

    void onDismiss();
}
