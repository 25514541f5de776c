/*
 * Contract for a ScopeOwner that receives one AppBridge intent for each onEvent call.
 */
package unnamed;

public interface EventListener extends ScopeOwner {
   void onEvent(AppBridge mviIntent);
}
