/*
 * Renders one row of a Jetpack Compose lazy list. invoke receives the row scope, the row index,
 * the Composer and the packed change flags, and caseIndex picks one of seven layouts. Each case
 * runs the same steps in order: fold change bits into a mask, decide whether to run or skip, read
 * the item at the index, open a replaceable group, draw a card or image with the handlers, and
 * close the group. Most cases first remember click callbacks that capture the item. The list, both
 * handlers and caseIndex are fixed at construction and shared by every row this instance draws.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import com.pk.data.network.response.OrderData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.TextUnitKt;

// Item content for several lazy lists; caseIndex selects which list this instance renders.
public final class ComposeItemLambda implements Function4 {
    /**
     * Read only at index p1 in invoke; each case casts the element to its own type, so the
     * contents must match caseIndex or the cast throws ClassCastException.
     */
    public final List items;
    /**
     * Tap handler; cases either hand it straight to a card or capture it, with the current item or
     * index, in a remembered callback.
     */
    public final Function1 onItemClick;
    /**
     * Long-press handler; in case 0 it serves the corner icon rather than the image, and in the
     * SteamSkillEntry branch it is the only action attached.
     */
    public final Function1 onItemLongClick;
    /**
     * 0 through 5 have their own branches; any other value, negative ones included, falls to the
     * Event layout in the default branch.
     */
    public final int caseIndex;

    public ComposeItemLambda(int caseIndex, List items, Function1 onItemClick, Function1 onItemLongClick) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Every branch returns Unit.INSTANCE; the drawing is a side effect on the Composer. In p3, 2
     * or 16 marks the scope or index as unchanged, and 4 or 32 marks it as changed.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The Composer's marker for a slot with nothing remembered yet; comparing against it makes
        // the first composition always create each callback.
        EmptyMarker EMPTY = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0:
                ItemRowScope row = (ItemRowScope) p0;
                int i = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                int flags2 = flags & 6;
                int mask = flags;
                // A zero field means the caller gave no change information for the scope, so the
                // Composer is asked and the answer is stored as 4 (changed) or 2 (unchanged).
                if (flags2 == 0) {
                    mask |= !((Composer) composer).changed(row) ? 2 : 4;
                }
                // Same for the index. With incoming flags 0 and nothing changed, mask becomes 2 |
                // 16 = 18.
                if ((flags & 48) == 0) {
                    mask |= !((Composer) composer).changed(i) ? 16 : 32;
                }
                // The first argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear; bit 128 can only come from the incoming flags. For mask 18, 18 & 147 =
                // 18, so the row runs. Incoming flags of 146 skip both checks above and leave 146
                // & 147 = 146, so the Composer decides with mask & 1 = 0.
                if (((Composer) composer).shouldExecute((mask & 147) != 146, mask & 1)) {
                    // The index is used unchecked, so it must lie within items; the same holds in
                    // every case.
                    final Uri imageUri = (Uri) this.items.get(i);
                    ((Composer) composer).startReplaceableGroup(-876893141);
                    final Function1 onClick = this.onItemClick;
                    // Square cell: aspect ratio 1, then 12 units of uniform padding via
                    // withColorFilter, then a surfaceColor background in the medium shape.
                    Modifier aspectRatio = FlowBuilder.aspectRatio(Modifier.Companion, 1.0f);
                    Modifier inset2 = ComposeScreens.withColorFilter(aspectRatio, PaddingFactory.uniform(12.0f));
                    Modifier background = BackgroundModifiers.background(inset2, AppColors.surfaceColor, ShapeStyles.medium);
                    LayoutPolicy boxPolicy = BoxFactory.boxPolicy(ArgumentDelegate.topStart, false);
                    // The key hash and current composition locals are read before startNode so
                    // they can be written onto the node once it exists.
                    int i2 = Long.hashCode(((Composer) composer).compoundKey);
                    CompositionLocalMap modifierHolder2 = ((Composer) composer).currentModifierHolder();
                    Modifier element = ComposeUtilsKt.layout((Composer) composer, background);
                    ComposerInternals.INSTANCE.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    ((Composer) composer).startNode();
                    if (((Composer) composer).getInserting()) {
                        ((Composer) composer).createNode(composeConstructor);
                    } else {
                        ((Composer) composer).useNode();
                    }
                    // Each updateIfChanged writes to the node only when its value differs from the
                    // last composition.
                    ComposeUtils.updateIfChanged((Composer) composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged((Composer) composer, modifierHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged((Composer) composer, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUpdater.runOnce((Composer) composer, ComposeNodeAppliers.APPLY_NODE);
                    ComposeUtils.updateIfChanged((Composer) composer, element, ComposeUiNode.Companion.getSetModifier());
                    // The tap callback is rebuilt only when the handler or the Uri instance
                    // changes. Otherwise the same CaptureThunk is reused and the clickable stays
                    // stable. The two rememberedValue reads in this case use consecutive slots, so
                    // their order must stay fixed.
                    boolean invalid = ((Composer) composer).changed(onClick) | ((Composer) composer).changedInstance(imageUri);
                    Object rememberedValue = ((Composer) composer).rememberedValue();
                    if (invalid || rememberedValue == EMPTY) {
                        rememberedValue = new CaptureThunk(10, onClick, imageUri);
                        ((Composer) composer).updateRememberedValue(rememberedValue);
                    }
                    LongConverter.loadImage(imageUri, ClickModifiers.clickable(SizeModifiers.fillSize, (Function0) rememberedValue, false, 7), null, null, null, null, null, null, (Composer) composer, 0, 252);
                    Modifier align = BoxAlignmentHolder.INSTANCE.align(Modifier.Companion, ArgumentDelegate.center);
                    Function1 longClick = this.onItemLongClick;
                    // The index counts as changed when the caller reported 32, or, past the first
                    // test, when the Composer says so. With mask & 112 equal to 16, 16 ^ 48 = 32
                    // is not above 32, so changed(i) is not called and only a new long-press
                    // handler rebuilds the callback.
                    boolean invalid2 = ((Composer) composer).changed(longClick) | (((mask & 112) ^ 48) > 32 && ((Composer) composer).changed(i) || (mask & 48) == 32);
                    Object rememberedValue2 = ((Composer) composer).rememberedValue();
                    if (invalid2 || rememberedValue2 == EMPTY) {
                        rememberedValue2 = new IntCallbackInvoker(i, 0, longClick);
                        ((Composer) composer).updateRememberedValue(rememberedValue2);
                    }
                    // A centered icon made clickable with the index callback, with two of its
                    // padding arguments set to 5 and 16.
                    IconViews.icon(2131231358, ModifierPadding.padding(ClickModifiers.clickable(align, (Function0) rememberedValue2, false, 7), new DpValue(5.0f), null, null, null, new DpValue(16.0f), null, null, 110), null, null, null, 0.0f, (Composer) composer, 0, 60);
                    ((Composer) composer).endNode();
                    ((Composer) composer).endReplaceGroup();
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimationSpecs2 animSpecs = (AnimationSpecs2) p0;
                int i3 = ((Number) p1).intValue();
                Composer composer2 = (Composer) p2;
                int flags3 = ((Number) p3).intValue();
                int flags4 = flags3 & 6;
                int mask2 = flags3;
                if (flags4 == 0) {
                    mask2 |= !((Composer) composer2).changed(animSpecs) ? 2 : 4;
                }
                if ((flags3 & 48) == 0) {
                    mask2 |= !((Composer) composer2).changed(i3) ? 16 : 32;
                }
                if (((Composer) composer2).shouldExecute((mask2 & 147) != 146, mask2 & 1)) {
                    // Greeting rows hand the drawing and both handlers to GreetingCardContent,
                    // wrapped as a composable lambda under a fixed key; nothing is remembered
                    // here.
                    GreetingsMessage greeting = (GreetingsMessage) this.items.get(i3);
                    ((Composer) composer2).startReplaceableGroup(124506589);
                    Function1 onClick2 = this.onItemClick;
                    Function1 onLongClick = this.onItemLongClick;
                    SurfaceKt2.surface(LambdaFactory.composableLambda(-509930181, new GreetingCardContent(greeting, onClick2, onLongClick, 0), (Composer) composer2), (Composer) composer2, 6);
                    ((Composer) composer2).endReplaceGroup();
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimationSpecs2 column = (AnimationSpecs2) p0;
                int i4 = ((Number) p1).intValue();
                Composer composer3 = (Composer) p2;
                int flags5 = ((Number) p3).intValue();
                int flags6 = flags5 & 6;
                int mask3 = flags5;
                if (flags6 == 0) {
                    mask3 |= !((Composer) composer3).changed(column) ? 2 : 4;
                }
                if ((flags5 & 48) == 0) {
                    mask3 |= !((Composer) composer3).changed(i4) ? 16 : 32;
                }
                if (((Composer) composer3).shouldExecute((mask3 & 147) != 146, mask3 & 1)) {
                    LinkItem link = (LinkItem) this.items.get(i4);
                    ((Composer) composer3).startReplaceableGroup(2067987501);
                    String title = link.title;
                    String subtitle = link.subtitle;
                    String detail = link.detail;
                    // A null detail is passed on as an empty string; title and subtitle go through
                    // as they are.
                    if (detail == null) {
                        detail = "";
                    }
                    Function1 clickHandler = this.onItemClick;
                    // changed compares by equality, so an equal but new LinkItem keeps the
                    // remembered thunk, unlike the changedInstance checks elsewhere. The two
                    // LinkClickThunks differ only in their last argument, 0 here and 1 below.
                    boolean invalid3 = ((Composer) composer3).changed(clickHandler) | ((Composer) composer3).changed(link);
                    Object rememberedValue3 = ((Composer) composer3).rememberedValue();
                    if (invalid3 || rememberedValue3 == EMPTY) {
                        rememberedValue3 = new LinkClickThunk(clickHandler, link, 0);
                        ((Composer) composer3).updateRememberedValue(rememberedValue3);
                    }
                    Function1 longClickHandler = this.onItemLongClick;
                    boolean invalid4 = ((Composer) composer3).changed(longClickHandler) | ((Composer) composer3).changed(link);
                    Object rememberedValue4 = ((Composer) composer3).rememberedValue();
                    if (invalid4 || rememberedValue4 == EMPTY) {
                        rememberedValue4 = new LinkClickThunk(longClickHandler, link, 1);
                        ((Composer) composer3).updateRememberedValue(rememberedValue4);
                    }
                    AppUtils2.ActionCard(title, subtitle, detail, (Function0) rememberedValue3, (Function0) rememberedValue4, null, (Composer) composer3, 0);
                    ((Composer) composer3).endReplaceGroup();
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimationSpecs2 column2 = (AnimationSpecs2) p0;
                int i5 = ((Number) p1).intValue();
                Composer composer4 = (Composer) p2;
                int flags7 = ((Number) p3).intValue();
                int flags8 = flags7 & 6;
                int mask4 = flags7;
                if (flags8 == 0) {
                    mask4 |= !((Composer) composer4).changed(column2) ? 2 : 4;
                }
                if ((flags7 & 48) == 0) {
                    mask4 |= !((Composer) composer4).changed(i5) ? 16 : 32;
                }
                if (((Composer) composer4).shouldExecute((mask4 & 147) != 146, mask4 & 1)) {
                    CabinSummary reportItem = (CabinSummary) this.items.get(i5);
                    ((Composer) composer4).startReplaceableGroup(-1012192843);
                    Function1 onClick3 = this.onItemClick;
                    // Same pair of remembered callbacks as for links, but the item is compared by
                    // identity, so a new CabinSummary rebuilds both even when it is equal.
                    boolean invalid5 = ((Composer) composer4).changed(onClick3) | ((Composer) composer4).changedInstance(reportItem);
                    Object rememberedValue5 = ((Composer) composer4).rememberedValue();
                    if (invalid5 || rememberedValue5 == EMPTY) {
                        rememberedValue5 = new SummaryClickThunk(onClick3, reportItem, 0);
                        ((Composer) composer4).updateRememberedValue(rememberedValue5);
                    }
                    Function1 longClick2 = this.onItemLongClick;
                    boolean invalid6 = ((Composer) composer4).changed(longClick2) | ((Composer) composer4).changedInstance(reportItem);
                    Object rememberedValue6 = ((Composer) composer4).rememberedValue();
                    if (invalid6 || rememberedValue6 == EMPTY) {
                        rememberedValue6 = new SummaryClickThunk(longClick2, reportItem, 1);
                        ((Composer) composer4).updateRememberedValue(rememberedValue6);
                    }
                    SummaryCards.card(reportItem, (Function0) rememberedValue5, (Function0) rememberedValue6, null, (Composer) composer4, 8);
                    ((Composer) composer4).endReplaceGroup();
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimationSpecs2 column3 = (AnimationSpecs2) p0;
                int i8 = ((Number) p1).intValue();
                Composer composer5 = (Composer) p2;
                int flags9 = ((Number) p3).intValue();
                int flags10 = flags9 & 6;
                int mask5 = flags9;
                if (flags10 == 0) {
                    mask5 |= !((Composer) composer5).changed(column3) ? 2 : 4;
                }
                if ((flags9 & 48) == 0) {
                    mask5 |= !((Composer) composer5).changed(i8) ? 16 : 32;
                }
                if (((Composer) composer5).shouldExecute((mask5 & 147) != 146, mask5 & 1)) {
                    OrderData order = (OrderData) this.items.get(i8);
                    ((Composer) composer5).startReplaceableGroup(361097483);
                    Function1 onClick4 = this.onItemClick;
                    Function1 longClick3 = this.onItemLongClick;
                    // A single NoOpLambda is stored in this slot on the first composition. With no
                    // invalidation check it is never rebuilt.
                    Object noOpCallback = ((Composer) composer5).rememberedValue();
                    if (noOpCallback == EMPTY) {
                        noOpCallback = NoOpLambda.INSTANCE;
                        ((Composer) composer5).updateRememberedValue(noOpCallback);
                    }
                    // Both handlers go to the card unremembered, and every order in this list gets
                    // true as the second argument.
                    OrderCardUtils.OrderCancelCard(order, true, onClick4, (Function1) noOpCallback, longClick3, null, (Composer) composer5, 3120);
                    ((Composer) composer5).endReplaceGroup();
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimationSpecs2 itemScope = (AnimationSpecs2) p0;
                int i9 = ((Number) p1).intValue();
                Composer composer6 = (Composer) p2;
                int flags11 = ((Number) p3).intValue();
                int flags12 = flags11 & 6;
                int mask6 = flags11;
                if (flags12 == 0) {
                    mask6 |= !((Composer) composer6).changed(itemScope) ? 2 : 4;
                }
                if ((flags11 & 48) == 0) {
                    mask6 |= !((Composer) composer6).changed(i9) ? 16 : 32;
                }
                if (((Composer) composer6).shouldExecute((mask6 & 147) != 146, mask6 & 1)) {
                    Item2 item = (Item2) this.items.get(i9);
                    ((Composer) composer6).startReplaceableGroup(1332047954);
                    Function1 onClick5 = this.onItemClick;
                    Function1 longClick4 = this.onItemLongClick;
                    // Each thunk is rebuilt only when its own handler or the item instance
                    // changes.
                    boolean invalid7 = ((Composer) composer6).changed(onClick5) | ((Composer) composer6).changedInstance(item);
                    Object rememberedValue7 = ((Composer) composer6).rememberedValue();
                    if (invalid7 || rememberedValue7 == EMPTY) {
                        rememberedValue7 = new DispatchingThunk(onClick5, item, 0);
                        ((Composer) composer6).updateRememberedValue(rememberedValue7);
                    }
                    boolean invalid8 = ((Composer) composer6).changed(longClick4) | ((Composer) composer6).changedInstance(item);
                    Object rememberedValue8 = ((Composer) composer6).rememberedValue();
                    if (invalid8 || rememberedValue8 == EMPTY) {
                        rememberedValue8 = new DispatchingThunk(longClick4, item, 1);
                        ((Composer) composer6).updateRememberedValue(rememberedValue8);
                    }
                    // Builds the card modifier from the row scope with buildTransitionModifier; in
                    // no other case is the scope used beyond the change check.
                    ChannelFactory.itemCard(item, (Function0) rememberedValue7, (Function0) rememberedValue8, AnimationSpecs2.buildTransitionModifier(itemScope, 7), (Composer) composer6, 0);
                    ((Composer) composer6).endReplaceGroup();
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemRowScope scope = (ItemRowScope) p0;
                int i10 = ((Number) p1).intValue();
                Composer composer7 = (Composer) p2;
                int flags13 = ((Number) p3).intValue();
                int flags14 = flags13 & 6;
                int mask7 = flags13;
                if (flags14 == 0) {
                    mask7 |= !((Composer) composer7).changed(scope) ? 2 : 4;
                }
                if ((flags13 & 48) == 0) {
                    mask7 |= !((Composer) composer7).changed(i10) ? 16 : 32;
                }
                if (((Composer) composer7).shouldExecute((mask7 & 147) != 146, mask7 & 1)) {
                    Event event = (Event) this.items.get(i10);
                    ((Composer) composer7).startReplaceableGroup(595000415);
                    // Each event type gets its own group key, so when the type at an index changes
                    // the branches do not share slots. The outer group above wraps whichever
                    // branch runs, and plain text rows take no clicks.
                    if (event instanceof EventSubtype) {
                        ((Composer) composer7).startReplaceableGroup(595017092);
                        TextComponents2.text(((EventSubtype) event).text, null, AppColors.textColor, null, TextUnitKt.getSp(17), null, FontWeightValues.defaultWeight, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer7, 1597440, 0, 262058);
                        ((Composer) composer7).endReplaceGroup();
                    } else if (event instanceof ImagePart) {
                        ((Composer) composer7).startReplaceableGroup(595377839);
                        Modifier inset3 = ComposeScreens.withColorFilter(Modifier.Companion, PaddingFactory.uniform(8.0f));
                        ImagePart image = (ImagePart) event;
                        // highlighted picks both the background (selectedColor or unselectedColor)
                        // and the text color (accent or textColor).
                        boolean highlighted = image.highlighted;
                        Modifier background2 = BackgroundModifiers.background(inset3, highlighted ? AppColors.selectedColor : AppColors.unselectedColor, ShapeStyles.medium);
                        Function1 itemClick = this.onItemClick;
                        boolean invalid9 = ((Composer) composer7).changed(itemClick) | ((Composer) composer7).changedInstance(event);
                        Object rememberedValue9 = ((Composer) composer7).rememberedValue();
                        if (invalid9 || rememberedValue9 == EMPTY) {
                            rememberedValue9 = new DispatchingThunk2(24, itemClick, image);
                            ((Composer) composer7).updateRememberedValue(rememberedValue9);
                        }
                        Modifier clickable2 = ClickModifiers.clickable(background2, (Function0) rememberedValue9, false, 7);
                        // The text sits inside the clickable background with an inset of 10, at 14
                        // sp.
                        TextComponents2.text(image.content.text, InsetModifiers.inset(clickable2, 10.0f), highlighted ? Color2.accent : AppColors.textColor, null, TextUnitKt.getSp(14), null, null, 0L, new TextLayoutAction(3), 0L, 2, false, 1, 0, null, (Composer) composer7, 24576, 24960, 240616);
                        ((Composer) composer7).endReplaceGroup();
                    } else if (event instanceof SteamSkillEntry) {
                        ((Composer) composer7).startReplaceableGroup(596175438);
                        // The image source is the entry's skillData.orderStatus string, drawn full
                        // width at a 7.5 to 1 aspect ratio.
                        String str = ((SteamSkillEntry) event).skillData.orderStatus;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier modifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                        Modifier modifierInset = ComposeScreens.withColorFilter(modifier, PaddingFactory.uniform(8.0f));
                        Modifier aspectRatio2 = FlowBuilder.aspectRatio(modifierInset, 7.5f);
                        // Only the long-press handler is attached, as the image's tap action;
                        // onItemClick is unused for these entries.
                        Function1 longClick5 = this.onItemLongClick;
                        boolean invalid10 = ((Composer) composer7).changed(longClick5) | ((Composer) composer7).changedInstance(event);
                        Object rememberedValue10 = ((Composer) composer7).rememberedValue();
                        if (invalid10 || rememberedValue10 == EMPTY) {
                            rememberedValue10 = new DispatchingThunk2(25, longClick5, (SteamSkillEntry) event);
                            ((Composer) composer7).updateRememberedValue(rememberedValue10);
                        }
                        Modifier modifierClickable = ClickModifiers.clickable(aspectRatio2, (Function0) rememberedValue10, false, 7);
                        LongConverter.loadImage(str, modifierClickable, null, ImageDefaults.primary, null, null, null, null, (Composer) composer7, 3072, 244);
                        ((Composer) composer7).endReplaceGroup();
                    } else {
                        // Any other Event type ends the row by throwing what
                        // GroupErrors.startReplaceGroup returns.
                        throw GroupErrors.startReplaceGroup((Composer) composer7, -1781921756, false);
                    }
                    ((Composer) composer7).endReplaceGroup();
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
