/*
 * Draws one entry of a lazily composed list or grid in Jetpack Compose, picking among sixteen
 * numbered layouts (0 to 15) and a default by the variant fixed at construction. Each call gets a
 * layout scope, an item index, the Composer and a change bit mask. It uses the mask to let Compose
 * skip the item when scope and index are unchanged. Otherwise it fetches the item from itemList,
 * casts it to the type that branch expects and calls a composable that draws it. Click handlers
 * that pair callback with the item are cached in remember slots and rebuilt only when either of
 * them changes.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.CouponData;
import com.pk.data.network.response.DecorationData;
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel;
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements ComposeLambda5 so that an instance can be handed to a lazy layout as its per-item
 * content. Because the branch is chosen by a plain int, the same class serves every list type, and
 * the caller must pair each variant with an itemList whose entries have the matching type.
 */
public final class ItemContentRenderer implements ComposeLambda5 {

    /**
     * Selects the switch branch in invoke. Values 0 to 15 each name one item layout. Any other
     * value, negatives included, falls to the default branch, which draws RawBannerData banners.
     */
    public final int variant;

    /**
     * Source of the items. Each call looks up one entry by the index it receives. A null entry
     * means nothing is drawn for that index.
     */
    public final ItemList itemList;

    /**
     * Per-item handler from the caller. Some branches pass it straight to the item composable.
     * Others wrap it together with the item in a small adapter object that is cached in the
     * composition.
     */
    public final Function1 callback;

    /**
     * Takes the branch number last even though it is stored first. All three values are final and
     * never change after construction, so one instance keeps drawing the same kind of item.
     */
    public ItemContentRenderer(ItemList itemList, Function1 function1, int i) {
        this.variant = i;
        this.itemList = itemList;
        this.callback = function1;
    }

    /**
     * Called once per visible item by the lazy layout. obj is the layout scope, obj2 the item
     * index as a Number, obj3 the Composer and obj4 the change flags from the caller. Every branch
     * reads them in that order, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Plain Modifier starting point, shared by the branches that build padding, width or click
        // modifiers.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written. Comparing
        // against it tells each branch that it is composing for the first time and must create its
        // click adapter.
        EmptyMarker2 emptyMarker2 = Composer.Companion.getEmpty();
        ItemList itemList = this.itemList;
        // Only branch 0 uses this. It starts at 4, the "changed" bits for the first parameter, and
        // is lowered to 2, "same", when the scope is unchanged. The other branches get the same
        // 4-or-2 result with a conditional expression.
        int i = 4;
        // Copied into a local so that each branch passes the same reference to changed() and to
        // the adapters it builds.
        Function1 function1 = this.callback;
        // Each variant renders one item type of a lazy list; the flags decide whether the item can be skipped.
        switch (this.variant) {
            // Items are Link entries, drawn by StackLayout.linkItem with their isAdded state and a
            // cached click adapter.
            case 0:
                AnimationSpecs2 StaggeredVerticalGrid = (AnimationSpecs2) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Bits 6 (binary 110) hold the caller's knowledge about the scope argument. When
                // they are zero the caller did not know, so the composer is asked and the result
                // recorded: 4 if the scope changed, 2 if it is the same.
                if ((iIntValue2 & 6) == 0) {
                    if (!((Composer) composer).changed(StaggeredVerticalGrid)) {
                        i = 2;
                    }
                    iIntValue2 |= i;
                }
                // Same check for the index, which uses the next slot of the mask, bits 48. A
                // changed index ORs in 32 and an unchanged one ORs in 16.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((Composer) composer).changed(iIntValue) ? 32 : 16;
                }
                // 147 masks bit 1 (force), bit 2 (scope same), bit 16 (index same) and bit 128.
                // Only 146, meaning scope same, index same, bit 128 set and no force bit, yields
                // false. Example: flags 2|16|128 = 146 gives z false, so Compose may skip. Flags
                // 4|16|128 = 148 masks to 132, so the item is recomposed.
                boolean z = (iIntValue2 & 147) != 146;
                Composer composerImpl = (Composer) composer;
                // If the composer agrees the item can be skipped, the previous output is reused
                // via skipToGroupEnd below. The low bit of the mask is passed so a forced
                // recomposition still runs.
                if (composerImpl.shouldExecute(z, iIntValue2 & 1)) {
                    // Looks up by the raw index. Whether an out-of-range index returns null or
                    // throws depends on ItemList, which only the caller controls.
                    Object itemData = itemList.getItemData(iIntValue);
                    // A missing item opens and closes an empty group with a key different from the
                    // present-item key. This keeps the slot layout of "item shown" and "nothing
                    // shown" apart, so stored state is not mixed up when an item appears or
                    // disappears.
                    if (itemData != null) {
                        ((Composer) composer).startReplaceGroup(-756900762);
                        final Link link = (Link) itemData;
                        Composer composerImpl2 = (Composer) composer;
                        composerImpl2.startReplaceGroup(2041372268);
                        boolean zIsAdded = link.isAdded;
                        // The single | instead of || makes both change checks run every time. Each
                        // changed call reads and writes its own slot, so skipping one would shift
                        // later slots. changedInstance compares the item by identity, not equals.
                        boolean zChanged = composerImpl2.changed(function1) | composerImpl2.changedInstance(link);
                        Object objRememberedValue = composerImpl2.rememberedValue();
                        // The adapter is rebuilt on first composition, when the slot still holds
                        // the empty sentinel, or when callback or the Link instance changed.
                        // Otherwise the cached adapter is reused, so linkItem sees the same
                        // Function0 and can skip.
                        if (zChanged || objRememberedValue == emptyMarker2) {
                            objRememberedValue = new CallbackAdapter(function1, link, 0);
                            composerImpl2.updateRememberedValue(objRememberedValue);
                        }
                        // The null passes no Modifier and the final 0 says no argument is known to
                        // be stable. Both endReplaceGroup calls below close the item group and the
                        // outer present-item group, in reverse order of opening.
                        StackLayout.linkItem(link, zIsAdded, (Function0) objRememberedValue, null, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                        composerImpl2.endReplaceGroup();
                    } else {
                        ((Composer) composer).startReplaceGroup(-756900763);
                        ((Composer) composer).endReplaceGroup();
                    }
                } else {
                    // Reached only when shouldExecute returned false, that is, when both arguments
                    // are unchanged and no force bit is set. The item's previous output stays as
                    // it was.
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Items are BannerModel entries, shown by ComposeScreens.AdmirerRow with their title,
            // subtitle and detail text.
            case 1:
                AnimationSpecs2 StaggeredVerticalGrid2 = (AnimationSpecs2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((Composer) composer2).changed(StaggeredVerticalGrid2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= ((Composer) composer2).changed(iIntValue3) ? 32 : 16;
                }
                boolean z2 = (iIntValue4 & 147) != 146;
                Composer composerImpl3 = (Composer) composer2;
                if (composerImpl3.shouldExecute(z2, iIntValue4 & 1)) {
                    Object itemData2 = itemList.getItemData(iIntValue3);
                    if (itemData2 != null) {
                        ((Composer) composer2).startReplaceGroup(-756900762);
                        final BannerModel bannerModel = (BannerModel) itemData2;
                        Composer composerImpl4 = (Composer) composer2;
                        composerImpl4.startReplaceGroup(-1632570736);
                        boolean zChanged2 = composerImpl4.changed(function1) | composerImpl4.changedInstance(bannerModel);
                        Object objRememberedValue2 = composerImpl4.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == emptyMarker2) {
                            // ItemClickAction with selector 2 wraps callback and the banner. It is
                            // kept across recompositions until either of them changes.
                            objRememberedValue2 = new ItemClickAction(2, function1, bannerModel);
                            composerImpl4.updateRememberedValue(objRememberedValue2);
                        }
                        // Only three text fields of the model are passed, so other fields of
                        // BannerModel do not affect this row's drawing.
                        ComposeScreens.AdmirerRow(bannerModel.title, bannerModel.subtitle, bannerModel.detail, (Function0) objRememberedValue2, null, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                        composerImpl4.endReplaceGroup();
                    } else {
                        ((Composer) composer2).startReplaceGroup(-756900763);
                        ((Composer) composer2).endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            // Items are ActionItem entries drawn as a full-width image with outer padding.
            case 2:
                AnimationSpecs2 StaggeredVerticalGrid3 = (AnimationSpecs2) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= ((Composer) composer3).changed(StaggeredVerticalGrid3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= ((Composer) composer3).changed(iIntValue5) ? 32 : 16;
                }
                boolean z3 = (iIntValue6 & 147) != 146;
                Composer composerImpl5 = (Composer) composer3;
                if (composerImpl5.shouldExecute(z3, iIntValue6 & 1)) {
                    Object itemData3 = itemList.getItemData(iIntValue5);
                    if (itemData3 != null) {
                        ((Composer) composer3).startReplaceGroup(-756900762);
                        final ActionItem actionItem = (ActionItem) itemData3;
                        Composer composerImpl6 = (Composer) composer3;
                        composerImpl6.startReplaceGroup(-1424139427);
                        // Applies padding of 14 and 7 to the plain modifier, then fills the width
                        // at fraction 1.0. Because padding comes first, the spacing sits outside
                        // the full-width area.
                        Modifier elementFillWidth = SizeModifiers.fillWidth(BaseKeyValue.padding(modifierCompanion, 14.0f, 7.0f), 1.0f);
                        boolean zChanged3 = composerImpl6.changed(function1) | composerImpl6.changedInstance(actionItem);
                        Object objRememberedValue3 = composerImpl6.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == emptyMarker2) {
                            objRememberedValue3 = new ItemClickAction(10, function1, actionItem);
                            composerImpl6.updateRememberedValue(objRememberedValue3);
                        }
                        // The modifier is created on every execution. Only the click adapter is
                        // remembered. 392 is the change mask the callee receives for these three
                        // arguments.
                        TileModeFactory.actionImage(actionItem, (Function0) objRememberedValue3, elementFillWidth, composerImpl6, 392);
                        composerImpl6.endReplaceGroup();
                        composerImpl6.endReplaceGroup();
                    } else {
                        ((Composer) composer3).startReplaceGroup(-756900763);
                        ((Composer) composer3).endReplaceGroup();
                    }
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            // From here the scope argument is z48 instead of AnimationSpecs2, and the group keys
            // for present and absent items change. The flag logic is the same as in branch 0.
            case 3:
                z48 StaggeredHorizontalGrid = (z48) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= ((Composer) composer4).changed(StaggeredHorizontalGrid) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= ((Composer) composer4).changed(iIntValue7) ? 32 : 16;
                }
                boolean z4 = (iIntValue8 & 147) != 146;
                Composer composerImpl7 = (Composer) composer4;
                if (composerImpl7.shouldExecute(z4, iIntValue8 & 1)) {
                    Object itemData4 = itemList.getItemData(iIntValue7);
                    if (itemData4 != null) {
                        ((Composer) composer4).startReplaceGroup(-1947517401);
                        final ChatGroupUiModel chatGroupUiModel = (ChatGroupUiModel) itemData4;
                        Composer composerImpl8 = (Composer) composer4;
                        composerImpl8.startReplaceGroup(-766445243);
                        boolean zChanged4 = composerImpl8.changed(function1) | composerImpl8.changedInstance(chatGroupUiModel);
                        Object objRememberedValue4 = composerImpl8.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == emptyMarker2) {
                            // ChatGroupClickAction with selector 0 captures callback and the
                            // ChatGroupUiModel. It is rebuilt only when changed or changedInstance
                            // reports a difference.
                            objRememberedValue4 = new ChatGroupClickAction(function1, chatGroupUiModel, 0);
                            composerImpl8.updateRememberedValue(objRememberedValue4);
                        }
                        PlaceholderComponents.chatGroupItem(chatGroupUiModel, (Function0) objRememberedValue4, null, composerImpl8, 8);
                        composerImpl8.endReplaceGroup();
                        composerImpl8.endReplaceGroup();
                    } else {
                        ((Composer) composer4).startReplaceGroup(-1947517402);
                        ((Composer) composer4).endReplaceGroup();
                    }
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            // Items are DecorationCenterTabUiModel entries. No adapter is remembered here:
            // callback goes straight to the tab composable, which decides how to call it.
            case 4:
                z48 StaggeredHorizontalGrid2 = (z48) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= ((Composer) composer5).changed(StaggeredHorizontalGrid2) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= ((Composer) composer5).changed(iIntValue9) ? 32 : 16;
                }
                boolean z5 = (iIntValue10 & 147) != 146;
                Composer composerImpl9 = (Composer) composer5;
                if (composerImpl9.shouldExecute(z5, iIntValue10 & 1)) {
                    Object itemData5 = itemList.getItemData(iIntValue9);
                    if (itemData5 != null) {
                        ((Composer) composer5).startReplaceGroup(-1947517401);
                        final DecorationCenterTabUiModel decorationCenterTabUiModel = (DecorationCenterTabUiModel) itemData5;
                        Composer composerImpl10 = (Composer) composer5;
                        composerImpl10.startReplaceGroup(-1884423855);
                        // The full-width modifier is built inline. 384 marks the third argument,
                        // the modifier, as known to be unchanged.
                        CrashReport.decorationCenterTab(decorationCenterTabUiModel, function1, SizeModifiers.fillWidth(modifierCompanion, 1.0f), composerImpl10, 384);
                        composerImpl10.endReplaceGroup();
                        composerImpl10.endReplaceGroup();
                    } else {
                        ((Composer) composer5).startReplaceGroup(-1947517402);
                        ((Composer) composer5).endReplaceGroup();
                    }
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                break;
            // Items are AllListedGift entries shown through UiComponents.InfoDialog, with a
            // clickable full-width area and a nested composable lambda for extra label content.
            case 5:
                z48 StaggeredHorizontalGrid3 = (z48) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= ((Composer) composer6).changed(StaggeredHorizontalGrid3) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= ((Composer) composer6).changed(iIntValue11) ? 32 : 16;
                }
                boolean z6 = (iIntValue12 & 147) != 146;
                Composer composerImpl11 = (Composer) composer6;
                if (composerImpl11.shouldExecute(z6, iIntValue12 & 1)) {
                    Object itemData6 = itemList.getItemData(iIntValue11);
                    if (itemData6 != null) {
                        ((Composer) composer6).startReplaceGroup(-1947517401);
                        final AllListedGift allListedGift = (AllListedGift) itemData6;
                        Composer composerImpl12 = (Composer) composer6;
                        composerImpl12.startReplaceGroup(-1920298491);
                        // Base modifier for the clickable area. The click handler added to it
                        // below is the only part that depends on the item.
                        Modifier elementFillWidth2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        boolean zChanged5 = composerImpl12.changed(function1) | composerImpl12.changedInstance(allListedGift);
                        Object objRememberedValue5 = composerImpl12.rememberedValue();
                        if (zChanged5 || objRememberedValue5 == emptyMarker2) {
                            objRememberedValue5 = new ActionCallback3(function1, allListedGift, 0);
                            composerImpl12.updateRememberedValue(objRememberedValue5);
                        }
                        // Adds a click handler that calls the cached ActionCallback3. false and 7
                        // are the trailing options and default mask the helper expects. Their
                        // meaning is not visible from this call.
                        Modifier elementClickable = StateCollector.clickable(elementFillWidth2, (Function0) objRememberedValue5, false, 7);
                        // The label and value go in as text. The slot lambda is registered under
                        // its own key with tracking on, so it can recompose on its own.
                        // GiftLabelContent selector 0 pairs with ActionCallback3 selector 0 here.
                        UiComponents.InfoDialog(allListedGift.label, allListedGift.value, elementClickable, false, null, null, ComposableLambdaKt.composableLambda(composerImpl12, -100810965, true, new GiftLabelContent(allListedGift, 0)), composerImpl12, 1572864, 56);
                        composerImpl12.endReplaceGroup();
                        composerImpl12.endReplaceGroup();
                    } else {
                        ((Composer) composer6).startReplaceGroup(-1947517402);
                        ((Composer) composer6).endReplaceGroup();
                    }
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                break;
            // Same layout as branch 5 for AllListedGift items. It differs only in the remember
            // group key and in using selector 1 for both ActionCallback3 and GiftLabelContent.
            case 6:
                z48 StaggeredHorizontalGrid4 = (z48) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int iIntValue14 = ((Number) obj4).intValue();
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= ((Composer) composer7).changed(StaggeredHorizontalGrid4) ? 4 : 2;
                }
                if ((iIntValue14 & 48) == 0) {
                    iIntValue14 |= ((Composer) composer7).changed(iIntValue13) ? 32 : 16;
                }
                boolean z7 = (iIntValue14 & 147) != 146;
                Composer composerImpl13 = (Composer) composer7;
                if (composerImpl13.shouldExecute(z7, iIntValue14 & 1)) {
                    Object itemData7 = itemList.getItemData(iIntValue13);
                    if (itemData7 != null) {
                        ((Composer) composer7).startReplaceGroup(-1947517401);
                        final AllListedGift allListedGift2 = (AllListedGift) itemData7;
                        Composer composerImpl14 = (Composer) composer7;
                        composerImpl14.startReplaceGroup(-897555950);
                        Modifier elementFillWidth3 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        boolean zChanged6 = composerImpl14.changed(function1) | composerImpl14.changedInstance(allListedGift2);
                        Object objRememberedValue6 = composerImpl14.rememberedValue();
                        if (zChanged6 || objRememberedValue6 == emptyMarker2) {
                            // Selector 1 gives this list different click behaviour from branch 5
                            // while sharing the adapter class. The cache rules stay the same:
                            // rebuilt only on a callback or instance change.
                            objRememberedValue6 = new ActionCallback3(function1, allListedGift2, 1);
                            composerImpl14.updateRememberedValue(objRememberedValue6);
                        }
                        Modifier elementClickable2 = StateCollector.clickable(elementFillWidth3, (Function0) objRememberedValue6, false, 7);
                        // The lambda key differs from branch 5's, so the two branches keep
                        // separate slot entries even if both appear in one composition.
                        UiComponents.InfoDialog(allListedGift2.label, allListedGift2.value, elementClickable2, false, null, null, ComposableLambdaKt.composableLambda(composerImpl14, -1883065627, true, new GiftLabelContent(allListedGift2, 1)), composerImpl14, 1572864, 56);
                        composerImpl14.endReplaceGroup();
                        composerImpl14.endReplaceGroup();
                    } else {
                        ((Composer) composer7).startReplaceGroup(-1947517402);
                        ((Composer) composer7).endReplaceGroup();
                    }
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                break;
            // Items are GlobalChatGroupInfo entries passed to FlowUtils.groupItem together with
            // callback unchanged, so no adapter is cached in this branch.
            case 7:
                AnimationSpecs2 StaggeredVerticalGrid4 = (AnimationSpecs2) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int iIntValue16 = ((Number) obj4).intValue();
                if ((iIntValue16 & 6) == 0) {
                    iIntValue16 |= ((Composer) composer8).changed(StaggeredVerticalGrid4) ? 4 : 2;
                }
                if ((iIntValue16 & 48) == 0) {
                    iIntValue16 |= ((Composer) composer8).changed(iIntValue15) ? 32 : 16;
                }
                boolean z8 = (iIntValue16 & 147) != 146;
                Composer composerImpl15 = (Composer) composer8;
                if (composerImpl15.shouldExecute(z8, iIntValue16 & 1)) {
                    Object itemData8 = itemList.getItemData(iIntValue15);
                    if (itemData8 != null) {
                        ((Composer) composer8).startReplaceGroup(-756900762);
                        final GlobalChatGroupInfo globalChatGroupInfo = (GlobalChatGroupInfo) itemData8;
                        Composer composerImpl16 = (Composer) composer8;
                        composerImpl16.startReplaceGroup(-856821327);
                        // 8 is the change mask for the item argument. The item is cast but not
                        // otherwise inspected here.
                        FlowUtils.groupItem(globalChatGroupInfo, function1, null, composerImpl16, 8);
                        composerImpl16.endReplaceGroup();
                        composerImpl16.endReplaceGroup();
                    } else {
                        ((Composer) composer8).startReplaceGroup(-756900763);
                        ((Composer) composer8).endReplaceGroup();
                    }
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                break;
            // Items are GroupMember entries drawn by FragmentUtils.groupMemberItem. As in branch
            // 7, callback is passed through without wrapping.
            case 8:
                AnimationSpecs2 StaggeredVerticalGrid5 = (AnimationSpecs2) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int iIntValue18 = ((Number) obj4).intValue();
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= ((Composer) composer9).changed(StaggeredVerticalGrid5) ? 4 : 2;
                }
                if ((iIntValue18 & 48) == 0) {
                    iIntValue18 |= ((Composer) composer9).changed(iIntValue17) ? 32 : 16;
                }
                boolean z9 = (iIntValue18 & 147) != 146;
                Composer composerImpl17 = (Composer) composer9;
                if (composerImpl17.shouldExecute(z9, iIntValue18 & 1)) {
                    Object itemData9 = itemList.getItemData(iIntValue17);
                    if (itemData9 != null) {
                        ((Composer) composer9).startReplaceGroup(-756900762);
                        final GroupMember groupMember = (GroupMember) itemData9;
                        Composer composerImpl18 = (Composer) composer9;
                        composerImpl18.startReplaceGroup(1339534640);
                        // A null modifier is passed, so any sizing comes from the callee's own
                        // defaults.
                        FragmentUtils.groupMemberItem(groupMember, function1, null, composerImpl18, 8);
                        composerImpl18.endReplaceGroup();
                        composerImpl18.endReplaceGroup();
                    } else {
                        ((Composer) composer9).startReplaceGroup(-756900763);
                        ((Composer) composer9).endReplaceGroup();
                    }
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                break;
            // Items are DecorationData from the network response model. Each is drawn full width
            // by ModifierLayout.decorationItem, with callback passed through.
            case 9:
                AnimationSpecs2 StaggeredVerticalGrid6 = (AnimationSpecs2) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int iIntValue20 = ((Number) obj4).intValue();
                if ((iIntValue20 & 6) == 0) {
                    iIntValue20 |= ((Composer) composer10).changed(StaggeredVerticalGrid6) ? 4 : 2;
                }
                if ((iIntValue20 & 48) == 0) {
                    iIntValue20 |= ((Composer) composer10).changed(iIntValue19) ? 32 : 16;
                }
                boolean z10 = (iIntValue20 & 147) != 146;
                Composer composerImpl19 = (Composer) composer10;
                if (composerImpl19.shouldExecute(z10, iIntValue20 & 1)) {
                    Object itemData10 = itemList.getItemData(iIntValue19);
                    if (itemData10 != null) {
                        ((Composer) composer10).startReplaceGroup(-756900762);
                        final DecorationData decorationData = (DecorationData) itemData10;
                        Composer composerImpl20 = (Composer) composer10;
                        composerImpl20.startReplaceGroup(-360897594);
                        // Same call shape as branch 4: item, callback, full-width modifier and
                        // mask 384, which flags the modifier argument.
                        ModifierLayout.decorationItem(decorationData, function1, SizeModifiers.fillWidth(modifierCompanion, 1.0f), composerImpl20, 384);
                        composerImpl20.endReplaceGroup();
                        composerImpl20.endReplaceGroup();
                    } else {
                        ((Composer) composer10).startReplaceGroup(-756900763);
                        ((Composer) composer10).endReplaceGroup();
                    }
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                break;
            // Items are MyDecorationTabUiModel entries in a z48 scope, drawn by
            // CrashReport.myDecorationTab at full width with callback passed directly.
            case 10:
                z48 StaggeredHorizontalGrid5 = (z48) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int iIntValue22 = ((Number) obj4).intValue();
                if ((iIntValue22 & 6) == 0) {
                    iIntValue22 |= ((Composer) composer11).changed(StaggeredHorizontalGrid5) ? 4 : 2;
                }
                if ((iIntValue22 & 48) == 0) {
                    iIntValue22 |= ((Composer) composer11).changed(iIntValue21) ? 32 : 16;
                }
                boolean z11 = (iIntValue22 & 147) != 146;
                Composer composerImpl21 = (Composer) composer11;
                if (composerImpl21.shouldExecute(z11, iIntValue22 & 1)) {
                    Object itemData11 = itemList.getItemData(iIntValue21);
                    if (itemData11 != null) {
                        ((Composer) composer11).startReplaceGroup(-1947517401);
                        final MyDecorationTabUiModel myDecorationTabUiModel = (MyDecorationTabUiModel) itemData11;
                        Composer composerImpl22 = (Composer) composer11;
                        composerImpl22.startReplaceGroup(-2119116212);
                        // Mirrors branch 4 but for the user's own decorations tab. The remember
                        // group key is the only other difference.
                        CrashReport.myDecorationTab(myDecorationTabUiModel, function1, SizeModifiers.fillWidth(modifierCompanion, 1.0f), composerImpl22, 384);
                        composerImpl22.endReplaceGroup();
                        composerImpl22.endReplaceGroup();
                    } else {
                        ((Composer) composer11).startReplaceGroup(-1947517402);
                        ((Composer) composer11).endReplaceGroup();
                    }
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                break;
            // Items are ProfileChatGroupModel entries. Unlike the other branches, this one builds
            // a layout node inline: a debounced clickable container holding a cover image, an icon
            // and, for owners, an aligned extra icon.
            case 11:
                AnimationSpecs2 StaggeredVerticalGrid7 = (AnimationSpecs2) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                Composer composer12 = (Composer) obj3;
                int iIntValue24 = ((Number) obj4).intValue();
                if ((iIntValue24 & 6) == 0) {
                    iIntValue24 |= ((Composer) composer12).changed(StaggeredVerticalGrid7) ? 4 : 2;
                }
                if ((iIntValue24 & 48) == 0) {
                    iIntValue24 |= ((Composer) composer12).changed(iIntValue23) ? 32 : 16;
                }
                boolean z12 = (iIntValue24 & 147) != 146;
                Composer composerImpl23 = (Composer) composer12;
                if (composerImpl23.shouldExecute(z12, iIntValue24 & 1)) {
                    Object itemData12 = itemList.getItemData(iIntValue23);
                    if (itemData12 != null) {
                        ((Composer) composer12).startReplaceGroup(-756900762);
                        final ProfileChatGroupModel profileChatGroupModel = (ProfileChatGroupModel) itemData12;
                        Composer composerImpl24 = (Composer) composer12;
                        composerImpl24.startReplaceGroup(-377855353);
                        boolean zChanged7 = composerImpl24.changed(function1) | composerImpl24.changedInstance(profileChatGroupModel);
                        Object objRememberedValue7 = composerImpl24.rememberedValue();
                        if (zChanged7 || objRememberedValue7 == emptyMarker2) {
                            // DispatchingThunk2 with selector 14 wraps callback and the model. The
                            // debounced clickable below uses it as its tap action.
                            objRememberedValue7 = new DispatchingThunk2(14, function1, profileChatGroupModel);
                            composerImpl24.updateRememberedValue(objRememberedValue7);
                        }
                        // The debounced variant is used here instead of the plain clickable of
                        // other branches. false and 7 are trailing options whose meaning is not
                        // visible here.
                        Modifier elementDebouncedClickable = UiHelpers.debouncedClickable(modifierCompanion, (Function0) objRememberedValue7, false, 7);
                        // The measure policy places children by ArgumentDelegate.contentAlignment.
                        // It is set on the node below only when it differs from the stored one.
                        sz8 measurePolicyC = BoxFactory.boxPolicy(ArgumentDelegate.contentAlignment, false);
                        // The hash of composerImpl24.getCompoundKeyHash() is taken before the node is created. It is
                        // written to the node below through setCompositeKeyHash.
                        int iHashCode = Long.hashCode(composerImpl24.getCompoundKeyHash());
                        // Captured before the node starts so the node can resolve composition
                        // locals against the current scope. It is applied through setLocalScope.
                        CompositionLocalMap modifierNodeHolderCurrentCompositionLocalScope = composerImpl24.getCurrentCompositionLocalMap();
                        // Resolves any composed parts of the modifier chain against this composer.
                        // The result is what gets assigned to the node.
                        Modifier elementLayoutModifier = ComposedModifierKt.materializeModifier(composerImpl24, elementDebouncedClickable);
                        ComposeNodeType.COMPANION.getClass();
                        // Factory used by createNode only when a new node must be inserted.
                        Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Opens a node group whose node may be reused. It must be balanced by the
                        // closeLayout call at the end of this branch.
                        composerImpl24.startReusableNode();
                        // Create the layout node on first composition, reuse it afterwards.
                        if (composerImpl24.getInserting()) {
                            composerImpl24.createNode(composeConstructor);
                        } else {
                            composerImpl24.useNode();
                        }
                        // Each updateIfChanged writes to the node only when the value differs from
                        // the last composition. They must come after createNode or useNode,
                        // because they act on the current node.
                        ComposeUtils.updateIfChanged(composerImpl24, measurePolicyC, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.updateIfChanged(composerImpl24, modifierNodeHolderCurrentCompositionLocalScope, ComposeNodeFactory.setLocalScope);
                        ComposeUtils.updateIfChanged(composerImpl24, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        // Runs the init callback only the first time this node is composed, not on
                        // later recompositions.
                        ComposeUtils.runOnce(composerImpl24, ComposeNodeFactory.initCallback);
                        // The modifier is applied last among the node properties. Children are
                        // then emitted into this node.
                        ComposeUtils.updateIfChanged(composerImpl24, elementLayoutModifier, ComposeUiNode.Companion.getSetModifier());
                        // The cover image is padded by 48 on all sides inside the clickable box.
                        Modifier elementPaddingAll = SizeModifiers.paddingAll(modifierCompanion, 48.0f);
                        // Loads the group's cover from chatGroupData.cover using the Webp setting
                        // of StateHolder8. The trailing ints are the change and default masks for
                        // the many optional parameters left null.
                        ColorUtils.coverImage(profileChatGroupModel.chatGroupData.cover, elementPaddingAll, null, null, null, null, null, StateHolder8.Webp, composerImpl24, 12582960, 124);
                        // Draws a fixed drawable resource over the cover with the same 48 padding,
                        // so both children share the same inset area.
                        IconComponents.icon(2131231023, SizeModifiers.paddingAll(modifierCompanion, 48.0f), null, null, null, 0.0f, composerImpl24, 48, 60);
                        // Owners get an additional icon aligned by ArgumentDelegate.alignment.
                        // Non-owners get an empty group with a different key, so toggling isOwner
                        // keeps the slot layout apart.
                        if (profileChatGroupModel.isOwner) {
                            composerImpl24.startReplaceGroup(-1289095991);
                            n31 alignment = ArgumentDelegate.alignment;
                            IconComponents.icon(2131231559, AlignmentHelper.INSTANCE.align(modifierCompanion, alignment), null, null, null, 0.0f, composerImpl24, 0, 60);
                            composerImpl24.endReplaceGroup();
                        } else {
                            composerImpl24.startReplaceGroup(-1288919570);
                            composerImpl24.endReplaceGroup();
                        }
                        // Closes the node and group opened by startReusableNode. Omitting it would
                        // leave the composer's group stack unbalanced for the rest of the list.
                        LayoutGroups.closeLayout(composerImpl24, true, false, false);
                    } else {
                        ((Composer) composer12).startReplaceGroup(-756900763);
                        ((Composer) composer12).endReplaceGroup();
                    }
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                break;
            // Items are SelectableCoupon entries. A disabled coupon is drawn without a selection
            // state and cannot be clicked.
            case 12:
                AnimationSpecs2 StaggeredVerticalGrid8 = (AnimationSpecs2) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                Composer composer13 = (Composer) obj3;
                int iIntValue26 = ((Number) obj4).intValue();
                if ((iIntValue26 & 6) == 0) {
                    iIntValue26 |= ((Composer) composer13).changed(StaggeredVerticalGrid8) ? 4 : 2;
                }
                if ((iIntValue26 & 48) == 0) {
                    iIntValue26 |= ((Composer) composer13).changed(iIntValue25) ? 32 : 16;
                }
                boolean z13 = (iIntValue26 & 147) != 146;
                Composer composerImpl25 = (Composer) composer13;
                if (composerImpl25.shouldExecute(z13, iIntValue26 & 1)) {
                    Object itemData13 = itemList.getItemData(iIntValue25);
                    if (itemData13 != null) {
                        ((Composer) composer13).startReplaceGroup(-756900762);
                        final SelectableCoupon selectableCoupon = (SelectableCoupon) itemData13;
                        // Read once so the enabled flag and the selection argument below stay
                        // consistent within one composition.
                        final boolean z14 = selectableCoupon.disabled;
                        Composer composerImpl26 = (Composer) composer13;
                        composerImpl26.startReplaceGroup(-677879411);
                        CouponData couponData = selectableCoupon.couponData;
                        // Example: disabled = true gives z15 false. The card is drawn as not
                        // enabled and its clickable is disabled, so taps do not reach the adapter.
                        boolean z15 = !z14;
                        // For a disabled coupon the selection is null, not false, so the coupon
                        // composable can tell "not selectable" apart from "not selected".
                        Boolean boolValueOf = z14 ? null : Boolean.valueOf(selectableCoupon.selected);
                        boolean zChanged8 = composerImpl26.changed(function1) | composerImpl26.changedInstance(selectableCoupon);
                        Object objRememberedValue8 = composerImpl26.rememberedValue();
                        if (zChanged8 || objRememberedValue8 == emptyMarker2) {
                            // DispatchingThunk2 selector 21 wraps callback and the coupon. It is
                            // cached like the other adapters but only fires while z15 is true.
                            objRememberedValue8 = new DispatchingThunk2(21, function1, selectableCoupon);
                            composerImpl26.updateRememberedValue(objRememberedValue8);
                        }
                        // The same z15 value goes both to couponItem and to the clickable's
                        // enabled parameter, so the visuals and the tap behaviour cannot disagree.
                        PaddingModifiers.couponItem(z15, couponData, ClickableModifiers.clickable(modifierCompanion, (Function0) objRememberedValue8, z15, 6), boolValueOf, composerImpl26, 0, 0);
                        composerImpl26.endReplaceGroup();
                        composerImpl26.endReplaceGroup();
                    } else {
                        ((Composer) composer13).startReplaceGroup(-756900763);
                        ((Composer) composer13).endReplaceGroup();
                    }
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                break;
            // Items are InvitationModel entries drawn as an invite card followed by a card
            // background.
            case 13:
                AnimationSpecs2 StaggeredVerticalGrid9 = (AnimationSpecs2) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                Composer composer14 = (Composer) obj3;
                int iIntValue28 = ((Number) obj4).intValue();
                if ((iIntValue28 & 6) == 0) {
                    iIntValue28 |= ((Composer) composer14).changed(StaggeredVerticalGrid9) ? 4 : 2;
                }
                if ((iIntValue28 & 48) == 0) {
                    iIntValue28 |= ((Composer) composer14).changed(iIntValue27) ? 32 : 16;
                }
                boolean z16 = (iIntValue28 & 147) != 146;
                Composer composerImpl27 = (Composer) composer14;
                if (composerImpl27.shouldExecute(z16, iIntValue28 & 1)) {
                    Object itemData14 = itemList.getItemData(iIntValue27);
                    if (itemData14 != null) {
                        ((Composer) composer14).startReplaceGroup(-756900762);
                        final InvitationModel invitationModel = (InvitationModel) itemData14;
                        Composer composerImpl28 = (Composer) composer14;
                        composerImpl28.startReplaceGroup(1588384851);
                        boolean zChanged11 = composerImpl28.changed(function1) | composerImpl28.changedInstance(invitationModel);
                        Object objRememberedValue11 = composerImpl28.rememberedValue();
                        if (zChanged11 || objRememberedValue11 == emptyMarker2) {
                            // InvitationClickAction selector 0 captures callback and the
                            // invitation. It is rebuilt only when either of them changes.
                            objRememberedValue11 = new InvitationClickAction(function1, invitationModel, 0);
                            composerImpl28.updateRememberedValue(objRememberedValue11);
                        }
                        AppUtils.InviteCard(invitationModel.title, invitationModel.subtitle, invitationModel.detail, (Function0) objRememberedValue11, null, composerImpl28, 0);
                        // Emitted after InviteCard, so it follows the card within the item. The
                        // modifier gets padding of 14 on one axis with 0 on the other, and 2 is
                        // that helper's default mask.
                        ComposeScreens.CardBackground(0.0f, 6, 2, ColorValues.CARD_BACKGROUND, composerImpl28, BaseKeyValue.paddingWithDefaults(modifierCompanion, 14.0f, 0.0f, 2));
                        composerImpl28.endReplaceGroup();
                        composerImpl28.endReplaceGroup();
                    } else {
                        ((Composer) composer14).startReplaceGroup(-756900763);
                        ((Composer) composer14).endReplaceGroup();
                    }
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                break;
            // Same drawing as branch 13 for InvitationModel items. It differs only in the group
            // key and in using selector 1 for the click adapter.
            case 14:
                AnimationSpecs2 StaggeredVerticalGrid10 = (AnimationSpecs2) obj;
                int iIntValue29 = ((Number) obj2).intValue();
                Composer composer15 = (Composer) obj3;
                int iIntValue30 = ((Number) obj4).intValue();
                if ((iIntValue30 & 6) == 0) {
                    iIntValue30 |= ((Composer) composer15).changed(StaggeredVerticalGrid10) ? 4 : 2;
                }
                if ((iIntValue30 & 48) == 0) {
                    iIntValue30 |= ((Composer) composer15).changed(iIntValue29) ? 32 : 16;
                }
                boolean z17 = (iIntValue30 & 147) != 146;
                Composer composerImpl29 = (Composer) composer15;
                if (composerImpl29.shouldExecute(z17, iIntValue30 & 1)) {
                    Object itemData15 = itemList.getItemData(iIntValue29);
                    if (itemData15 != null) {
                        ((Composer) composer15).startReplaceGroup(-756900762);
                        final InvitationModel invitationModel2 = (InvitationModel) itemData15;
                        Composer composerImpl30 = (Composer) composer15;
                        composerImpl30.startReplaceGroup(1929891041);
                        boolean zChanged12 = composerImpl30.changed(function1) | composerImpl30.changedInstance(invitationModel2);
                        Object objRememberedValue12 = composerImpl30.rememberedValue();
                        if (zChanged12 || objRememberedValue12 == emptyMarker2) {
                            // Selector 1 lets this list handle invitation taps differently while
                            // sharing the adapter class with branch 13.
                            objRememberedValue12 = new InvitationClickAction(function1, invitationModel2, 1);
                            composerImpl30.updateRememberedValue(objRememberedValue12);
                        }
                        AppUtils.InviteCard(invitationModel2.title, invitationModel2.subtitle, invitationModel2.detail, (Function0) objRememberedValue12, null, composerImpl30, 0);
                        ComposeScreens.CardBackground(0.0f, 6, 2, ColorValues.CARD_BACKGROUND, composerImpl30, BaseKeyValue.paddingWithDefaults(modifierCompanion, 14.0f, 0.0f, 2));
                        composerImpl30.endReplaceGroup();
                        composerImpl30.endReplaceGroup();
                    } else {
                        ((Composer) composer15).startReplaceGroup(-756900763);
                        ((Composer) composer15).endReplaceGroup();
                    }
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                break;
            // Items are RawBannerData entries rendered through ComposeHelpers2.bannerItem with a
            // cached BannerClickAction using selector 0.
            case 15:
                AnimationSpecs2 StaggeredVerticalGrid11 = (AnimationSpecs2) obj;
                int iIntValue31 = ((Number) obj2).intValue();
                Composer composer16 = (Composer) obj3;
                int iIntValue32 = ((Number) obj4).intValue();
                if ((iIntValue32 & 6) == 0) {
                    iIntValue32 |= ((Composer) composer16).changed(StaggeredVerticalGrid11) ? 4 : 2;
                }
                if ((iIntValue32 & 48) == 0) {
                    iIntValue32 |= ((Composer) composer16).changed(iIntValue31) ? 32 : 16;
                }
                boolean z18 = (iIntValue32 & 147) != 146;
                Composer composerImpl31 = (Composer) composer16;
                if (composerImpl31.shouldExecute(z18, iIntValue32 & 1)) {
                    Object itemData16 = itemList.getItemData(iIntValue31);
                    if (itemData16 != null) {
                        ((Composer) composer16).startReplaceGroup(-756900762);
                        final RawBannerData rawBannerData = (RawBannerData) itemData16;
                        Composer composerImpl32 = (Composer) composer16;
                        composerImpl32.startReplaceGroup(-1983555030);
                        // This branch uses changed instead of changedInstance, which compares with
                        // equals. An equal but new RawBannerData therefore keeps the cached
                        // adapter, which still holds the older instance.
                        boolean zChanged9 = composerImpl32.changed(function1) | composerImpl32.changed(rawBannerData);
                        Object objRememberedValue9 = composerImpl32.rememberedValue();
                        if (zChanged9 || objRememberedValue9 == emptyMarker2) {
                            // Selector 0 here and selector 2 in the default branch give the two
                            // banner lists different click behaviour with one adapter class.
                            objRememberedValue9 = new BannerClickAction(function1, rawBannerData, 0);
                            composerImpl32.updateRememberedValue(objRememberedValue9);
                        }
                        ComposeHelpers2.bannerItem(rawBannerData.title, rawBannerData.subtitle, rawBannerData.detail, (Function0) objRememberedValue9, null, composerImpl32, 0);
                        composerImpl32.endReplaceGroup();
                        composerImpl32.endReplaceGroup();
                    } else {
                        ((Composer) composer16).startReplaceGroup(-756900763);
                        ((Composer) composer16).endReplaceGroup();
                    }
                } else {
                    composerImpl31.skipToGroupEnd();
                }
                break;
            // Catches every variant outside 0 to 15. It draws RawBannerData like branch 15, so any
            // such variant requires an itemList of RawBannerData, or the cast below throws
            // ClassCastException.
            default:
                AnimationSpecs2 StaggeredVerticalGrid12 = (AnimationSpecs2) obj;
                int iIntValue33 = ((Number) obj2).intValue();
                Composer composer17 = (Composer) obj3;
                int iIntValue34 = ((Number) obj4).intValue();
                if ((iIntValue34 & 6) == 0) {
                    iIntValue34 |= ((Composer) composer17).changed(StaggeredVerticalGrid12) ? 4 : 2;
                }
                if ((iIntValue34 & 48) == 0) {
                    iIntValue34 |= ((Composer) composer17).changed(iIntValue33) ? 32 : 16;
                }
                boolean z19 = (iIntValue34 & 147) != 146;
                Composer composerImpl33 = (Composer) composer17;
                if (composerImpl33.shouldExecute(z19, iIntValue34 & 1)) {
                    Object itemData17 = itemList.getItemData(iIntValue33);
                    if (itemData17 != null) {
                        ((Composer) composer17).startReplaceGroup(-756900762);
                        final RawBannerData rawBannerData2 = (RawBannerData) itemData17;
                        Composer composerImpl34 = (Composer) composer17;
                        composerImpl34.startReplaceGroup(75813910);
                        boolean zChanged10 = composerImpl34.changed(function1) | composerImpl34.changed(rawBannerData2);
                        Object objRememberedValue10 = composerImpl34.rememberedValue();
                        if (zChanged10 || objRememberedValue10 == emptyMarker2) {
                            // Selector 2 of BannerClickAction. The cache is keyed on callback and
                            // on equality of the banner, as in branch 15.
                            objRememberedValue10 = new BannerClickAction(function1, rawBannerData2, 2);
                            composerImpl34.updateRememberedValue(objRememberedValue10);
                        }
                        ComposeHelpers2.bannerItem(rawBannerData2.title, rawBannerData2.subtitle, rawBannerData2.detail, (Function0) objRememberedValue10, null, composerImpl34, 0);
                        composerImpl34.endReplaceGroup();
                        composerImpl34.endReplaceGroup();
                    } else {
                        ((Composer) composer17).startReplaceGroup(-756900763);
                        ((Composer) composer17).endReplaceGroup();
                    }
                } else {
                    composerImpl33.skipToGroupEnd();
                }
                break;
        }
        // The return value carries no data. All output happens through the composer calls made in
        // the chosen branch.
        return Unit.INSTANCE;
    }
}
