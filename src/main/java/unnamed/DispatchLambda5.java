/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer and a
 * change value. The selector picks one of 29 branches in invoke. Each branch casts the five
 * untyped slots to its callee's parameter types, passes the Composer and returns Unit. Most
 * constructors fix the selector and route their parameters into the slots that branch reads. Two
 * general constructors take the selector from the caller. A slot holding the wrong type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.data.serialize.VoiceRoomInvitationStatus;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData;
import com.pk.model.TimeRange;

import java.time.YearMonth;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

public final class DispatchLambda5 implements Function2 {
    /**
     * Cases 0 to 27 each have a label; 28, which one constructor sets, and every other value fall
     * to the default branch.
     */
    public final int selector;
    /**
     * In most branches it is ORed with 1 and passed through updateChangedFlags as the callee's
     * change flags. Branches 4, 8, 13, 22, 26 and default instead pass it as an ordinary int
     * argument.
     */
    public final int flags;
    /**
     * Usually the callee's first argument, but branch 4 passes it third and branch 26 second; its
     * type differs per branch, from a String or YearMonth to a UI state object.
     */
    public final Object arg;
    /**
     * callbackB, callbackC and callbackD are untyped slots despite their names; per branch they
     * hold lambdas, Strings, Lists, view models or state objects.
     */
    public final Object callbackB;
    public final Object callbackC;
    /**
     * Usually a Modifier, but branch 12 reads it as a ComposableLambda, 21 as an OfferViewModel
     * and 27 as a Brush.
     */
    public final Object scope;
    public final Object callbackD;

    /**
     * No constructor fixes selectors 0, 1, 3, 5, 6, 7, 9, 10, 14, 15, 18, 19, 25 or 27, so those
     * branches are reached only through this constructor or the Modifier-typed general one. Its
     * parameters fill arg, callbackB, callbackC, callbackD and scope in that order.
     */
    public DispatchLambda5(Object arg, Object callbackB, Object callbackC, Object callbackD, Object scope, int flags, int selector) {
        this.selector = selector;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 8 stores flags as CompetitorRow's third argument, not as change flags. The trailing
     * int is ignored, and callbackB comes from the fifth parameter rather than the second.
     */
    public DispatchLambda5(String arg, String callbackC, int flags, CompetitorResult callbackD, Function0 callbackB, Modifier scope, int unused) {
        this.selector = 8;
        this.arg = arg;
        this.callbackC = callbackC;
        this.flags = flags;
        this.callbackD = callbackD;
        this.callbackB = callbackB;
        this.scope = scope;
    }

    /**
     * Fixes selector 12; scope holds a ComposableLambda here, not a Modifier, and case 12 casts
     * it back that way.
     */
    public DispatchLambda5(String arg, String callbackC, String callbackD, Function0 callbackB, ComposableLambda scope, int flags) {
        this.selector = 12;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackB = callbackB;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 28 has no case label, so invoke serves it through the default branch, which calls
     * VoiceRoomInvitationMessage.
     */
    public DispatchLambda5(String arg, String callbackC, VoiceRoomInvitationStatus callbackD, int flags, Function0 callbackB, Modifier scope, int unused) {
        this.selector = 28;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.flags = flags;
        this.callbackB = callbackB;
        this.scope = scope;
    }

    /**
     * Shares parameter types with the selector-12 constructor except the fifth. Passing a Modifier
     * or a ComposableLambda there decides between RunAnimation (16) and InfoCard (12).
     */
    public DispatchLambda5(String arg, String callbackC, String callbackD, Function0 callbackB, Modifier scope, int flags) {
        this.selector = 16;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackB = callbackB;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * For selector 13, flags becomes CollectState's fourth argument and the change flags are fixed
     * at updateChangedFlags(1); the trailing int is ignored.
     */
    public DispatchLambda5(String arg, String callbackB, String callbackC, int flags, StateSource callbackD, Modifier scope, int unused) {
        this.selector = 13;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flags = flags;
        this.callbackD = callbackD;
        this.scope = scope;
    }

    /**
     * Selector 26 makes flags ConfirmDialog's first argument; the trailing int is ignored.
     */
    public DispatchLambda5(int flags, String arg, Function0 callbackB, Function0 callbackC, Modifier scope, Function0 callbackD, int unused) {
        this.selector = 26;
        this.flags = flags;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.scope = scope;
        this.callbackD = callbackD;
    }

    /**
     * Same as the general form but with scope typed as Modifier; the selector still comes from
     * the caller.
     */
    public DispatchLambda5(Object arg, Object callbackB, Object callbackC, Modifier scope, Object callbackD, int flags, int selector) {
        // Here the fourth parameter goes to scope and the fifth to callbackD, the reverse of the
        // all-Object constructor. With a Modifier-typed fourth argument, Java picks this overload
        // as the more specific one.
        this.selector = selector;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.scope = scope;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    /**
     * Selector 20: callbackD keeps the ComposableLambda that ChatSourceSection takes last before
     * the Composer.
     */
    public DispatchLambda5(ItemList arg, ObserverSet callbackC, Function0 callbackB, Modifier scope, ComposableLambda callbackD, int flags) {
        this.selector = 20;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.scope = scope;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    /**
     * Selector 17: callbackC holds the first Function1 and callbackD the second, with the
     * Function0 in callbackB, matching ModifierLayoutContent's argument order.
     */
    public DispatchLambda5(PlayerProfileViewState arg, Function1 callbackC, Function0 callbackB, Function1 callbackD, Modifier scope, int flags) {
        this.selector = 17;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.callbackD = callbackD;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 2: the Function1 lands in callbackD and the second Function0 in callbackC, matching
     * ExpandableSection's order of callbackB, callbackD, callbackC.
     */
    public DispatchLambda5(AccountSetupUiState arg, Function0 callbackB, Function1 callbackD, Function0 callbackC, Modifier scope, int flags) {
        this.selector = 2;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackD = callbackD;
        this.callbackC = callbackC;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 11: callbackB holds the Function0 that GiftWallRankContent takes after the
     * Modifier.
     */
    public DispatchLambda5(GiftWallSenderType arg, TimeRange callbackC, GiftWallRankSummaryData callbackD, Modifier scope, Function0 callbackB, int flags) {
        this.selector = 11;
        this.arg = arg;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.scope = scope;
        this.callbackB = callbackB;
        this.flags = flags;
    }

    /**
     * Selector 22 passes flags to ProvideConfigs as its second argument; the trailing int is
     * ignored.
     */
    public DispatchLambda5(ImageItem arg, int flags, List callbackD, Function0 callbackB, Function0 callbackC, Modifier scope, int unused) {
        this.selector = 22;
        this.arg = arg;
        this.flags = flags;
        this.callbackD = callbackD;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.scope = scope;
    }

    /**
     * Selector 4: arg holds a Function1 here and goes third to SurfaceContent, after flags and
     * callbackB; the trailing int is ignored.
     */
    public DispatchLambda5(int flags, Function0 callbackB, Function1 arg, Function0 callbackC, Modifier scope, ContentViewModel3 callbackD, int unused) {
        this.selector = 4;
        this.flags = flags;
        this.callbackB = callbackB;
        this.arg = arg;
        this.callbackC = callbackC;
        this.scope = scope;
        this.callbackD = callbackD;
    }

    /**
     * Fixes selector 21; scope holds an OfferViewModel here, not a Modifier.
     */
    public DispatchLambda5(RoomIdentity arg, Function0 callbackB, Function0 callbackC, Function0 callbackD, OfferViewModel scope, int flags) {
        this.selector = 21;
        this.arg = arg;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 24: the NicknameHolder is stored in callbackD, but AspectRatioBox takes it second,
     * before the two Function0 callbacks.
     */
    public DispatchLambda5(SearchState arg, NicknameHolder callbackD, Function0 callbackB, Function0 callbackC, Modifier scope, int flags) {
        this.selector = 24;
        this.arg = arg;
        this.callbackD = callbackD;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Selector 23: scope is ProgressCard's second argument, right after the SpinController.
     */
    public DispatchLambda5(SpinController arg, Modifier scope, ProgressStyle callbackC, Function0 callbackB, ComposableLambda callbackD, int flags) {
        this.selector = 23;
        this.arg = arg;
        this.scope = scope;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.callbackD = callbackD;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        int flags = this.flags;
        Object callbackD = this.callbackD;
        Object callbackC = this.callbackC;
        Object scope = this.scope;
        Object callbackB = this.callbackB;
        Object arg = this.arg;
        // Each branch reads the slots in its own order, so reordering a constructor's assignments
        // without changing the matching case swaps arguments or causes a ClassCastException.
        switch (selector) {
            case 0:
                ((Integer) changed).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the mask: flags
                // 0 becomes 1 and flags 6 becomes 7.
                PlaceholderComponents.AccountMigrationLoginContent((AccountMigrationLoginUiState) arg, (Function0) callbackB, (Function0) callbackC, (Function0) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                FragmentUtils.FragmentScreen((FragmentState) arg, (Function0) callbackB, (Function0) callbackC, (Function0) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                ComposeUtils4.ExpandableSection((AccountSetupUiState) arg, (Function0) callbackB, (Function1) callbackD, (Function0) callbackC, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                UiComponents.TwoLineHeader((String) arg, (String) callbackB, (String) callbackC, (Modifier) scope, (SectionStyle) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                // Passes this.flags as the first argument, so the change flags are the constant
                // updateChangedFlags(1) rather than derived from flags.
                SurfaceKt2.SurfaceContent(this.flags, (Function0) callbackB, (Function1) arg, (Function0) callbackC, (Modifier) scope, (ContentViewModel3) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                AppUtils2.ToggleRow((EmailVerificationUiState) arg, (Function0) callbackB, (Function0) callbackC, (Function0) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                // callbackC must hold a List and callbackD a KeyValueItem; both come through a
                // general constructor, since none fixes selector 6.
                BaseKeyValue.KeyValueRow((String) arg, (Function1) callbackB, (List) callbackC, (Modifier) scope, (KeyValueItem) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                ShapeDefaults.FeedItemCard((FeedData) arg, (String) callbackB, (FeedPanelState) callbackC, (Function1) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                // The change flags are the fixed constant 196609 whatever the captured values;
                // flags goes in as the third argument.
                BaseKeyValue.CompetitorRow((String) arg, (String) callbackC, this.flags, (CompetitorResult) callbackD, (Function0) callbackB, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                DividerComponents.ListingSection((ListingSetting) arg, (Function0) callbackB, (Function0) callbackC, (Modifier) scope, (ContentViewModel) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                ActivityNavigator.BagGiftScreen((BagGiftDetail) arg, (Function0) callbackB, (Function0) callbackC, (Modifier) scope, (UiStateViewModel) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                GiftWallRankPanel.GiftWallRankContent((GiftWallSenderType) arg, (TimeRange) callbackC, (GiftWallRankSummaryData) callbackD, (Modifier) scope, (Function0) callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                AppUtils2.InfoCard((String) arg, (String) callbackC, (String) callbackD, (Function0) callbackB, (ComposableLambda) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                StateCollector.CollectState((String) arg, (String) callbackB, (String) callbackC, this.flags, (StateSource) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                ComposeUtils4.DecorationListContent((ItemList) arg, (MyDecorationTabUiState) callbackB, (Function1) callbackC, (Function1) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).intValue();
                NobleInviteUiKt.InviteeDetails((InviteeInfo) arg, (NicknameHolder) callbackB, (String) callbackC, (Function1) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                AnimationRunner.RunAnimation((String) arg, (String) callbackC, (String) callbackD, (Function0) callbackB, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                ModifierLayout.ModifierLayoutContent((PlayerProfileViewState) arg, (Function1) callbackC, (Function0) callbackB, (Function1) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changed).intValue();
                ComposeUtils2.MonthPicker((YearMonth) arg, (Function0) callbackB, (Function0) callbackC, (Function0) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) changed).intValue();
                PlaceholderComponents.PlaceholderGrid((LayoutHost) arg, (List) callbackB, (Function1) callbackC, (Function1) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changed).intValue();
                ChatComponents.ChatSourceSection((ItemList) arg, (ObserverSet) callbackC, (Function0) callbackB, (Modifier) scope, (ComposableLambda) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                ComposeUtils3.UiEventScreen((RoomIdentity) arg, (Function0) callbackB, (Function0) callbackC, (Function0) callbackD, (OfferViewModel) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) changed).intValue();
                LocalConfigs.ProvideConfigs((ImageItem) arg, this.flags, (List) callbackD, (Function0) callbackB, (Function0) callbackC, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) changed).intValue();
                OrderCardUtils.ProgressCard((SpinController) arg, (Modifier) scope, (ProgressStyle) callbackC, (Function0) callbackB, (ComposableLambda) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) changed).intValue();
                ModifierAspectRatio.AspectRatioBox((SearchState) arg, (NicknameHolder) callbackD, (Function0) callbackB, (Function0) callbackC, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changed).intValue();
                // All three callbacks here are Function2, unlike the Function0 and Function1
                // callbacks of the other branches.
                UiHelpers3.RenderActionDialogContent((String) arg, (Function2) callbackB, (Function2) callbackC, (Function2) callbackD, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) changed).intValue();
                DecorationUiUtils.ConfirmDialog(this.flags, (String) arg, (Function0) callbackB, (Function0) callbackC, (Modifier) scope, (Function0) callbackD, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changed).intValue();
                // callbackC and callbackD go through as plain Objects without a cast, and scope is
                // cast to Brush.
                ListenerComponents.ListenerContent((ListenerHost) arg, (ItemListener) callbackB, this.callbackC, this.callbackD, (Brush) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Reached for selector 28 and for any selector without a label. Like branch 8, it
            // passes flags as an argument and the constant 196609 as change flags.
            default:
                ((Integer) changed).intValue();
                ComposeSupport.VoiceRoomInvitationMessage((String) arg, (String) callbackC, (VoiceRoomInvitationStatus) callbackD, this.flags, (Function0) callbackB, (Modifier) scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
        }
    }
}
