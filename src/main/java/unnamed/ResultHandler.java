/*
 * Callback that receives an accessibility key together with a result value.
 */
package unnamed;

public interface ResultHandler {
    void handle(AccessibilityKey accessibilityKey, Object result);
}
