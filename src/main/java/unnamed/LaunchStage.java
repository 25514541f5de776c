/*
 * Declares four launch stages in order: init, started, intent received, intent handled.
 */
package unnamed;

public enum LaunchStage {
   INIT,
   STARTED,
   INTENT_RECEIVED,
   INTENT_HANDLED;
}
