/*
 * Coroutine body with two unrelated behaviours, chosen by the constructor used. The seven-argument
 * constructor sets state 1. Each DecorationEvent given to invoke goes through create, which copies
 * the six handlers into a new instance and stores the event. invokeSuspend then logs the event and
 * routes it by type to a callback, a loadJob invalidation or a notice dialog. The eight-argument
 * constructor sets state 0: it keeps a j13 scope in event, and invokeSuspend passes that scope and
 * a MultiCoroutineLambda built from the six stored values to d13.g. The Object fields hold
 * different types per state, so each branch casts them.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DecorationEventHandler extends SuspendLambda implements Function2 {
    /**
     * Is 0 or 1, fixed by the constructor. create, invoke and invokeSuspend all switch on it, and
     * reading a field with the other state's cast throws ClassCastException.
     */
    public final int state;

    public final Object onEventCallback;

    public final Object viewModel;

    public final Object activity;

    public final Object onItemResult;

    public final Object onItemError;

    public final Object onMessage;

    /**
     * The only mutable field. In state 0 it holds the scope from the constructor. In state 1 it
     * stays null until create stores the incoming event on the new instance.
     */
    public Object event;

    public DecorationEventHandler(Function1 function1, FeedViewModel4 feedViewModel4, Activity activity, Function2 function2, Function2 function22, Function1 function12, zy2 continuation) {
        super(2, continuation);
        this.state = 1;
        this.onEventCallback = function1;
        this.viewModel = feedViewModel4;
        this.activity = activity;
        this.onItemResult = function2;
        this.onItemError = function22;
        this.onMessage = function12;
    }

    @Override
    public final zy2 create(Object obj, zy2 continuation) {
        int i = this.state;
        Object messageHandler = this.onMessage;
        Object errorHandler = this.onItemError;
        Object resultHandler = this.onItemResult;
        Object activityRef = this.activity;
        Object viewModelRef = this.viewModel;
        Object eventCallback = this.onEventCallback;
        switch (i) {
            case 0:
                // State 0 ignores obj and copies this instance's scope, so every run uses the
                // scope given at construction.
                return new DecorationEventHandler((j13) this.event, (SharedPayloadA) eventCallback, (CommentState) viewModelRef, (ItemList) activityRef, (ItemList) resultHandler, (ObserverSet) errorHandler, (Function0) messageHandler, continuation);
            default:
                DecorationEventHandler handler = new DecorationEventHandler((Function1) eventCallback, (FeedViewModel4) viewModelRef, (Activity) activityRef, (Function2) resultHandler, (Function2) errorHandler, (Function1) messageHandler, continuation);
                // The event is set after construction because the state 1 constructor has no
                // parameter for it; invokeSuspend reads it back from this field.
                handler.event = obj;
                return handler;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                // Each call builds a fresh instance through create and runs it once, so the
                // receiver of invoke keeps no per-event data.
                return ((DecorationEventHandler) create((ActionSignal) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DecorationEventHandler) create((DecorationEvent) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        Object messageHandler = this.onMessage;
        Object errorHandler = this.onItemError;
        Object resultHandler = this.onItemResult;
        Object eventCallback = this.onEventCallback;
        Object activityRef = this.activity;
        Object viewModelRef = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(obj);
                // The scope passed to d13.g is the one kept in event, and this branch returns Unit
                // right after that call.
                d13.g((j13) this.event, new MultiCoroutineLambda((SharedPayloadA) eventCallback, (CommentState) viewModelRef, (ItemList) activityRef, (ItemList) resultHandler, (ObserverSet) errorHandler, (Function0) messageHandler, null, 4));
                return Unit.INSTANCE;
            default:
                FeedViewModel4 feedViewModel4 = (FeedViewModel4) viewModelRef;
                Activity activity = (Activity) activityRef;
                DecorationEvent decorationEvent = (DecorationEvent) this.event;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.x(obj);
                AppLogger.a.a("onEvent " + decorationEvent);
                if (decorationEvent instanceof ShowOneTimeAnimatedResourcePreviewDialog) {
                    ((Function1) eventCallback).invoke(((ShowOneTimeAnimatedResourcePreviewDialog) decorationEvent).metaData);
                } else if (decorationEvent instanceof ShowUnfollowEvent) {
                    // Invalidation runs whether or not activity is null; only the notice dialog
                    // needs the activity.
                    PagingSource2 pagingSource2 = feedViewModel4.loadJob;
                    if (pagingSource2 != null) {
                        pagingSource2.invalidate();
                    }
                    if (activity != null) {
                        ConfirmDialogs.showNoticeDialog(activity, com.pk.playone.R.string.decoration_put_on_success);
                    }
                } else if (decorationEvent instanceof ShowFollowEvent) {
                    PagingSource2 pagingSource22 = feedViewModel4.loadJob;
                    if (pagingSource22 != null) {
                        pagingSource22.invalidate();
                    }
                    if (activity != null) {
                        ConfirmDialogs.showNoticeDialog(activity, com.pk.playone.R.string.decoration_take_off_success);
                    }
                } else if (decorationEvent instanceof ServerResponseError22) {
                    if (activity != null) {
                        ConfirmDialogs.showNoticeMessageDialog(activity, ((ServerResponseError22) decorationEvent).message, null);
                    }
                } else if (decorationEvent instanceof ItemResultEvent) {
                    ItemResultEvent itemResultEvent = (ItemResultEvent) decorationEvent;
                    ((Function2) resultHandler).invoke(itemResultEvent.first, itemResultEvent.second);
                } else if (decorationEvent instanceof ShowCardFramePreviewData) {
                    // ShowCardFramePreviewData goes to the handler stored as onItemError, with
                    // userId first and previewPath second.
                    ShowCardFramePreviewData showCardFramePreviewData = (ShowCardFramePreviewData) decorationEvent;
                    ((Function2) errorHandler).invoke(showCardFramePreviewData.userId, showCardFramePreviewData.previewPath);
                } else {
                    // Any event outside the seven handled types goes to Unreachable.c(), and the
                    // method returns null instead of Unit.
                    if (!(decorationEvent instanceof MessageEvent)) {
                        Unreachable.c();
                        return null;
                    }
                    ((Function1) messageHandler).invoke(((MessageEvent) decorationEvent).value);
                }
                return Unit.INSTANCE;
        }
    }

    public DecorationEventHandler(j13 scope, SharedPayloadA sharedPayloadA, CommentState commentState, ItemList itemList, ItemList itemList2, ObserverSet observerSet, Function0 function0, zy2 continuation) {
        super(2, continuation);
        this.state = 0;
        this.event = scope;
        this.onEventCallback = sharedPayloadA;
        this.viewModel = commentState;
        this.activity = itemList;
        this.onItemResult = itemList2;
        this.onItemError = observerSet;
        this.onMessage = function0;
    }
}
