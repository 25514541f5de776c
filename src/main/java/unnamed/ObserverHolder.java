/*
 * Builds a listener adapter and an observer, both bound to this holder; callback starts null and
 * is a public field for later assignment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObserverHolder {
    public final ObserverImpl observer;
    public Function0 callback;
    public final ListenerAdapter listener;

    public ObserverHolder(ObserverSource observerSource) {
        this.listener = new ListenerAdapter(0, this);
        this.observer = new ObserverImpl(this, observerSource);
    }
}
