/*
 * Base type for handlers that each receive a MapNode through handle.
 */
package unnamed;

public abstract class AbstractEventHandler {

    public abstract void handle(MapNode mapNode);
}
