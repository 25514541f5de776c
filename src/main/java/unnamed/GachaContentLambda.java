/*
 * Compose content lambda for a gacha screen, built in one of two shapes chosen by kind. Kind 0
 * forwards its captured state, callbacks and modifier to Helpers.GiftListScreen. Kind 1 lays out
 * the screen itself as a Box with a header icon, open and close buttons, and a column. The column
 * holds tabs, a special panel, draw buttons, per-gacha content and a balance bar, each wired to
 * one captured callback. The content, navigator, callback and scope fields hold different types
 * per kind, so every read must use that kind's cast.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.feature.gacha.model.Gacha;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public final class GachaContentLambda implements Function2 {

    public final int kind;
    public final java.lang.Object content;
    public final java.lang.Object navigator;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final java.lang.Object callback;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onShow;
    public final java.lang.Object scope;

    /**
     * Kind 0 setup: content holds the GiftListState, navigator the PublishSkill, callback a
     * Function1 and scope a Modifier.
     */
    public GachaContentLambda(GiftListState giftListState, PublishSkill publishSkill, Function0 onBack, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onAction, Function1 onPick, Function0 onFinish, Function1 callback, Function0 onRefresh, Function0 onShow, Modifier modifier, int flags) {
        this.kind = 0;
        this.content = giftListState;
        this.navigator = publishSkill;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onPick = onPick;
        this.onFinish = onFinish;
        this.callback = callback;
        this.onRefresh = onRefresh;
        this.onShow = onShow;
        this.scope = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o2) {
        Object scope = this.scope;
        Object callback = this.callback;
        Object navigator = this.navigator;
        Object content = this.content;
        switch (this.kind) {
            case 0:
                GiftListState listState = (GiftListState) content;
                PublishSkill skill = (PublishSkill) navigator;
                Function1 onItem = (Function1) callback;
                // In kind 0 the scope field holds a Modifier.
                Modifier modifier = (Modifier) scope;
                // The composer comes in as o and the changed flags as o2. GiftListScreen receives
                // a fixed updateChangedFlags(9) rather than the incoming flags, and o2 is only
                // null-checked.
                Composer listComposer = (Composer) o;
                ((Integer) o2).getClass();
                Helpers.GiftListScreen(listState, skill, this.onBack, this.onOpen, this.onClose, this.onSelect, this.onAction, this.onPick, this.onFinish, onItem, this.onRefresh, this.onShow, modifier, listComposer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                // Kind 1 reads content as the GiftContentState. The navigator, callback and scope
                // slots hold the claim-reward, content-action and balance-click callbacks,
                // matching the kind-1 constructor.
                GiftContentState state = (GiftContentState) content;
                Function0 onClaimReward = (Function0) navigator;
                Function0 onContentAction = (Function0) callback;
                Function0 onBalanceClick = (Function0) scope;
                Composer contentComposer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                Composer composerImpl = (Composer) contentComposer;
                // (flags & 3) != 2 means a parameter changed or skipping is not allowed. When
                // shouldExecute answers false, the whole group is skipped and the previous output
                // is kept.
                if (composerImpl.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    BoxAlignment topStart = AlignmentValues.topStart;
                    SizeState boxPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    CompositionHelpers.Companion.getClass();
                    NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission: on first composition (getInserting) a new layout node is
                    // created, otherwise the existing node is reused. Its measure policy,
                    // composition locals, key hash and modifier are then set in that order. This
                    // Box node is closed by the second endNode at the end.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, Integer.valueOf(hashCode), setKeyHash);
                    NodeUpdate keyHashUpdate = ComposeNodeFactory.keyHashUpdate;
                    ComposeUpdater.update(composerImpl, keyHashUpdate);
                    ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    AsyncResult icon = UiHelpers.resolveOrFallback(IconAssets.headerIcon, composerImpl, 6);
                    BoxAlignment topEnd = AlignmentValues.topEnd;
                    // The header icon is aligned top-end, padded by 8 and sized 24 in scaledDp
                    // units, and calls onBack when clicked.
                    ImageComposables.Image(icon, ClickModifiers.clickable(SizeModifiers.size(PaddingModifiers.padding(BoxScopeImpl.INSTANCE.align(modifier, topEnd), GachaComponents.scaledDp(composerImpl, 8)), GachaComponents.scaledDp(composerImpl, 24)), this.onBack, false, 7), ContentScales.fit, composerImpl, 384, 0);
                    // The open button sits top-start, 60 scaled units down, and triggers onOpen.
                    // The close button on the next line sits top-end, 36 down and 12 in from the
                    // end, and triggers onClose.
                    GachaComponents.OpenButton(ClickModifiers.clickable(PaddingModifiers.paddingEdges(BoxScopeImpl.INSTANCE.align(modifier, topStart), 0.0f, GachaComponents.scaledDp(composerImpl, 60), 0.0f, 0.0f, 13), this.onOpen, false, 7), composerImpl, 0);
                    GachaComponents.CloseButton(ClickModifiers.clickable(PaddingModifiers.paddingEdges(BoxScopeImpl.INSTANCE.align(modifier, topEnd), 0.0f, GachaComponents.scaledDp(composerImpl, 36), GachaComponents.scaledDp(composerImpl, 12), 0.0f, 9), this.onClose, false, 7), composerImpl, 0);
                    // The column fills the Box width and starts 88 scaled units below the top,
                    // with 12 at the bottom. It stacks its children from the top and centres them
                    // horizontally.
                    Modifier columnModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(BoxScopeImpl.INSTANCE.align(modifier, AlignmentValues.topCenter), 1.0f), 0.0f, GachaComponents.scaledDp(composerImpl, 88), 0.0f, GachaComponents.scaledDp(composerImpl, 12), 5);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.centerHorizontally, composerImpl, 48);
                    int columnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    // Second node, the column, created or reused the same way with the same node
                    // constructor. It is closed by the first of the two endNode calls.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    KeyHashUpdater.apply(columnHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                    ComposeUtils.set(composerImpl, columnNodeModifier, ComposeUiNode.Companion.getSetModifier());
                    Gacha selectedGacha = state.selectedGacha;
                    double balance = state.balance;
                    GachaComponents.GachaTabs(selectedGacha, state.gachaList, this.onSelect, null, composerImpl, 0);
                    GachaComponents.SpecialGachaPanel(state.specialGachaState, this.onAction, this.onFinish, this.onRefresh, null, composerImpl, 0);
                    ComposeUtils.VerticalSpacer(ColumnScopeImpl.INSTANCE, GachaComponents.scaledDp(composerImpl, 18), null, composerImpl, 6);
                    // price is null when no gacha is selected or when getPrice returns null.
                    Integer price = selectedGacha != null ? selectedGacha.getPrice() : null;
                    Pair pair;
                    // The first flag tells whether the balance covers one price, the second
                    // whether it covers a hundred times the price. Example: price 10 and balance
                    // 500 give (true, false), since 1000 exceeds 500. When the treasure box is
                    // OPENED or there is no price, both flags are false.
                    if (state.treasureBoxState != TreasureBoxState2.OPENED && price != null) {
                        pair = new Pair(Boolean.valueOf(((double) price.intValue()) <= balance), Boolean.valueOf(((double) (price.intValue() * 100)) <= balance));
                    } else {
                        pair = new Pair(Boolean.FALSE, Boolean.FALSE);
                    }
                    GachaComponents.DrawButtons((Boolean) pair.getFirst(), (Boolean) pair.getSecond(), this.onPick, null, composerImpl, 0);
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // the selected gacha type does not reuse one branch's slots for another.
                    if (selectedGacha instanceof Gacha.NormalGacha) {
                        composerImpl.startReplaceGroup(1025594694);
                        GachaComponents.NormalGachaContent(state.isTreasureBoxAutoOpen, (Gacha.NormalGacha) selectedGacha, state.treasureBoxState, onShow, onClaimReward, onContentAction, PaddingModifiers.paddingEdges(modifier, 0.0f, GachaComponents.scaledDp(composerImpl, 26), 0.0f, GachaComponents.scaledDp(composerImpl, 12), 5), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (selectedGacha instanceof Gacha.SpecialGacha) {
                        composerImpl.startReplaceGroup(1026424688);
                        GachaComponents.SpecialGachaPrizes(((Gacha.SpecialGacha) selectedGacha).gachaPrizeList, PaddingModifiers.paddingEdges(modifier, 0.0f, GachaComponents.scaledDp(composerImpl, 18), 0.0f, GachaComponents.scaledDp(composerImpl, 28), 5), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1026790395);
                        ComposeUtils.VerticalSpacer(ColumnScopeImpl.INSTANCE, GachaComponents.scaledDp(composerImpl, 154), null, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }
                    // The balance bar shows state.balance and calls the balance-click callback
                    // held in scope.
                    GachaComponents.BalanceBar(state.balance, onBalanceClick, null, composerImpl, 0);
                    // Closes the column first and then the Box, matching the two startReusableNode
                    // calls in reverse order.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 setup: content holds the GiftContentState, and the navigator, callback and scope
     * parameters carry the three extra Function0 callbacks that invoke casts back out.
     */
    public GachaContentLambda(GiftContentState giftContentState, Function0 onBack, Function0 onOpen, Function0 onClose, Function0 onAction, Function0 onFinish, Function0 onRefresh, Function0 onShow, Function0 navigator, Function0 callback, Function0 scope, Function1 onSelect, Function1 onPick) {
        this.kind = 1;
        this.content = giftContentState;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onFinish = onFinish;
        this.onRefresh = onRefresh;
        this.onPick = onPick;
        this.onShow = onShow;
        this.navigator = navigator;
        this.callback = callback;
        this.scope = scope;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }
}
