/*
 * Builds the Jetpack Compose UI for a trial invitation screen. NobleScreen gets a
 * TrialInvitationViewModel, collects its state flow and event flow, and remembers callbacks bound
 * to it. It passes all of this to NobleScaffold, which hands a content lambda to
 * WorkStateCodec.scaffold. The other functions build the pieces: a tab header, a confirm section
 * (inviter card, invitee details, confirm button), label/value rows built on ContentCard, and a
 * trial record row that reads the shared trialTextAlphas weights. Each composable opens a restart
 * group and merges the caller's change flags with its own comparisons. It skips its body when
 * nothing changed, emits its layout node between startNode and endNode, and registers a lambda
 * that re-invokes it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;

import com.pk.playone.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Every function here takes a Composer followed by a changed int. In changed and in the local
 * dirty int, bit 0 forces execution. Parameter n owns the three-bit slot at bits 3n+1 to 3n+3,
 * where 2 means same as last time, 4 means different, 6 means static and 0 means not yet known. A
 * 0 slot is resolved locally with changed (equality) or changedInstance (identity).
 */
public abstract class NobleInviteUiKt {
    // Row weights of the name, detail and status columns of a trial record.
    public static final List trialTextAlphas = CollectionHelpers.asList(new Float[]{Float.valueOf(0.35f), Float.valueOf(0.45f), Float.valueOf(0.2f)});

    /**
     * Draws a full-size, padded column that holds ButtonRenderer.render for items. Only items is
     * compared; the modifier slot is forced to static by the fixed 0x30.
     */
    public static final void ShowHeader(ItemProvider items, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(286216229);
        int dirty = changed | (startRestartGroup.changed(items) ? 4 : 2) | 0x30;
        int unchanged = 0;
        Modifier resultModifier;
        // 18 is slot 0 reading same (2) plus slot 1 reading same (0x10). Because of the forced
        // 0x30, slot 1 always contributes 0x10 under mask 0x13. The body is therefore skipped only
        // when items compares same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Background is applied before padding, so the 16 of padding sits inside the painted
            // background.
            Modifier columnModifier = Paddings.padding(Backgrounds.background(ModifierExtensions.fillSize, ThemeColors.backgroundColor, ShapeDefaults.defaultShape), 16.0F);
            ColumnPolicy columnPolicy = RememberComponents.rememberComponent(AlignmentDefaults.centerAlignment, ArgumentDelegate.defaultKey, startRestartGroup, 0);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, columnModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // On the first composition (getInserting true), a new node is built from
            // ComposeUiNode's constructor; later passes reuse the node already in the slot table.
            // The updateIfChanged calls then push the measure policy, composition locals, key hash
            // and modifier only when they differ from what the node holds. runOnce applies
            // initialize once per node. Children must be emitted before the matching endNode.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, columnPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposableLambda headerContent = ChatMessageSender.headerContent;
            // itemsDirty keeps only the items slot. It equals 4 only when items was found
            // different, and only then is itemsChanged 1.
            int itemsDirty = dirty & 0xe;
            int itemsChanged = itemsDirty == 4 ? 1 : unchanged;
            Object clickHandler = startRestartGroup.rememberedValue();
            // The click handler is rebuilt when items changed or when the slot still holds the
            // Empty marker on the first pass. Otherwise the remembered instance is reused, so
            // render gets the same lambda object and can skip.
            if (itemsChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ItemClickHandler(items, 2);
                startRestartGroup.updateRememberedValue(clickHandler);
            }
            // itemsDirty forwards items' change state into render's first slot, which also
            // receives items. The trailing ints carry the remaining change and default flags for
            // render's arguments.
            ButtonRenderer.render(items, null, null, null, false, null, null, null, headerContent, null, null, null, null, (Function1) clickHandler, startRestartGroup,
                    itemsDirty | 0x6000000, 7934);
            startRestartGroup.endNode();
            // After a full run the restart lambda gets Modifier.Companion; after a skip it keeps
            // the incoming modifier.
            resultModifier = Modifier.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the scope
        // stores a UiLambdaDispatcher holding items, the modifier and the original changed flags,
        // so a later recomposition can re-run this function alone.
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new UiLambdaDispatcher(items, resultModifier, changed, 23));
        }
    }

    /**
     * Renders one trial record as a full-width row of three weighted texts: primary text,
     * secondary text and a status label. The status label depends on the record's subtype.
     */
    public static final void TrialRecordRow(TrialRecord record, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1162887495);
        int dirty = changed | (startRestartGroup.changed(record) ? 4 : 2);
        // Only the record slot is computed here; the modifier slot comes from the caller's changed
        // value as is.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = ModifierExtensions.fillWidth(modifier, 1.0F);
            VerticalAlign verticalAlignment = ArgumentDelegate.verticalAlignment;
            // 48 (0x30) flags the second argument, the vertical alignment, as static so it is not
            // compared.
            RowPolicy rowPolicy = ComposeStyles.rowPolicyComponent(AlignmentDefaults.startArrangement, verticalAlignment, startRestartGroup, 48);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, rowModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, rowPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String primaryText = record.getPrimaryText();
            long textColor = ThemeColors.defaultColor;
            long fontSize = TextUnitKt.getSp(16);
            // The weights are read by index 0, 1 and 2 for the three columns, and they add up to
            // 1.0 (0.35 + 0.45 + 0.2). The list must keep at least three entries or get(2) throws.
            List weights = NobleInviteUiKt.trialTextAlphas;
            float firstWeight = ((Number) weights.get(0)).floatValue();
            RowItemScope rowScope = RowItemScope.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // 24576 (0x6000) is the value 6 in slot 4, marking StyledText's font size argument as
            // static. The text and modifier slots stay 0, so StyledText compares them itself.
            StyledTextKt.StyledText(primaryText, rowScope.weight(firstWeight, emptyModifier, true), textColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    startRestartGroup, 24576, 0, 262120);
            String secondaryText = record.getSecondaryText();
            long secondaryFontSize = TextUnitKt.getSp(16);
            // The padding of 10 is applied after the 0.45 weight, so it is taken out of that
            // column's share rather than added to the row.
            LimitedTextKt.LimitedText(secondaryText, Paddings.paddingEdges(rowScope.weight(((Number) weights.get(1)).floatValue(), emptyModifier, true), 0.0F, 0.0F, 10.0F, 0.0F, 11),
                    textColor, secondaryFontSize, null, null, 2, 2, 0, null, null, startRestartGroup, 113249280, 7792);
            // The status branch is chosen by the record's runtime type. TrialingRecord gets the
            // trialing string in ThemeColors.trialingColor, and ExpiredRecord gets the expired
            // string in ThemeColors.expiredColor. Any other subtype reaches
            // BranchErrors.noBranchMatched, whose result is thrown during composition.
            if (record instanceof TrialingRecord) {
                // Each branch has its own replace group with a distinct key. When a record flips
                // from trialing to expired, the old text's slots are dropped instead of being
                // matched against the other branch.
                startRestartGroup.startReplaceGroup(-703694612);
                String status = StringResources_androidKt.stringResource(R.string.trialing, startRestartGroup, 0);
                long statusColor = ThemeColors.trialingColor;
                long statusFontSize = TextUnitKt.getSp(16);
                StyledTextKt.StyledText(status, rowScope.weight(((Number) weights.get(2)).floatValue(), emptyModifier, true), statusColor, null, statusFontSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, startRestartGroup, 24576, 0, 262120);
                startRestartGroup.endReplaceGroup();
            } else {
                if (!(record instanceof ExpiredRecord)) {
                    // The throw leaves the row without a status text; no fallback label exists for
                    // an unknown subtype.
                    throw BranchErrors.noBranchMatched(startRestartGroup, 254392457, false);
                }
                startRestartGroup.startReplaceGroup(-703375157);
                String status = StringResources_androidKt.stringResource(R.string.expired, startRestartGroup, 0);
                long statusColor = ThemeColors.expiredColor;
                long statusFontSize = TextUnitKt.getSp(16);
                StyledTextKt.StyledText(status, rowScope.weight(((Number) weights.get(2)).floatValue(), emptyModifier, true), statusColor, null, statusFontSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, startRestartGroup, 24576, 0, 262120);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The stored lambda re-invokes the row with the same record, modifier and changed
            // flags.
            restartScope.updateScope(new UiLambdaDispatcher(record, modifier, changed, 26));
        }
    }

    /**
     * Lays out a full-width row: a title text padded by 18, followed by caller-supplied content.
     * Bits of defaults mark omitted optionals: 2 means modifier becomes Modifier.Companion, 4
     * means bold becomes false, 8 means color becomes ThemeColors.defaultColor. For example,
     * InviteeDetails passes 14 (2|4|8), so all three take defaults. TrialInfoPreview passes 2 and
     * supplies bold true and ThemeColors.secondaryColor.
     */
    public static final void ContentCard(String title, Modifier modifier, boolean bold, long color, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(834851962);
        int dirty;
        // A slot the caller already filled in changed is kept as is; only a 0 slot is compared
        // here. This pattern repeats for each parameter below.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // A defaulted modifier is recorded as static (0x30), because its real value is only
        // decided inside the defaults block.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int boldDefault = defaults & 4;
        if (boldDefault != 0) {
            // 0x180 marks a defaulted bold as static for the same reason.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(bold) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int colorDirty;
            // A defaulted color is recorded as same (1024) without comparing the caller's value,
            // since that value is replaced by the theme default below.
            if ((defaults & 8) == 0 && startRestartGroup.changed(color)) {
                colorDirty = 2048;
            } else {
                colorDirty = 1024;
            }
            dirty |= colorDirty;
        }
        if ((changed & 0x6000) == 0) {
            // The content lambda is compared by identity, so a remembered composableLambda
            // instance counts as unchanged.
            dirty |= startRestartGroup.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the value 2 in all five slots. The body is skipped only when title,
        // modifier, bold, color and content all read same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // startDefaults and endDefaults bracket default resolution. When bit 0 of changed is
            // set and the stored defaults are still valid, the group is skipped and the parameters
            // are used as passed. Otherwise each omitted parameter is filled in here.
            startRestartGroup.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing 0x1c00 resets the color slot to unknown. The real color is then
                    // compared downstream by StyledText instead of trusting the earlier same mark.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if (boldDefault != 0) {
                    bold = false;
                }
                if ((defaults & 8) != 0) {
                    color = ThemeColors.defaultColor;
                    dirty &= ~0x1c00;
                }
            }
            startRestartGroup.endDefaults();
            Modifier rowModifier = ModifierExtensions.fillWidth(currentModifier, 1.0F);
            VerticalAlign verticalAlignment = ArgumentDelegate.verticalAlignment;
            RowPolicy rowPolicy = ComposeStyles.rowPolicyComponent(AlignmentDefaults.startArrangement, verticalAlignment, startRestartGroup, 48);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, rowModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, rowPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            long fontSize = TextUnitKt.getSp(16);
            // bold selects FontWeight bold; otherwise the title uses the normal weight.
            FontWeightValues fontWeight = bold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            // The flags for StyledText are built in three parts. The title slot is copied
            // unchanged, and 0x6030 marks StyledText's modifier and font size slots as static.
            // dirty >> 3 & 0x380 moves color's bits from this function's slot 3 (0x1c00) into
            // StyledText's slot 2, where it takes the color.
            StyledTextKt.StyledText(title, Paddings.paddingSymmetric(emptyModifier, 0.0F, 18.0F, 1), color, null, fontSize, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    startRestartGroup, dirty & 0xe | 0x6030 | dirty >> 3 & 0x380, 0, 262056);
            // dirty >> 12 & 0xe moves the content lambda's bits from slot 4 (bits 13 to 15) into
            // slot 0 for renderBlock.
            HashMath.renderBlock(dirty >> 12 & 0xe, content, startRestartGroup, true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the resolved modifier, bold and color together with the raw
            // changed and defaults. On re-invocation the defaults logic can then run again the
            // same way.
            restartScope.updateScope(new LabeledRowLambda(title, currentModifier, bold, color, content, changed, defaults));
        }
    }

    /**
     * Shows a full-width column padded by 14 with four rows: the privilege name, the used/total
     * count, a card whose body is built from searchTextState and inviteeAction, and a card showing
     * inviteeNickname.
     */
    public static final void InviteeDetails(InvitationInfo invitationInfo, SearchTextState searchTextState, String inviteeNickname, Function1 inviteeAction, Modifier modifier,
            Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(2132647125);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 0x8 of changed selects how invitationInfo is compared. When the bit is clear the
            // comparison is by equality through changed; when it is set, by identity through
            // changedInstance.
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(invitationInfo) : startRestartGroup.changedInstance(invitationInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(searchTextState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(inviteeNickname) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(inviteeAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        // As in ContentCard, 9362 means all five slots read same, so any changed argument or a set
        // bit 0 runs the body.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier columnModifier = Paddings.paddingSymmetric(ModifierExtensions.fillWidth(modifier, 1.0F), 14.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = RememberComponents.rememberComponent(AlignmentDefaults.centerAlignment, ArgumentDelegate.defaultKey, startRestartGroup, 0);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, columnModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, columnPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String privilegeLabel = StringResources_androidKt.stringResource(R.string.noble_privilege, startRestartGroup, 0);
            // The none lookup is conditional, so it sits in a replace group. This keeps slot
            // positions stable whether or not stringResource runs.
            startRestartGroup.startReplaceGroup(-1572010492);
            String privilegeName = invitationInfo.privilegeName;
            // privilegeName must be non-null, because length() is called on it directly. An empty
            // name such as "" is shown as the localized none string, while any other name is shown
            // unchanged.
            String privilegeValue = privilegeName.length() == 0 ? StringResources_androidKt.stringResource(R.string.none, startRestartGroup, 0) : privilegeName;
            startRestartGroup.endReplaceGroup();
            InfoRow(privilegeLabel, privilegeValue, null, false, 0L, startRestartGroup, 0, 28);
            // The value is built as used, a slash, then total: used 2 and total 5 gives "2/5".
            InfoRow(StringResources_androidKt.stringResource(R.string.remaining_times, startRestartGroup, 0), invitationInfo.used + "/" + invitationInfo.total, null, false, 0L,
                    startRestartGroup, 0, 28);
            // Both cards pass 24576, which marks the content slot static, and defaults 14, so
            // modifier, bold and color fall back to ContentCard's defaults. composableLambda keeps
            // one instance per key in the slot table and swaps in the new block, which is why
            // marking the content static is consistent.
            ContentCard(StringResources_androidKt.stringResource(R.string.trial_invitee, startRestartGroup, 0), null, false, 0L,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -631959441, true, new UiLambdaDispatcher(24, searchTextState, inviteeAction)), startRestartGroup, 24576, 14);
            ContentCard(StringResources_androidKt.stringResource(R.string.invitee_nickname, startRestartGroup, 0), null, false, 0L,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1606855272, true, new ComposeContent(inviteeNickname, 8)), startRestartGroup, 24576, 14);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // SectionDispatchLambda carries all five arguments and the original changed flags so
            // the column can be recomposed alone.
            restartScope.updateScope(new SectionDispatchLambda(invitationInfo, searchTextState, inviteeNickname, inviteeAction, modifier, changed, 15));
        }
    }

    /**
     * Entry composable for the screen. It resolves the view model when none is passed in, turns
     * its state and events into plain arguments and callbacks, and delegates to NobleScaffold.
     */
    public static final void NobleScreen(Function0 onBack, Modifier modifier, TrialInvitationViewModel viewModel, Composer composer, int changed) {
        // Dereferencing onBack makes a null callback fail here with NullPointerException, before
        // any group is opened.
        onBack.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1841695625);
        // Only onBack is compared. The fixed 0xb0 fills the modifier and view model slots, so the
        // test against 146 (0x92) under mask 0x93 depends only on onBack reading same and bit 0.
        int dirty = changed | (startRestartGroup.changedInstance(onBack) ? 4 : 2) | 0xb0;
        Modifier currentModifier;
        TrialInvitationViewModel currentViewModel;
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            startRestartGroup.startDefaults();
            int scaffoldDirty;
            // With valid stored defaults, the passed modifier and view model are reused as they
            // are; no new lookup is done.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                currentModifier = modifier;
                currentViewModel = viewModel;
                scaffoldDirty = dirty & ~0x380;
            } else {
                ViewModelOwner owner = LocalViewModelStoreOwner.current(startRestartGroup);
                // Without a ViewModelStoreOwner from LocalViewModelStoreOwner,
                // ExceptionThrower.illegalState is called with the message and the function
                // returns.
                if (owner == null) {
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model is looked up against the owner by class, with a remembered key
                // and the owner's extras. Later compositions therefore receive the instance stored
                // in that owner rather than a new one.
                ViewModelKey viewModelKey = FlowBuilder.rememberViewModelKey(SizeFactory.getOrEmptyValue(owner), startRestartGroup);
                ViewModelExtras extras = SizeFactory.getOrEmptyScope(owner);
                currentViewModel = (TrialInvitationViewModel) ComposeHelpers.resolveViewModel(KotlinReflection.factory.getKotlinClass(TrialInvitationViewModel.class), owner, null,
                        viewModelKey, extras, startRestartGroup);
                Modifier.Companion emptyModifier = Modifier.Companion;
                scaffoldDirty = dirty & ~0x380;
                currentModifier = emptyModifier;
            }
            startRestartGroup.endDefaults();
            // Collecting the state flow yields a State. Each getValue call below reads it inside
            // this restart group, so every new state emission recomposes NobleScreen.
            ClipboardFlow uiState = StateCollectors.collectAsState(currentViewModel.stateFlow, null, startRestartGroup, 0, 7);
            ItemProvider items = ItemProviderFactory.rememberItemProvider(currentViewModel.uiState, startRestartGroup);
            // The value provided under StoreHolder.DEFAULT_STORE is cast to Activity; any other
            // type throws ClassCastException here.
            Activity activity = (Activity) startRestartGroup.consume(StoreHolder.DEFAULT_STORE);
            // This is a property reference to the view model's uiEvent flow, handed to
            // collectEffect so events are consumed alongside the handler.
            EventFlowReference eventFlowReference = new EventFlowReference(0, 20, TrialInvitationViewModel.class, currentViewModel, "uiEvent",
                    "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            // The event handler is rebuilt only when activity, items or the view model instance
            // changes. collectEffect then keeps receiving the same Function2 across ordinary
            // recompositions.
            boolean eventHandlerChanged = startRestartGroup.changedInstance(activity) | startRestartGroup.changedInstance(items)
                    | startRestartGroup.changedInstance(currentViewModel);
            Object eventHandler = startRestartGroup.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            String inviteeNickname;
            // inviteeNickname is set to null on both branches. It stays null unless the state read
            // below supplies a search result.
            if (!eventHandlerChanged && eventHandler != empty) {
                inviteeNickname = null;
            } else {
                eventHandler = new FeatureEventHandler(activity, items, currentViewModel, null, 12);
                inviteeNickname = null;
                startRestartGroup.updateRememberedValue(eventHandler);
            }
            ComposeEffects.collectEffect(eventFlowReference, null, (Function2) eventHandler, startRestartGroup, 0, 2);
            boolean isLoading = ((NobleTrialInvitationUiState) uiState.getValue()).isLoading;
            InvitationTab selectedTab = ((NobleTrialInvitationUiState) uiState.getValue()).selectedTab;
            InvitationInfo invitationInfo = ((NobleTrialInvitationUiState) uiState.getValue()).invitationInfo;
            SearchTextState searchTextState = ((NobleTrialInvitationUiState) uiState.getValue()).searchingInviteeTextState;
            InviteeSearchResult inviteeSearchResult = ((NobleTrialInvitationUiState) uiState.getValue()).inviteeInfo;
            // A null inviteeInfo leaves inviteeNickname null, and NobleScaffold receives null for
            // it.
            if (inviteeSearchResult != null) {
                inviteeNickname = inviteeSearchResult.nickname;
            }
            // These remember calls read consecutive slots in order. They must stay unconditional
            // and in this order, or a later pass would read another callback's stored value. The
            // two ActionHandler instances differ only in their second argument, 0 for tabAction
            // and 1 for inviteeAction.
            boolean tabActionChanged = startRestartGroup.changedInstance(currentViewModel);
            Object tabActionValue = startRestartGroup.rememberedValue();
            if (tabActionChanged || tabActionValue == empty) {
                tabActionValue = new ActionHandler(currentViewModel, 0);
                startRestartGroup.updateRememberedValue(tabActionValue);
            }
            Function1 tabAction = (Function1) tabActionValue;
            boolean inviteeActionChanged = startRestartGroup.changedInstance(currentViewModel);
            Object inviteeActionValue = startRestartGroup.rememberedValue();
            if (inviteeActionChanged || inviteeActionValue == empty) {
                inviteeActionValue = new ActionHandler(currentViewModel, 1);
                startRestartGroup.updateRememberedValue(inviteeActionValue);
            }
            Function1 inviteeAction = (Function1) inviteeActionValue;
            // The confirm callback captures uiState, activity and the view model. It is rebuilt
            // when any of the three differs; uiState is compared with changed, the others by
            // identity.
            boolean confirmChanged = startRestartGroup.changed(uiState) | startRestartGroup.changedInstance(activity) | startRestartGroup.changedInstance(currentViewModel);
            Object confirmValue = startRestartGroup.rememberedValue();
            if (confirmChanged || confirmValue == empty) {
                confirmValue = new SwitchedFunction0(uiState, activity, currentViewModel, 11);
                startRestartGroup.updateRememberedValue(confirmValue);
            }
            // scaffoldDirty << 18 & 0x380000 moves onBack's slot 0 bits (0x6) to bits 19 to 21.
            // That is NobleScaffold's slot 6, where onBack is passed. The changedHigh value 6
            // marks NobleScaffold's modifier as static.
            NobleScaffold(isLoading, selectedTab, invitationInfo, searchTextState, inviteeNickname, items, onBack, tabAction, inviteeAction, (Function0) confirmValue,
                    currentModifier, startRestartGroup, scaffoldDirty << 18 & 0x380000, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // LambdaHolder stores the resolved modifier and view model. A restart then reuses them
            // instead of looking up the view model again.
            restartScope.updateScope(new LambdaHolder(onBack, currentModifier, currentViewModel, changed, 8));
        }
    }

    /**
     * Compares its eleven parameters and, when any differs, calls WorkStateCodec.scaffold. It
     * passes isLoading directly and captures the other ten values in a ComposeLambda. changed
     * holds slots 0 to 9; modifier is the eleventh and lives in slot 0 of changedHigh.
     */
    public static final void NobleScaffold(boolean isLoading, InvitationTab selectedTab, InvitationInfo invitationInfo, SearchTextState searchTextState, String inviteeNickname,
            ItemProvider items, Function0 onBack, Function1 tabAction, Function1 inviteeAction, Function0 onConfirm, Modifier modifier, Composer composer, int changed,
            int changedHigh) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1646678429);
        // modifierChanged holds 4, the different value used for the modifier slot in changedHigh.
        int modifierChanged = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // selectedTab is compared by ordinal, so two references to the same enum constant read
            // as same.
            dirty |= startRestartGroup.changed(selectedTab.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? startRestartGroup.changed(invitationInfo) : startRestartGroup.changedInstance(invitationInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(searchTextState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(inviteeNickname) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? startRestartGroup.changed(items) : startRestartGroup.changedInstance(items)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(tabAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(inviteeAction) ? 67108864 : 33554432;
        }
        // onConfirm occupies slot 9, bits 28 to 30, the last slot that fits in changed.
        int fullDirty = (0x30000000 & changed) == 0 ? dirty | (startRestartGroup.changedInstance(onConfirm) ? 536870912 : 268435456) : dirty;
        int dirtyHigh = (changedHigh & 6) == 0 ? changedHigh | (!startRestartGroup.changed(modifier) ? 2 : modifierChanged) : changedHigh;
        // 306783378 is 0x12492492, the value 2 in all ten slots. The body is skipped only when
        // every slot reads same, the modifier slot in changedHigh reads 2, and bit 0 is clear.
        if (startRestartGroup.shouldExecute((fullDirty & 0x12492493) != 306783378 || (dirtyHigh & 3) != 2, fullDirty & 1)) {
            // fullDirty & 0xe forwards isLoading's bits to scaffold's first slot. 0x30000 marks
            // the content lambda's slot as static, since composableLambda returns the remembered
            // instance.
            WorkStateCodec.scaffold(isLoading, BuiltinSerializers.defaultModifier(modifier), null, null, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1352292509, true, new ComposeLambda(selectedTab, tabAction, onBack, invitationInfo, searchTextState, inviteeNickname, inviteeAction, onConfirm, items)),
                    startRestartGroup, fullDirty & 0xe | 0x30000, 28);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // ComposableUpdateLambda holds every argument plus both flag ints so the scaffold can
            // be recomposed on its own.
            restartScope.updateScope(new ComposableUpdateLambda(isLoading, selectedTab, invitationInfo, searchTextState, inviteeNickname, items, onBack, tabAction,
                    inviteeAction, onConfirm, modifier, changed, changedHigh));
        }
    }

    /**
     * Builds a full-width column on AppColors.surfaceColor. It contains a top bar with the
     * localized title and onBack, followed by a tab row over every InvitationTab entry.
     */
    public static final void InvitationTabs(InvitationTab selectedTab, Function0 onBack, Function1 tabAction, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-869970602);
        // 0xc00 marks modifier static. The test against 1170 (0x492) under mask 0x493 therefore
        // skips only when selectedTab, onBack and tabAction all read same and bit 0 is clear.
        int dirty = changed | (startRestartGroup.changed(selectedTab.ordinal()) ? 4 : 2) | (startRestartGroup.changedInstance(onBack) ? 32 : 16)
                | (startRestartGroup.changedInstance(tabAction) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fullWidth = ModifierExtensions.fillWidth(emptyModifier, 1.0F);
            long surfaceColor = AppColors.surfaceColor;
            // The same surfaceColor is passed to tabRow below, so the column and the tab row share
            // one background color.
            Modifier columnModifier = Backgrounds.background(fullWidth, surfaceColor, ShapeDefaults.defaultShape);
            ColumnPolicy columnPolicy = RememberComponents.rememberComponent(AlignmentDefaults.centerAlignment, ArgumentDelegate.defaultKey, startRestartGroup, 0);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, columnModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, columnPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // dirty << 3 & 0x380 moves onBack's bits from this function's slot 1 to topBar's slot
            // 2, which is where onBack is passed.
            ShapeDefaults.topBar(StringResources_androidKt.stringResource(R.string.noble_trial_invitation, startRestartGroup, 0), null, onBack, null, null, 0L, 0L, startRestartGroup,
                    dirty << 3 & 0x380, 122);
            // selectedTab is a constant of the same enum, and a null would already have failed at
            // ordinal(), so indexOf returns a valid index. The ProfileScreenLambda and
            // LambdaHolder bodies both get entries and selectedTab; only the second also gets
            // tabAction.
            List entries = InvitationTab.getEntries();
            ItemMapper.tabRow(entries.indexOf(selectedTab), ModifierExtensions.fillWidth(emptyModifier, 1.0F), surfaceColor, ThemeColors.defaultColor,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 895040098, true, new ProfileScreenLambda(12, entries, selectedTab)), null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 669399032, true, new LambdaHolder(entries, selectedTab, tabAction, 7)), startRestartGroup, 1597872, 32);
            startRestartGroup.endNode();
            currentModifier = emptyModifier;
        } else {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TabsDispatchLambda(selectedTab, onBack, tabAction, currentModifier, changed, 28));
        }
    }

    /**
     * Shows a TitledCard whose title is the shared ChatMessageSender.inviterCardTitle lambda and
     * whose body is InviterContent with second argument 0; TrialInfoPreview uses 1. 0x30 marks
     * modifier static, so only inviterInfo and bit 0 decide the skip.
     */
    public static final void InviterCard(InviterInfo inviterInfo, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-206006705);
        int dirty = (startRestartGroup.changed(inviterInfo) ? 4 : 2) | changed | 0x30;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableLambda title = ChatMessageSender.inviterCardTitle;
            ComposableLambda content = ComposableLambdaKt.composableLambda(startRestartGroup, 1701999835, true, new InviterContent(inviterInfo, 0));
            Modifier.Companion emptyModifier = Modifier.Companion;
            // 438 (0x1B6) puts the value 6 into TitledCard's first three slots. The title is a
            // shared constant, the modifier is Modifier.Companion, and the content comes from a
            // remembered composableLambda.
            TitledCardKt.TitledCard(title, emptyModifier, content, startRestartGroup, 438, 0);
            modifier = emptyModifier;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The modifier handed to the restart lambda is Modifier.Companion after a run and the
            // incoming one after a skip.
            restartScope.updateScope(new UiLambdaDispatcher(inviterInfo, modifier, changed, 25));
        }
    }

    /**
     * Composable lambda body that returns Unit and opens no restart group or update scope of its
     * own. (changed & 3) != 2 runs it unless its single slot reads same with bit 0 clear. It draws
     * a column padded by 16 with two bold InfoRows and an inviter ContentCard, all in
     * ThemeColors.secondaryColor.
     */
    public static final Unit TrialInfoPreview(InviterInfo inviterInfo, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier columnModifier = Paddings.paddingSymmetric(ModifierExtensions.fillWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = RememberComponents.rememberComponent(AlignmentDefaults.centerAlignment, ArgumentDelegate.defaultKey, composerImpl, 0);
            int compositionKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(composerImpl, columnModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, columnPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composerImpl, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(composerImpl, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String trialingLabel = StringResources_androidKt.stringResource(R.string.trialing_noble_privilege, composerImpl, 0);
            String nickname = inviterInfo.nickname;
            LocalDateTime inviteTime = inviterInfo.inviteTime;
            long secondaryColor = ThemeColors.secondaryColor;
            // 3072 (0xc00) marks InfoRow's bold slot as static. Defaults 4 leaves only the
            // modifier omitted, so the passed bold true and secondary color are used.
            InfoRow(trialingLabel, nickname, null, true, secondaryColor, composerImpl, 3072, 4);
            // The duration is remembered against inviteTime. It is computed again only when
            // inviteTime changes, not on every recomposition of this lambda.
            boolean timeChanged = composerImpl.changed(inviteTime);
            Object rememberedDuration = composerImpl.rememberedValue();
            if (timeChanged || rememberedDuration == Composer.Companion.getEmpty()) {
                rememberedDuration = ActivityTabs.durationUntil(inviteTime);
                composerImpl.updateRememberedValue(rememberedDuration);
            }
            Duration duration = (Duration) rememberedDuration;
            String remainingLabel = StringResources_androidKt.stringResource(R.string.remaining_time, composerImpl, 0);
            boolean negative = duration.isNegative();
            String remainingText = "";
            // A negative or zero duration leaves remainingText as the empty string, so the row
            // shows the label with no value.
            if (!negative && !duration.isZero()) {
                String hourUnit = StringResources_androidKt.stringResource(R.string.hour_long, composerImpl, 0);
                String minuteUnit = StringResources_androidKt.stringResource(R.string.minute, composerImpl, 0);
                int hoursPart = duration.toHoursPart();
                int minutesPart = duration.toMinutesPart();
                // Worked example: 1 hour 30 minutes gives hoursPart 1 and minutesPart 30, so the
                // text is 1, the hour unit, 30, then the minute unit. For 45 minutes 10 seconds,
                // hoursPart is 0, so EventParams.formatMinutes(45, minuteUnit) is used.
                if (hoursPart >= 1) {
                    remainingText = hoursPart + hourUnit + minutesPart + minuteUnit;
                } else if (minutesPart >= 1) {
                    remainingText = EventParams.formatMinutes(minutesPart, minuteUnit);
                } else if (duration.getSeconds() > 0L) {
                    // Less than a minute left still shows as one minute.
                    remainingText = HashUtils.format("1", minuteUnit);
                }
            }
            InfoRow(remainingLabel, remainingText, null, true, secondaryColor, composerImpl, 3072, 4);
            // 24960 (0x6180) marks ContentCard's bold and content slots as static. Defaults 2
            // omits only the modifier, so the card uses bold true and the secondary color.
            ContentCard(StringResources_androidKt.stringResource(R.string.inviter, composerImpl, 0), null, true, secondaryColor,
                    ComposableLambdaKt.composableLambda(composerImpl, 1600660225, true, new InviterContent(inviterInfo, 1)), composerImpl, 24960, 2);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a label/value pair. The value is wrapped in an InfoRowValue lambda drawn with the same
     * color, and the whole is delegated to ContentCard. Defaults bit 8 makes bold false and bit
     * 0x10 makes color ThemeColors.defaultColor. Callers pass 28 to omit modifier, bold and color,
     * or 4 to supply bold and color.
     */
    public static final void InfoRow(String label, String value, Modifier modifier, boolean bold, long color, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-196355316);
        // label and value are always compared here, ignoring their slots in changed. 0x180 marks
        // the modifier slot static.
        int baseDirty = (startRestartGroup.changed(label) ? 4 : 2) | changed | (startRestartGroup.changed(value) ? 32 : 16);
        int dirty = baseDirty | 0x180;
        int boldDefault = defaults & 8;
        if (boldDefault != 0) {
            // A defaulted bold sets 0xd80, which is the modifier's 0x180 plus 0xc00 marking the
            // bold slot static.
            dirty = baseDirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(bold) ? 2048 : 1024;
        }
        int colorDirty;
        // A defaulted color is recorded as same (8192) without comparing, since the theme default
        // replaces it below.
        if ((defaults & 0x10) == 0 && startRestartGroup.changed(color)) {
            colorDirty = 16384;
        } else {
            colorDirty = 8192;
        }
        int fullDirty = dirty | colorDirty;
        // currentBold starts as false, which is exactly the value a defaulted bold should take.
        boolean currentBold = false;
        Modifier currentModifier;
        if (startRestartGroup.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    fullDirty &= ~0xe000;
                }
                currentModifier = modifier;
                currentBold = bold;
            } else {
                // Only a non-defaulted bold is copied, so with bit 8 set in defaults currentBold
                // stays false.
                if (boldDefault == 0) {
                    currentBold = bold;
                }
                int colorDefault = defaults & 0x10;
                Modifier.Companion emptyModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    color = ThemeColors.defaultColor;
                    // Clearing 0xe000 resets the color slot to unknown, so ContentCard compares
                    // the theme color itself.
                    fullDirty &= ~0xe000;
                }
                currentModifier = emptyModifier;
            }
            startRestartGroup.endDefaults();
            ComposableLambda valueContent = ComposableLambdaKt.composableLambda(startRestartGroup, -38367812, true, new InfoRowValue(color, value));
            int shiftedDirty = fullDirty >> 3;
            // The flags for ContentCard are mapped slot by slot. The label slot is kept as is, and
            // 0x6030 marks modifier and content static. shiftedDirty & 0x380 moves bold from slot
            // 3 (0xc00) to ContentCard's slot 2, and shiftedDirty & 0x1c00 moves color from slot 4
            // (0xe000) to slot 3. Defaults 0 tells ContentCard every argument is supplied.
            ContentCard(label, currentModifier, currentBold, color, valueContent, startRestartGroup, fullDirty & 0xe | 0x6030 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
            currentBold = bold;
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // LabeledRowLambda receives the resolved modifier, bold and color along with the raw
            // flags, so a restart repeats the same default handling.
            restartScope.updateScope(new LabeledRowLambda(label, value, currentModifier, currentBold, color, changed, defaults));
        }
    }

    /**
     * Builds a full-size column on AppColors.surfaceColor with three parts. First an InviterCard,
     * only when an inviter exists. Then InviteeDetails, given WeightModifier(1.0F, true) as its
     * modifier. Last an AppButton that calls onConfirm.
     */
    public static final void ConfirmInvitation(InvitationInfo invitationInfo, SearchTextState searchTextState, String inviteeNickname, Function1 inviteeAction,
            Function0 onConfirm, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(646225808);
        // All five arguments are compared unconditionally, and 0x30000 marks modifier static. The
        // test against 74898 (0x12492) under mask 0x12493 therefore needs all five to read same
        // and bit 0 clear to skip.
        int dirty = changed | (startRestartGroup.changed(invitationInfo) ? 4 : 2) | (startRestartGroup.changed(searchTextState) ? 32 : 16)
                | (startRestartGroup.changed(inviteeNickname) ? 256 : 128) | (startRestartGroup.changedInstance(inviteeAction) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onConfirm) ? 16384 : 8192) | 0x30000;
        boolean missing = false;
        Modifier currentModifier;
        if (startRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier columnModifier = Backgrounds.background(ModifierExtensions.fillSize, AppColors.surfaceColor, ShapeDefaults.defaultShape);
            ColumnPolicy columnPolicy = RememberComponents.rememberComponent(AlignmentDefaults.centerAlignment, ArgumentDelegate.defaultKey, startRestartGroup, 0);
            int compositionKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materialize(startRestartGroup, columnModifier);
            ComposerInternals.marker.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.updateIfChanged(startRestartGroup, columnPolicy, ComposeNodeAppliers.setState);
            ComposeUtils.updateIfChanged(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(startRestartGroup, compositionKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.runOnce(startRestartGroup, ComposeNodeAppliers.initialize);
            ComposeUtils.updateIfChanged(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            InviterInfo inviterInfo = invitationInfo.inviter;
            // A null inviter still opens and closes an empty replace group with a neighbouring
            // key. When inviter later appears or disappears, the group is swapped rather than
            // misaligning the slots that follow.
            if (inviterInfo == null) {
                startRestartGroup.startReplaceGroup(-1439667242);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1439667241);
                InviterCard(inviterInfo, null, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            // dirty & 0x1ffe forwards the slots for invitationInfo, searchTextState,
            // inviteeNickname and inviteeAction, which InviteeDetails takes in the same positions.
            // Its modifier slot is left at 0, so the new WeightModifier is compared there.
            InviteeDetails(invitationInfo, searchTextState, inviteeNickname, inviteeAction, new WeightModifier(1.0F, true), startRestartGroup, dirty & 0x1ffe);
            String confirmText = StringResources_androidKt.stringResource(R.string.confirm, startRestartGroup, 0);
            // The button is enabled only once an invitee nickname is known.
            boolean enabled = !(inviteeNickname == null || inviteeNickname.length() == 0 ? true : missing);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // dirty >> 9 & 0x70 moves onConfirm's bits from slot 4 (0xe000) to AppButton's slot 1,
            // where onConfirm is passed. 0x180 marks the button's modifier slot as static.
            AppButtonKt.AppButton(confirmText, onConfirm, Paddings.paddingHV(ModifierExtensions.fillWidth(emptyModifier, 1.0F), 16.0F, 8.0F), enabled, null, 0L, 0L, null, 0L,
                    0.0F, 10.0F, startRestartGroup, dirty >> 9 & 0x70 | 0x180, 6, 1008);
            startRestartGroup.endNode();
            currentModifier = emptyModifier;
        } else {
            startRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // ConfirmInvitationLambda holds all six arguments and the original changed flags so
            // this section can be recomposed on its own.
            restartScope.updateScope(new ConfirmInvitationLambda(invitationInfo, searchTextState, inviteeNickname, inviteeAction, onConfirm, currentModifier, changed));
        }
    }
}
