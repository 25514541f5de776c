/*
 * Packs three composable bodies into one Function4, and kind selects among them: a tab page built
 * from a list entry, a decoration tab page, and a player profile screen. The second constructor
 * stores its arguments by position into args, onAction, onDismiss, onSelect and onRetry, whatever
 * those names suggest, and each case casts them back in that same order. The first constructor
 * always sets kind 1 and places its callbacks the way case 1 reads them. invoke ignores its first
 * argument and takes an index or flag second, the Composer third and the caller's changed bits
 * fourth, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import com.pk.feature.player_profile.PlayerProfileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeLambdaAdapter2 implements Function4 {
    /**
     * A kind of 0 runs the list tab body, 1 runs the decoration body, and any other value runs the
     * player profile body; only the second constructor can set 0 or another value.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object args;
    public final /* synthetic */ Object onAction;
    public final /* synthetic */ Object onDismiss;
    public final /* synthetic */ Object onSelect;
    public final /* synthetic */ Object onRetry;

    public /* synthetic */ ComposeLambdaAdapter2(MyDecorationUiState myDecorationUiState, Function1 function1, Function2 function2, Function2 function22, Function1 function12, Function1 function13) {
        this.kind = 1;
        this.owner = myDecorationUiState;
        this.onAction = function1;
        this.onSelect = function2;
        this.onRetry = function22;
        this.onDismiss = function12;
        // The last callback goes into args, which case 1 reads as the handler passed last to
        // DecorationTabScreen.
        this.args = function13;
    }

    public /* synthetic */ ComposeLambdaAdapter2(TabList tabList, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i2) {
        this.kind = i2;
        this.owner = tabList;
        this.args = obj;
        this.onAction = obj2;
        this.onDismiss = obj3;
        this.onSelect = obj4;
        this.onRetry = obj5;
    }

    @Override
    public final /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                // TabList is assigned to a List variable here, so it must implement List for this
                // line to compile.
                List list = (TabList) this.owner;
                GroupMemberManageUiState uiState = (GroupMemberManageUiState) this.args;
                Function1 onAction = (Function1) this.onAction;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function2 function2 = (Function2) this.onSelect;
                Function2 function22 = (Function2) this.onRetry;
                int p = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int pq = ((Integer) obj4).intValue();
                int i = pq;
                // When the caller left bits 0x30 unset, the index's change state is worked out
                // here: 32 if the composer sees a new index, 16 if not. For example, pq 0 with an
                // unchanged index gives i 16.
                if ((pq & 0x30) == 0) {
                    i |= ((Composer) composer).changed(p) ? 32 : 16;
                }
                // z is false only when bits 0x80 and 0x10 are set and bit 0 is clear, that is when
                // i & 0x91 equals 144; with i 16, the result 16 & 0x91 is 16, so z is true and
                // shouldExecute is told the parameters changed.
                boolean z = (i & 0x91) != 144;
                if (((Composer) composer).shouldExecute(z, i & 1)) {
                    SharedPayloadD tab = (SharedPayloadD) list.get(p);
                    ua5 modifier = gge.c;
                    Composer $composer = (Composer) composer;
                    // Tabs are compared by ordinal, uiState by instance through changedInstance,
                    // and the four callbacks through changed.
                    boolean invalid$iv = $composer.changed(tab.ordinal());

                    invalid$iv = invalid$iv | $composer.changedInstance(uiState);
                    invalid$iv = invalid$iv | $composer.changed(onAction);
                    invalid$iv = invalid$iv | $composer.changed(onDismiss);
                    invalid$iv = invalid$iv | $composer.changed(function2);
                    invalid$iv = invalid$iv | $composer.changed(function22);
                    Object it$iv = $composer.rememberedValue();
                    hc9 empty = Composer.Companion.getEmpty();
                    // rebuild the cached item content only when one of its inputs changed
                    if ((invalid$iv) || it$iv == empty) {
                        it$iv = new SectionRenderer(tab, uiState, onAction, onDismiss, function2, function22, 3);
                        $composer.updateRememberedValue(it$iv);
                    }
                    // The remembered SectionRenderer is passed as the Function1 content of ee7.x,
                    // along with gge.c and the flag values 6 and 510.
                    ee7.x(modifier, null, null, false, null, null, null, false, null, (Function1) it$iv, $composer, 6, 510);
                } else {
                    Composer $composer = (Composer) composer;
                    // The body is not run, so the composer jumps past this group.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MyDecorationUiState myDecorationUiState = (MyDecorationUiState) this.owner;
                Function1 onAction = (Function1) this.onAction;
                Function2 function2 = (Function2) this.onSelect;
                Function2 function22 = (Function2) this.onRetry;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function1 onRefresh = (Function1) this.args;
                int p = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int pq = ((Integer) obj4).intValue();
                int i = pq;
                if ((pq & 0x30) == 0) {
                    i |= ((Composer) composer).changed(p) ? 32 : 16;
                }
                boolean z = (i & 0x91) != 144;
                if (((Composer) composer).shouldExecute(z, i & 1)) {
                    // When CollectionsKt.K yields null for the index, nothing is emitted for this
                    // page.
                    MyDecorationTabUiState tab = (MyDecorationTabUiState) CollectionsKt.K(p, myDecorationUiState.myDecorationTabs);
                    if (tab != null) {
                        // tab.items and the five callbacks are forwarded in the order
                        // DecorationTabScreen takes them, followed by two null arguments and the
                        // changed flags 0.
                        CoroutineLauncher.DecorationTabScreen(tab.items, onAction, function2, function22, onDismiss, onRefresh, null, null, composer, 0);
                    }
                } else {
                    Composer $composer = (Composer) composer;
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here owner holds the pinned room list, args the fragment, onAction a rne,
                // onDismiss a j13, onSelect a ue7 and onRetry the view state holder, matching the
                // positions used by the second constructor.
                TabList pinnedRooms = (TabList) this.owner;
                PlayerProfileFragment this$0 = (PlayerProfileFragment) this.args;
                rne mainTabViewModel = (rne) this.onAction;
                j13 coroutineTabViewModel = (j13) this.onDismiss;
                ue7 commentMemo = (ue7) this.onSelect;
                dxe viewState = (pk9) this.onRetry;
                // In this case the second argument is a Boolean rather than an index, and its
                // changed state fills bits 0x30 in the same way.
                boolean enableUserNameUtils = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int p = ((Integer) obj4).intValue();
                FlexibleTypeHelper flexibleTypeHelper = PlayerProfileFragment.Companion;
                int i = p;
                if ((p & 0x30) == 0) {
                    i |= ((Composer) composer).changed(enableUserNameUtils) ? 32 : 16;
                }
                boolean z = (i & 0x91) != 144;
                if (((Composer) composer).shouldExecute(z, i & 1)) {
                    // Each remember block below reads and writes the composer's slots by position,
                    // so their count and order must stay the same on every run of this body, or
                    // cached callbacks would be read from the wrong slots.
                    hc9 empty = Composer.Companion.getEmpty();
                    Composer $composer = (Composer) composer;
                    PlayerProfileViewState value = (PlayerProfileViewState) viewState.getValue();
                    int size = mainTabViewModel.k();
                    // The four fragment callbacks are rebuilt only when a different fragment
                    // instance arrives; they differ only by the integer 1, 2 or 3 given to
                    // PlayerProfileAction, and the item click handler uses
                    // PlayerProfileClickHandler with 0.
                    boolean zh = $composer.changedInstance(this$0);
                    Object it$iv = $composer.rememberedValue();
                    if ((zh) || it$iv == empty) {
                        it$iv = new PlayerProfileAction(this$0, 1);
                        $composer.updateRememberedValue(it$iv);
                    }
                    Function0 onBackClick = (Function0) it$iv;
                    boolean zh2 = $composer.changedInstance(this$0);
                    Object it$iv2 = $composer.rememberedValue();
                    if ((zh2) || it$iv2 == empty) {
                        it$iv2 = new PlayerProfileAction(this$0, 2);
                        $composer.updateRememberedValue(it$iv2);
                    }
                    Function0 onFollowClick = (Function0) it$iv2;
                    ChargeDialogViewModel coroutineViewModel = this$0.getViewModel();
                    // Keyed on the view model that getViewModel returns, so a new view model
                    // instance yields a new reference to its onFollowActionClick method.
                    boolean zh3 = $composer.changedInstance(coroutineViewModel);
                    Object it$iv3 = $composer.rememberedValue();
                    if ((zh3) || it$iv3 == empty) {
                        it$iv3 = new DeferredActionLambda(0, coroutineViewModel, ChargeDialogViewModel.class, "onFollowActionClick", "onFollowActionClick()V", 0, 26);
                        $composer.updateRememberedValue(it$iv3);
                    }
                    Function0 onFollowFollowingClick = (Function0) ((CastMarker) it$iv3);
                    boolean zh4 = $composer.changedInstance(this$0);
                    Object it$iv4 = $composer.rememberedValue();
                    if ((zh4) || it$iv4 == empty) {
                        it$iv4 = new PlayerProfileAction(this$0, 3);
                        $composer.updateRememberedValue(it$iv4);
                    }
                    Function0 onAddFriendClick = (Function0) it$iv4;
                    // The tab change handler depends on both view models, the pinned rooms and the
                    // memo, and is rebuilt when any of the four changes.
                    boolean invalid$iv = $composer.changed(mainTabViewModel) | $composer.changedInstance(coroutineTabViewModel) | $composer.changedInstance(pinnedRooms) | $composer.changed(commentMemo);
                    Object it$iv5 = $composer.rememberedValue();
                    if ((invalid$iv) || it$iv5 == empty) {
                        it$iv5 = new ClickHandler(coroutineTabViewModel, mainTabViewModel, pinnedRooms, commentMemo, 24);
                        $composer.updateRememberedValue(it$iv5);
                    }
                    Function1 onTabChanged = (Function1) it$iv5;
                    boolean zh5 = $composer.changedInstance(this$0);
                    Object it$iv6 = $composer.rememberedValue();
                    if ((zh5) || it$iv6 == empty) {
                        it$iv6 = new PlayerProfileClickHandler(this$0, 0);
                        $composer.updateRememberedValue(it$iv6);
                    }
                    Function1 onItemClick = (Function1) it$iv6;
                    // The last argument is 8 | (i & 0x70), because & binds tighter than |; only
                    // the Boolean's change bits are forwarded, plus 8, so for i 0x20 the value is
                    // 0x28.
                    SyncProcessor.PlayerProfileScreen(value, enableUserNameUtils, pinnedRooms, size, onBackClick, onFollowClick, onFollowFollowingClick, onAddFriendClick, onTabChanged, onItemClick, null, $composer, 8 | i & 0x70);
                } else {
                    Composer $composer = (Composer) composer;
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
