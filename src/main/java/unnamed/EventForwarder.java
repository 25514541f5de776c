/*
 * Turns a one-argument callback into an action on OfferViewModel. The kind fixed at construction
 * selects how the argument is cast and which action wraps it, and every call returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {

    // Selects which action the callback dispatches.
    public final int kind;
    public final OfferViewModel sink;

    public EventForwarder(OfferViewModel offerViewModel, int kind) {
        this.kind = kind;
        this.sink = offerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final OfferViewModel offerViewModel = this.sink;
        // Kind 0 expects a Record, 1 an Integer, 2 a Song and any other kind a Role. A mismatched
        // argument throws ClassCastException before any action is sent.
        switch (this.kind) {
            case 0:
                Record record = (Record) obj;
                // getClass() throws NullPointerException on a null argument.
                record.getClass();
                offerViewModel.handleAction(new AddBagGiftRequest(record.id));
                break;
            case 1:
                int intValue = ((Integer) obj).intValue();
                offerViewModel.handleAction(new SetPageAction(intValue));
                break;
            case 2:
                Song song = (Song) obj;
                song.getClass();
                offerViewModel.handleAction(new SetRemoteAction(song));
                break;
            default:
                Role role = (Role) obj;
                role.getClass();
                offerViewModel.handleAction(new ApplyBalanceAction(role));
                break;
        }
        return Unit.INSTANCE;
    }
}
