/*
 * Bundles many small Compose content lambdas into one Function3 class, and the index given to the
 * constructor decides which body invoke runs. Each call receives three arguments: a receiver, the
 * Composer, and an Integer of change flags. Depending on the case, the receiver is a scope, a
 * string, a seat, a list or an enum value. invoke casts all three, null-checks the receiver, and
 * tests the flags with shouldExecute before it either composes content or skips the group. Most
 * bodies hand off to shared helpers that draw icons, labels, section titles and empty-state cards.
 * Cases 11, 21 and 25 instead emit a layout node directly through the composer and put text and
 * icons inside it. The only state is the final index, so one instance can be invoked again on
 * every recomposition.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Implements the raw Function3 interface, so a single class can stand in for many three-argument
 * composable lambdas; callers pass Objects and each case casts them to the types it expects,
 * throwing ClassCastException on a mismatch.
 */
public final class ComposableLambda3 implements Function3 {
    /**
     * Chooses the body in invoke and is fixed in the constructor, so one instance always renders
     * the same content. Values 0 to 28 pick a numbered case; any other value, including a negative
     * one, goes to the default branch.
     */
    public final int index;

    /**
     * Stores the selector without any range check, so an unexpected index is not rejected here but
     * is sent to the default branch when invoke runs.
     */
    public ComposableLambda3(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        // Computed on every call whatever the index, but only the header rows built in cases 11
        // and 21 use it, as the horizontal arrangement of their row measure policy.
        HorizontalArrangement startArrangement = Arrangement.INSTANCE.getStart();
        // The base Modifier chain that most cases extend with size, padding, weight or alignment.
        // Each extension builds a new chain value, so cases do not affect one another through this
        // local.
        Modifier.Companion modifier = Modifier.Companion;

        // Each index is a separate composable body; the third argument carries the composer's change flags.
        switch (index) {
            case 0: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass() here acts purely as a null check. A null receiver throws
                // NullPointerException before anything is composed, and the same line appears in
                // every case.
                rowScope.getClass();
                // Mask 0x11 keeps bit 0 and bit 4. The result is false only when bit 4 is set and
                // bit 0 is clear. Example: flags 16 masks to 16, so false; flags 17 masks to 17
                // and flags 0 masks to 0, so both give true.
                boolean paramsChanged = (flags & 0x11) != 16;
                // Bit 0 is passed to shouldExecute as its own argument, separately from the
                // comparison on the line above.
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                // Compose runtime check on whether the body must run. When it returns false, the
                // else branch skips the stored group, so the output composed earlier stays in
                // place unchanged.
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Cases 0, 1, 3, 5 and 6 make exactly this call, so those indices all render
                    // the same content.
                    RowPlaceholder.render(0, 0, composerImpl, null);
                } else {
                    // Skipping has to consume the whole group; leaving it out would put the
                    // composer's slot position out of step with the tree stored from the previous
                    // composition.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Identical to case 0 in both the flag test and the rendered content.
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    RowPlaceholder.render(0, 0, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                // The receiver here is a String that the body never reads; it is still cast and
                // null-checked like the other receivers.
                String this_RefreshIndicatorIos16 = (String) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_RefreshIndicatorIos16.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Draws the icon for the given integer id with every optional argument left
                    // null or 0.0f; the last two ints are passed to the callee unchanged.
                    IconComponents.icon(2131231331, null, null, null, null, 0.0f, composerImpl, 0, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                // Same body as case 0.
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    RowPlaceholder.render(0, 0, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // The label text comes from R.string.ongoing through stringResource, which
                    // looks it up via the composer so the current configuration's string is used.
                    LabelComponents.label(0, 6, composerImpl, null, StringResources_androidKt.stringResource(R.string.ongoing, composerImpl, 0), null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                // Same body as case 0.
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    RowPlaceholder.render(0, 0, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                // Same body as case 0.
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    RowPlaceholder.render(0, 0, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // The empty-state message is resolved per composition from
                    // R.string.playlist_empty.
                    String emptyText = StringResources_androidKt.stringResource(R.string.playlist_empty, composerImpl, 0);
                    // Pushes the card down with paddingSides using 100.0f and mask 13 on the plain
                    // base modifier; unlike case 8, no fillMaxWidth is applied first. 16.0f and
                    // the flag words 3078 and 112 are forwarded.
                    Card.emptyState(BaseKeyValue.paddingSides(Modifier.Companion, 0.0f, 100.0f, 0.0f, 0.0f, 13), 2131231338, emptyText, 16.0f, null, null, null, composerImpl, 3078, 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    String emptyText = StringResources_androidKt.stringResource(R.string.member_plan_empty, composerImpl, 0);
                    // Matches case 7 except that the modifier first fills the full width (fraction
                    // 1.0f) before the 100.0f side padding, and the message comes from
                    // R.string.member_plan_empty.
                    Card.emptyState(BaseKeyValue.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 100.0f, 0.0f, 0.0f, 13), 2131231338, emptyText, 16.0f, null, null, null, composerImpl, 3078, 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                PackedSize this_Header = (PackedSize) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_Header.getClass();
                // Bits 1 and 2 hold the receiver's change state. When both are clear the state is
                // unknown, so the composer is asked and the result is recorded as 4 if the
                // receiver changed or 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(this_Header) ? 4 : 2;
                }
                // Mask 0x13 adds bit 1 to the bits checked in the simpler cases. Example: flags 16
                // with an unchanged receiver becomes 18, so the result is false and the body may
                // be skipped. A changed receiver gives 20, which masks to 16, so the result is
                // true.
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // The icon's size comes from the receiver's value field, which is why the
                    // receiver takes part in the change check above. The tint is
                    // IconTints.ICON_TINT, and 384 and 56 are forwarded.
                    IconComponents.icon(2131230971, SizeModifiers.withSize(this_Header.value, modifier), IconTints.ICON_TINT, null, null, 0.0f, composerImpl, 384, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                BoxScope this_NobleInviteContent = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_NobleInviteContent.getClass();
                if ((flags & 6) == 0) {
                    // Same unknown-state resolution as case 9, here applied to the box scope
                    // receiver.
                    flags |= ((Composer) composer).changed(this_NobleInviteContent) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // The empty-state card is placed at the center of the enclosing box through
                    // the receiver's alignWith, so the receiver scope is actually used here,
                    // unlike the row-scope cases.
                    Card.emptyState(this_NobleInviteContent.alignWith(modifier, ArgumentDelegate.center), 2131231406, StringResources_androidKt.stringResource(R.string.no_invite_record, composerImpl, 0), 0.0f, null, null, null, composerImpl, 0, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                // Builds a table header row by emitting the layout node directly rather than
                // calling a row helper.
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // The header modifier fills the full width, paints ColorValues.primary behind
                    // the row using a rounded shape built from 16, 16, 0 and 0, and then adds
                    // padding with DpValue 16 and DpValue 0.
                    Modifier headerModifier = ModifierPaddings.padded(Backgrounds.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), ColorValues.primary, Shapes.rounded(16.0f, 16.0f, 0.0f, 0.0f, 12)),
                            new DpValue(16.0f), null, null, null, new DpValue(0.0f), null, null, 110);
                    // The measure policy for the row node emitted below: start arrangement
                    // horizontally, vertical centering.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, ArgumentDelegate.centerVertically, composerImpl, 48);
                    // The composer's compound key hash is folded from long to int; it is written
                    // to the node further down through SET_KEY.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap modifierHolder = composerImpl.getModifierHolder();
                    // Resolves composed modifier elements against this composer before the node
                    // receives the finished chain.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                    ComposerInternals.MARKER.getClass();
                    // The constructor is only called when the composer is inserting, that is,
                    // creating the node for the first time.
                    NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    // The node group has to be opened before createNode or useNode and closed by
                    // endNode after the children. The three text calls below become this node's
                    // children.
                    composerImpl.beginNodeGroup();
                    // While inserting, a new layout node is built from the constructor. On a later
                    // recomposition the existing node is reused in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each updateIfChanged writes to the node only when the value differs from the
                    // one remembered. Recomposing with equal values therefore leaves the node
                    // untouched. The modifier chain is applied last, after the policy, the locals
                    // map and the key.
                    ComposeUtils.updateIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, modifierHolder, ComposeNodeFactory.SET_MODIFIER_HOLDER);
                    ComposeUtils.updateIfChanged(composerImpl, keyHash, ComposeNodeFactory.SET_KEY);
                    // Goes through runOnce rather than updateIfChanged, so it is not tied to a
                    // compared value like the setters around it.
                    Updater.runOnce(composerImpl, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeNodeFactory.SET_LAYOUT);
                    String dateLabel = StringResources_androidKt.stringResource(R.string.date, composerImpl, 0);
                    long headerColor = Palette.HEADER_TEXT;
                    long dateSize = PlaybackUtils.spValue(16);
                    // Column weights come from the shared TableColumns.weights list. This row
                    // reads indices 0, 1 and 2, so the list must hold at least three Number
                    // entries, or get throws IndexOutOfBoundsException.
                    List weights = TableColumns.weights;
                    float dateWeight = ((Number) weights.get(0)).floatValue();
                    RowWeights rowWeights = RowWeights.INSTANCE;
                    // weight(dateWeight, modifier, true) gives the date column its share of the
                    // row width. All three columns use the same color, 16 sp size and forwarded
                    // words 24576, 0 and 262120.
                    TextComponents2.text(dateLabel, rowWeights.weight(dateWeight, modifier, true), headerColor, null, dateSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 24576, 0, 262120);
                    String nickLabel = StringResources_androidKt.stringResource(R.string.nick_name, composerImpl, 0);
                    long nickSize = PlaybackUtils.spValue(16);
                    // The nickname column takes weight index 1, so its width follows the second
                    // list entry.
                    TextComponents2.text(nickLabel, rowWeights.weight(((Number) weights.get(1)).floatValue(), modifier, true), headerColor, null, nickSize, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    String statusLabel = StringResources_androidKt.stringResource(R.string.status, composerImpl, 0);
                    long statusSize = PlaybackUtils.spValue(16);
                    // The status column takes weight index 2; changing the column count here means
                    // changing the shared list too.
                    TextComponents2.text(statusLabel, rowWeights.weight(((Number) weights.get(2)).floatValue(), modifier, true), headerColor, null, statusSize, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    // Closes the node opened by beginNodeGroup. The inserting and reusing paths
                    // both arrive here after the three texts.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                BoxScope this_Column = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_Column.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Applies the 100.0f side padding first and full width after it, which is the
                    // reverse of case 8's order. The forwarded flag word is 6 instead of 0.
                    Card.emptyState(SizeModifiers.fillMaxWidth(BaseKeyValue.paddingSides(Modifier.Companion, 0.0f, 100.0f, 0.0f, 0.0f, 13), 1.0f), 2131231573,
                            StringResources_androidKt.stringResource(R.string.no_on_air_voice_rooms, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                SeatInfo seat = (SeatInfo) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                seat.getClass();
                if ((flags & 6) == 0) {
                    // Bit 8 chooses the comparison: changedInstance when it is set, changed
                    // otherwise. Either result is recorded as 4 or 2, the same as in case 9.
                    flags |= ((flags & 8) == 0 ? ((Composer) composer).changed(seat) : ((Composer) composer).changedInstance(seat)) ? 4 : 2;
                }
                // Same 0x13 test as case 9, so an unchanged seat with bit 4 set and the force bit
                // clear allows skipping.
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Occupied seats get their own view. The three other listed subtypes share
                    // seatView.
                    if (seat instanceof OccupiedSeat) {
                        // The distinct replace-group keys keep the composition state of the two
                        // branches apart, so when a seat changes kind the slot contents are
                        // replaced rather than reused.
                        composerImpl.startReplaceGroup(1631516221);
                        // flags & 0xe passes the seat's three state bits on, with 8 OR-ed in for
                        // this call only. Width is 42 percent of the available width and aspect
                        // ratio 1.0 makes the cell square: 200 dp available gives 84 by 84.
                        RealGuy.occupiedSeatView((OccupiedSeat) seat, FlowBuilder.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 0.42f), 1.0f), composerImpl, flags & 0xe | 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any seat subtype not listed here raises the error built by noWhenBranch,
                        // so a new seat kind needs a branch added here.
                        if (!(seat instanceof InitialSeatState) && !(seat instanceof ClosedSeat) && !(seat instanceof EmptySeat)) {
                            throw StringBuilderFactory.noWhenBranch(composerImpl, 1715196080, false);
                        }
                        composerImpl.startReplaceGroup(1631781023);
                        // Receives the seat's state bits without the extra bit 8 that the occupied
                        // branch adds.
                        RealGuy.seatView(seat, FlowBuilder.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 0.42f), 1.0f), composerImpl, flags & 0xe);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Section title text from R.string.skill, with 48 and 28 forwarded and no
                    // optional parts; case 16 is the same call using R.string.feed.
                    SectionTitles.title(48, 28, composerImpl, null, StringResources_androidKt.stringResource(R.string.skill, composerImpl, 0), null, null, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    String strT = StringResources_androidKt.stringResource(R.string.skill_empty, composerImpl, 0);
                    // Fills the full width, then pads with 20.0f and 24.0f under mask 5. Case 17
                    // builds the same modifier for its own card.
                    Modifier modifierT2 = BaseKeyValue.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 24.0f, 5);
                    // Empty-state card for an empty skill list; the forwarded words are 6 and 120.
                    Card.emptyState(modifierT2, 2131231498, strT, 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Same title call as case 14 but with the feed string.
                    SectionTitles.title(48, 28, composerImpl, null, StringResources_androidKt.stringResource(R.string.feed, composerImpl, 0), null, null, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    String strT2 = StringResources_androidKt.stringResource(R.string.feed_empty_hint, composerImpl, 0);
                    Modifier modifierT3 = BaseKeyValue.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 24.0f, 5);
                    // Same layout as case 15, with a different integer id and the
                    // R.string.feed_empty_hint message.
                    Card.emptyState(modifierT3, 2131231397, strT2, 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                List pages = (List) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                pages.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                ListEntry entry = (ListEntry) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                entry.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                BoxScope this_Column2 = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_Column2.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(this_Column2) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Same pattern as case 10: a centered empty-state card, here with the
                    // R.string.no_application_record message.
                    Card.emptyState(this_Column2.alignWith(modifier, ArgumentDelegate.center), 2131231338, StringResources_androidKt.stringResource(R.string.no_application_record, composerImpl, 0), 0.0f, null, null,
                            null, composerImpl, 0, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                AnimationSpecs2 rowScope = (AnimationSpecs2) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Header modifier identical to case 11, so the two header rows match in
                    // background, shape and padding.
                    Modifier headerModifier = ModifierPaddings.padded(Backgrounds.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), ColorValues.primary, Shapes.rounded(16.0f, 16.0f, 0.0f, 0.0f, 12)),
                            new DpValue(16.0f), null, null, null, new DpValue(0.0f), null, null, 110);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, ArgumentDelegate.centerVertically, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap modifierHolder = composerImpl.getModifierHolder();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                    ComposerInternals.MARKER.getClass();
                    NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.beginNodeGroup();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, modifierHolder, ComposeNodeFactory.SET_MODIFIER_HOLDER);
                    ComposeUtils.updateIfChanged(composerImpl, keyHash, ComposeNodeFactory.SET_KEY);
                    Updater.runOnce(composerImpl, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeNodeFactory.SET_LAYOUT);
                    // Two-column header: the application date and the status, with no nickname
                    // column.
                    String dateLabel = StringResources_androidKt.stringResource(R.string.application_date, composerImpl, 0);
                    long headerColor = Palette.HEADER_TEXT;
                    long dateSize = PlaybackUtils.spValue(16);
                    // Weights are fixed here rather than read from TableColumns. The values 0.65
                    // and 0.35000002 split the row width roughly 65 to 35.
                    float dateWeight = 0.65f;
                    // A weight must be greater than zero. 0.65 passes, so illegalArgument is not
                    // reached.
                    if (!(0.65f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    // The weight is clamped to Float.MAX_VALUE; 0.65 is far below that, so the
                    // modifier gets 0.65 unchanged.
                    TextComponents2.text(dateLabel, new WeightModifier(0.65f > Float.MAX_VALUE ? Float.MAX_VALUE : dateWeight, true), headerColor, null, dateSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    String statusLabel = StringResources_androidKt.stringResource(R.string.status, composerImpl, 0);
                    long statusSize = PlaybackUtils.spValue(16);
                    // The same positivity check as above, this time for the status column's
                    // 0.35000002.
                    if (!(0.35000002f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The same clamp written with a negated test: 0.35000002 is not above the
                    // maximum, so it is used as is.
                    TextComponents2.text(statusLabel, new WeightModifier(!(0.35000002f > Float.MAX_VALUE) ? 0.35000002f : maxWeight, true), headerColor, null, statusSize, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    // Closes the row node after both header texts, the same as the end of case 11.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                BoxScope this_Column3 = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_Column3.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(this_Column3) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    String strT4 = StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0);
                    // Resolves the button text color from the theme through the composer,
                    // forwarding flag word 6.
                    long jResolveThemeColor = FloatConversionsKt.resolveThemeColor(ConfirmButtonItem.TEXT_COLOR, composerImpl, 6);
                    long jSpValue = PlaybackUtils.spValue(16);
                    FontWeightValues bold = FontWeight.Companion.getBold();
                    // Passes the confirm text, a 16 sp size, a modifier centered in the enclosing
                    // box, the resolved color and bold weight; 196656 and 464 are forwarded. Case
                    // 23 makes the identical call.
                    ChargeNavigation.navigate(strT4, jSpValue, this_Column3.alignWith(modifier, ArgumentDelegate.center), jResolveThemeColor, bold, 0, null, 0, composerImpl, 196656, 464);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                BoxScope this_Column4 = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_Column4.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(this_Column4) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    String strT5 = StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0);
                    // Same values as case 22; the two indices render the same confirm text.
                    long jResolveThemeColor2 = FloatConversionsKt.resolveThemeColor(ConfirmButtonItem.TEXT_COLOR, composerImpl, 6);
                    long jSpValue2 = PlaybackUtils.spValue(16);
                    FontWeightValues bold = FontWeight.Companion.getBold();
                    ChargeNavigation.navigate(strT5, jSpValue2, this_Column4.alignWith(modifier, ArgumentDelegate.center), jResolveThemeColor2, bold, 0, null, 0, composerImpl, 196656, 464);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                String value = (String) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                value.getClass();
                if ((flags & 6) == 0) {
                    // The string is compared with changed, and the result is recorded in bits 1
                    // and 2 as in case 9.
                    flags |= ((Composer) composer).changed(value) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    // Loads an image from the string value into a box of size 34.0f with
                    // IconTints.PLACEHOLDER_COLOR. flags & 0xe carries the value's change bits,
                    // OR-ed with 0xc30 for the callee.
                    ColorUtils.loadImage(value, SizeModifiers.size(modifier, 34.0f), null, IconTints.PLACEHOLDER_COLOR, null, null, null, null, composerImpl, flags & 0xe | 0xc30, 244);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                DeliveryMode status = (DeliveryMode) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                status.getClass();
                if ((flags & 6) == 0) {
                    // The enum is compared by its ordinal, so the change check works on an int
                    // rather than the object; two equal statuses always compare as unchanged.
                    int ordinal = status.ordinal();
                    flags |= ((Composer) composer).changed(ordinal) ? 4 : 2;
                }
                boolean paramsChanged = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute(paramsChanged, forceBit)) {
                    // The outer node's modifier comes from withColorFilter with the CIRCLE shape
                    // applied to the base modifier.
                    Modifier modifierWithColorFilter = ComposeScreens.withColorFilter(modifier, Shapes.CIRCLE);
                    // A box policy that centers its children; false is passed as the second
                    // argument.
                    MeasurePolicy boxPolicy = BoxFactory.measurePolicy(ArgumentDelegate.center, false);
                    int keyHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap modifierHolder = composerImpl2.getModifierHolder();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, modifierWithColorFilter);
                    ComposerInternals.MARKER.getClass();
                    NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission follows the same create-or-reuse and update order as case 11,
                    // here for a box instead of a row.
                    composerImpl2.beginNodeGroup();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl2, modifierHolder, ComposeNodeFactory.SET_MODIFIER_HOLDER);
                    ComposeUtils.updateIfChanged(composerImpl2, keyHash, ComposeNodeFactory.SET_KEY);
                    Updater.runOnce(composerImpl2, ComposeNodeFactory.RESET);
                    ComposeUtils.updateIfChanged(composerImpl2, materialized, ComposeNodeFactory.SET_LAYOUT);
                    Modifier modifierIconModifier = StatusIcons.DEFAULT.iconModifier(modifier);
                    int iconRes;
                    // The first switch maps each of the three handled statuses to an icon id. Any
                    // other value calls Unreachable.fail, and this path returns null instead of
                    // Unit.
                    switch (status) {
                        case ONLINE:
                            iconRes = 2131231001;
                            break;
                        case IN_PROGRESS:
                            iconRes = 2131230999;
                            break;
                        case OFFLINE:
                            iconRes = 2131231000;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Draws the status icon inside the box using the modifier from
                    // StatusIcons.DEFAULT.iconModifier.
                    IconComponents.icon(iconRes, modifierIconModifier, null, null, null, 0.0f, composerImpl2, 0, 60);
                    // The label modifier is padded with 12.0f and 4.0f through paddingSymmetric.
                    Modifier modifierO = BaseKeyValue.paddingSymmetric(modifier, 12.0f, 4.0f);
                    int groupKey;
                    int labelRes;
                    // The second switch gives each status its own group key together with its
                    // string id, so resolveColoredString composes in a separate group per status.
                    // Example: OFFLINE uses key -1638383381 with R.string.offline. Any unlisted
                    // value throws the noWhenBranch error.
                    switch (status) {
                        case ONLINE:
                            groupKey = -1638389331;
                            labelRes = R.string.is_online;
                            break;
                        case IN_PROGRESS:
                            groupKey = -1638386594;
                            labelRes = R.string.order_progress_in_progress;
                            break;
                        case OFFLINE:
                            groupKey = -1638383381;
                            labelRes = R.string.offline;
                            break;
                        default:
                            throw StringBuilderFactory.noWhenBranch(composerImpl2, -1638391144, false);
                    }
                    // The status label is drawn in ColorValues.primary at 12 sp, forwarding 25008,
                    // 0 and 262120.
                    TextComponents2.text(StringBuilderFactory.resolveColoredString(composerImpl2, groupKey, labelRes, composerImpl2, false), modifierO, ColorValues.primary, null, PlaybackUtils.spValue(12), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl2, 25008, 0, 262120);
                    // Closes the box node after both its children, the icon and the label.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                BoxScope this_ConfirmButtonTunnel = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_ConfirmButtonTunnel.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                boxScope.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                BoxScope this_ConfirmButtonTunnel2 = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_ConfirmButtonTunnel2.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                BoxScope this_ConfirmButtonTunnel3 = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                this_ConfirmButtonTunnel3.getClass();
                boolean paramsChanged = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(paramsChanged, forceBit)) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }

        // Every case that completes arrives here, so the lambda's result is Unit whatever the
        // index.
        return Unit.INSTANCE;
    }
}
