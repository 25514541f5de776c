/*
 * Single-method contract for objects whose pending work can be stopped by calling cancel.
 */
package unnamed;

public interface Cancellable2 {
    void cancel();
}
