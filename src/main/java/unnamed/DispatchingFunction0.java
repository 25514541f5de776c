/*
 * Packs many small parameterless callbacks into one Function0 type. kind, set at construction,
 * picks the branch in invoke, and payload is cast to the type that branch expects, so a mismatched
 * pair fails with ClassCastException only when invoked. Branches either compute and return a
 * value, or perform an action and return Unit or a Boolean. A kind with no case of its own, 12
 * included, takes the default branch, which waits on a Dependency latch. Every Throwable raised
 * inside invoke leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment;
import com.pk.feature.coupon.CouponFragment;
import com.pk.feature.feed.feed_publish.FeedPublishFragment;
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment;
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment;
import com.pk.ui.interop.ComposeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Selects the branch; 0 to 28 except 12 have cases, every other value uses default.
     */
    public final int kind;
    public final Object payload;

    public DispatchingFunction0(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((Iterable) this.payload).iterator();
                case 1:
                    // A null action is skipped, yet TRUE is returned either way.
                    ActionHolder holder = (ActionHolder) this.payload;
                    Function0 function0 = holder.action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Boolean.TRUE;
                case 2:
                    // The job is cast to JobHandle; a missing job is skipped and cancel gets a
                    // null cause.
                    CancellableHandle jobHandle = (JobHandle) ((JobHolder) this.payload).job;
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    return Unit.INSTANCE;
                case 3:
                    return kotlin.collections.a.c((Pair) this.payload);
                case 4:
                    BaseEdgeToEdgeActivity baseEdgeToEdgeActivity = (BaseEdgeToEdgeActivity) this.payload;
                    // Pops one fragment while the stack has entries; only an empty stack finishes
                    // the screen. Example: two entries pops and returns Unit; zero entries calls
                    // finishScreen.
                    if (baseEdgeToEdgeActivity.fragmentStack().entryCount() != 0) {
                        baseEdgeToEdgeActivity.popFragment();
                        return Unit.INSTANCE;
                    }
                    baseEdgeToEdgeActivity.finishScreen();
                    return Unit.INSTANCE;
                case 5:
                    ContextOwner owner = (ContextOwner) this.payload;
                    Context applicationContext = owner.context.getApplicationContext();
                    // getClass rejects a null application context; the cast then requires it to be
                    // an Application.
                    applicationContext.getClass();
                    Application application = (Application) applicationContext;
                    return new ApplicationSetupTask(application, owner, null);
                case 6:
                    // Branches 6, 10, 11, 18 and 25 share this shape: look up the fragment's host
                    // and call a method on it only when one is found (W here, V in the others); no
                    // host means nothing happens.
                    androidx.fragment.app.d composeHost = FragmentUtils.findHost((ComposeFragment) this.payload);
                    if (composeHost != null) {
                        composeHost.W();
                    }
                    return Unit.INSTANCE;
                case 7:
                    // Passes the literal name ':memory:' and returns whatever openDatabase gives
                    // back.
                    return ((ContentLoader) this.payload).openDatabase(":memory:");
                case 8:
                    return ((ValueProvider) this.payload).provide();
                case 9:
                    // The new position starts at 0 for the given axis.
                    return new ScrollerPosition((ScrollAxis) this.payload, 0.0f);
                case 10:
                    androidx.fragment.app.d couponHost = FragmentUtils.findHost((CouponFragment) this.payload);
                    if (couponHost != null) {
                        couponHost.V();
                    }
                    return Unit.INSTANCE;
                case 11:
                    CreateChatGroupFragment createChatGroupFragment = (CreateChatGroupFragment) this.payload;
                    ChatGroupState companion = CreateChatGroupFragment.Companion;
                    androidx.fragment.app.d chatGroupHost = FragmentUtils.findHost(createChatGroupFragment);
                    if (chatGroupHost != null) {
                        chatGroupHost.V();
                    }
                    return Unit.INSTANCE;
                case 13:
                    return ((CounterHolder2) this.payload).current();
                case 14:
                    return ((IndexSource) this.payload).current();
                case 15:
                    return new PageFetcher(3, (LazyViewModelRef) this.payload);
                case 16:
                    // Each pass rereads the current value, so the copy is built from the latest
                    // state; compareAndSet fails and the loop repeats whenever another writer
                    // changed it in between.
                    StateCell stateCell = ((CommentViewModel) this.payload).state;
                    Object value;
                    // Retries the update until no concurrent change interferes.
                    while (!stateCell.compareAndSet(value = stateCell.getValue(), CommentState.copyDefault((CommentState) value, null, null, false, 0, null, 15))) {
                    }
                    return Unit.INSTANCE;
                case 17:
                    ((ClosableResource) this.payload).close();
                    return Unit.INSTANCE;
                case 18:
                    androidx.fragment.app.d exchangeHost = FragmentUtils.findHost((DiamondExchangeFragment) this.payload);
                    if (exchangeHost != null) {
                        exchangeHost.V();
                    }
                    return Unit.INSTANCE;
                case 19:
                    return new DrawableCallbackRouter(1, (DrawableSource) this.payload);
                case 20:
                    DrawerState drawerState = (DrawerState) this.payload;
                    // The density is read from the drawer's observable holder and may still be
                    // null.
                    Density density = (Density) ((ObservableValue) drawerState.density).getValue();
                    if (density != null) {
                        ThresholdSpec threshold = DrawerConstants.threshold;
                        // Returns 400 converted to pixels with that density, boxed as a Float.
                        return Float.valueOf(density.toPx(400.0f));
                    }
                    Logger4.illegalState("The density on DrawerState (", drawerState, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                    // Reached only if illegalState returns; the caller then receives null.
                    return null;
                case 21:
                    return ((VersionedState) this.payload).progress.getIntValue();
                case 22:
                    return ((EditCabinUiState) this.payload).stageList.size();
                case 23:
                    ((SettingsViewModel) this.payload).handleEvent(DefaultSettingsEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 24:
                    // Reads the current UI state and returns the text of the email field's
                    // snapshot.
                    return ((EmailVerificationUiState) ((EmailVerificationViewModel) this.payload).state.getValue()).email.snapshot().text;
                case 25:
                    ExclusiveRecommendedPlayerListFragment playerListFragment = (ExclusiveRecommendedPlayerListFragment) this.payload;
                    ArgumentDelegate companion2 = ExclusiveRecommendedPlayerListFragment.Companion;
                    androidx.fragment.app.d playerListHost = FragmentUtils.findHost(playerListFragment);
                    if (playerListHost != null) {
                        playerListHost.V();
                    }
                    return Unit.INSTANCE;
                case 26:
                    PublishResultCallback callback = (PublishResultCallback) this.payload;
                    FeedPublishKey companion3 = FeedPublishFragment.Companion;
                    if (callback != null) {
                        // A null callback skips the call; otherwise it receives defaults built
                        // from PublishDefaults and a null second argument.
                        callback.onResult(OrderCardUtils.buildDefaults(PublishDefaults.INSTANCE), null);
                    }
                    return Unit.INSTANCE;
                case 27:
                    return ((ValueWrapper) this.payload).value;
                case 28:
                    FeedPublishUiState feedPublishUiState = (FeedPublishUiState) this.payload;
                    // TRUE when the article text is non-empty; with empty text it needs selected
                    // photos or a first video frame. Example: empty text, no photos, a video frame
                    // gives TRUE; empty text and neither gives FALSE.
                    return Boolean.valueOf(feedPublishUiState.articleState.snapshot().text.length() <= 0 ? feedPublishUiState.hasSelectedPhotos || feedPublishUiState.hasFirstVideoFrame : true);
                // Blocks the calling thread until the latch opens; anything await throws leaves
                // through the catch below.
                default:
                    ((Dependency) this.payload).latch.await();
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Checked exceptions from any branch pass out undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
