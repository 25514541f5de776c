/*
 * Coroutine exception handler for ChatViewModel2. It logs the failure with id, then replaces
 * uiState with a copy of its current VoteUiState built with fixed arguments. Variant 0 reports
 * getPlayerOrder, and any other variant reports getBossOrder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class OrderErrorHandler extends kotlin.coroutines.a implements w03 {
    public final int variant;
    public final long id;
    public final ChatViewModel2 viewModel;

    public OrderErrorHandler(final long id, final ChatViewModel2 viewModel, final int variant) {
        super(v03.a);
        this.variant = variant;
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        final int variant = this.variant;
        final ChatViewModel2 viewModel = this.viewModel;
        final long id = this.id;
        switch (variant) {
            default: {
                ujf.a.f(t, k84.h(id, "failed to getBossOrder "));
                final hxe state = viewModel.uiState;
                // Reads the state, builds the copy from that same value, and repeats the call to
                // state.l until it returns true, so each attempt pairs the copy with the value it
                // was built from.
                while (!state.l(state.getValue(), VoteUiState.copy$default((VoteUiState)state.getValue(), null, null, null, null, null, false, false, null, false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null, 0.0f, 0L, 0L, false, 2147483391))) {}
                return;
            }
            case 0: {
                ujf.a.f(t, k84.h(id, "failed to getPlayerOrder "));
                final hxe state2 = viewModel.uiState;
                while (!state2.l(state2.getValue(), VoteUiState.copy$default((VoteUiState)state2.getValue(), null, null, null, null, null, false, false, null, false, 0L, 0L, null, null, null, false, null, null, false, null, null, null, false, null, 0.0f, 0L, 0L, false, 2147483391))) {}
                return;
            }
        }
    }
}
