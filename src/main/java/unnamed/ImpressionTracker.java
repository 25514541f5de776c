package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

/**
 * Batches impression and click events, sending them only while the auth state is an SignedInState.
 */
public final class ImpressionTracker implements xt3 {
    public final AppCoroutineDispatchers context;
    public final FeedViewModel scope;
    public final CoroutineScope3 coroutineScope;
    public final AuthStateHolder playerState;
    public final Mutex2 messages;
    public final ArrayList pendingImpressions;
    public final Dispatcher2 dispatcher;

    public ImpressionTracker(AppCoroutineDispatchers appCoroutineDispatchers, FeedViewModel feedViewModel, CoroutineScope3 coroutineScope, AuthStateHolder authStateHolder) {
        appCoroutineDispatchers.getClass();
        feedViewModel.getClass();
        authStateHolder.getClass();
        this.context = appCoroutineDispatchers;
        this.scope = feedViewModel;
        this.coroutineScope = coroutineScope;
        this.playerState = authStateHolder;
        this.messages = new Mutex2();
        this.pendingImpressions = new ArrayList();
        // Every launch below adds this dispatcher to its context, so all tracker work shares it.
        this.dispatcher = new Dispatcher2(EmptyContext.INSTANCE, 7);
        // Starts the polling loop on the computation dispatcher as soon as the tracker is
        // constructed.
        CoroutineLauncher.launchScopeDefault(coroutineScope, appCoroutineDispatchers.computation.plus(this.dispatcher), null, new PollingLoopCoroutine(this, null), 2);
    }

    public final void flushPending() {
        // Any auth state other than SignedInState makes the flush a no-op.
        if (!(this.playerState.authState.getValue() instanceof SignedInState)) {
            return;
        }
        Dispatcher2 dispatcher = this.dispatcher;
        CoroutineLauncher.launchScopeDefault(this.coroutineScope, this.context.io.plus(dispatcher), null, new ActionSuspendLambda(this, null, 9), 2);
    }

    public final void queueImpression(String str, HomeSource homeSource) {
        homeSource.getClass();
        // Impressions are dropped, not kept for later, while the auth state is not an
        // SignedInState.
        if (!(this.playerState.authState.getValue() instanceof SignedInState)) {
            return;
        }
        Logger5.a.a("queueImpression userId: " + str + ", position: " + homeSource);
        Dispatcher2 dispatcher = this.dispatcher;
        CoroutineContext plus = this.context.computation.plus(dispatcher);
        ImpressionQueueLambda task = new ImpressionQueueLambda(this, str, homeSource, null);
        // Queuing runs on the computation context, while sends and flushes use io.
        CoroutineLauncher.launchScopeDefault(this.coroutineScope, plus, null, task, 2);
    }

    public final void sendPlayerClickEvent(String str, PlayerClickType clickType, HomeSource homeSource) {
        str.getClass();
        clickType.getClass();
        homeSource.getClass();
        if (!(this.playerState.authState.getValue() instanceof SignedInState)) {
            return;
        }
        Logger5.a.a("sendPlayerClickEvent userId: " + str + ", type: " + clickType + ", position: " + homeSource);
        CoroutineContext plus = this.context.io.plus(this.dispatcher);
        PrefetchContinuation3 task = new PrefetchContinuation3(this, clickType, homeSource, str, null, 13);
        CoroutineLauncher.launchScopeDefault(this.coroutineScope, plus, null, task, 2);
    }

    /**
     * Pending impressions are flushed whenever the lifecycle owner pauses.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        this.flushPending();
    }
}
