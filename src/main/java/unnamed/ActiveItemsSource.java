/*
 * Adds an active flag and an untyped item list to three combined interfaces.
 */
package unnamed;

import java.util.List;

public interface ActiveItemsSource extends Descriptor, PlayerStateView, Observable {
    boolean isActive();

    List getItems();
}
