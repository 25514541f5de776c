/*
 * Extends ListenerBase with one method that installs a Listener.
 */
package unnamed;

public interface ListenerRegistry2 extends ListenerBase {

    void setListener(Listener listener);
}
