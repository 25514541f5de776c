/*
 * Single-method callback that receives one int value through onValue.
 */
package unnamed;

public interface IntCallback {
    void onValue(int value);
}
