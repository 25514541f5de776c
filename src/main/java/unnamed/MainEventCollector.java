/*
 * Receives values from a flow on behalf of the main activity, with the kind given to the
 * constructor choosing how each value is handled. Kind 0 turns broadcast announcements into
 * floating icons pushed to the activity's floating manager, kind 1 shows a floating icon, kind 2
 * hands a navigation action to the activity, and any other kind treats the value as a screen
 * event. Kinds 1 and 2 may suspend, so their results pass through the coroutine suspension marker.
 */
package unnamed;

import com.pk.playone.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainEventCollector implements FlowCollector {
    /**
     * Fixed per instance; every emitted value must match the type that this kind's branch casts
     * to, or the cast throws.
     */
    public final int kind;
    public final MainActivity activity;

    public MainEventCollector(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    AnnounceId announceId = (AnnounceId) value;
                    AppLogger logger = AppLogger.INSTANCE;
                    logger.log("handle announcement " + announceId);
                    // Only broadcast messages become floating icons; any other announcement type
                    // is just logged and dropped.
                    if (announceId instanceof BroadcastMessage) {
                        BroadcastMessage message = (BroadcastMessage) announceId;
                        MainViewModel viewModel = activity.getMainViewModel();
                        // Pairs the view model with its checkDispatch(String) method, named with
                        // its JVM signature, as a one-argument callback; navToGroup is wrapped the
                        // same way below.
                        CallbackDispatcher checkDispatch = new CallbackDispatcher(1, viewModel, MainViewModel.class, "checkDispatch", "checkDispatch(Ljava/lang/String;)V", 0, 27);
                        ScreenContentLambda screenContent = new ScreenContentLambda(1, activity);
                        MainViewModel navViewModel = activity.getMainViewModel();
                        FloatingEventIcon createAdapter = GameEventFlow.canConvertIntoMoneyCheckEvent(message, checkDispatch, screenContent,
                                new CallbackDispatcher(1, navViewModel, MainViewModel.class, "navToGroup", "navToGroup(Ljava/lang/String;)V", 0, 28));
                        // The icon is only queued here; showing it happens when a kind 1 collector
                        // receives it.
                        activity.getFloatingManager().push(createAdapter);
                    } else {
                        logger.log(AppUtils.join("not showing ", announceId.getClass().getSimpleName(), " as floating view in main page"));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FloatingEventIcon floatingView = (FloatingEventIcon) value;
                    Object result = activity.getFloatingManager().show(activity, floatingView, continuation);
                    // If show suspends, the marker is returned unchanged so the coroutine resumes
                    // later; any other result is replaced by Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    NavAction navAction = (NavAction) value;
                    Object result = activity.handleNavAction(navAction, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            // Every kind other than 0, 1 and 2 lands here.
            default:
                {
                    ScreenEvent screenEvent = (ScreenEvent) value;
                    activity.onScreenEvent(screenEvent);
                    return Unit.INSTANCE;
                }
        }
    }
}
