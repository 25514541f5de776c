/*
 * Contract for cancellable work: apply it, cancel it, check whether it is done, or match it
 * against a task handler.
 */
package unnamed;

public interface Operation {
    PositionTracker apply();

    void cancel();

    boolean isDone();

    boolean matches(ContextualTaskHandler taskHandler);
}
