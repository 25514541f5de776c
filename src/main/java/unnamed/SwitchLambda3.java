/*
 * Packs one of thirty composable calls into a single Function2 that Compose invokes with a
 * Composer and a changed-flags Integer. The kind field, either fixed or passed in by the
 * constructors, selects a branch. Each branch casts the captured first, second and third values to
 * the types it needs and calls one composable, usually passing the captured flags with bit 0 set.
 * Case 10 is different: it lays out a whole row of selectable items, treats flags as the selected
 * position, and remembers a click handler for each item. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.DecorationData;
import com.pk.data.network.response.RedEnvelopeData;
import com.pk.feature.voice_room.api.model.VoiceRoom;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda3 implements Function2 {
    /**
     * Selects the switch branch in invoke, and any value outside 0 to 28 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * The three captured values have no fixed type, and their meaning comes from kind. A mismatch
     * shows up as a ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Mostly forwarded to the callee as flags | 1 through ComposeUtils2.p0. Kinds 2, 5, 7 and 11
     * pass it as a plain argument instead, and kind 10 treats it as the selected index.
     */
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 27, so invoke casts these arguments back to MultipleSeatLayout, Function1 and
     * ComposableLambda for ProgressKt.SeatGrid.
     */
    public SwitchLambda3(MultipleSeatLayout first, Function1 second, ComposableLambda third, int flags) {
        kind = 27;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    // Calls the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts the changed argument to Integer, so a non-Integer fails with
        // ClassCastException and null fails on the following call. Only case 10 uses its value;
        // elsewhere the callee gets bits derived from flags instead.
        int kind = this.kind;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Cases 0, 4, 8, 9 and 20 unbox the changed argument with intValue, while the others
            // call getClass on it; both discard the result.
            case 0: {
                UserMe user = (UserMe) first;
                DecorationData data = (DecorationData) second;
                DecorationResDecodedData meta = (DecorationResDecodedData) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 turns flags 6 into 7 and leaves 7 unchanged, so the callee always
                // sees that bit set, whatever the creator passed.
                RoomWidgets.DecorationItem(user, data, meta, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                HourlyRankingLotteryData lottery = (HourlyRankingLotteryData) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TileModeFactory.LotteryEntry(lottery, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ItemProvider item = (ItemProvider) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here p0 gets the constant 1 while flags travels as its own parameter, and second
                // and third reach ItemSlot without any cast.
                int p0 = ComposeUtils2.p0(1);
                ModifierAspectRatio.ItemSlot(item, this.second, this.flags, this.third, composer, p0);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyedContentProvider provider = (KeyedContentProvider) first;
                ComposableLambda room = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only first and third are cast; second is handed to Provide as a plain Object.
                provider.Provide(second, room, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                wb8 owner = (wb8) first;
                ObservedEvent event = (ObservedEvent) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils2.LifecycleEffect(owner, event, callback, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ShareController share = (ShareController) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int p0 = ComposeUtils2.p0(1);
                // Flags is the second argument here, placed between the ShareController and the
                // callback.
                l5i.H(share, this.flags, callback, modifier, composer, p0);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) first;
                LabelStyle style = (LabelStyle) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the bit is OR'd as 1 | flags, which gives the same value as flags | 1.
                MeasurementBase.TextLabel(text, style, modifier, composer, ComposeUtils2.p0(1 | flags));
                return Unit.INSTANCE;
            }
            case 7: {
                ArrayList list = (ArrayList) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int p0 = ComposeUtils2.p0(1);
                // This call uses a different argument order from the other callees: flags, the p0
                // value, composer, modifier, list, then callback.
                CampaignContent.CampaignList(this.flags, p0, composer, modifier, list, callback);
                return Unit.INSTANCE;
            }
            case 8: {
                UserProfile2 profile = (UserProfile2) first;
                UserLikability likability = (UserLikability) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ModifierLayout.LikabilityRow(profile, likability, callback, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 9 and 20 take two Function0 callbacks and no Modifier, so the order of second
            // and third decides which callback each parameter receives.
            case 9: {
                PlayerProfileViewState state = (PlayerProfileViewState) first;
                Function0 callback = (Function0) second;
                Function0 callback1 = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ModifierLayout.ProfileActions(state, callback, callback1, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) first;
                AnchorSource anchor = (AnchorSource) second;
                Function3 lambda = (Function3) third;
                Composer composer = (Composer) composerArg;
                // Unlike the other branches, this one reads the changed bits. When the low two
                // bits hold 2 (for example 2 or 6), z is false; when they hold 0, 1 or 3, it is
                // true. Bit 0 is passed alongside, and shouldExecute decides from these whether to
                // run the body or skip the group.
                int intValue = (Integer) changedArg;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer p = (Composer) composer;
                if (p.shouldExecute(z, i)) {
                    int index = 0;
                    // One item is emitted per list element, in list order, with index counting
                    // from 0.
                    for (Object item : list) {
                        int next = index + 1;
                        // Index only becomes negative after int overflow. That path calls
                        // CollectionsThrower.n and then throws, so the loop never continues with a
                        // negative index.
                        if (index < 0) {
                            CollectionsThrower.n();
                            throw null;
                        }
                        Modifier modifier = SizeModifiers.c(ModifierCompanion.a, 1.0F);
                        // With flags 2, only the element at index 2 is marked selected, and a
                        // flags value outside 0 to size - 1 selects none.
                        boolean selected = flags == index;
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // whereas || would skip the later ones as soon as one reports a change.
                        boolean changed = p.changed(anchor) | p.changed(index) | p.changedInstance(item);
                        Object slot = p.rememberedValue();
                        // Recreate the click handler only when its inputs changed.
                        if (changed || slot == ComposeEmptyHolder.a) {
                            // The handler is built from the current index, element and anchor, and
                            // is stored so later passes reuse it while those inputs stay the same.
                            slot = new IndexedSwitchLambda(index, item, anchor, 4);
                            p.updateRememberedValue(slot);
                        }
                        // The item's content is a TabItemContent built from the caller's
                        // Function3, the element, the selected index and this element's index.
                        l9f.b(selected, (Function0) slot, modifier, false, CrashReport.W(1878318059,
                                new TabItemContent(lambda, item, flags, index), p), 0L, 0L, p, 24960);
                        index = next;
                    }
                } else {
                    // When shouldExecute reports nothing to do, the whole row is skipped and the
                    // list is never iterated.
                    p.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) first;
                Modifier modifier = (Modifier) second;
                ListStyle style = (ListStyle) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch passes the constant 49 to p0 rather than a value derived from flags,
                // and hands flags to SelectableList as its second argument.
                int p0 = ComposeUtils2.p0(49);
                UiHelpers2.SelectableList(list, this.flags, modifier, style, composer, p0);
                return Unit.INSTANCE;
            }
            case 12: {
                ChatEventType type = (ChatEventType) first;
                RedEnvelopeData data = (RedEnvelopeData) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaddingLayout.RedEnvelopeCard(type, data, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                VoiceRoom room = (VoiceRoom) first;
                // Unlike the similar branches around it, second here is the content and third is
                // the callback.
                ComposableLambda content = (ComposableLambda) second;
                Function0 callback = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RoomWidgets.VoiceRoomItem(room, content, callback, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                BundleSaver saver = (BundleSaver) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 3, second is passed uncast.
                saver.Content(second, content, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 15 and 16 both take a SeatStyle but differ in first: a String for fxc.n and a
            // SeatState for fxc.m.
            case 15: {
                String text = (String) first;
                SeatStyle style = (SeatStyle) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                fxc.n(text, style, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                SeatState seat = (SeatState) first;
                SeatStyle style = (SeatStyle) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                fxc.m(seat, style, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            // Shares the SeatState first value with case 16 but takes a SeatDecoration as second.
            case 17: {
                SeatState seat = (SeatState) first;
                SeatDecoration decoration = (SeatDecoration) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                hg8.b(seat, decoration, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                BagGiftSelection selection = (BagGiftSelection) first;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers2.BagGiftSelector(selection, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                RequestSongBagGift gift = (RequestSongBagGift) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers2.SongGiftItem(gift, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                List list = (List) first;
                Function0 callback = (Function0) second;
                Function0 callback1 = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiComponents.ListActions(list, callback, callback1, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                SkillUiState state = (SkillUiState) first;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SteamSkillScreenKt.SkillScreen(state, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ItemsRenderer renderer = (ItemsRenderer) first;
                // Second must be an Object array here, so a List would fail the cast.
                Object[] items = (Object[]) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                renderer.Render(items, callback, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                CardData card = (CardData) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers2.CardItem(card, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                VoiceRoomDisplayInfo info = (VoiceRoomDisplayInfo) first;
                Function0 callback = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VoiceRoomComposablesKt.RoomInfoCard(info, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                VoiceRoomManagerSetupManagerTabUiState state = (VoiceRoomManagerSetupManagerTabUiState) first;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IconComponents.ManagerTab(state, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                NicknameHolder holder = (NicknameHolder) first;
                NicknameStyle style = (NicknameStyle) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers2.NicknameItem(holder, style, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            // The kind that the first constructor fixes.
            case 27: {
                MultipleSeatLayout seats = (MultipleSeatLayout) first;
                Function1 callback = (Function1) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProgressKt.SeatGrid(seats, callback, content, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Party party = (Party) first;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SqlCounter.PartyItem(party, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind not matched above, including negative ones, lands here and is treated as a
            // SeatLayout call.
            default: {
                SeatLayout layout = (SeatLayout) first;
                Function1 callback = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SqlCounter.SeatLayoutItem(layout, callback, modifier, composer, ComposeUtils2.p0(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 2; flags goes straight to ItemSlot, and second and third are stored uncast.
     */
    public SwitchLambda3(ItemProvider first, Object second, int flags, Object third, int ignored) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * A general form whose parameter order differs from the fields: flags comes first and kind
     * third, so swapping the int arguments selects a different branch.
     */
    public SwitchLambda3(int flags, int ignored, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    /**
     * A general form with kind last, so the caller must pair kind with values of the types that
     * branch casts to.
     */
    public SwitchLambda3(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind to 10: first is the element list, flags the selected position, second the anchor
     * given to each click handler, and third the Function3 used for each item's content.
     */
    public SwitchLambda3(List first, int flags, AnchorSource second, Function3 third) {
        kind = 10;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }
}
