/*
 * A mutable node owner that holds a change callback, a node state, an active flag, and a
 * ChatRepository bound to itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StatefulCallbackHolder implements NodeOwner {
  public Function1 onChanged;
  public NodeState state;
  public boolean active;
  public final ChatRepository repository = new ChatRepository(this);
}
