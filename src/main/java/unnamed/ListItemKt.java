/*
 * Renders a family of Compose announcement cards from broadcast models, each one drawn through the
 * shared ItemContainer card. item picks a wrapper by the model's runtime type. Each wrapper
 * (IconItem, DetailItem, ScoreItem, LabelItem, CountItem, DetailedItem, DurationItem, SummaryItem)
 * fills in omitted callbacks, builds a click modifier and reads fields out of its model. It then
 * calls ItemContainer directly or goes through a layout function (TextItem, ProgressItem,
 * DetailedLayout, ToggleItem) that takes plain fields. Every function merges the caller's changed
 * bits with its own comparisons into dirty, skips when nothing changed and nothing is forced, and
 * registers a restart lambda through updateScope. Values kept with
 * rememberedValue/updateRememberedValue are matched by position within a call, so the order of
 * those reads must stay fixed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.playone.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and, being abstract, is never instantiated directly; both fields below
 * are built once when the class loads and shared by every reader.
 */
public abstract class ListItemKt {
    public static final Modifier DefaultPadding = bph.o(le9.a, 30);
    public static final TabTitleComposer SectionCache = new TabTitleComposer(3);

    /**
     * Draws a CabinRebuildBroadcast card straight into ItemContainer. A non-null onClick makes the
     * card clickable, onLongClick is handed to the content lambda, and onDetail becomes
     * ItemContainer's close action. Bits 8, 0x10 and 0x20 of defaults mark onClick, onLongClick
     * and onDetail as omitted by the caller. An omitted onClick or onDetail becomes null, and an
     * omitted onLongClick becomes a remembered FactoryProvider(6). The card's modifier chain
     * starts from le9.a, and that value is what the restart lambda receives.
     */
    public static final void IconItem(CabinRebuildBroadcast item, ItemSize size, Modifier modifier, Function0 onClick, Function0 onLongClick,
            Function0 onDetail, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException on a null size before the restart group opens, so a
        // null never reaches the ordinal comparisons below.
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(179152835);
        int flags;
        // Slot 0 (bits 1-3) tracks item. When the caller left both low bits clear, the state is
        // unknown, so it is compared here. If bit 8 is set, changedInstance compares by identity;
        // otherwise changed is used. The result writes 4 for different or 2 for same. Example:
        // changed = 0 and a new item give flags = 4.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Slot 1 (bits 4-6) tracks size by its ordinal, so the same enum constant always reads as
        // unchanged; 32 means different and 16 means same.
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        // 0x180 writes 0b11 into slot 2 (bits 7-9, modifier), marking it static so the modifier
        // argument never forces this body to run by itself.
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function0 clickAction;
        // An omitted onClick also marks slot 3 static (0xd80 = 0x180 | 0xc00), because the value
        // used is fixed. Otherwise an unknown slot 3 is compared by identity: 2048 means
        // different, 1024 means same.
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        // The same three-way pattern repeats for onLongClick in slot 4 (bits 13-15, 16384/8192)
        // and onDetail in slot 5 (bits 16-18, 131072/65536).
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        int onDetailDefault = defaults & 0x20;
        Function0 detailAction;
        if (onDetailDefault != 0) {
            dirty |= 0x30000;
            detailAction = onDetail;
        } else if ((0x30000 & changed) == 0) {
            detailAction = onDetail;
            dirty |= composerImpl.changedInstance(onDetail) ? 131072 : 65536;
        } else {
            detailAction = onDetail;
        }
        Modifier usedModifier;
        // 0x12493 keeps bit 0 (force) and the low bit of slots 0-5. It equals 74898 (0x12492) only
        // when every slot reads same or static and nothing forces a run. Example: if only item
        // changed, slot 0 holds 0b010, its low bit is clear, the comparison differs and the body
        // runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Omitted callbacks are substituted only on the executing path. The restart lambda
            // later receives these substituted values together with the original defaults word, so
            // the substitution is simply applied again.
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            // Keeping the default onLongClick in a remembered slot means the same FactoryProvider
            // instance is passed on every pass, so identity comparisons further down keep reading
            // it as unchanged.
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(6);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            if (onDetailDefault != 0) {
                detailAction = null;
            }
            // The counter object and its CounterLambda are created only when rememberedValue
            // returns the empty marker, that is, on the first composition of this call. Later
            // passes read them back from the same slots in the same order. counter is shared by
            // the effect and the content lambda.
            Object counterState = composerImpl.rememberedValue();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            String id = item.id;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            // hl0.l receives the item id and the remembered CounterLambda, which holds the same
            // counter instance passed to the content lambda below.
            hl0.l(composerImpl, id, (Function2) effect);
            // The replace group brackets the conditional remembered click handler, so switching
            // between a null and a non-null onClick does not shift the slots read after it.
            composerImpl.startReplaceGroup(367208907);
            le9 companion = le9.a;
            Modifier clickModifier;
            if (clickAction != null) {
                // (dirty & 0x1c00) == 2048 is true only when slot 3 holds 0b010, meaning onClick
                // compared as different. In that case the ComposeClickLambda wrapper is rebuilt
                // around the new onClick; otherwise the remembered wrapper is reused.
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                Object handler = composerImpl.rememberedValue();
                if (clickChanged || handler == empty) {
                    handler = new ComposeClickLambda(3, clickAction);
                    composerImpl.updateRememberedValue(handler);
                }
                // ad9.Q receives le9.a, the remembered handler, false and 7. Without an onClick
                // the card modifier stays le9.a.
                clickModifier = ad9.Q(companion, (Function0) handler, false, 7);
            } else {
                clickModifier = companion;
            }
            composerImpl.endReplaceGroup();
            // Flag remap for ItemContainer. dirty >> 3 & 0xe moves size from slot 1 to
            // ItemContainer's slot 0 (example: 0x20 becomes 4, different). 0x380000 & dirty << 3
            // moves onDetail from bits 16-18 to 19-21, the onClose slot. 0x6000000 marks the
            // content lambda static. defaults 128 (bit 7) flags frameUrl as omitted, so the null
            // passed for it stays null.
            ItemContainer(size, 2131230939, item.imageUrl, ColorValues.cabinRebuildColor, clickModifier, 2131231418, detailAction, null,
                    bsh.W(-1534173587, new ComposeContentLambda3(4, item, size, counter, longClickAction), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x6000000 | 0x380000 & dirty << 3, 128);
            usedModifier = companion;
        } else {
            // With nothing changed, the previously emitted content is kept. The caller's own
            // modifier is recorded so the restart lambda can pass it back.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // When endRestartGroup returns a scope, the ItemRecompose registered with it captures the
        // resolved arguments plus both bit words, so IconItem can be invoked again with identical
        // inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, size, usedModifier, clickAction, longClickAction, detailAction, changed, defaults));
        }
    }

    /**
     * Draws a CampaignRebuild card by handing its id, title, imageUrl, subtitle and detail to
     * TextItem. An omitted onClick (defaults & 8) becomes a remembered FactoryProvider(10), and an
     * omitted onLongClick becomes null. onClick ends up as TextItem's onClick and onLongClick as
     * its onClose.
     */
    public static final void DetailItem(CampaignRebuild item, ItemSize size, Modifier modifier, Function0 onClick, Function0 onLongClick,
            Composer composer, int changed, int defaults) {
        // A null size throws NullPointerException here, before any group is opened.
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1574515325);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function0 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        Modifier usedModifier;
        // The mask 0x2493 covers the force bit and slots 0-4 only. 9362 (0x2492) is the result
        // when item, size, modifier, onClick and onLongClick all read same or static.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Here the omitted onClick gets the remembered default and the omitted onLongClick
            // becomes null, the reverse of IconItem's treatment.
            if (onClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new FactoryProvider(10);
                    composerImpl.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            }
            if (onLongClickDefault != 0) {
                longClickAction = null;
            }
            String id = item.id;
            String title = item.title;
            String imageUrl = item.imageUrl;
            String subtitle = item.subtitle;
            String detail = item.detail;
            // shifted = dirty << 12 moves slots 2-4 into TextItem's slots 6-8. Modifier bits 7-9
            // land on 19-21 (0x180000, static), onClick bits 10-12 on 22-24, and onLongClick bits
            // 13-15 on 25-27 (onClose). Example: onLongClick same (0x2000) becomes 0x2000000,
            // which TextItem reads as same.
            int shifted = dirty << 12;
            TextItem(size, id, title, imageUrl, subtitle, detail, clickAction, longClickAction, composerImpl,
                    dirty >> 3 & 0xe | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
            usedModifier = le9.a;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose2(item, size, usedModifier, clickAction, longClickAction, changed, defaults, 2));
        }
    }

    /**
     * Lays out the text card for DetailItem from plain fields. It keeps its own counter and effect
     * keyed by id and builds a TextContent lambda from size, onClick, detail, counter, title and
     * subtitle. That lambda goes to ItemContainer with a fixed background int, campaignColor and a
     * fixed close icon. There is no modifier parameter: slot 6 of changed is filled by comparing
     * le9.a, which is also the modifier ItemContainer receives.
     */
    public static final void TextItem(ItemSize size, String id, String title, String imageUrl, String subtitle, String detail,
            Function0 onClick, Function0 onClose, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1592564840);
        int dirty;
        // Nine slots fill bits 1-27 in parameter order (size, id, title, imageUrl, subtitle,
        // detail, le9.a, onClick, onClose). Strings are compared with changed and the two
        // callbacks by identity.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(size.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(detail) ? 131072 : 65536;
        }
        // Slot 6 (bits 19-21) has no matching parameter. It is compared against le9.a only when
        // the caller left it unknown; DetailItem marks it static with 0x180000, so the comparison
        // is normally skipped.
        int modifierChanged = 0x180000 & changed;
        le9 companion = le9.a;
        if (modifierChanged == 0) {
            dirty |= composerImpl.changed(companion) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 67108864 : 33554432;
        }
        // 0x2492493 spans the force bit and slots 0-8. 38347922 (0x2492492) is the value when all
        // nine read same or static and no run is forced.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object counterState = composerImpl.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 1);
                composerImpl.updateRememberedValue(effect);
            }
            // hl0.l gets id and the remembered CounterLambda built with 1. Each card function
            // builds its CounterLambda with its own int (0 in IconItem, 2 in ProgressItem, 3 in
            // LabelItem, and so on).
            hl0.l(composerImpl, id, (Function2) effect);
            long color = ColorValues.campaignColor;
            Integer closeIcon = 2131231419;
            // The TextContent lambda is rebuilt on every executed pass and wrapped by bsh.W with
            // its own key; ItemContainer still treats it as static because of the 0x6000000 passed
            // below.
            ComposableLambda content = bsh.W(2074839550, new TextContent(size, onClick, detail, counter, title, subtitle, 10), composerImpl);
            // Flag remap for ItemContainer. dirty & 0xe keeps size at slot 0. dirty >> 3 & 0x380
            // moves imageUrl (slot 3, bits 10-12) to slot 2. 0xe000 & shifted moves slot 6 (bits
            // 19-21) to slot 4, the modifier. shifted & 0x380000 moves onClose (bits 25-27) to
            // slot 6.
            int shifted = dirty >> 6;
            ItemContainer(size, 2131230940, imageUrl, color, companion, closeIcon, onClose, null, content, composerImpl,
                    0x6000000 | dirty & 0xe | dirty >> 3 & 0x380 | 0xe000 & shifted | shifted & 0x380000, 128);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRecompose(size, id, title, imageUrl, subtitle, detail, onClick, onClose, changed));
        }
    }

    // Picks the composable that matches the broadcast type, always in the big size.
    public static final void item(ItemModel2 item, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // A null item or onClick throws NullPointerException here, before the restart group
        // starts.
        item.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-461201236);
        // Unlike the other functions, item compares item and onClick unconditionally and ORs the
        // results into the caller's bits. 0x180 then marks the modifier slot static.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 covers the force bit and slots 0-2. 146 (0x92) means item and onClick read same and
        // the modifier is static.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // One layout node wraps whichever card is chosen. It is created when the composer is
            // inserting and reused otherwise. The node is then given ob1.c's result, the local
            // map, the key hash and the materialized modifier through if8.z/if8.w paired with the
            // ir2 fields, and it is closed by endNode after the branch.
            sz8 measurePolicy = ob1.c(yd7.b, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb localMap = composerImpl.getCurrentCompositionLocalMap();
            le9 companion = le9.a;
            Modifier materialized = fn2.Z(composerImpl, companion);
            jr2.T.getClass();
            ss2 factory = ir2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, measurePolicy, ir2.f);
            if8.z(composerImpl, localMap, ir2.e);
            if8.z(composerImpl, compositeKeyHash, ir2.g);
            if8.w(composerImpl, ir2.h);
            if8.z(composerImpl, materialized, ir2.d);
            // Each branch sits in its own replace group with a distinct key. If the model's type
            // changes between passes, the old card's slots are replaced rather than misread by
            // another card function.
            if (item instanceof NobleAnnouncementBroadcast) {
                composerImpl.startReplaceGroup(-1027465644);
                NobleAnnouncementBroadcast broadcast = (NobleAnnouncementBroadcast) item;
                // 0x38 marks size static (BIG is a constant) and sets bit 8, so LabelItem compares
                // item by identity. dirty << 9 & 0xe000 moves onClick's slot 1 (bits 4-6) to slot
                // 4, onLongClick. onItemClick is a field, so its slot is left for LabelItem to
                // compare. defaults 4 (bit 2) flags the modifier as omitted.
                LabelItem(broadcast.data, ItemSize.BIG, null, broadcast.onItemClick, onClick, composerImpl, dirty << 9 & 0xe000 | 0x38, 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof NobleUpgradeBroadcast) {
                composerImpl.startReplaceGroup(-1027121854);
                // onClick fills both callback slots of CountItem: dirty << 6 & 0x1c00 copies its
                // bits into slot 3 and dirty << 9 & 0xe000 into slot 4. 0x38 again requests an
                // identity comparison of the item.
                CountItem(((NobleUpgradeBroadcast) item).data, ItemSize.BIG, null, onClick, onClick, composerImpl,
                        dirty << 9 & 0xe000 | (dirty << 6 & 0x1c00 | 0x38), 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof VoiceRoomGiftBroadcast) {
                composerImpl.startReplaceGroup(-1026724806);
                VoiceRoomGiftBroadcast broadcast = (VoiceRoomGiftBroadcast) item;
                // onClick goes to both onLongClick and onDetail. dirty << 12 & 0x70000 moves its
                // bits 4-6 to 16-18, slot 5. 0x30 marks only size static, so DetailedItem compares
                // the item with changed.
                DetailedItem(broadcast.data, ItemSize.BIG, null, broadcast.onItemClick, onClick, onClick, composerImpl,
                        0xe000 & dirty << 9 | 0x30 | dirty << 12 & 0x70000, 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ToggleItemModel) {
                composerImpl.startReplaceGroup(-1026305159);
                ToggleItemModel broadcast = (ToggleItemModel) item;
                // Same mapping as the gift branch: onItemClick from the model is the click
                // callback, and onClick fills slots 4 and 5.
                SummaryItem(broadcast.data, ItemSize.BIG, null, broadcast.onItemClick, onClick, onClick, composerImpl,
                        0xe000 & dirty << 9 | 0x30 | dirty << 12 & 0x70000, 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof VoiceRoomDecoratePrizeBroadcast) {
                composerImpl.startReplaceGroup(-1025876615);
                VoiceRoomDecoratePrizeBroadcast broadcast = (VoiceRoomDecoratePrizeBroadcast) item;
                // Same mapping again, into DurationItem.
                DurationItem(broadcast.data, ItemSize.BIG, null, broadcast.onItemClick, onClick, onClick, composerImpl,
                        0xe000 & dirty << 9 | 0x30 | dirty << 12 & 0x70000, 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ScoreItemModel) {
                composerImpl.startReplaceGroup(-1025473832);
                // DetailItem has no onDetail parameter, so onClick fills only slots 3 and 4,
                // shifted by 6 and 9.
                DetailItem(((ScoreItemModel) item).data, ItemSize.BIG, null, onClick, onClick, composerImpl,
                        dirty << 9 & 0xe000 | (0x30 | dirty << 6 & 0x1c00), 4);
                composerImpl.endReplaceGroup();
            } else if (item instanceof SummaryItemModel) {
                composerImpl.startReplaceGroup(-1025065996);
                SummaryItemModel broadcast = (SummaryItemModel) item;
                // The summary branch calls ScoreItem with the model's data, using the same slot
                // mapping as the gift branch.
                ScoreItem(broadcast.data, ItemSize.BIG, null, broadcast.onItemClick, onClick, onClick, composerImpl,
                        0xe000 & dirty << 9 | 0x30 | dirty << 12 & 0x70000, 4);
                composerImpl.endReplaceGroup();
            } else {
                // A model outside these eight types reaches r03.f, and its result is thrown.
                if (!(item instanceof CabinRebuildBroadcastImpl)) {
                    throw r03.f(composerImpl, -1002975604, false);
                }
                composerImpl.startReplaceGroup(-1024659152);
                // IconItem takes onClick in all three callback slots, so bits 4-6 are copied into
                // slots 3, 4 and 5.
                IconItem(((CabinRebuildBroadcastImpl) item).data, ItemSize.BIG, null, onClick, onClick, onClick, composerImpl,
                        0xe000 & dirty << 9 | (0x30 | dirty << 6 & 0x1c00) | dirty << 12 & 0x70000, 4);
                composerImpl.endReplaceGroup();
            }
            // This closes the node opened before the branch and must come after the chosen
            // branch's endReplaceGroup.
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            // On a skip, the caller's modifier is kept for the restart lambda, as in the card
            // functions.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose3((Object) item, (Object) onClick, (Object) usedModifier, changed, 4));
        }
    }

    // Shared card: background image, announcement label, avatar, content row and an optional close icon.
    public static final void ItemContainer(ItemSize size, int backgroundRes, String imageUrl, long color, Modifier modifier, Integer closeIcon,
            Function0 onClose, String frameUrl, ComposableLambda content, Composer composer, int changed, int defaults) {
        // size decides every dimension below, each through its own switch. labelStart is 24 or 14,
        // fontSize comes from bw8.z(8) or bw8.z(6), rowHeight is 55 or 38, avatarBoxSize is 46 or
        // 30, avatarSize is 40 or 24, and spacerWidth is 8 or 4. Each switch's default branch
        // calls ho1.c() and returns, so only BIG and SMALL reach the drawing code.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-986031321);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(size.ordinal()) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(backgroundRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // closeIcon, onClose and frameUrl can be flagged as omitted through defaults bits 0x20,
        // 0x40 and 0x80. An omitted one is marked static in dirty and replaced by null on the
        // executing path.
        int closeIconDefault = defaults & 0x20;
        Integer icon;
        if (closeIconDefault != 0) {
            flags |= 0x30000;
            icon = closeIcon;
        } else if ((0x30000 & changed) == 0) {
            icon = closeIcon;
            flags |= composerImpl.changed(closeIcon) ? 131072 : 65536;
        } else {
            icon = closeIcon;
        }
        int onCloseDefault = defaults & 0x40;
        Function0 closeAction;
        if (onCloseDefault != 0) {
            flags |= 0x180000;
            closeAction = onClose;
        } else {
            closeAction = onClose;
            if ((changed & 0x180000) == 0) {
                flags |= composerImpl.changedInstance(onClose) ? 1048576 : 524288;
            }
        }
        // An omitted frameUrl skips its comparison entirely. Slot 7 is set to static (0xc00000),
        // so a changing frameUrl alone cannot trigger a run while the bit is set.
        int frameDefault = defaults & 0x80;
        if (frameDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= composerImpl.changed(frameUrl) ? 8388608 : 4194304;
        }
        // content, slot 8 (bits 25-27), is compared by identity only when the caller left the slot
        // unknown. Every caller in this class passes 0x6000000, so it is normally read as static.
        int dirty = (changed & 0x6000000) == 0 ? flags | (composerImpl.changedInstance(content) ? 67108864 : 33554432) : flags;
        Function0 finalCloseAction;
        String frame;
        // 0x2492493 covers the force bit and all nine slots; 38347922 is the all-unchanged value.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // frame starts as null and takes frameUrl only when it was not flagged as omitted. The
            // avatar branch further down keys off whether frame is null.
            frame = null;
            if (closeIconDefault != 0) {
                icon = null;
            }
            if (onCloseDefault != 0) {
                closeAction = null;
            }
            if (frameDefault == 0) {
                frame = frameUrl;
            }
            Modifier sizedModifier;
            // BIG passes the modifier through rvf.P with 12, then gge.e with 66 and gge.c with
            // 1.0. SMALL uses gge.e with 44 and gge.m with 220.
            switch (size) {
                case BIG:
                    sizedModifier = gge.c(gge.e(rvf.P(modifier, 12.0F, 0.0F, 2), 66.0F), 1.0F);
                    break;
                case SMALL:
                    sizedModifier = gge.m(gge.e(modifier, 44.0F), 220.0F);
                    break;
                default:
                    ho1.c();
                    return;
            }
            // Outer node. Its children are emitted in this order: the background image, the label,
            // the row holding avatar and content, and finally, for BIG only, the close icon.
            n31 topStart = yd7.b;
            sz8 boxPolicy = ob1.c(topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = fn2.Z(composerImpl, sizedModifier);
            jr2.T.getClass();
            ss2 factory = ir2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            tz setMeasurePolicy = ir2.f;
            if8.z(composerImpl, boxPolicy, setMeasurePolicy);
            tz setLocalMap = ir2.e;
            if8.z(composerImpl, localMap, setLocalMap);
            Integer hashValue = compositeKeyHash;
            tz setCompositeHash = ir2.g;
            if8.z(composerImpl, hashValue, setCompositeHash);
            yt applyCompositeHash = ir2.h;
            if8.w(composerImpl, applyCompositeHash);
            tz setModifier = ir2.d;
            if8.z(composerImpl, boxModifier, setModifier);
            // The background image gets backgroundRes. dirty >> 3 & 0xe carries backgroundRes's
            // slot 1 bits into the image call's slot 0, so an unchanged int lets that call skip.
            IconComponents.ResourceImage(backgroundRes, gge.c, zx2.f, null, null, 0.0F, composerImpl, dirty >> 3 & 0xe | 0x1b0, 56);
            float avatarSize = 24.0F;
            float labelStart;
            switch (size) {
                case BIG:
                    labelStart = 24.0F;
                    break;
                case SMALL:
                    labelStart = 14.0F;
                    break;
                default:
                    ho1.c();
                    return;
            }
            le9 companion = le9.a;
            // labelStart goes to rvf.R with 2.0F. The result is aligned in the box with yd7.b
            // before the label text from R.string.announcement is drawn with fontSize.
            Modifier labelPadding = rvf.R(companion, labelStart, 2.0F, 0.0F, 0.0F, 12);
            zb1 boxScope = zb1.a;
            Modifier labelModifier = boxScope.a(labelPadding, topStart);
            String label = ar8.T(composerImpl, R.string.announcement);
            long fontSize;
            switch (size) {
                case BIG:
                    fontSize = bw8.z(8);
                    break;
                case SMALL:
                    fontSize = bw8.z(6);
                    break;
                default:
                    ho1.c();
                    return;
            }
            Modifier base = companion;
            lhf.b(label, labelModifier, zk2.f, null, fontSize, null, xm5.i, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573248, 0, 262056);
            x9b contentPadding;
            switch (size) {
                case BIG:
                    contentPadding = rvf.l(4.0F, 0.0F, 4.0F, 0.0F, 10);
                    break;
                case SMALL:
                    contentPadding = rvf.l(4.0F, 0.0F, 2.0F, 0.0F, 10);
                    break;
                default:
                    ho1.c();
                    return;
            }
            // The row is built from contentPadding, gge.c with 1.0 and alignment yd7.h, then given
            // rowHeight. It holds the avatar node, a spacer and the content node.
            Modifier rowAligned = boxScope.a(gge.c(rvf.M(base, contentPadding), 1.0F), yd7.h);
            float rowHeight;
            switch (size) {
                case BIG:
                    rowHeight = 55.0F;
                    break;
                case SMALL:
                    rowHeight = 38.0F;
                    break;
                default:
                    ho1.c();
                    return;
            }
            Modifier rowModifier = gge.e(rowAligned, rowHeight);
            m31 rowAlignment = yd7.k;
            mg0 arrangement = sg0.a;
            // Each nested node repeats the outer sequence: policy, local map, key hash through
            // p02.s, then modifier. It reuses the setter fields captured for the outer node.
            ikd rowPolicy = hkd.a(arrangement, rowAlignment, composerImpl, 0);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fn2.Z(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, rowPolicy, setMeasurePolicy);
            if8.z(composerImpl, rowLocalMap, setLocalMap);
            p02.s(rowHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            if8.z(composerImpl, rowMaterialized, setModifier);
            float avatarBoxSize;
            switch (size) {
                case BIG:
                    avatarBoxSize = 46.0F;
                    break;
                case SMALL:
                    avatarBoxSize = 30.0F;
                    break;
                default:
                    ho1.c();
                    return;
            }
            Modifier avatarBox = gge.h(base, avatarBoxSize);
            m31 itemAlignment = yd7.l;
            kkd rowScope = kkd.a;
            Modifier avatarAligned = rowScope.b(avatarBox, itemAlignment);
            sz8 avatarPolicy = ob1.c(yd7.f, false);
            int avatarHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb avatarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = fn2.Z(composerImpl, avatarAligned);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, avatarPolicy, setMeasurePolicy);
            if8.z(composerImpl, avatarLocalMap, setLocalMap);
            p02.s(avatarHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            if8.z(composerImpl, avatarMaterialized, setModifier);
            // avatarSize starts at 24 and only BIG raises it. A SMALL card therefore draws a 24
            // avatar in a 30 box, and a BIG card a 40 avatar in a 46 box.
            switch (size) {
                case BIG:
                    avatarSize = 40.0F;
                    break;
                case SMALL:
                    break;
                default:
                    ho1.c();
                    return;
            }
            // With a frame, the avatar gets the frame, and dirty >> 15 & 0x380 moves frameUrl's
            // slot 7 (bits 22-24) into the Avatar call's slot 2. Without one, the avatar's
            // modifier is first passed to su.B with 0.5F and the card color, and no frame is
            // given. In both cases dirty >> 6 & 0xe hands over imageUrl's bits.
            if (frame != null) {
                composerImpl.startReplaceGroup(-1284893612);
                LabelComponents.Avatar(imageUrl, gge.h(base, avatarSize), frame, null, composerImpl, dirty >> 6 & 0xe | dirty >> 15 & 0x380, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1284660399);
                LabelComponents.Avatar(imageUrl, gge.h(su.B(base, 0.5F, new fpe(color), zjd.a), avatarSize), null, null, composerImpl,
                        dirty >> 6 & 0xe, 12);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // wv8.g is called with gge.m and spacerWidth between the avatar node and the content
            // node.
            float spacerWidth;
            switch (size) {
                case BIG:
                    spacerWidth = 8.0F;
                    break;
                case SMALL:
                    spacerWidth = 4.0F;
                    break;
                default:
                    ho1.c();
                    return;
            }
            wv8.g(composerImpl, gge.m(base, spacerWidth));
            // contentChanged is built in two steps. dirty >> 15 & 0x1c00 takes content's slot 8
            // bits (25-27 down to 10-12). Then >> 6 & 0x70 places them at bits 4-6, and 6 marks
            // the first argument static. Example: 0x6000000 becomes 0xd80 and then 0x36.
            Modifier contentModifier = rowScope.a(1.0F, gge.b(base, 1.0F), true);
            int shifted = dirty >> 15;
            int contentChanged = shifted & 0x1c00 | 0x180;
            ikd contentPolicy = hkd.a(arrangement, itemAlignment, composerImpl, 48);
            int contentHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = fn2.Z(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, contentPolicy, setMeasurePolicy);
            if8.z(composerImpl, contentLocalMap, setLocalMap);
            p02.s(contentHash, composerImpl, setCompositeHash, composerImpl, applyCompositeHash);
            if8.z(composerImpl, contentMaterialized, setModifier);
            // content runs last in the innermost node with rowScope. The two endNode calls that
            // follow close that node and the row, leaving the outer box open for the close icon.
            content.e(rowScope, composerImpl, contentChanged >> 6 & 0x70 | 6);
            composerImpl.endNode();
            composerImpl.endNode();
            // The close icon is drawn only for BIG with a non-null icon. A SMALL card never shows
            // it, even when onClose is set, and a null onClose leaves the icon without a click
            // handler.
            if (size == ItemSize.BIG && icon != null) {
                composerImpl.startReplaceGroup(1887355626);
                composerImpl.startReplaceGroup(615073763);
                if (closeAction != null) {
                    // (dirty & 0x380000) == 1048576 is true only when onClose's slot 6 reads
                    // different. That forces a fresh ComposeClickLambda; otherwise the remembered
                    // one is reused.
                    boolean closeChanged = (dirty & 0x380000) == 1048576;
                    Object handler = composerImpl.rememberedValue();
                    if (!closeChanged && handler != Composer.Companion.getEmpty()) {
                        finalCloseAction = closeAction;
                    } else {
                        finalCloseAction = closeAction;
                        handler = new ComposeClickLambda(4, closeAction);
                        composerImpl.updateRememberedValue(handler);
                    }
                    base = ad9.Q(base, (Function0) handler, false, 7);
                } else {
                    finalCloseAction = closeAction;
                }
                composerImpl.endReplaceGroup();
                // The icon is placed with yd7.d in the box after kk7.T with 7 and 4, and sized
                // through gge.h with 16. shifted & 0xe moves closeIcon's slot 5 bits (16-18 down
                // to 1-3) into the image call.
                Modifier iconModifier = gge.h(boxScope.a(kk7.T(base, 7.0F, 4.0F), yd7.d), 16.0F);
                IconComponents.ResourceImage(icon, iconModifier, null, null, null, 0.0F, composerImpl, shifted & 0xe, 60);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group keeps a group at this position when no icon is drawn, so
                // the slot layout stays consistent between the two cases.
                finalCloseAction = closeAction;
                composerImpl.startReplaceGroup(1887775893);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // On a skip, the raw closeAction and frameUrl are kept, so the restart lambda receives
            // exactly what the caller passed.
            composerImpl.skipToGroupEnd();
            finalCloseAction = closeAction;
            frame = frameUrl;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerRecompose2(size, backgroundRes, imageUrl, color, modifier, icon, finalCloseAction, frame, content, changed, defaults));
        }
    }

    public static final void ScoreItem(MiniGameRewardBroadcast item, ItemSize size, Modifier modifier, Function1 onClick, Function0 onLongClick,
            Function0 onDetail, Composer composer, int changed, int defaults) {
        // A null size throws here, before the restart group opens.
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2038374340);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        // The bit handling for item, size and the three callbacks matches IconItem slot for slot,
        // with the same 0x180 and 0xd80 static marks.
        int onClickDefault = defaults & 8;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        int onDetailDefault = defaults & 0x20;
        Function0 detailAction;
        if (onDetailDefault != 0) {
            dirty |= 0x30000;
            detailAction = onDetail;
        } else if ((0x30000 & changed) == 0) {
            detailAction = onDetail;
            dirty |= composerImpl.changedInstance(onDetail) ? 131072 : 65536;
        } else {
            detailAction = onDetail;
        }
        Modifier usedModifier;
        // 0x12493 covers the force bit and slots 0-5; 74898 is the all-unchanged value.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            // An omitted onLongClick becomes a remembered FactoryProvider(7), so its identity
            // stays the same across passes.
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(7);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            if (onDetailDefault != 0) {
                detailAction = null;
            }
            // The gesture handler is rebuilt when item reads as different (slot 0 == 4), or, if
            // bit 8 requested identity comparison, when changedInstance reports a new instance.
            // Otherwise the remembered GestureLambda(29, item) is kept.
            boolean itemChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(item);
            Object gesture = composerImpl.rememberedValue();
            if (itemChanged || gesture == empty) {
                gesture = new GestureLambda(29, item);
                composerImpl.updateRememberedValue(gesture);
            }
            Function2 gestureHandler = (Function2) gesture;
            le9 companion = le9.a;
            // hd8.A receives le9.a, clickAction and the gesture handler, and clickAction is null
            // when the caller omitted it. The result becomes ProgressItem's modifier instead of a
            // separate click wrapper.
            Modifier gestureModifier = hd8.A(companion, clickAction, gestureHandler);
            String id = item.id;
            String imageUrl = item.imageUrl;
            String title = item.title;
            String rewardName = item.reward.name;
            double amount = item.amount;
            // shifted = dirty << 9 moves onLongClick bits 13-15 to 22-24 (ProgressItem's onClick
            // slot 7) and onDetail bits 16-18 to 25-27 (onClose slot 8). Slot 6 gets no bits, so
            // ProgressItem compares gestureModifier itself.
            int shifted = dirty << 9;
            ProgressItem(size, id, imageUrl, title, rewardName, amount, gestureModifier, longClickAction, detailAction, composerImpl,
                    dirty >> 3 & 0xe | 0x1c00000 & shifted | shifted & 0xe000000);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, size, usedModifier, clickAction, longClickAction, detailAction, changed, defaults, 4));
        }
    }

    /**
     * Builds a reward card from plain fields. The background int is chosen by size, the color is
     * miniGameColor, and the close icon int is fixed. The content is a ProgressContent lambda
     * built from size, onClick, counter, title, rewardName and amount. onClose goes to
     * ItemContainer as its close action, and modifier is passed straight through.
     */
    public static final void ProgressItem(ItemSize size, String id, String imageUrl, String title, String rewardName, double amount,
            Modifier modifier, Function0 onClick, Function0 onClose, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(730422441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(size.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(rewardName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The double amount uses composerImpl.c; the other eight slots use changed or
            // changedInstance in parameter order.
            dirty |= composerImpl.c(amount) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 67108864 : 33554432;
        }
        // As in TextItem, nine slots plus the force bit must all read same or static for the body
        // to be skipped.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object counterState = composerImpl.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            hl0.l(composerImpl, id, (Function2) effect);
            int background;
            // BIG and SMALL pick different background ints; any other size ends the function early
            // through ho1.c().
            switch (size) {
                case BIG:
                    background = 2131230942;
                    break;
                case SMALL:
                    background = 2131230941;
                    break;
                default:
                    ho1.c();
                    return;
            }
            long color = ColorValues.miniGameColor;
            Integer closeIcon = 2131231489;
            ComposableLambda content = bsh.W(1908555839, new ProgressContent(size, onClick, counter, title, rewardName, amount), composerImpl);
            // shifted = dirty >> 6 moves modifier (bits 19-21 to 13-15) and onClose (bits 25-27 to
            // 19-21). dirty & 0x380 keeps imageUrl at bits 7-9, because imageUrl is slot 2 in both
            // functions.
            int shifted = dirty >> 6;
            ItemContainer(size, background, imageUrl, color, modifier, closeIcon, onClose, null, content, composerImpl,
                    shifted & 0x380000 | (dirty & 0xe | 0x6000000 | dirty & 0x380 | 0xe000 & shifted), 128);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScoreRecompose(size, id, imageUrl, title, rewardName, amount, modifier, onClick, onClose, changed));
        }
    }

    /**
     * Draws a NobleAnnouncementBroadcast2 card with no close icon. ItemContainer's defaults 96
     * (0x20 | 0x40) flag closeIcon and onClose as omitted, while frameUrl from the item is passed
     * through. onClick, a Function1, is wrapped with the item in LambdaDispatcher3(22, …) and
     * attached with ad9.Q. onLongClick, defaulting to a remembered FactoryProvider(12), goes to
     * the content lambda.
     */
    public static final void LabelItem(NobleAnnouncementBroadcast2 item, ItemSize size, Modifier modifier, Function1 onClick, Function0 onLongClick,
            Composer composer, int changed, int defaults) {
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-15388815);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        Modifier usedModifier;
        // Five slots here, so the mask is 0x2493 with 9362 as the all-unchanged value.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            // This remember runs only for a call site that omits onLongClick. Because the defaults
            // word comes from the call site, whether this slot is read does not change between
            // passes.
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(12);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            Object counterState = composerImpl.rememberedValue();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            String id = item.id;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 3);
                composerImpl.updateRememberedValue(effect);
            }
            hl0.l(composerImpl, id, (Function2) effect);
            composerImpl.startReplaceGroup(-1903723883);
            le9 companion = le9.a;
            Modifier clickModifier;
            if (clickAction != null) {
                // The handler holds both onClick and item, so either a different onClick (slot 3
                // == 2048) or a different item rebuilds it.
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                boolean itemChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(item);
                Object handler = composerImpl.rememberedValue();
                if (itemChanged || clickChanged || handler == empty) {
                    handler = new LambdaDispatcher3(22, clickAction, item);
                    composerImpl.updateRememberedValue(handler);
                }
                clickModifier = ad9.Q(companion, (Function0) handler, false, 7);
            } else {
                clickModifier = companion;
            }
            composerImpl.endReplaceGroup();
            // BIG and SMALL pick different background ints for this card type.
            int background;
            switch (size) {
                case BIG:
                    background = 2131230944;
                    break;
                case SMALL:
                    background = 2131230943;
                    break;
                default:
                    ho1.c();
                    return;
            }
            String imageUrl = item.imageUrl;
            String frameUrl = item.frameUrl;
            // Only size's bits are forwarded (dirty >> 3 & 0xe) and content is marked static.
            // ItemContainer compares imageUrl, the click modifier and frameUrl itself.
            ItemContainer(size, background, imageUrl, ColorValues.nobleAnnouncementColor, clickModifier, null, null, frameUrl,
                    bsh.W(-324856549, new ComposeContentLambda3(size, longClickAction, item, counter, 22), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x6000000, 96);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose2(item, size, usedModifier, clickAction, longClickAction, changed, defaults));
        }
    }

    /**
     * Draws a NobleUpgradeBroadcast2 card. onClick, defaulting to a remembered
     * FactoryProvider(11), goes into the content lambda. onLongClick, defaulting to null, becomes
     * ItemContainer's onClose. The card itself gets no click modifier; ItemContainer receives
     * le9.a.
     */
    public static final void CountItem(NobleUpgradeBroadcast2 item, ItemSize size, Modifier modifier, Function0 onClick, Function0 onLongClick,
            Composer composer, int changed, int defaults) {
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1953897335);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function0 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        Modifier usedModifier;
        // 0x2493 and 9362 check the force bit and slots 0-4, as in DetailItem and LabelItem.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            hc9 empty = Composer.Companion.getEmpty();
            // Here the remembered default is for onClick, and onLongClick is the one set to null,
            // the reverse of LabelItem.
            if (onClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(11);
                    composerImpl.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            }
            if (onLongClickDefault != 0) {
                longClickAction = null;
            }
            Object counterState = composerImpl.rememberedValue();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            String id = item.id;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 4);
                composerImpl.updateRememberedValue(effect);
            }
            hl0.l(composerImpl, id, (Function2) effect);
            int background;
            switch (size) {
                case BIG:
                    background = 2131230946;
                    break;
                case SMALL:
                    background = 2131230945;
                    break;
                default:
                    ho1.c();
                    return;
            }
            String imageUrl = item.imageUrl;
            // A null imageUrl is replaced before it reaches ItemContainer and the avatar call, so
            // those calls never see null from this card.
            String image = imageUrl == null ? "" : imageUrl;
            long color = ColorValues.nobleUpgradeColor;
            Integer closeIcon = 2131231420;
            // The content lambda receives clickAction, which is the resolved onClick or its
            // remembered default, never null.
            ComposableLambda content = bsh.W(908148385, new ComposeContentLambda3(5, item, size, counter, clickAction), composerImpl);
            // shifted = dirty << 6 moves the static modifier bits 7-9 onto ItemContainer's
            // modifier slot (13-15), which holds le9.a, and onLongClick's bits 13-15 onto the
            // onClose slot (19-21).
            int shifted = dirty << 6;
            le9 companion = le9.a;
            ItemContainer(size, background, image, color, companion, closeIcon, longClickAction, null, content, composerImpl,
                    dirty >> 3 & 0xe | 0x6000000 | 0xe000 & shifted | shifted & 0x380000, 128);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose2(item, size, usedModifier, clickAction, longClickAction, changed, defaults, 3));
        }
    }

    /**
     * Draws a VoiceRoomGiftBroadcast2 card by passing its fields to DetailedLayout. onClick is
     * wrapped with the item in LambdaDispatcher3(19, …) to form the card's click modifier.
     * onLongClick, defaulting to a remembered FactoryProvider(8), becomes DetailedLayout's
     * onClick, and onDetail, defaulting to null, becomes its onClose.
     */
    public static final void DetailedItem(VoiceRoomGiftBroadcast2 item, ItemSize size, Modifier modifier, Function1 onClick, Function0 onLongClick,
            Function0 onDetail, Composer composer, int changed, int defaults) {
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(583203110);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        int onDetailDefault = defaults & 0x20;
        Function0 detailAction;
        if (onDetailDefault != 0) {
            dirty |= 0x30000;
            detailAction = onDetail;
        } else if ((0x30000 & changed) == 0) {
            detailAction = onDetail;
            dirty |= composerImpl.changedInstance(onDetail) ? 131072 : 65536;
        } else {
            detailAction = onDetail;
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(8);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            if (onDetailDefault != 0) {
                detailAction = null;
            }
            // The replace group brackets the conditional handler slot so a null or non-null
            // onClick does not shift later slots.
            composerImpl.startReplaceGroup(2112452042);
            le9 companion = le9.a;
            Modifier clickModifier;
            if (clickAction != null) {
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                boolean itemChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(item);
                Object handler = composerImpl.rememberedValue();
                if (clickChanged || itemChanged || handler == empty) {
                    handler = new LambdaDispatcher3(19, clickAction, item);
                    composerImpl.updateRememberedValue(handler);
                }
                clickModifier = ad9.Q(companion, (Function0) handler, false, 7);
            } else {
                clickModifier = companion;
            }
            composerImpl.endReplaceGroup();
            // changed1 = dirty >> 12 & 0x7e moves onLongClick bits 13-15 to 1-3 (onClick slot of
            // the second word) and onDetail bits 16-18 to 4-6 (onClose). Example: both same
            // (0x2000 | 0x10000) give 0x2 | 0x10 = 0x12, exactly the value DetailedLayout needs to
            // skip.
            DetailedLayout(size, item.id, item.title, item.imageUrl, item.sender, item.receiver, item.giftName, item.giftImageUrl,
                    item.giftCount, clickModifier, longClickAction, detailAction, composerImpl, dirty >> 3 & 0xe, dirty >> 12 & 0x7e);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, size, usedModifier, clickAction, longClickAction, detailAction, changed, defaults, 5));
        }
    }

    /**
     * Draws the gift card from plain fields. The background int is chosen by size, the color is
     * giftColor, and the close icon int is fixed. sender, receiver, giftName, giftImageUrl,
     * giftCount, onClick, counter and title go only to the GiftAnnouncementContent lambda. Ten
     * parameters fill the first word's slots 0-9; onClick and onClose take slots 0 and 1 of
     * changed1.
     */
    public static final void DetailedLayout(ItemSize size, String id, String title, String imageUrl, String sender, String receiver,
            String giftName, String giftImageUrl, int giftCount, Modifier modifier, Function0 onClick, Function0 onClose, Composer composer,
            int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(668239737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(size.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(sender) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(receiver) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(giftName) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(giftImageUrl) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(giftCount) ? 67108864 : 33554432;
        }
        // Slot 9 (bits 28-30) is the last slot that fits in the first word; 0x30000000 is its two
        // low bits.
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 536870912 : 268435456;
        }
        int flags1;
        // The second word has its own slots: onClick in bits 1-3 (4/2) and onClose in bits 4-6
        // (32/16), both compared by identity.
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? flags1 | (composerImpl.changedInstance(onClose) ? 32 : 16) : flags1;
        // Both words must read unchanged. 0x12492493 must equal 306783378 for the ten slots and
        // the force bit, and dirty1 & 0x13 must equal 18 for the two callbacks; either mismatch
        // runs the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Object counterState = composerImpl.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 5);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            // shifted = dirty >> 3 is used below to move imageUrl's slot 3 (bits 10-12) onto
            // ItemContainer's slot 2 (bits 7-9).
            int shifted = dirty >> 3;
            hl0.l(composerImpl, id, effectBlock);
            int background;
            switch (size) {
                case BIG:
                    background = 2131230948;
                    break;
                case SMALL:
                    background = 2131230947;
                    break;
                default:
                    ho1.c();
                    return;
            }
            // 0xe000 & dirty >> 15 moves modifier's bits 28-30 to slot 4. 0x380000 & dirty1 << 15
            // moves onClose's bits 4-6 of the second word to slot 6. onClick reaches only the
            // content lambda.
            ItemContainer(size, background, imageUrl, ColorValues.giftColor, modifier, 2131231421, onClose, null,
                    bsh.W(-912868849, new GiftAnnouncementContent(size, giftImageUrl, giftCount, onClick, counter, sender, receiver, giftName, title),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0x6000000 | shifted & 0x380 | 0xe000 & dirty >> 15 | 0x380000 & dirty1 << 15, 128);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRecompose(size, id, title, imageUrl, sender, receiver, giftName, giftImageUrl, giftCount, modifier, onClick,
                    onClose, changed, changed1));
        }
    }

    /**
     * Draws a DurationHolder card through ToggleItem, always with highlighted false. k84.m is
     * given itemName, a single space and the duration text. The callback mapping matches
     * DetailedItem, with LambdaDispatcher3(18, …) for the click modifier and a remembered
     * FactoryProvider(13) as the default onLongClick.
     */
    public static final void DurationItem(DurationHolder item, ItemSize size, Modifier modifier, Function1 onClick, Function0 onLongClick,
            Function0 onDetail, Composer composer, int changed, int defaults) {
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1099164382);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        int onDetailDefault = defaults & 0x20;
        Function0 detailAction;
        if (onDetailDefault != 0) {
            dirty |= 0x30000;
            detailAction = onDetail;
        } else if ((0x30000 & changed) == 0) {
            detailAction = onDetail;
            dirty |= composerImpl.changedInstance(onDetail) ? 131072 : 65536;
        } else {
            detailAction = onDetail;
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(13);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            if (onDetailDefault != 0) {
                detailAction = null;
            }
            // The duration text comes from this count of hours.
            int hours = item.hours;
            String duration;
            // hours == 0 picks R.string.forever. Any other value, negative included, is formatted
            // with R.string.format_hr. Key -57099156 goes to r03.k and -57045340 keys the other
            // branch's replace group.
            if (hours == 0) {
                duration = r03.k(composerImpl, -57099156, R.string.forever, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-57045340);
                duration = ar8.S(R.string.format_hr, new Object[]{hours}, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // This replace group brackets the conditional click handler, as in the other card
            // functions.
            composerImpl.startReplaceGroup(-264968734);
            le9 companion = le9.a;
            Modifier clickModifier;
            if (clickAction != null) {
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                boolean itemChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(item);
                Object handler = composerImpl.rememberedValue();
                if (clickChanged || itemChanged || handler == empty) {
                    handler = new LambdaDispatcher3(18, clickAction, item);
                    composerImpl.updateRememberedValue(handler);
                }
                clickModifier = ad9.Q(companion, (Function0) handler, false, 7);
            } else {
                clickModifier = companion;
            }
            composerImpl.endReplaceGroup();
            usedModifier = companion;
            // 0x6000000 marks highlighted (ToggleItem's slot 8) static because false is a
            // constant. changed1 = dirty >> 12 & 0x7e maps onLongClick and onDetail onto
            // ToggleItem's onClick and onClose.
            ToggleItem(size, item.id, item.title, item.imageUrl, item.userName, k84.m(item.itemName, " ", duration), item.iconUrl, item.count,
                    false, clickModifier, longClickAction, detailAction, composerImpl, dirty >> 3 & 0xe | 0x6000000, dirty >> 12 & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, size, usedModifier, clickAction, longClickAction, detailAction, changed, defaults, 2));
        }
    }

    /**
     * Draws a SummaryBroadcast card through ToggleItem. It passes item.highlighted, uses
     * LambdaDispatcher3(20, …) for the click modifier, and takes a remembered FactoryProvider(9)
     * as the default onLongClick. Unlike DurationItem, it leaves the highlighted slot for
     * ToggleItem to compare.
     */
    public static final void SummaryItem(SummaryBroadcast item, ItemSize size, Modifier modifier, Function1 onClick, Function0 onLongClick,
            Function0 onDetail, Composer composer, int changed, int defaults) {
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(419044206);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(size.ordinal()) ? 32 : 16;
        }
        int dirty = flags | 0x180;
        int onClickDefault = defaults & 8;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty = flags | 0xd80;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            longClickAction = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClickAction = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClickAction = onLongClick;
        }
        int onDetailDefault = defaults & 0x20;
        Function0 detailAction;
        if (onDetailDefault != 0) {
            dirty |= 0x30000;
            detailAction = onDetail;
        } else if ((0x30000 & changed) == 0) {
            detailAction = onDetail;
            dirty |= composerImpl.changedInstance(onDetail) ? 131072 : 65536;
        } else {
            detailAction = onDetail;
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (onClickDefault != 0) {
                clickAction = null;
            }
            hc9 empty = Composer.Companion.getEmpty();
            if (onLongClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new FactoryProvider(9);
                    composerImpl.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            }
            if (onDetailDefault != 0) {
                detailAction = null;
            }
            composerImpl.startReplaceGroup(-1025431950);
            le9 companion = le9.a;
            Modifier clickModifier;
            if (clickAction != null) {
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                boolean itemChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(item);
                Object handler = composerImpl.rememberedValue();
                if (clickChanged || itemChanged || handler == empty) {
                    handler = new LambdaDispatcher3(20, clickAction, item);
                    composerImpl.updateRememberedValue(handler);
                }
                clickModifier = ad9.Q(companion, (Function0) handler, false, 7);
            } else {
                clickModifier = companion;
            }
            composerImpl.endReplaceGroup();
            // Only size (dirty >> 3 & 0xe) and the two callbacks (dirty >> 12 & 0x7e) arrive with
            // known bits; ToggleItem compares the item's fields itself.
            ToggleItem(size, item.id, item.title, item.imageUrl, item.userName, item.itemName, item.iconUrl, item.count, item.highlighted,
                    clickModifier, longClickAction, detailAction, composerImpl, dirty >> 3 & 0xe, dirty >> 12 & 0x7e);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, size, usedModifier, clickAction, longClickAction, detailAction, changed, defaults, 6));
        }
    }

    /**
     * Draws a toggle-style card. The background int is picked from size and highlighted, giving
     * four combinations. The close icon int and the color (highlightedColor or toggleColor) depend
     * on highlighted alone. userName, itemName, count, title, iconUrl, onClick and counter go only
     * to the ToggleContent lambda, and onClose becomes ItemContainer's close action.
     */
    public static final void ToggleItem(ItemSize size, String id, String title, String imageUrl, String userName, String itemName,
            String iconUrl, int count, boolean highlighted, Modifier modifier, Function0 onClick, Function0 onClose, Composer composer,
            int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1826954894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(size.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(userName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(itemName) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(iconUrl) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(count) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 67108864 : 33554432;
        }
        // Ten parameters fill slots 0-9 of the first word; onClick and onClose fall into changed1,
        // as in DetailedLayout.
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? flags1 | (composerImpl.changedInstance(onClose) ? 32 : 16) : flags1;
        // The body runs unless both words read unchanged: 306783378 for the first word's slots and
        // 18 for the callbacks.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Object counterState = composerImpl.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            if (counterState == empty) {
                counterState = androidx.compose.runtime.e.b(50);
                composerImpl.updateRememberedValue(counterState);
            }
            rne counter = (rne) counterState;
            Object effect = composerImpl.rememberedValue();
            if (effect == empty) {
                effect = new CounterLambda(counter, null, 6);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            int shifted = dirty >> 3;
            hl0.l(composerImpl, id, effectBlock);
            int background;
            // Example: BIG with highlighted true takes the first int of the BIG case, and SMALL
            // with highlighted false takes the second int of the SMALL case.
            switch (size) {
                case BIG:
                    background = highlighted ? 2131230952 : 2131230950;
                    break;
                case SMALL:
                    background = highlighted ? 2131230951 : 2131230949;
                    break;
                default:
                    ho1.c();
                    return;
            }
            int closeIcon = highlighted ? 2131231423 : 2131231422;
            // shifted & 0x380 maps imageUrl to slot 2, 0xe000 & dirty >> 15 maps modifier's bits
            // 28-30 to slot 4, and dirty1 << 15 & 0x380000 maps onClose to slot 6. content is
            // marked static.
            ItemContainer(size, background, imageUrl, highlighted ? ColorValues.highlightedColor : ColorValues.toggleColor, modifier, closeIcon,
                    onClose, null,
                    bsh.W(-853883256, new ToggleContent(size, iconUrl, onClick, counter, userName, itemName, count, title), composerImpl),
                    composerImpl, shifted & 0x380 | (dirty & 0xe | 0x6000000) | 0xe000 & dirty >> 15 | dirty1 << 15 & 0x380000, 128);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the raw arguments and both bit words, so a rerun recomputes
            // background, icon and color from the same size and highlighted.
            scope.updateScope(new ToggleRecompose(size, id, title, imageUrl, userName, itemName, iconUrl, count, highlighted, modifier, onClick,
                    onClose, changed, changed1));
        }
    }
}
