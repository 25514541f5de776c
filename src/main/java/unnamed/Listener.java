/*
 * Declares one callback method that receives an EventInfo describing an event.
 */
package unnamed;

public interface Listener {
    public void onEvent(EventInfo event);
}
