/*
 * Single-method callback interface, invoked through onFinished.
 */
package unnamed;

public interface Disposable2 {
   void onFinished();
}
