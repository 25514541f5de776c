/*
 * Callback receiving a previous and a current CoroutineFlow, in that order.
 */
package unnamed;

public interface SelectionListener {
   void onSelectionChanged(CoroutineFlow previous, CoroutineFlow current);
}
