/*
 * Runs one action against the receiver held by the base function reference, picked by the kind
 * value fixed at construction: 0 to 28 select numbered cases and any other value falls to the
 * default branch. Actions include launching a coroutine in the receiver's view model scope,
 * sending a navigation or UI event on a channel, closing a fragment, and replacing a state store's
 * value through a compareAndSet retry loop built from a copy of the current value. Four home
 * banner actions first log an analytics event tagged with the user's registration time and then
 * navigate. Every branch returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment;
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment;
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.GiftWallPresentDialogFragment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Function reference that runs one of several view model or fragment actions on its receiver.
 */
public final class ActionLambda extends FunctionReferenceBase implements Function0 {
    // selects which action runs
    public final int kind;

    /**
     * Passes flags to the base before owner, receiver, name and signature, so the base's argument
     * order differs from this constructor's; kind is kept only here and is read on every invoke.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each case casts this.receiver to the type it needs, so a receiver of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared singletons and the empty string are set up once because several cases reuse them:
        // feedMenuClick is sent by kinds 18 and 25, and skillListClick by kinds 23 and 24.
        SkillListClick skillListClick = SkillListClick.INSTANCE;
        FeedMenuClick feedMenuClick = FeedMenuClick.INSTANCE;
        String empty = "";
        // Starts null on every call; only the banner cases 22 to 25 assign it, and only when a
        // user profile is present.
        String registrationTime = null;
        switch (kind) {
            case 0:
                {
                    ListedGiftHandler handler = (ListedGiftHandler) this.receiver;
                    // getClass() acts only as a null check on the receiver, throwing
                    // NullPointerException before anything is launched; later cases use the same
                    // pattern.
                    handler.getClass();
                    // Launches on the view model's scope with the handler's own dispatcher, so the
                    // work is tied to the view model's lifetime; the 16 and the trailing 2 are
                    // passed on as given.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(handler), handler.dispatcher, null, new ViewModelCoroutine(handler, null, 16), 2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Increments quantity by one. compareAndSet against the value first read makes
                    // the loop retry whenever another writer changed the store in between. For
                    // example, quantity 3 is stored as 4, and the copy is given false for its flag
                    // argument.
                    MutableStateStore state = ((ContentViewModel) this.receiver).uiState;
                    Object current;
                    ListingQuantityUiState currentState;
                    // retry until the incremented quantity is stored atomically
                    do {
                        current = state.getValue();
                        currentState = (ListingQuantityUiState) state.getValue();
                    } while (!state.compareAndSet(current, ListingQuantityUiState.copy(currentState, false, currentState.quantity + 1, 7)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Decrement twin of case 1: quantity 3 becomes 2. No lower bound is checked
                    // here.
                    MutableStateStore state = ((ContentViewModel) this.receiver).uiState;
                    Object current;
                    ListingQuantityUiState currentState;
                    do {
                        current = state.getValue();
                        currentState = (ListingQuantityUiState) state.getValue();
                    } while (!state.compareAndSet(current, ListingQuantityUiState.copy(currentState, false, currentState.quantity - 1, 7)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Same increment loop as case 1 but on a QuantityUiState, whose copy also
                    // takes a null argument ahead of the trailing int.
                    MutableStateStore state = ((UiStateViewModel) this.receiver).uiState;
                    Object current;
                    QuantityUiState currentState;
                    do {
                        current = state.getValue();
                        currentState = (QuantityUiState) state.getValue();
                    } while (!state.compareAndSet(current, QuantityUiState.copy(currentState, false, currentState.quantity + 1, null, 11)));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Decrement counterpart of case 3, retried the same way until the store
                    // accepts the new value.
                    MutableStateStore state = ((UiStateViewModel) this.receiver).uiState;
                    Object current;
                    QuantityUiState currentState;
                    do {
                        current = state.getValue();
                        currentState = (QuantityUiState) state.getValue();
                    } while (!state.compareAndSet(current, QuantityUiState.copy(currentState, false, currentState.quantity - 1, null, 11)));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Filters allItems by the current query text and stores the matches together
                    // with the query.
                    MutableStateStore state = ((SearchViewModel) this.receiver).uiState;
                    String query = ((SearchUiState) state.getValue()).query.current().text.toString();
                    AppLogger.INSTANCE.debug(Strings.concat("search: ", query));
                    // An empty query leaves the state untouched, so the previously stored filtered
                    // list and query stay in place.
                    if (query.length() != 0) {
                        Iterable allItems = (Iterable) ((SearchUiState) state.getValue()).allItems;
                        ArrayList list = new ArrayList<>();
                        for (Object item : allItems) {
                            // Matching is delegated to StringsKt.y with the item name, the query
                            // and true; only items for which it returns true are kept, in their
                            // original order.
                            if (StringsKt.y(((SearchItem) item).name, query, true)) {
                                list.add(item);
                            }
                        }
                        // All the work happens in the compareAndSet condition, so the loop body is
                        // empty; it repeats until the list and query are stored.
                        while (!state.compareAndSet(state.getValue(), SearchUiState.copy((SearchUiState) state.getValue(), null, null, list, query, 15))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                // Hands the receiver to the use case as its argument instead of calling a method
                // on the receiver.
                SaveStepsToDatabaseUseCase.invoke((NicknameHolder) this.receiver);
                return Unit.INSTANCE;
            // Kinds 7, 11 and 13 only close the receiving fragment and change no state.
            case 7:
                ((GiftWallPresentDialogFragment) this.receiver).close();
                return Unit.INSTANCE;
            case 8:
                {
                    ChatState chatState = (ChatState) this.receiver;
                    chatState.getClass();
                    // Launches ChatLoadTask on the chat state's scope with its own dispatcher.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatState), chatState.dispatcher, null, new ChatLoadTask(chatState, null), 2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ChatGroupViewModel viewModel = (ChatGroupViewModel) this.receiver;
                    viewModel.getClass();
                    // Passes a ViewModelErrorHandler built from the view model where case 0 passes
                    // a dispatcher.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ViewModelErrorHandler(viewModel), null, new ViewModelCoroutine(viewModel, null, 20), 2);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FilterViewModel viewModel = (FilterViewModel) this.receiver;
                    viewModel.getClass();
                    // Starts the task through Coroutines.start with the shared default context
                    // instead of going through CoroutineLauncher.
                    ViewModelScope scope = ViewModelKt.getViewModelScope(viewModel);
                    ScopedTask task = new ScopedTask(viewModel, null, 0);
                    Coroutines.start(scope, Coroutines.defaultContext, task);
                    return Unit.INSTANCE;
                }
            case 11:
                ((GroupWelcomeSettingFragment) this.receiver).close();
                return Unit.INSTANCE;
            case 12:
                {
                    PurchaseState purchaseState = (PurchaseState) this.receiver;
                    purchaseState.getClass();
                    // Here the receiver's dispatcher itself is the context handed to
                    // Coroutines.start.
                    Coroutines.start(ViewModelKt.getViewModelScope(purchaseState), purchaseState.dispatcher, new PurchaseTask(purchaseState, null, 10));
                    return Unit.INSTANCE;
                }
            case 13:
                ((GuardianSeatPurchaseBottomSheetDialogFragment) this.receiver).close();
                return Unit.INSTANCE;
            case 14:
                {
                    EventChannelViewModel viewModel = (EventChannelViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new ViewModelCoroutine(viewModel, null, 21), 2);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Same launch shape as case 9: an error handler built from the view model
                    // takes the place of a dispatcher.
                    FeedTabViewModel viewModel = (FeedTabViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new ViewModelErrorHandler(viewModel), null, new ViewModelCoroutine(viewModel, null, 23), 2);
                    return Unit.INSTANCE;
                }
            // Kinds 16 to 19 each send one menu-click singleton on navigationEvents and do nothing
            // else.
            case 16:
                {
                    ((MainViewModel) this.receiver).navigationEvents.send(CapsulesMenuClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ((MainViewModel) this.receiver).navigationEvents.send(HomeMenuClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ((MainViewModel) this.receiver).navigationEvents.send(feedMenuClick);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ((MainViewModel) this.receiver).navigationEvents.send(StoreMenuClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // The checks run in order. An empty item list sends NoItemsEvent even when
                    // ready is false, a session with items that is not ready sends NotReadyEvent,
                    // and only a ready session with items has its state updated.
                    ChatSessionViewModel viewModel = (ChatSessionViewModel) this.receiver;
                    EventChannel events = viewModel.events;
                    MutableStateStore state = viewModel.uiState;
                    if (((ChatSessionUiState) state.getValue()).items.isEmpty()) {
                        events.send(NoItemsEvent.INSTANCE);
                    } else if (!((ChatSessionUiState) state.getValue()).ready) {
                        events.send(NotReadyEvent.INSTANCE);
                    } else {
                        // The copy sets true into one field and false into another, retrying until
                        // the store accepts it.
                        while (!state.compareAndSet(state.getValue(), ChatSessionUiState.copy((ChatSessionUiState) state.getValue(), null, true, false, null, 13))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    BannerGuide guide = (BannerGuide) this.receiver;
                    // The shown flag is persisted before the guide is hidden, so the preference is
                    // written even if the state update has to retry.
                    PreferenceUtils.put(guide.preferences, "app.chat_recommend_guide_shown", Boolean.TRUE);
                    // The state is replaced outright by a new GuideUiState(false) rather than
                    // copied; the getClass call inside the loop only null-checks the value just
                    // read.
                    MutableStateStore state = guide.uiState;
                    Object current;
                    do {
                        current = state.getValue();
                        ((GuideUiState) state.getValue()).getClass();
                    } while (!state.compareAndSet(current, new GuideUiState(false)));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    HomeBannerHandler handler = (HomeBannerHandler) this.receiver;
                    // Reads the session's current user value. A missing user or a null
                    // registration time is logged as the empty string: for example, with no user
                    // the map holds registration_timestamp mapped to the empty string.
                    AnalyticsContext analytics = handler.analytics;
                    EventTracker tracker = analytics.tracker;
                    UserProfile user = (UserProfile) analytics.session.user.getValue();
                    if (user != null) {
                        registrationTime = user.registrationTime;
                    }
                    Map map = Maps.mapOf("registration_timestamp", registrationTime != null ? registrationTime : empty);
                    // Tracking happens before openOrder, so the click is logged ahead of
                    // navigation.
                    AnalyticsLogger.track("home_order3_click", map, tracker, "home_order3_click", map);
                    handler.mainViewModel.openOrder();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Same analytics steps as case 22 under its own event name; it then sends the
                    // skill list click instead of opening an order.
                    HomeBannerHandler handler = (HomeBannerHandler) this.receiver;
                    AnalyticsContext analytics = handler.analytics;
                    EventTracker tracker = analytics.tracker;
                    UserProfile user = (UserProfile) analytics.session.user.getValue();
                    if (user != null) {
                        registrationTime = user.registrationTime;
                    }
                    Map map = Maps.mapOf("registration_timestamp", registrationTime != null ? registrationTime : empty);
                    AnalyticsLogger.track("home_freetest_click", map, tracker, "home_freetest_click", map);
                    handler.mainViewModel.navigationEvents.send(skillListClick);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Goes to the same skill list destination as case 23 but logs a separate event
                    // name, so analytics can tell the two entry points apart.
                    HomeBannerHandler handler = (HomeBannerHandler) this.receiver;
                    AnalyticsContext analytics = handler.analytics;
                    EventTracker tracker = analytics.tracker;
                    UserProfile user = (UserProfile) analytics.session.user.getValue();
                    if (user != null) {
                        registrationTime = user.registrationTime;
                    }
                    Map map = Maps.mapOf("registration_timestamp", registrationTime != null ? registrationTime : empty);
                    AnalyticsLogger.track("home_skillmore_click", map, tracker, "home_skillmore_click", map);
                    handler.mainViewModel.navigationEvents.send(skillListClick);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Logs its own event, then routes to the feed with the same feedMenuClick
                    // singleton that case 18 sends.
                    HomeBannerHandler handler = (HomeBannerHandler) this.receiver;
                    AnalyticsContext analytics = handler.analytics;
                    EventTracker tracker = analytics.tracker;
                    UserProfile user = (UserProfile) analytics.session.user.getValue();
                    if (user != null) {
                        registrationTime = user.registrationTime;
                    }
                    Map map = Maps.mapOf("registration_timestamp", registrationTime != null ? registrationTime : empty);
                    AnalyticsLogger.track("home_popularitymore_click", map, tracker, "home_popularitymore_click", map);
                    handler.mainViewModel.navigationEvents.send(feedMenuClick);
                    return Unit.INSTANCE;
                }
            // Only resumes the room controller; no state or preference changes.
            case 26:
                ((ChatRoomViewModel) this.receiver).controller.resume();
                return Unit.INSTANCE;
            case 27:
                {
                    ChatRoomViewModel viewModel = (ChatRoomViewModel) this.receiver;
                    // Stores the close time as the ISO-8601 text of LocalDateTime.now(), which has
                    // no zone, before the state is updated.
                    PreferenceUtils.put((SharedPreferences) viewModel.settings.preferences, "app.last_charge_promote_close_time",
                            LocalDateTime.now().toString());
                    MutableStateStore state = viewModel.uiState;
                    // The copy keeps every nullable argument null, passes false and the trailing
                    // 959 as given, and retries until the store accepts it.
                    while (!state.compareAndSet(state.getValue(),
                            ChatRoomUiState.copy((ChatRoomUiState) state.getValue(), null, null, null, null, null, null, null, null, null, false, 959))) {}
                    // After the state update, a ScopedTask with false as its second argument
                    // starts on the default context.
                    ViewModelScope scope = ViewModelKt.getViewModelScope(viewModel);
                    ScopedTask task = new ScopedTask(viewModel, false, null, 5);
                    Coroutines.start(scope, Coroutines.defaultContext, task);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    HotDecorationTabViewModel viewModel = (HotDecorationTabViewModel) this.receiver;
                    // Both stores get NoItems, navigation first and then dialog; the getClass
                    // calls only null-check the singleton and the stores.
                    MutableStateStore navigation = viewModel.navigation;
                    NoItems none = NoItems.INSTANCE;
                    none.getClass();
                    navigation.getClass();
                    navigation.updateState(null, none);
                    MutableStateStore dialog = viewModel.dialog;
                    dialog.getClass();
                    dialog.updateState(null, none);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch for any kind outside 0 to 28; it rewrites the room state
                    // through copy in a retry loop.
                    MutableStateStore state = ((HotDecorationTabViewModel) this.receiver).uiState;
                    while (!state.compareAndSet(state.getValue(), RoomUiState.copy((RoomUiState) state.getValue(), null, null, 2))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
