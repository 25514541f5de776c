/*
 * Defers a song action to an offer view model as a no-argument callback. invoke casts the stored
 * request marker according to the selector and sends one event built from the marked item's id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredDispatch implements Function0 {
    public final int kind;
    public final OfferViewModel router;
    public final RequestMarker payload;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        RequestMarker request = this.payload;
        OfferViewModel offerViewModel = this.router;
        // Selector 0 expects a pending marker and sends a request event with false as its second
        // argument. Any other selector expects a ready marker and sends a select event. A marker
        // of the other type raises ClassCastException.
        switch (i) {
            case 0:
                PendingRequestMarker pendingState = (PendingRequestMarker) request;
                offerViewModel.handleAction(new RequestSongEvent(pendingState.item.id, false));
                break;
            default:
                ReadyRequestMarker actionState = (ReadyRequestMarker) request;
                offerViewModel.handleAction(new SelectSongEvent(actionState.item.id));
                break;
        }
        return Unit.INSTANCE;
    }

    public DeferredDispatch(OfferViewModel offerViewModel, RequestMarker request, int i) {
        this.kind = i;
        this.router = offerViewModel;
        this.payload = request;
    }
}
