/*
 * Lifecycle contract: create against a node, update with new values, then dispose.
 */
package unnamed;

public abstract interface Renderer {
	HandleResult create(DispatchNode node, Object obj);

	void update(Object obj);

	void dispose();
}
