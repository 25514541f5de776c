/*
 * A two-argument function that is called with a Composer. It forwards its captured fields to one
 * of ten content functions and returns Unit. The kind field, fixed by each constructor or passed
 * to the general one, selects the target. The six object slots, callback and extra hold different
 * types for each kind, so each branch casts them back to exactly what its constructor stored. Each
 * branch then passes the slots in the same order as that constructor's parameters.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.data.network.response.DecorationData;
import com.pk.data.serialize.OrderStatus;

import java.time.LocalDateTime;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MultiActionLambda implements Function2 {
    /**
     * Selects the invoke branch. Kinds 0 to 8 have their own cases, and any other value, such as
     * the 9 set by the gender constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For kinds 0 and 1 this is a plain argument to the target. For the other kinds it holds
     * recomposition flags, which are passed on with bit 1 set.
     */
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Function0 callback;
    public final Object extra;

    /**
     * Kind 3, battle content. The web navigator goes in sixth and the analytics tracker in fourth,
     * matching the casts in case 3.
     */
    public MultiActionLambda(BattleState first, GachaPrizeDependency second, GachaViewModelProvider third,
            WebNavigator sixth, AnalyticsTracker fourth, Function0 callback,
            Function1 fifth, BattleExtras extra, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.callback = callback;
        this.fifth = fifth;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 2, item row: five strings and two Function0 values, with the second Function0 kept in
     * extra.
     */
    public MultiActionLambda(ItemSize first, String second, String third, String sixth, String fourth, String fifth,
            Function0 callback, Function0 extra, int flags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 5, item list. third holds the loader type and second the text. sixth holds a Function0,
     * and fourth and fifth hold two Function1 values.
     */
    public MultiActionLambda(ItemList first, VpLoaderType third, String second, Function0 callback,
            Function0 sixth, Function1 fourth, Function1 fifth,
            Modifier extra, int flags) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.callback = callback;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 1, map options. The fourth int here is an argument kept in flags, and the last int is
     * not stored, so case 1 gives updateChangedFlags a fixed value.
     */
    public MultiActionLambda(String second, String third, String sixth, int flags, Map first, Function0 callback,
            Function0 fourth, Function1 fifth, Modifier extra, int unused) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.flags = flags;
        this.first = first;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
    }

    /**
     * Kind 9, gender info. It reaches the default branch because there is no case 9.
     */
    public MultiActionLambda(String second, String third, String sixth, String first, Gender fourth, String fifth,
            Function0 callback, Modifier extra, int flags) {
        this.kind = 9;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0, order status. The trailing int is not stored, and flags carries the value that
     * orderStatusContent receives as its third argument.
     */
    public MultiActionLambda(OrderStatus first, String second, int flags, String third, LocalDateTime fourth,
            LocalDateTime fifth, String sixth, Function0 callback,
            Modifier extra, int unused) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 8, red envelope settings: the UI state, two Function1 handlers and four Function0
     * values.
     */
    public MultiActionLambda(RedEnvelopeSettingUiState first, Function1 second, Function1 third,
            Function0 callback, Function0 sixth, Function0 fourth,
            Function0 fifth, Modifier extra, int flags) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The caller chooses the kind. Kinds 4, 6 and 7 are set by no other constructor. Those
     * branches cast first to DecorationData, GameUiState or MyCaseUiState, and cast the
     * FunctionRef slots to Function0 or Function1, so the arguments must match the chosen branch.
     */
    public MultiActionLambda(Object first, Function0 callback, FunctionRef second, FunctionRef third,
            Function0 sixth, FunctionRef fourth, FunctionRef fifth, Modifier extra,
            int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every branch only casts changedValue to Integer and null-checks it; the flags passed on
        // come from the stored fields.
        switch (this.kind) {
            case 0: {
                LocalDateTime fifth = (LocalDateTime) this.fifth;
                LocalDateTime fourth = (LocalDateTime) this.fourth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                // fixed changed-flags value for this call site
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
                // flags goes in as the third positional argument, between the status and the
                // remaining strings.
                OrderStatus status = (OrderStatus) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String sixthText = (String) this.sixth;
                FlowUtils.orderStatusContent(status, secondText, this.flags, thirdText, fourth, fifth, sixthText, this.callback, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // first holds the Map, fourth the Function0 and fifth the Function1; the locals
                // are renamed to match their argument positions.
                Map fourth = (Map) this.first;
                Function0 fifth = (Function0) this.fourth;
                Function1 sixth = (Function1) this.fifth;
                Modifier extra = (Modifier) this.extra;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // fixed changed-flags value for this call site
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String sixthText = (String) this.sixth;
                TileModeFactory.mapOptionsContent(secondText, thirdText, sixthText, this.flags, fourth, this.callback, fifth, sixth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 extraCallback = (Function0) this.extra;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Example: stored flags of 6 become 7 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ItemSize itemSize = (ItemSize) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String sixthText = (String) this.sixth;
                String fourthText = (String) this.fourth;
                String fifthText = (String) this.fifth;
                ListItemKt.itemRow(itemSize, secondText, thirdText, sixthText, fourthText, fifthText, this.callback, extraCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 fifth = (Function1) this.fifth;
                BattleExtras battleExtras = (BattleExtras) this.extra;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BattleState battleState = (BattleState) this.first;
                GachaPrizeDependency prizeDependency = (GachaPrizeDependency) this.second;
                GachaViewModelProvider viewModelProvider = (GachaViewModelProvider) this.third;
                // sixth and fourth are read back as the navigator and the tracker, as the kind 3
                // constructor stored them.
                WebNavigator webNavigator = (WebNavigator) this.sixth;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.fourth;
                ShapeDefaults.battleContent(battleState, prizeDependency, viewModelProvider, webNavigator, analyticsTracker, this.callback, fifth, battleExtras, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                // The local named callback is the second slot. this.callback still goes first
                // after the decoration, followed by second, third, sixth, fourth and fifth.
                Function0 callback = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Function0 sixth = (Function0) this.sixth;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DecorationData decoration = (DecorationData) this.first;
                DecorationPanel.content(decoration, this.callback, callback, third, sixth, fourth, fifth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                // The locals swap names: the sixth slot is passed fifth, the fourth slot sixth and
                // the fifth slot seventh, which is the kind 5 constructor's parameter order.
                Function0 fifth = (Function0) this.sixth;
                Function1 sixth = (Function1) this.fourth;
                Function1 fourth = (Function1) this.fifth;
                Modifier extra = (Modifier) this.extra;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ItemList itemList = (ItemList) this.first;
                VpLoaderType loaderType = (VpLoaderType) this.third;
                String secondText = (String) this.second;
                ColumnLayout.itemListContent(itemList, loaderType, secondText, this.callback, fifth, sixth, fourth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Function0 sixth = (Function0) this.sixth;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GameUiState gameState = (GameUiState) this.first;
                // The game content gets callback first, then three Function0 slots and two
                // Function1 slots in parameter order.
                ActivityNavigator.gameContent(gameState, this.callback, second, third, sixth, fourth, fifth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function0 sixth = (Function0) this.sixth;
                Function1 fourth = (Function1) this.fourth;
                Function1 fifth = (Function1) this.fifth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MyCaseUiState caseState = (MyCaseUiState) this.first;
                // Same shape as case 6, except that second and third hold Function1 values here.
                ComposeHelpers.myCaseContent(caseState, this.callback, second, third, sixth, fourth, fifth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function0 sixth = (Function0) this.sixth;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RedEnvelopeSettingUiState settingState = (RedEnvelopeSettingUiState) this.first;
                // this.callback goes fourth, after the two Function1 handlers, as in the kind 8
                // constructor.
                AppUtil.redEnvelopeSettingContent(settingState, second, third, this.callback, sixth, fourth, fifth, extra, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Gender fourth = (Gender) this.fourth;
                String fifth = (String) this.fifth;
                Composer composer = (Composer) composerValue;
                Modifier extra = (Modifier) this.extra;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String sixthText = (String) this.sixth;
                String firstText = (String) this.first;
                // first is passed fourth, after second, third and sixth, following the kind 9
                // constructor's parameter order.
                AppHelpers2.genderInfoContent(secondText, thirdText, sixthText, firstText, fourth, fifth, this.callback, extra, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
