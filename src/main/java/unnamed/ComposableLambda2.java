/*
 * Bundles nine composable bodies behind one four-argument entry point, x, where variant picks the
 * body and first and second hold the two values that body captured. Each call casts arg3 to the
 * Composer and arg4 to the change-flag bitmask, and arg1 and arg2 carry that variant's scope,
 * index or state. All bodies but case 0 first decide whether they may be skipped. They keep click
 * handlers across recompositions through rememberedValue and updateRememberedValue, then emit a
 * layout node or delegate to another composable.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.gacha.model.Gacha;
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three fields are final, so one instance serves a single variant and the same captured pair
 * for its whole lifetime.
 */
public final class ComposableLambda2 implements tr5 {
    /**
     * Values 0 to 7 select their own case in x, and any other value falls to the default branch.
     */
    public final int variant;
    /**
     * The type depends on variant: a List in cases 1, 4 and 5, an ArrayList in case 6 and a String
     * title in the default branch.
     */
    public final Object first;
    /**
     * In most variants this is the callback or content lambda that the branch forwards or wraps;
     * in cases 4 and 6 it is the kcb pager state.
     */
    public final Object second;

    /**
     * Nothing is checked here, so obj and obj2 must match what the chosen variant casts them to,
     * or x throws ClassCastException when called.
     */
    public ComposableLambda2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object x(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Only the column-emitting branches, cases 4 and 7, read arrangement.
        ng0 arrangement = sg0.c;
        // The base modifier is read by cases 3, 4, 6 and 7.
        le9 modifier = le9.a;
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet, so comparing against it detects the first composition of that slot.
        hc9 empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                {
                    // Unlike the other branches, this one has no skip check and composes its
                    // content on every invocation.
                    Function2 effect = (Function2) this.first;
                    Function1 onShortcutClicked = (Function1) this.second;
                    int index = (Integer) arg1;
                    PlayerData item = (PlayerData) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    // getClass() on a null item throws NullPointerException before anything is
                    // composed.
                    item.getClass();
                    ua5 fill = gge.c;
                    Composer composerImpl = (Composer) composer;
                    // The index test reads index's flag bits 1–3 (changed & 0xe). 0 gives 0 ^ 6 =
                    // 6, which is above 4, so the composer is asked. 4 gives 2, but changed & 6 ==
                    // 4 marks index as changed without asking. 2 gives 4, and 2 & 6 = 2, so index
                    // counts as unchanged. The outer non-short-circuit | always checks effect and
                    // item too.
                    boolean invalid = composerImpl.changed(effect)
                            | ((changed & 0xe ^ 6) > 4 && composerImpl.changed(index) || (changed & 6) == 4)
                            | composerImpl.changedInstance(item);
                    Object onClick = composerImpl.rememberedValue();
                    // The DelayedInvoker is rebuilt only when a key changed or no value is stored
                    // yet, so z receives the same Function0 instance across recompositions.
                    if (invalid || onClick == empty) {
                        onClick = new DelayedInvoker(effect, index, item, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // changed >> 3 & 0xe moves item's flags from bits 4–6 down to bits 1–3 because
                    // item is z's first argument; 0xc00 is ORed in as a constant.
                    PlaceholderComponents.z(item, (Function0) onClick, onShortcutClicked, fill, composerImpl, changed >> 3 & 0xe | 0xc00);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List lastLevelValues = (List) this.first;
                    Function1 onValueClick = (Function1) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    // getClass() throws NullPointerException for a null scope; the scope is not
                    // otherwise used.
                    scope.getClass();
                    // If the caller left index's flag bits 4–5 unset, the composer is asked
                    // directly: 32 marks index as changed and 16 as unchanged.
                    if ((changed & 0x30) == 0) {
                        changed |= !((Composer) composer).changed(index) ? 16 : 32;
                    }
                    // Skipping is considered only when bits 4 and 7 are set and bit 0 is clear.
                    // For example, changed = 0x90 gives 0x90 & 0x91 = 144, so shouldRun is false,
                    // while changed = 0x10 gives 16 and the body runs.
                    boolean shouldRun = (changed & 0x91) != 144;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute decides from shouldRun and bit 0. When it returns false,
                    // skipToGroupEnd keeps the output of the previous composition for this group.
                    if (composerImpl.shouldExecute(shouldRun, 1 & changed)) {
                        // An index that yields no string returns right away, so nothing is
                        // composed for that position.
                        String value = (String) CollectionsKt.K(index, lastLevelValues);
                        if (value == null) {
                            return Unit.INSTANCE;
                        }
                        ua5 fill = gge.c;
                        // The non-short-circuit | makes both changed calls record their values.
                        // The StringCallback is rebuilt only when onValueClick or value differs
                        // from the last composition.
                        boolean invalid = composerImpl.changed(onValueClick) | composerImpl.changed(value);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new StringCallback(onValueClick, value, 11);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered handler goes to ad9.T together with fill, and the result
                        // is the modifier for the composable that shows value.
                        LongConverter.h(value, ad9.T(fill, false, null, (Function0) onClick, 31), null, null, new kl2(ColorValues.K), null, null,
                                null, composerImpl, 32768, 236);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    eo4 statusValues = (eo4) this.first;
                    Function1 onAction = (Function1) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= !((Composer) composer).changed(index) ? 16 : 32;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, 1 & changed)) {
                        // Uses the same index lookup and early return as case 1, but onAction is
                        // handed to qu1.f as is rather than wrapped in a remembered callback.
                        Tab tab = (Tab) CollectionsKt.K(index, statusValues);
                        if (tab == null) {
                            return Unit.INSTANCE;
                        }
                        qu1.f(tab, onAction, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnchorSource anchorSource = (AnchorSource) this.first;
                    ComposableLambda roomContent = (ComposableLambda) this.second;
                    n00 scope = (n00) arg1;
                    Boolean state = (Boolean) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        // This check is written without negation, unlike cases 1 and 2, but the
                        // result is the same: 32 when state changed, 16 otherwise.
                        changed |= ((Composer) composer).changed(state) ? 32 : 16;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        // A null state opens and closes an empty replace group with its own key,
                        // so the composer can tell the two outcomes apart when state switches
                        // between null and non-null.
                        if (state != null) {
                            composerImpl.startReplaceGroup(1862623866);
                            // State's flag is read from bits 4–6 of the flag word instead of
                            // calling changed again; a value of 32 means state differs from the
                            // last composition.
                            boolean stateChanged = (changed & 0x70) == 32;
                            Object onClick = composerImpl.rememberedValue();
                            // SwitchLambda2 is rebuilt only when state changed or nothing is
                            // stored yet, and it captures both state and anchorSource.
                            if (stateChanged || onClick == empty) {
                                onClick = new SwitchLambda2(16, state, anchorSource);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The click handler is attached to the bare modifier, and ob1.c(yd7.b,
                            // false) supplies the measure policy for the node emitted below.
                            Modifier clickable = ad9.Q(modifier, (Function0) onClick, false, 7);
                            sz8 measurePolicy = ob1.c(yd7.b, false);
                            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                            ijb locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = fn2.Z(composerImpl, clickable);
                            jr2.T.getClass();
                            ss2 constructor = ir2.b;
                            // Emit the layout node, then set its measure policy, locals, hash and modifier.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            if8.z(composerImpl, measurePolicy, ir2.f);
                            if8.z(composerImpl, locals, ir2.e);
                            if8.z(composerImpl, hashCode, ir2.g);
                            if8.w(composerImpl, ir2.h);
                            if8.z(composerImpl, materialized, ir2.d);
                            // state's flags move from bits 4–6 down to bits 1–3 because state is
                            // roomContent's first argument. roomContent composes inside the node
                            // before endNode closes it.
                            roomContent.e(state, composerImpl, changed >> 3 & 0xe);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1862840091);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List updateValues = (List) this.first;
                    kcb pagerState = (kcb) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    // Same flag completion as the other index branches, written as one expression
                    // into a new variable, flags.
                    int flags = (changed & 0x30) == 0 ? changed | (((Composer) composer).changed(index) ? 32 : 16) : changed;
                    boolean shouldRun = (flags & 0x91) != 144;
                    int skipFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        Gacha gacha = (Gacha) CollectionsKt.K(index, updateValues);
                        if (gacha == null) {
                            return Unit.INSTANCE;
                        }
                        l31 horizontalAlignment = yd7.o;
                        Modifier fillWidth = gge.c(modifier, 1.0F);
                        am2 columnPolicy = yl2.a(arrangement, horizontalAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                        ijb locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = fn2.Z(composerImpl, fillWidth);
                        jr2.T.getClass();
                        ss2 constructor = ir2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Same node-setup order as case 3, here with the column measure policy
                        // from yl2.a.
                        if8.z(composerImpl, columnPolicy, ir2.f);
                        if8.z(composerImpl, locals, ir2.e);
                        if8.z(composerImpl, hashCode, ir2.g);
                        if8.w(composerImpl, ir2.h);
                        if8.z(composerImpl, materialized, ir2.d);
                        // For example, if a0i.H0 gives 422, scale is 0.5. If it gives 1000, scale
                        // is about 1.18 and is capped to 1.0F below, so scale never exceeds 1.
                        float scale = a0i.H0(composerImpl) / 844.0F;
                        if (scale > 1.0F) {
                            scale = 1.0F;
                        }
                        // The painter is built from the gacha's type, so each page draws the image
                        // for its own type.
                        x16 painter = UiHelpers.A(new GachaImage(gacha.getGachaType()), composerImpl, 0);
                        // The AnimatedColorFactory is keyed on pagerState, index's flag bits and
                        // scale, and it is replaced when any of them changes.
                        boolean invalid = composerImpl.changed(pagerState) | ((flags & 0x70) == 32) | composerImpl.changed(scale);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new AnimatedColorFactory(pagerState, index, scale);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered handler reaches the image through hd8.x on the base
                        // modifier.
                        odi.h(painter, hd8.x(modifier, (Function0) onClick), zx2.f, composerImpl, 384, 0);
                        // GachaComposablesKt.o turns 8, 4 and 16 into the spacer height, the icon
                        // spacing and the padding used for the price row.
                        float spacerHeight = GachaComposablesKt.o(composerImpl, 8);
                        uu8.e(bm2.a, spacerHeight, null, composerImpl, 6);
                        float iconSpacing = GachaComposablesKt.o(composerImpl, 4);
                        // The price is shown as String.valueOf of getPrice, with no formatting.
                        String price = String.valueOf(gacha.getPrice());
                        float padding = GachaComposablesKt.o(composerImpl, 16);
                        oif textStyle = new oif(ColorValues.U, bw8.z(12), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                        qu1.q(2131231331, iconSpacing, price, textStyle, null, null, new da4(padding), null, null, 0, false, 0, composerImpl, 0, 0, 4016);
                        // This closes the column node opened above, whose children are the image,
                        // the spacer and the price row.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    List values = (List) this.first;
                    ComposableLambda roomContent = (ComposableLambda) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= !((Composer) composer).changed(index) ? 16 : 32;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        // Maps the virtual page index back onto the list.
                        int page = yn8.m(index - 1073741823, values.size());
                        // page, not the raw index, is used both for the lookup and as the first
                        // argument to roomContent, so the content sees positions within values.
                        Object pageItem = CollectionsKt.K(page, values);
                        // A missing item still opens and closes a replace group, keyed apart from
                        // the content branch, so the group structure holds for either outcome.
                        if (pageItem == null) {
                            composerImpl.startReplaceGroup(159357478);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(159357479);
                            roomContent.x(page, pageItem, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ArrayList displayValues = (ArrayList) this.first;
                    kcb pagerState = (kcb) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        NoblePrivilegeInfoCardUiModel noblePrivilegeInfoCardUiModel = (NoblePrivilegeInfoCardUiModel) CollectionsKt.K(index, displayValues);
                        if (noblePrivilegeInfoCardUiModel == null) {
                            return Unit.INSTANCE;
                        }
                        // The fade action is keyed on pagerState and on index's flag bits, and
                        // ItemFadeAction is rebuilt only when one of them changes.
                        boolean invalid = composerImpl.changed(pagerState) | ((changed & 0x70) == 32);
                        Object itemFadeAction = composerImpl.rememberedValue();
                        if (invalid || itemFadeAction == empty) {
                            itemFadeAction = new ItemFadeAction(pagerState, index, 1);
                            composerImpl.updateRememberedValue(itemFadeAction);
                        }
                        // dc0.S attaches the remembered Function1 to the base modifier, and the
                        // result is used as the card's modifier.
                        Modifier cardModifier = dc0.S(modifier, (Function1) itemFadeAction);
                        // changed << 6 & 0x1c00 moves index's flags from bits 4–6 to bits 10–12,
                        // the slot for the fourth argument, which is index. The card also receives
                        // displayValues.size(), so it gets both its position and the total.
                        WorkStateCodec.e(noblePrivilegeInfoCardUiModel.name, noblePrivilegeInfoCardUiModel.infoImgUrl, noblePrivilegeInfoCardUiModel.description, index, displayValues.size(), cardModifier, composerImpl, changed << 6 & 0x1c00);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ReportUiState uiState = (ReportUiState) this.first;
                    Function1 onReasonClick = (Function1) this.second;
                    n00 scope = (n00) arg1;
                    // arg2 is unboxed here, so it must not be null.
                    boolean loading = (Boolean) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    int flags = (changed & 0x30) == 0 ? changed | (!((Composer) composer).changed(loading) ? 16 : 32) : changed;
                    boolean shouldRun = (flags & 0x91) != 144;
                    int skipFlag = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        // While loading, a box sized by gge.e(…, 150.0F) and gge.c(…, 1.0F) holds
                        // cs1.e in place of the list. Each outcome uses its own replace-group key.
                        if (loading) {
                            composerImpl.startReplaceGroup(847481453);
                            Modifier boxModifier = gge.c(gge.e(modifier, 150.0F), 1.0F);
                            sz8 measurePolicy = ob1.c(yd7.f, false);
                            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                            ijb locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = fn2.Z(composerImpl, boxModifier);
                            jr2.T.getClass();
                            ss2 constructor = ir2.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            if8.z(composerImpl, measurePolicy, ir2.f);
                            if8.z(composerImpl, locals, ir2.e);
                            if8.z(composerImpl, hashCode, ir2.g);
                            if8.w(composerImpl, ir2.h);
                            if8.z(composerImpl, materialized, ir2.d);
                            cs1.e(null, null, composerImpl, 0, 3);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(847790182);
                            Modifier columnModifier = qu1.F(modifier, PkResultList.a);
                            am2 columnPolicy = yl2.a(arrangement, yd7.n, composerImpl, 0);
                            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                            ijb locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = fn2.Z(composerImpl, columnModifier);
                            jr2.T.getClass();
                            ss2 constructor = ir2.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            if8.z(composerImpl, columnPolicy, ir2.f);
                            if8.z(composerImpl, locals, ir2.e);
                            if8.z(composerImpl, hashCode, ir2.g);
                            if8.w(composerImpl, ir2.h);
                            if8.z(composerImpl, materialized, ir2.d);
                            // The SheetAction list is rebuilt only when uiState.reasons changes.
                            // Each reason is paired with a StringCallback built from onReasonClick
                            // and that reason.
                            boolean reasonsChanged = composerImpl.changed(uiState.reasons);
                            Object remembered = composerImpl.rememberedValue();
                            if (reasonsChanged || remembered == empty) {
                                Iterable reasons = (Iterable) uiState.reasons;
                                ArrayList list = new ArrayList<>(qk2.o(reasons, 10));
                                remembered = list;
                                for (String reason : (Iterable<String>) reasons) {
                                    list.add(new SheetAction(reason, new StringCallback(onReasonClick, reason, 15), false, 12));
                                }
                                composerImpl.updateRememberedValue(remembered);
                            }
                            List sheetActions = (List) remembered;
                            composerImpl.startReplaceGroup(-1695722176);
                            int position = 0;
                            // A manual position counter lets each row compare its position with
                            // pk2.h(sheetActions) to decide on the divider.
                            for (Object element : sheetActions) {
                                int next = position + 1;
                                // position becomes negative only if the counter wraps past
                                // Integer.MAX_VALUE. In that case pk2.n() runs and throw null
                                // raises a NullPointerException.
                                if (position < 0) {
                                    pk2.n();
                                    throw null;
                                }
                                SheetAction sheetAction = (SheetAction) element;
                                String label = sheetAction.label;
                                long labelColor = sheetAction.labelColor;
                                boolean enabled = sheetAction.enabled;
                                // Each row's ThunkInvoker is keyed on the SheetAction instance, so
                                // it is rebuilt only when that object is replaced, for example
                                // after the reasons list is rebuilt.
                                boolean actionChanged = composerImpl.changedInstance(sheetAction);
                                Object onClick = composerImpl.rememberedValue();
                                if (actionChanged || onClick == empty) {
                                    onClick = new ThunkInvoker(18, sheetAction);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                PkResultList.b(label, (Function0) onClick, null, labelColor, enabled, null, null, composerImpl, 0, 100);
                                // Divider between entries, none after the last one.
                                if (position != pk2.h(sheetActions)) {
                                    composerImpl.startReplaceGroup(332467096);
                                    qu1.p(0.0F, 0, 3, ColorValues.K, composerImpl, null);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(332559352);
                                    composerImpl.endReplaceGroup();
                                }
                                position = next;
                            }
                            r03.z(composerImpl, false, true, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.first;
                    VoiceRoomManagerSetupFragment voiceRoomManagerSetupFragment = (VoiceRoomManagerSetupFragment) this.second;
                    bcb scope = (bcb) arg1;
                    int index = (Integer) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= !((Composer) composer).changed(index) ? 16 : 32;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        // Index 0 shows title through pc8.o, index 1 shows title with a click
                        // handler through hd8.d, and any other index composes an empty group. Each
                        // outcome has its own replace-group key.
                        if (index != 0) {
                            if (index != 1) {
                                composerImpl.startReplaceGroup(-904141795);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1494839891);
                                // The fragment and the title both key the handler, so a changed
                                // title gets a fresh handler.
                                boolean fragmentChanged = composerImpl.changedInstance(voiceRoomManagerSetupFragment) | composerImpl.changed(title);
                                Object onClick = composerImpl.rememberedValue();
                                if (fragmentChanged || onClick == empty) {
                                    onClick = new MenuItemClickListener(27, voiceRoomManagerSetupFragment, title);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                hd8.d(title, (Function0) onClick, null, null, composerImpl, 6);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(1494836538);
                            pc8.o(title, null, null, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
