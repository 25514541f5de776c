/*
 * Deferred callback that passes the event's payload to onValue and then runs onDone. Kind 0 reads
 * the payload through PrimaryEvent and any other kind through SecondaryEvent, so the event must
 * match the type its kind selects or a ClassCastException is thrown. onValue always runs before
 * onDone, and onDone is skipped if onValue throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher3 implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final ActionEvent event;
    public final Function0 onDone;

    public EventDispatcher3(Function1 onValue, ActionEvent event, Function0 onDone, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.event = event;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 onDone = this.onDone;
        ActionEvent event = this.event;
        Function1 onValue = this.onValue;
        switch (kind) {
            case 0: {
                onValue.invoke(((PrimaryEvent) event).payload());
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                onValue.invoke(((SecondaryEvent) event).payload());
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
