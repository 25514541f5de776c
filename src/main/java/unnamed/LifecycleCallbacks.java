/*
 * Callback interface whose only required method creates an EventHandler; the event, create and
 * destroy hooks do nothing by default.
 */
package unnamed;

public interface LifecycleCallbacks {
   EventHandler createHandler(HandlerContext context);

   default void onEvent(CompanionConstantSecurity event) {
   }

   default void onCreate() {
   }

   default void onDestroy() {
   }
}
