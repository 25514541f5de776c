package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The feed tab view model's error handler: a failure is logged
 * and the state goes back to a new default one.
 */
public final class FeedErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FeedTabViewModel viewModel;

    public FeedErrorHandler(FeedTabViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
                AppLogger.INSTANCE.error(throwable);
                MutableStateFlow<FeedUiState> mutableStateFlow15 = viewModel.getUiState();
                while (true) {
                    FeedUiState currentState16 = mutableStateFlow15.getValue();
                    // Discards the previous feed state entirely and replaces it with a new default
                    // one, rather than copying it.
                    if (mutableStateFlow15.compareAndSet(currentState16, new FeedUiState())) {
                        break;
                    }
                }
    }
}
