/*
 * Base for drawing elements that carry an optional callback and can notify it with themselves as
 * the argument. Subclasses supply onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public EventCallback callback;

    public Function1 getCallback() {
        return callback;
    }

    /**
     * Reads the callback through the overridable getter, so a subclass override is honoured. Does
     * nothing when no callback is set.
     */
    public final void invokeCallback() {
        Function1 onEvent = getCallback();
        if (onEvent != null) {
            onEvent.invoke(this);
        }
    }

    public void setCallback(EventCallback handler) {
        this.callback = handler;
    }

    public abstract void onEvent(DrawScope event);
}
