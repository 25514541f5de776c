/*
 * Renders one of four dialog bodies as a Compose content lambda, with the body chosen by
 * switchIndex, which each of the four constructors fixes. Every constructor packs its arguments
 * into the same six generic slots, and invoke casts them back per branch. Case 0 is a centered
 * column with a title, an optional subtitle and buttons whose confirm label carries a counter
 * suffix. Case 1 is a gift transfer summary with an image, labeled rows and a countdown that
 * drives the confirm label. Case 2 is a purchase summary with four label/value rows, and the
 * default branch is a styled menu panel with a header and an item grid. Each branch checks the
 * changed bitmask, then either skips to the group end or emits nodes in nested startNode/endNode
 * pairs.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class DialogContentLambda implements Function3 {
    // Selects which dialog body invoke() renders.
    public final int switchIndex;
    /**
     * Per branch: the title string resource in case 0, the quantity handed to GiftQuantityLambda
     * in case 1, the number shown in the days row in case 2, and the first header argument in the
     * default branch.
     */
    public final int count;
    /**
     * Case 0 reads it as a nullable subtitle resource Integer, case 1 as GiftTransferInfo, case 2
     * as the owner nickname String and the default branch as MenuBackground; a slot type that does
     * not match switchIndex throws ClassCastException at the cast.
     */
    public final Object content;
    /**
     * Case 0 resolves it as the confirm label resource, case 1 hands it to PriceLambda, case 2
     * prints its decimal value in the price box, and the default branch passes it to the header.
     */
    public final int titleResId;
    /**
     * Confirm callback in cases 0 to 2; the default branch stores its header text here instead.
     */
    public final Object onConfirm;
    /**
     * Dismiss callback in cases 0 to 2; the default branch stores its item ArrayList here instead.
     */
    public final Object onDismiss;
    /**
     * Counter2 in case 0, GiftReceiver in case 1, the seat name String in case 2 and the item
     * click Function1 in the default branch.
     */
    public final Object state;

    /**
     * Builds the case 0 body: count is the title resource, content is a subtitle resource that may
     * be null to omit the subtitle, titleResId is the confirm label, and state is the counter
     * whose value both suffixes that label and sets the button flag.
     */
    public DialogContentLambda(int count2, Integer content, int titleResId, Function0 onConfirm2, Function0 onDismiss2, Counter2 state) {
        this.switchIndex = 0;
        this.count = count2;
        this.content = content;
        this.titleResId = titleResId;
        this.onConfirm = onConfirm2;
        this.onDismiss = onDismiss2;
        this.state = state;
    }

    /**
     * Builds the menu body reached through the default branch (switchIndex 3); the header text,
     * items and click handler go into the onConfirm, onDismiss and state slots.
     */
    public DialogContentLambda(MenuBackground background, int count2, int titleResId2, String headerText, ArrayList items, Function1 onItemClick) {
        this.switchIndex = 3;
        this.content = background;
        this.count = count2;
        this.titleResId = titleResId2;
        this.onConfirm = headerText;
        this.onDismiss = items;
        this.state = onItemClick;
    }

    /**
     * Builds the case 1 gift transfer body; the receiver fills the state slot and feeds the
     * nickname and account rows.
     */
    public DialogContentLambda(GiftTransferInfo giftInfo, Function0 onConfirm2, Function0 onDismiss2, GiftReceiver receiver, int count2, int titleResId2) {
        this.switchIndex = 1;
        this.content = giftInfo;
        this.onConfirm = onConfirm2;
        this.onDismiss = onDismiss2;
        this.state = receiver;
        this.count = count2;
        this.titleResId = titleResId2;
    }

    /**
     * Arguments follow the composable lambda convention: the scope receiver (BoxScope, or
     * RowMeasurePolicy2 in the default branch), then the Composer, then the changed bitmask as an
     * Integer. Each branch returns Unit, and when skipped it calls skipToGroupEnd so the
     * composer's slot position stays in step.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = ColumnScope.INSTANCE;
        VerticalArrangement columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The constructors set only the values 0 to 3, and 3 reaches the default branch.
        switch (this.switchIndex) {
            case 0: {
                Integer subtitleResId = (Integer) this.content;
                Function0 confirm = (Function0) this.onConfirm;
                Function0 dismiss = (Function0) this.onDismiss;
                Counter2 counter = (Counter2) this.state;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Calling getClass on a null scope throws NullPointerException before any
                // composition work starts.
                boxScope.getClass();
                // When bits 1 and 2 are both clear, the caller did not report whether the scope
                // changed, so the composer is asked: 4 means changed and 2 means the same.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(boxScope) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and only 18 (bits 4 and 1 set, bit 0 clear)
                // marks the body as skippable. Example: changed 16 with an unchanged scope becomes
                // 18, and 18 & 19 = 18, so it may skip; changed 0 becomes 2, and 2 & 19 = 2, so it
                // renders.
                boolean shouldRender = (changed & 0x13) != 18;
                Composer impl = (Composer) composer;
                // shouldExecute gets the render decision plus bit 0; if it returns false, the else
                // branch skips to the group end instead of emitting nodes.
                if (impl.shouldExecute(shouldRender, changed & 1)) {
                    Modifier modifier = boxScope.align(modifierCompanion, ArgumentDelegate.BOX_CENTER);
                    MeasurePolicy measurePolicy = AlignmentDefaults.columnMeasurePolicy(columnArrangement, ArgumentDelegate.DEFAULT_TOKEN, impl, 48);
                    // The key hash, local map and materialized modifier are captured before
                    // startNode so they describe the column's own position; the same capture order
                    // repeats for every nested node in this class.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposerConstructorResolverExplicit.COMPANION.getClass();
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    // Every startNode is paired with an impl.endNode() further down; nested
                    // layouts close innermost first.
                    impl.startNode();
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node at this slot is reused, and only the set calls below
                    // update it.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Each ComposeUtils.set applies one property through a ComposeUiNode setter,
                    // and every node here repeats the same sequence: policy, locals, key hash,
                    // update, modifier.
                    ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.update(impl, NodeOps.UPDATE_NODE);
                    ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // In this branch the title resource comes from count, not from titleResId.
                    TextComponents2.text(ParcelReader.stringResource(impl, this.count), null, 0L, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                            TitleTextStyle.DEFAULT, impl, 0, 0, 130046);
                    // The two replace groups use distinct keys, so switching the subtitle between
                    // null and non-null swaps whole groups instead of misaligning the slot table;
                    // the null group is empty but is still opened and closed.
                    if (subtitleResId == null) {
                        impl.startReplaceGroup(1529660671);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1529660672);
                        SpacerKt.spacer(columnScope, 26.0F, null, impl, 54);
                        TextComponents2.text(ParcelReader.stringResource(impl, subtitleResId), null, ColorValues.TEXT_COLOR, null, PlaybackUtils.center(17), null, FontWeightValues.SUBTITLE_WEIGHT, 0L, null, 0L, 0,
                                false, 0, 0, null, impl, 1597440, 0, 262058);
                        impl.endReplaceGroup();
                    }
                    SpacerBox.spacer(impl, SizeModifiers.height(modifierCompanion, 30.0F));
                    String confirmText;
                    // With a zero count the label is the plain resource string, built inside its
                    // own keyed group; otherwise a separate group appends the count, so a label
                    // Send with count 3 gives Send (3).
                    if (counter.getCount() == 0) {
                        confirmText = ObjectUtils.stringInGroup(impl, 1530049412, this.titleResId, impl, false);
                    } else {
                        impl.startReplaceGroup(1530124029);
                        StringBuilder builder = new StringBuilder();
                        builder.append(ParcelReader.stringResource(impl, this.titleResId));
                        builder.append(" ");
                        confirmText = builder.append("(" + counter.getCount() + ")").toString();
                        impl.endReplaceGroup();
                    }
                    Modifier buttonModifier = SizeModifiers.width(modifierCompanion, 160.0F);
                    // The confirm label, cancel string, both callbacks and a 160-wide modifier go
                    // to buttonRow; its boolean is true exactly when the count is 0, the same case
                    // in which the label has no count suffix.
                    DialogUi.buttonRow(confirmText, StringResources_androidKt.stringResource(R.string.cancel, impl, 0), confirm, dismiss, buttonModifier, counter.getCount() == 0, impl, 24576, 0);
                    // Closes the only node opened in this branch, the column.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GiftTransferInfo giftInfo = (GiftTransferInfo) this.content;
                Function0 confirm = (Function0) this.onConfirm;
                Function0 dismiss = (Function0) this.onDismiss;
                GiftReceiver receiver = (GiftReceiver) this.state;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // This branch never queries the scope: mask 0x11 checks bits 0 and 4, so only 16
                // (bit 4 set, bit 0 clear) allows skipping; changed 17 gives 17 & 17 = 17 and
                // renders.
                boolean shouldRender = (changed & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRender, changed & 1)) {
                    Modifier modifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    HorizontalAlignment centerAlignment = ArgumentDelegate.DEFAULT_TOKEN;
                    MeasurePolicy measurePolicy = AlignmentDefaults.columnMeasurePolicy(columnArrangement, centerAlignment, impl, 48);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposerConstructorResolverExplicit.COMPANION.getClass();
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The four setter functions and updateNode are kept in locals so the nested
                    // image box and list column below can reuse them along with the shared
                    // factory.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(impl, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(impl, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(impl, boxedKeyHash, setKeyHash);
                    NodeUpdate updateNode = NodeOps.UPDATE_NODE;
                    NodeUpdater.update(impl, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(impl, materialized, setModifier);
                    // An 80 by 80 box aligned on BOX_CENTER holds the gift's remote image, and its
                    // node is closed right after the image is shown.
                    Modifier imageModifier = SizeModifiers.size(modifierCompanion, 80.0F);
                    BoxPolicy imageBoxPolicy = BoxLayouts.boxMeasurePolicy(ArgumentDelegate.BOX_CENTER, false);
                    int imageKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap imageLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier imageMaterialized = ComposedModifierKt.materializeModifier(impl, imageModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, imageBoxPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, imageLocalMap, setLocalMap);
                    // NodeKeyHelper.setKeyHash stands in for the separate key hash set and update
                    // calls that the outer column uses.
                    NodeKeyHelper.setKeyHash(imageKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, imageMaterialized, setModifier);
                    RemoteImage.show(giftInfo.image, null, null, null, null, null, null, null, impl, 0, 254);
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 8.0F, null, impl, 54);
                    TextComponents2.text(giftInfo.title, null, ColorValues.TEXT_COLOR, null, PlaybackUtils.center(17), null, FontWeightValues.TITLE_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null,
                            impl, 1597440, 0, 262058);
                    SpacerKt.spacer(columnScope, 10.0F, null, impl, 54);
                    Modifier listModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    // The detail list is a full-width column with a 10-spaced arrangement and
                    // LIST_ALIGNMENT; each LabeledRow pairs a resource label with a composable
                    // lambda under a fixed key.
                    MeasurePolicy listPolicy = AlignmentDefaults.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new ArrangementLambda(15)), ArgumentDelegate.LIST_ALIGNMENT, impl, 6);
                    int listKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap listLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier listMaterialized = ComposedModifierKt.materializeModifier(impl, listModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, listPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, listLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(listKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, listMaterialized, setModifier);
                    // The nickname and account rows read from the receiver through
                    // ReceiverFieldLambda with selectors 0 and 1.
                    LabeledRow.row(StringResources_androidKt.stringResource(R.string.gift_transfer_nickname, impl, 0), ComposableLambdaKt.composableLambda(impl, -1040164144, true, new ReceiverFieldLambda(receiver, 0)), impl,
                            48);
                    LabeledRow.row(StringResources_androidKt.stringResource(R.string.gift_transfer_account, impl, 0), ComposableLambdaKt.composableLambda(impl, -1064247161, true, new ReceiverFieldLambda(receiver, 1)), impl,
                            48);
                    // The quantity row passes giftInfo and count to GiftQuantityLambda, and the
                    // price row below passes titleResId to PriceLambda.
                    LabeledRow.row(StringResources_androidKt.stringResource(R.string.gift_transfer_name_and_quantity, impl, 0),
                            ComposableLambdaKt.composableLambda(impl, -1295509880, true, new GiftQuantityLambda(giftInfo, this.count, 2)), impl, 48);
                    LabeledRow.row(StringResources_androidKt.stringResource(R.string.total_price, impl, 0), ComposableLambdaKt.composableLambda(impl, -1526772599, true, new PriceLambda(this.titleResId, 1, (byte) 0)), impl, 48);
                    // Closes the list column; the outer column stays open until after the buttons.
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 32.0F, null, impl, 54);
                    // The confirm button unlocks after a countdown starting at 5 seconds.
                    Integer countdownStart = 5;
                    // rememberedValue returns the Empty marker on first composition, so the
                    // producer is built once and stored, and later passes get the stored instance
                    // back. The two remembered slots are read in this fixed order, and that order
                    // must stay the same from one composition to the next.
                    Object producer = impl.rememberedValue();
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    if (producer == empty) {
                        producer = new CountdownProducer(2, 4, null);
                        impl.updateRememberedValue(producer);
                    }
                    // produceState starts at the boxed 5 and lets the remembered producer update
                    // it; remaining is read as a Number when the label is built.
                    StateValue remaining = ParcelReader.produceState(impl, countdownStart, (Function2) producer);
                    Object finishedSlot = impl.rememberedValue();
                    if (finishedSlot == empty) {
                        // The derived state wraps remaining and is remembered the same way, so the
                        // Boolean finished is computed from the countdown rather than stored on
                        // its own.
                        finishedSlot = DerivedStates.derived(new CountdownDoneLambda(remaining, 2));
                        impl.updateRememberedValue(finishedSlot);
                    }
                    StateValue finished = (StateValue) finishedSlot;
                    Modifier buttonModifier = PaddingModifiers.symmetric(columnScope.align(modifierCompanion, centerAlignment), 40.0F, 0.0F, 2);
                    String confirmText;
                    // Once finished is true, the label is the plain confirm string in its own
                    // group; before that, the remaining seconds are appended, so remaining 3 gives
                    // the confirm string followed by (3s).
                    if ((Boolean) finished.getValue()) {
                        confirmText = ObjectUtils.stringInGroup(impl, 1353899121, R.string.gift_transfer_confirm, impl, false);
                    } else {
                        impl.startReplaceGroup(1353991129);
                        confirmText = StringResources_androidKt.stringResource(R.string.gift_transfer_confirm, impl, 0) + " ("
                                + ((Number) remaining.getValue()).intValue() + "s)";
                        impl.endReplaceGroup();
                    }
                    // The same finished value is passed as buttonRow's boolean, so the label and
                    // that flag change together.
                    DialogUi.buttonRow(confirmText, StringResources_androidKt.stringResource(R.string.cancel, impl, 0), confirm, dismiss, buttonModifier, (Boolean) finished.getValue(), impl,
                            0, 0);
                    // Closes the outer column opened at the start of this branch.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows a purchase summary: a title, then four full-width rows built the same way
            // (label, 8-wide spacer, weighted value), then the button row.
            case 2: {
                Function0 confirm = (Function0) this.onConfirm;
                Function0 dismiss = (Function0) this.onDismiss;
                // In this branch content holds the owner nickname and state holds the seat name.
                String ownerNickname = (String) this.content;
                String seatName = (String) this.state;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    Modifier modifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    MeasurePolicy measurePolicy = AlignmentDefaults.columnMeasurePolicy(columnArrangement, ArgumentDelegate.DEFAULT_TOKEN, impl, 48);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposerConstructorResolverExplicit.COMPANION.getClass();
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(impl, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(impl, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(impl, boxedKeyHash, setKeyHash);
                    NodeUpdate updateNode = NodeOps.UPDATE_NODE;
                    NodeUpdater.update(impl, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(impl, materialized, setModifier);
                    String title = StringResources_androidKt.stringResource(R.string.confirm_purchase, impl, 0);
                    long textColor = ColorValues.TEXT_COLOR;
                    TextComponents2.text(title, null, textColor, null, PlaybackUtils.center(17), null, FontWeightValues.TITLE_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, impl,
                            1597440, 0, 262058);
                    SpacerKt.spacer(columnScope, 30.0F, null, impl, 54);
                    Modifier ownerRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    Alignment.Vertical rowAlignment = ArgumentDelegate.ROW_ALIGNMENT;
                    HorizontalArrangement rowArrangement = Arrangements.ROW_ARRANGEMENT;
                    // Every row uses the shared ROW_ARRANGEMENT and ROW_ALIGNMENT, and each row
                    // computes its own policy, key hash and locals before opening its node.
                    RowPolicy ownerRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, impl, 48);
                    int ownerKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap ownerLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier ownerMaterialized = ComposedModifierKt.materializeModifier(impl, ownerRowModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, ownerRowPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, ownerLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(ownerKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, ownerMaterialized, setModifier);
                    String ownerLabel = StringResources_androidKt.stringResource(R.string.guardian_seat_owner_nickname, impl, 0);
                    long labelColor = ColorValues.LABEL_COLOR;
                    TextComponents2.text(ownerLabel, null, labelColor, null, PlaybackUtils.center(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                            24576, 0, 262122);
                    RowContentScope rowScope = RowContentScope.INSTANCE;
                    SpacerKt.rowSpacer(rowScope, 8.0F, null, impl, 54, 2);
                    // The value takes weight 1 with fill true, so it gets all the row width left
                    // over after the label and the spacer.
                    SingleLineText.text(ownerNickname, rowScope.weight(1.0F, modifierCompanion, true), textColor, PlaybackUtils.center(15), null, new TextAlignment(6), 2, 1, 0, null, null, impl,
                            113249280, 7728);
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 10.0F, null, impl, 54);
                    Modifier seatRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    RowPolicy seatRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, impl, 48);
                    int seatKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap seatLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier seatMaterialized = ComposedModifierKt.materializeModifier(impl, seatRowModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, seatRowPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, seatLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(seatKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, seatMaterialized, setModifier);
                    TextComponents2.text(StringResources_androidKt.stringResource(R.string.guardian_seat_name, impl, 0), null, labelColor, null, PlaybackUtils.center(15), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                    SpacerKt.rowSpacer(rowScope, 8.0F, null, impl, 54, 2);
                    TextComponents2.text(seatName, rowScope.weight(1.0F, modifierCompanion, true), textColor, null, PlaybackUtils.center(15), null, null, 0L, new TextAlignment(6), 0L, 2,
                            false, 1, 0, null, impl, 24576, 24960, 240616);
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 10.0F, null, impl, 54);
                    Modifier daysRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    RowPolicy daysRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, impl, 48);
                    int daysKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap daysLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier daysMaterialized = ComposedModifierKt.materializeModifier(impl, daysRowModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, daysRowPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, daysLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(daysKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, daysMaterialized, setModifier);
                    TextComponents2.text(StringResources_androidKt.stringResource(R.string.guardian_seat_purchase_days, impl, 0), null, labelColor, null, PlaybackUtils.center(15), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                    SpacerKt.rowSpacer(rowScope, 8.0F, null, impl, 54, 2);
                    // The days row shows count as its decimal string.
                    TextComponents2.text(String.valueOf(this.count), rowScope.weight(1.0F, modifierCompanion, true), textColor, null, PlaybackUtils.center(15), null, null, 0L,
                            new TextAlignment(6), 0L, 2, false, 1, 0, null, impl, 24576, 24960, 240616);
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 10.0F, null, impl, 54);
                    Modifier priceRowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    RowPolicy priceRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, impl, 48);
                    int priceKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap priceLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier priceMaterialized = ComposedModifierKt.materializeModifier(impl, priceRowModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, priceRowPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, priceLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(priceKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, priceMaterialized, setModifier);
                    TextComponents2.text(StringResources_androidKt.stringResource(R.string.total_price_diamond, impl, 0), null, labelColor, null, PlaybackUtils.center(15), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                    SpacerKt.rowSpacer(rowScope, 8.0F, null, impl, 54, 2);
                    // The price value sits in a weighted box aligned by PRICE_ALIGNMENT, and
                    // iconText prints titleResId in it as a decimal string.
                    Modifier priceBoxModifier = rowScope.weight(1.0F, modifierCompanion, true);
                    BoxPolicy priceBoxPolicy = BoxLayouts.boxMeasurePolicy(ArgumentDelegate.PRICE_ALIGNMENT, false);
                    int priceBoxKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap priceBoxLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier priceBoxMaterialized = ComposedModifierKt.materializeModifier(impl, priceBoxModifier);
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, priceBoxPolicy, setMeasurePolicy);
                    ComposeUtils.set(impl, priceBoxLocalMap, setLocalMap);
                    NodeKeyHelper.setKeyHash(priceBoxKeyHash, impl, setKeyHash, impl, updateNode);
                    ComposeUtils.set(impl, priceBoxMaterialized, setModifier);
                    ComposeWidgets.iconText(2131231331, 2.0F, String.valueOf(this.titleResId),
                            new TextComponent2(ColorValues.PRICE_COLOR, PlaybackUtils.center(17), FontWeightValues.PRICE_WEIGHT, null, 0L, 0L, null, 0, 0, 0L, null, 16777208),
                            null, null, new DpValue(16.0F), null, null, 0, false, 0, impl, 1572912, 0, 4016);
                    // The first endNode closes the price box and the second closes the price row.
                    impl.endNode();
                    impl.endNode();
                    SpacerKt.spacer(columnScope, 30.0F, null, impl, 54);
                    Modifier buttonModifier = PaddingModifiers.symmetric(modifierCompanion, 44.0F, 0.0F, 2);
                    // Unlike case 0 and case 1, this branch fixes buttonRow's boolean at false;
                    // the modifier adds 44 of symmetric padding.
                    DialogUi.buttonRow(StringResources_androidKt.stringResource(R.string.confirm, impl, 0), StringResources_androidKt.stringResource(R.string.cancel, impl, 0), confirm, dismiss, buttonModifier,
                            false, impl, 24576, 32);
                    // Closes the column that wraps the whole purchase body.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for switchIndex 3: a menu panel whose receiver is a RowMeasurePolicy2 rather
            // than a BoxScope.
            default: {
                MenuBackground background = (MenuBackground) this.content;
                String headerText = (String) this.onConfirm;
                ArrayList items = (ArrayList) this.onDismiss;
                Function1 onItemClick = (Function1) this.state;
                RowMeasurePolicy2 rowMeasurePolicy2 = (RowMeasurePolicy2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                rowMeasurePolicy2.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    // The modifiers chain in call order: a brush background from the
                    // MenuBackground, a size bound given 180 and 16, a clip to a 12-rounded shape,
                    // a 1-wide border in BORDER_COLOR on the same shape, a background, and last a
                    // padding with 16 on one side.
                    Modifier modifier = PaddingModifiers.sides(SurfaceModifiers.background(DialogUi.border(ComposeWidgets.clip(SizeConstraints.sizeIn(SurfaceModifiers.brush(modifierCompanion, background, null, 6), null, null, null, null,
                            new DpValue(180.0F), new DpValue(16.0F), null, 79), PaddingFactory.rounded(12.0F)), 1.0F, ColorValues.BORDER_COLOR,
                            PaddingFactory.rounded(12.0F)), ColorTokenHolder.DEFAULT, ComposeStyles.BACKGROUND), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy = AlignmentDefaults.columnMeasurePolicy(columnArrangement, ArgumentDelegate.DEFAULT_TOKEN, impl, 48);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposerConstructorResolverExplicit.COMPANION.getClass();
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.update(impl, NodeOps.UPDATE_NODE);
                    ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The header receives count, titleResId and headerText; the grid then gets the
                    // item list, the value 4, a full-width padded modifier and a GachaMenuLambda
                    // that forwards clicks to onItemClick.
                    UiHelpers.header(this.count, this.titleResId, headerText, null, impl, 0);
                    RowScopeHelper.grid(items, 4, PaddingModifiers.sides(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 0.0F, 24.0F, 0.0F, 20.0F, 5), 22.0F, 0.0F,
                            ComposableLambdaKt.composableLambda(impl, 879347834, true, new GachaMenuLambda(onItemClick, 6)), impl, 200112, 16);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the case 2 purchase body: content is the owner nickname, state is the seat name,
     * count is the days value and titleResId is the price printed as a number.
     */
    public DialogContentLambda(Function0 onConfirm, Function0 onDismiss, String content, String state, int count2, int titleResId2) {
        this.switchIndex = 2;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.content = content;
        this.state = state;
        this.count = count2;
        this.titleResId = titleResId2;
    }
}
