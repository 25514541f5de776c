/*
 * Renders about two dozen screens and screen parts for Compose. Compose calls it as a
 * three-argument function with a layout receiver scope, the Composer and an int of change flags.
 * invoke switches on caseIndex: indices 0 to 7 run inline, 8 to 22 each hand off to one private
 * renderer, and every other value draws a tab row over a pager. Each branch casts the captures it
 * uses to the types it expects, so the constructor must receive them in exactly that order. Every
 * branch first decides from the flags and composer.shouldExecute whether to run, and otherwise
 * calls skipToGroupEnd. When it runs, it emits layout nodes with one fixed open, create-or-reuse,
 * set, close sequence, and it keeps callback objects in remembered slots that are rebuilt only
 * when their inputs change.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.pk.data.serialize.AccountBindingType;
import com.pk.feature.game.api.model.WebGameConfig;
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.model.AdData;
import com.pk.playone.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Composable content lambdas for several screens; {@code caseIndex} selects which one runs.
 */
public final class ComposeScreenContent implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 through 22 each have their own case. Every other value,
     * negatives included, runs the tab-and-pager branch at the end. The field is final, so one
     * instance renders the same screen on every composition.
     */
    public final int caseIndex;
    /**
     * First captured value, typed Object because each branch reads it differently. For example, it
     * is a back callback for the diamond exchange screen, the form state for the profile form and
     * the page arguments for the page branch. Nothing checks the type here; a wrong value fails
     * with ClassCastException only when invoke reaches the cast.
     */
    public final Object capture0;
    /**
     * Second captured value, usually the screen state (gift listing, greetings, reset password) or
     * a callback. The content-wrapping branch never casts it. It uses it as the key of its
     * disposable effect and of the remembered effect lambda.
     */
    public final Object capture1;
    /**
     * Third captured value. The order card reads it as the image URL, the tab-and-pager branch as
     * its coroutine scope and the content-wrapping branch as the set of removed keys.
     */
    public final Object capture2;
    /**
     * Fourth captured value. The web game and reset password screens read it as a callback, phone
     * binding as its state, the skill apply step as an Android Context and the content-wrapping
     * branch as its registry.
     */
    public final Object capture3;
    /**
     * Fifth captured value. The order card reads it as the completed-count text, the skill apply
     * step as its loading-state holder and the content-wrapping branch as the list of wrappers to
     * layer.
     */
    public final Object capture4;
    /**
     * Sixth captured value, often the last action of a form (exchange, confirm, next step). In the
     * content-wrapping branch it is the innermost ContentChain that the wrappers are built around.
     */
    public final Object capture5;

    /**
     * Stores the six captures and the index without validation. The captures come first and the
     * index last. Callers must place each value in the slot the chosen branch casts it from,
     * because a mismatch surfaces only on the first composition.
     */
    public ComposeScreenContent(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4,
                                Object capture5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    /**
     * Draws the diamond exchange screen in a column receiver. It shows a title bar with a trailing
     * action, then a weighted, padded column with two exchange-method options, a two-column item
     * grid and an exchange button. Selection lives in DiamondExchangeState. The method and item
     * callbacks only report choices, so the screen changes when the caller passes a new state.
     */
    private final Object renderDiamondExchange(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        Function0 onTitleAction = (Function0) this.capture1;
        DiamondExchangeState state = (DiamondExchangeState) this.capture2;
        Function1 onMethodSelected = (Function1) this.capture3;
        Function1 onItemSelected = (Function1) this.capture4;
        Function0 onExchange = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the receiver throws NullPointerException when the scope is null.
        // This happens before any group or node is opened, so nothing half-emitted is left behind.
        scope.getClass();
        // Bits 2 and 4 of the flags say whether the receiver scope changed. If the caller set
        // neither, the composer is asked and either 4 (changed) or 2 (unchanged) is OR-ed in, so
        // the check below always sees a definite answer.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18: bit 16 set, the scope reported
        // unchanged (2) and the force bit 1 clear. For flags 16 and an unchanged scope, the flags
        // become 18, 18 & 0x13 = 18 and active is false. For flags 20, 20 & 0x13 = 16 and active
        // is true.
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        // shouldExecute takes active and the force bit. If it returns false, skipToGroupEnd keeps
        // the output of the previous composition for this whole block.
        if (composer.shouldExecute(active, force)) {
            // The trailing action slot of the title bar is a composable lambda built from
            // onTitleAction and passed through ComposableLambdas.remember with a fixed integer
            // key, rather than created as a plain new object.
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.diamond_exchange, composer, 0), null, onBack,
                    ComposableLambdas.remember(1646074489, new TitleActionLambda(6, onTitleAction), composer), null, 0L,
                    0L, composer, 3072, 114);
            Modifier.Companion base = Modifier.Companion;
            // The body column uses ColumnScopeImpl.weighted on the receiver, so it takes the
            // height the title bar leaves. It fills the width and gets Paddings.all with 20.
            Modifier columnModifier = Paddings.all(ColumnScopeImpl.weighted(scope, SizeModifiers.fillMaxWidth(base, 1.0F)), 20.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The following steps emit one layout node in the order the composer expects. They
            // read the key hash and the current composition locals, resolve the modifier, then
            // open a reusable node and either create it or reuse the existing one. After that they
            // write the measure policy, locals, key hash, init hook and modifier. The node stays
            // open for every child until its matching endNode. An extra or missing endNode would
            // move every later child into the wrong parent.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting is true when this position has no node yet, as on the first
            // composition. Then the constructor builds one; otherwise useNode moves on to the node
            // already in the tree.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String methodTitle = StringResources_androidKt.stringResource(R.string.exchange_method, composer, 0);
            long primaryText = AppColors.TEXT_PRIMARY;
            Texts.text(methodTitle, null, primaryText, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 16.0F, null, composer, 54);
            // Both options read state.method to know which one is marked. When state.rates is
            // null, each option receives null in place of its rate, so a missing rate table does
            // not throw.
            int method = state.method;
            ExchangeRates rates = state.rates;
            // The option numbers are the literals 1 and 2. The exchange button treats method 0 as
            // no choice, so these two are the values this screen can produce through
            // onMethodSelected.
            ExchangeUi.methodOption(1, method, rates != null ? Double.valueOf(rates.rate1) : null, onMethodSelected,
                    composer, 6);
            Spacers.column(column, 16.0F, null, composer, 54);
            ExchangeUi.methodOption(2, state.method, rates != null ? Double.valueOf(rates.rate2) : null,
                    onMethodSelected, composer, 6);
            Spacers.column(column, 20.0F, null, composer, 54);
            Texts.text(StringResources_androidKt.stringResource(R.string.exchange_item_title, composer, 0), null, primaryText, null, TextUnitKt.getSp(17),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Spacers.column(column, 16.0F, null, composer, 54);
            // column.weight makes the grid absorb the height left between the item title and the
            // exchange button. A long item list then scrolls inside the grid instead of pushing
            // the button down.
            Modifier gridModifier = column.weight(base, true);
            // The grid has two fixed columns. Both spacings are 16, with the default
            // SpacingAlignment built from 15.
            FixedGridCells cells = new FixedGridCells(2);
            SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, true, new SpacingAlignment(15));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F, true, new SpacingAlignment(15));
            // The grid content lambda is rebuilt only when the state instance or onItemSelected
            // changes. The non-short-circuit | makes both changed calls run every time, because
            // each one also reads and records a composer slot; skipping one would shift the slots
            // after it.
            boolean invalid = composer.changedInstance(state) | composer.changed(onItemSelected);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written. That is why the
            // first composition creates the lambda even when nothing reports a change.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ExchangeItemsLambda(3, state, onItemSelected);
                composer.updateRememberedValue(remembered);
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null,
                    (Function1) remembered, composer, 1769472, 924);
            Spacers.column(column, 16.0F, null, composer, 54);
            // The exchange button is enabled only when a method is chosen and an item id is set.
            // Method 2 with itemId 0 stays disabled; method 1 with itemId 5 is enabled.
            Buttons.primary(StringResources_androidKt.stringResource(R.string.exchange, composer, 0), onExchange, SizeModifiers.fillMaxWidth(base, 1.0F),
                    state.method != 0 && state.itemId != 0L, null, 0L, 0L, null, 0L, 0.0F, 10.0F, composer, 384, 6,
                    1008);
            // Closes the weighted body column. The title bar above is outside it, as a direct
            // child of the receiver column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the profile form through ProfileViews.form. The save and edit actions are wrapped in
     * remembered lambdas that also capture the current form state. Unlike the column renderers,
     * this one never asks whether the receiver changed, because it uses the scope only for the
     * null check.
     */
    private final Object renderProfileForm(Object receiver, Object composerArg, Object changedArg) {
        ProfileFormState state = (ProfileFormState) this.capture0;
        Function1 onSave = (Function1) this.capture1;
        Function1 onSelect = (Function1) this.capture2;
        Function1 onEdit = (Function1) this.capture3;
        Function0 onDismiss = (Function0) this.capture4;
        Function1 onUpdate = (Function1) this.capture5;
        ContentScope scope = (ContentScope) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Only bits 1 and 16 matter here. With flags 16, 16 & 0x11 = 16, so active is false and
        // the block may be skipped. With 17 or 0 the result differs from 16 and the form is
        // recomposed.
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            // These two remember blocks must run in the same order on every composition, because
            // each rememberedValue call reads the next slot. Wrapping one of them in a condition
            // would misalign every slot after it.
            boolean saveInvalid = composer.changed(onSave) | composer.changedInstance(state);
            Object saveRemembered = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            if (saveInvalid || saveRemembered == empty) {
                // ProfileFormLambda is built from onSave and the state here, and from the state
                // and onEdit in the block below. Each is rebuilt when its own callback or the
                // state instance changes.
                saveRemembered = new ProfileFormLambda(onSave, state, 1);
                composer.updateRememberedValue(saveRemembered);
            }
            Function0 saveAction = (Function0) saveRemembered;
            boolean editInvalid = composer.changedInstance(state) | composer.changed(onEdit);
            Object editRemembered = composer.rememberedValue();
            if (editInvalid || editRemembered == empty) {
                editRemembered = new ProfileFormLambda(state, onEdit);
                composer.updateRememberedValue(editRemembered);
            }
            // The form receives the two remembered actions. onSelect, onDismiss and onUpdate are
            // passed through unchanged because nothing extra has to be captured with them.
            ProfileViews.form(false, state, null, false, null, saveAction, onSelect, (Function0) editRemembered,
                    onDismiss, onUpdate, composer, 70, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one order-summary strip in a row receiver. An inner row holds the completed count, a
     * 'complete' label, the order count and an 'order' label, and an image centred vertically
     * follows it. The same switch map is consulted three times on OrderCardStyle. It decides
     * whether the strip is clickable, the text size and the image padding.
     */
    private final Object renderOrderCard(Object receiver, Object composerArg, Object changedArg) {
        OrderCardStyle style = (OrderCardStyle) this.capture0;
        Function0 onClick = (Function0) this.capture1;
        String imageUrl = (String) this.capture2;
        PressFeedback feedback = (PressFeedback) this.capture3;
        String completedCount = (String) this.capture4;
        String orderCount = (String) this.capture5;
        RowScopeApi scope = (RowScopeApi) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion base = Modifier.Companion;
            // The inner row is centred vertically, weighted 1 within the receiver row, padded by 2
            // on a single edge and wrapped to its content width.
            Modifier rowModifier = BasicUi.wrapContentWidth(Paddings.edges(
                    scope.weight(1.0F, scope.align(base, centerVertically), true), 0.0F, 0.0F, 2.0F, 0.0F, 11));
            // The switch map turns a style ordinal into 1 or 2. Any other result is an unmapped
            // style: the first switch throws, and the later two end through Branches.noMatch.
            int[] styleMap = OrderCardSwitchMap.$SwitchMap$unnamed$OrderCardStyle;
            Modifier clickModifier;
            switch (styleMap[style.ordinal()]) {
                // Style 1 is clickable. Its interaction object is built from feedback only when
                // the slot is empty. A later composition with a different feedback keeps the first
                // one, because no changed check guards this block.
                case 1:
                    {
                        // The two styles open replace groups with different keys. When the style
                        // changes between compositions, the remembered interaction of style 1 is
                        // dropped instead of being read in the slot layout of style 2.
                        composer.startReplaceGroup(-1623963116);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new InteractionLambda(feedback, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        clickModifier = DrawModifiers.clickableWith(base, (InteractionSourceApi) remembered, 0.0F, false,
                                onClick, 111);
                        composer.endReplaceGroup();
                        break;
                    }
                // Style 2 opens and closes an empty group to keep the same group shape as style 1,
                // then uses the shared non-clickable OrderCardDefaults modifier.
                case 2:
                    composer.startReplaceGroup(-1623669143);
                    composer.endReplaceGroup();
                    clickModifier = OrderCardDefaults.NO_CLICK;
                    break;
                default:
                    throw ComposeGroups.unexpectedGroup(composer, 1055990320, false);
            }
            Modifier combined = rowModifier.then(clickModifier);
            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The text size follows the style: 14 sp for style 1 and 11 sp for style 2. It is
            // computed after the row node is open, so every text in the row shares it.
            long fontSize;
            switch (styleMap[style.ordinal()]) {
                case 1:
                    fontSize = TextUnitKt.getSp(14);
                    break;
                case 2:
                    fontSize = TextUnitKt.getSp(11);
                    break;
                default:
                    Branches.noMatch();
                    return null;
            }
            FontWeights weight = FontWeights.SEMI_BOLD;
            long textColor = BaseColors.SURFACE;
            // The two counts go through LabelTexts.label in semi-bold. The fixed 'complete' and
            // 'order' labels between them go through Texts.text. All four use the surface colour
            // and the style-dependent size, with a 2-wide spacer between neighbours.
            LabelTexts.label(completedCount, null, textColor, fontSize, weight, null, 0, 1, 0, null, null, composer,
                    100688256, 7906);
            SpacerViews.spacer(composer, SizeModifiers.width(base, 2.0F));
            Texts.text(StringResources_androidKt.stringResource(R.string.complete, composer, 0), null, textColor, null, fontSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 384, 0, 262122);
            SpacerViews.spacer(composer, SizeModifiers.width(base, 2.0F));
            // imagePadding starts at 2. The switch below raises it to 6 for style 1, and style 2
            // keeps 2.
            float imagePadding = 2.0F;
            LabelTexts.label(orderCount, null, textColor, fontSize, weight, null, 0, 1, 0, null, null, composer,
                    100688256, 7906);
            SpacerViews.spacer(composer, SizeModifiers.width(base, 2.0F));
            Texts.text(StringResources_androidKt.stringResource(R.string.order, composer, 0), null, textColor, null, fontSize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 384, 0, 262122);
            // Ends the inner text row before the image. The image is therefore a sibling of that
            // row inside the receiver row, which is why it is aligned with scope.align.
            composer.endNode();
            Modifier imageShape = BasicUi.clip(base, Shapes.rounded(4.0F));
            switch (styleMap[style.ordinal()]) {
                case 1:
                    imagePadding = 6.0F;
                    break;
                case 2:
                    break;
                default:
                    Branches.noMatch();
                    return null;
            }
            // The image is clipped to corners rounded by 4, and padded with imagePadding and 4 on
            // two of its sides. It fills the row height and gets aspect ratio 1, so its width
            // matches its height. It is requested as ImageFormat.Webp from imageUrl.
            Images.async(imageUrl, scope.align(AspectModifiers.aspectRatio(SizeModifiers.fillMaxHeight(LayoutKit.paddingOf(
                    imageShape, null, null, null, new DpValue(imagePadding), null, null, new DpValue(4.0F), 55), 1.0F),
                    1.0F), centerVertically), null, null, null, null, null, ImageFormat.Webp, composer, 12582912, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a web game in a box receiver. One of two game views is chosen by the runtime subtype
     * of WebGameConfig. Then a control overlay is aligned to the bottom-start corner for both
     * subtypes. Any other subtype throws through ComposeGroups.unexpectedGroup before anything is
     * drawn.
     */
    private final Object renderWebGame(Object receiver, Object composerArg, Object changedArg) {
        WebGameConfig config = (WebGameConfig) this.capture0;
        GameWebState webState = (GameWebState) this.capture1;
        Function0 onLoaded = (Function0) this.capture2;
        Function0 onClose = (Function0) this.capture3;
        Function0 onMinimize = (Function0) this.capture4;
        Function0 onExit = (Function0) this.capture5;
        BoxScopeApi scope = (BoxScopeApi) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            // The first subtype needs a callback that carries both the config and the web state.
            // It is remembered and rebuilt when either of them changes. Its separate replace group
            // keeps its slots apart from those of the other subtype.
            if (config instanceof WebGameConfig.Baishun) {
                composer.startReplaceGroup(-102574833);
                boolean invalid = composer.changedInstance(config) | composer.changed(webState);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new WebGameLambda(config, webState, 1);
                    composer.updateRememberedValue(remembered);
                }
                BaishunViews.game(webState, (Function1) remembered, onLoaded, onClose, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The second subtype reads its launch data straight from the config, so it needs
                // no remembered lambda. The negated check sends every unknown subtype to the
                // throw.
                if (!(config instanceof WebGameConfig.Live22)) {
                    throw ComposeGroups.unexpectedGroup(composer, 689426108, false);
                }
                composer.startReplaceGroup(-101924949);
                Live22Views.game(webState, ((WebGameConfig.Live22) config).launchData, onLoaded, null, composer, 0);
                composer.endReplaceGroup();
            }
            // The overlay is emitted after the game view, so it is drawn over it inside the box.
            // It receives the config itself together with the minimize and exit callbacks.
            GameOverlays.controls(config, onMinimize, onExit,
                    scope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the gift listing settings in a column receiver. A title bar and a 10 spacer come
     * first. Then a horizontally padded column holds the gift preview, a price row (label plus an
     * input column with a range hint), a quantity row with a stepper, and a listing button that is
     * enabled once a price is typed.
     */
    private final Object renderGiftListing(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        GiftListingState state = (GiftListingState) this.capture1;
        Function0 onList = (Function0) this.capture2;
        Function0 onDecrease = (Function0) this.capture3;
        Function0 onIncrease = (Function0) this.capture4;
        Function0 onQuantityEdit = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changedIn = (Integer) changedArg;
        scope.getClass();
        // This is the same receiver-change check as the other renderers, written as one
        // expression. Bits 2 and 4 are kept when the caller set one of them; otherwise 4 or 2
        // comes from composer.changed(scope).
        int changed = (changedIn & 6) == 0
                ? changedIn | (((Composer) composerApi).changed(scope) ? 4 : 2) : changedIn;
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.gift_listing_setting, composer, 0), null, onBack, null, null, 0L, 0L,
                    composer, 0, 122);
            // changed & 0xe keeps the receiver's change bits and 0x30 sets two further fixed bits
            // for this spacer call. For example, changed 0x12 gives 0x2 | 0x30 = 0x32.
            Spacers.column(scope, 10.0F, null, composer, changed & 0xe | 0x30);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
            HorizontalAlign start = Alignment.Companion.getStart();
            VerticalArrangement top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = ColumnPolicies.column(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions, the node constructor and the init hook are fetched once and
            // reused by every nested node below. ComposeSupport.setKeyHashAndInit gets the hash,
            // the key-hash setter and the init hook that the outer node hands to two separate
            // calls.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composer, boxedHash, setKeyHash);
            NodeInit init = UiNodeOps.INIT;
            NodeUpdates.init(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, materialized, setModifier);
            // gift and price are read once for this composition. state.gift must not be null here,
            // because the quantity stepper later reads state.gift.maxQuantity directly.
            GiftItem gift = state.gift;
            InputState price = state.price;
            GiftCards.preview(gift, composer, 0);
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 16.0F, null, composer, 54);
            Modifier priceRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign topAlign = Alignment.Companion.getTop();
            HorizontalArrangement startArrangement = Arrangement.INSTANCE.getStart();
            RowPolicy priceRowPolicy = RowPolicies.row(startArrangement, topAlign, composer, 0);
            int priceRowHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap priceRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, priceRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, priceRowPolicy, setPolicy);
            ComposeUtils.set(composer, priceRowLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(priceRowHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, priceRowMaterialized, setModifier);
            String priceLabel = StringResources_androidKt.stringResource(R.string.price, composer, 0);
            long primaryText = AppColors.TEXT_PRIMARY;
            Texts.text(priceLabel, null, primaryText, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            RowScopeImpl row = RowScopeImpl.INSTANCE;
            // A fixed 40-wide gap separates the price label from the input column. The quantity
            // row below uses the same gap.
            Spacers.row(row, 40.0F, null, composer, 54, 2);
            ColumnPolicy priceColumnPolicy = ColumnPolicies.column(top, start, composer, 0);
            int priceColumnHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap priceColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceColumnMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, priceColumnPolicy, setPolicy);
            ComposeUtils.set(composer, priceColumnLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(priceColumnHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, priceColumnMaterialized, setModifier);
            LineLimits singleLine = LineLimits.SINGLE_LINE;
            String priceHint = StringResources_androidKt.stringResource(R.string.price_hint, composer, 0);
            long hintText = AppColors.TEXT_HINT;
            long inputSize = TextUnitKt.getSp(17);
            TextStyleSpec inputStyle;
            TextStyleSpec priceStyle = inputStyle = new TextStyleSpec(primaryText, inputSize, null, null, 0L, 0L, null, 0,
                    0, 0L, null, 16777212);
            KeyboardPresets keyboard = KeyboardPresets.DEFAULT;
            InputFilters digits = InputFilters.DIGITS;
            // Input passes through a two-filter chain: digits first, then a minimum of 1. The
            // range in the hint below, built from the literals 50 and 200, is only display text
            // and is not part of this chain.
            Integer minimum = 1;
            MinimumFilter minimumFilter = new MinimumFilter(minimum);
            InputFields.field(price, singleLine, null, priceHint, hintText, false, new FilterChain(digits, minimumFilter),
                    priceStyle, null, keyboard, null, null, composer, 12582912, 48, 259684);
            Spacers.column(column, 4.0F, null, composer, 54);
            Texts.text(Strings.format(R.string.gift_listing_price_range_hint, new Object[]{50, 200}, composer), null,
                    AppColors.TEXT_SECONDARY, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            // The first endNode closes the price input column and the second closes the price row.
            // The next spacer therefore lands in the outer column again.
            composer.endNode();
            composer.endNode();
            Spacers.column(column, 16.0F, null, composer, 54);
            Modifier quantityRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The quantity row centres its children vertically, unlike the price row, which aligns
            // them to the top. This is why the label lines up with the stepper's middle.
            RowPolicy quantityRowPolicy = RowPolicies.row(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
            int quantityRowHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap quantityRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier quantityRowMaterialized = ComposedModifierKt.materializeModifier(composer, quantityRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, quantityRowPolicy, setPolicy);
            ComposeUtils.set(composer, quantityRowLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(quantityRowHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, quantityRowMaterialized, setModifier);
            Texts.text(StringResources_androidKt.stringResource(R.string.quantity, composer, 0), null, primaryText, null, TextUnitKt.getSp(17), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Spacers.row(row, 40.0F, null, composer, 54, 2);
            // The stepper shows state.quantity and sends decrease, increase and manual-edit events
            // back as plain callbacks. state.gift.maxQuantity goes in as its maximum argument.
            Steppers.quantity(state.quantity, onDecrease, onIncrease, null, 0, state.gift.maxQuantity, onQuantityEdit,
                    composer, 0, 24);
            composer.endNode();
            Spacers.column(column, 46.0F, null, composer, 54);
            // The listing button is enabled as soon as the price field holds any text. '120'
            // enables it and an empty field disables it. The quantity is not part of this check.
            Buttons.primary(StringResources_androidKt.stringResource(R.string.listing, composer, 0), onList, SizeModifiers.fillMaxWidth(base, 1.0F),
                    price.current().text.length() > 0, null, 0L, 0L, null, 0L, 0.0F, 10.0F, composer, 384, 6, 1008);
            // Closes the outer padded column. The title bar and the top spacer remain direct
            // children of the receiver column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the greeting settings in a column receiver. A padded column under the title bar holds
     * a feature row (label and switch), two explanatory texts, a management heading and the
     * greeting list with add, edit and delete callbacks.
     */
    private final Object renderGreetings(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        GreetingsState state = (GreetingsState) this.capture1;
        Function0 onAdd = (Function0) this.capture2;
        Function1 onEdit = (Function1) this.capture3;
        Function1 onDelete = (Function1) this.capture4;
        Function0 onToggle = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.greetings_settings, composer, 0), null, onBack, null, null, 0L, 0L,
                    composer, 0, 122);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = Paddings.hv(base, 20.0F, 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composer, boxedHash, setKeyHash);
            NodeInit init = UiNodeOps.INIT;
            NodeUpdates.init(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, materialized, setModifier);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, setPolicy);
            ComposeUtils.set(composer, rowLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, rowMaterialized, setModifier);
            String featureLabel = StringResources_androidKt.stringResource(R.string.greetings_feature, composer, 0);
            long primaryText = AppColors.TEXT_PRIMARY;
            Texts.text(featureLabel, null, primaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            // A weight-1 spacer takes all free width in the row, so the switch sits at the row's
            // end whatever the label's length.
            SpacerViews.spacer(composer, new WeightModifier(1.0F, true));
            boolean switchable = state.switchable;
            // The switch shows state.enabled and also receives state.switchable. onToggle takes no
            // argument, so the new value has to come from the caller's own state.
            Switches.toggle(state.enabled, onToggle, null, switchable, null, composer, 0, 20);
            composer.endNode();
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 14.0F, null, composer, 54);
            String featureDescription = StringResources_androidKt.stringResource(R.string.greetings_feature_des, composer, 0);
            long secondaryText = AppColors.TEXT_SECONDARY;
            Texts.text(featureDescription, null, secondaryText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            Spacers.column(column, 20.0F, null, composer, 54);
            Texts.text(StringResources_androidKt.stringResource(R.string.greetings_limitation_des, composer, 0), null, secondaryText, null,
                    TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Spacers.column(column, 48.0F, null, composer, 54);
            Texts.text(StringResources_androidKt.stringResource(R.string.greetings_management, composer, 0), null, primaryText, null, TextUnitKt.getSp(15),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // The greeting list is the last child of the padded column. Its add, edit and delete
            // callbacks are passed as received, without remembering.
            SettingParts.greetingList(state.greetings, onAdd, onEdit, onDelete, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a bottom sheet. The top 40 percent of the available height is an empty clickable area
     * that calls onDismiss. The rest is a column clipped with rounded top corners. It holds a tab
     * row over a horizontal pager with one page per SheetTab entry.
     */
    private final Object renderDecorationSheet(Object receiver, Object composerArg, Object changedArg) {
        Function0 onDismiss = (Function0) this.capture0;
        DecorationSheetState state = (DecorationSheetState) this.capture1;
        Function1 onSelect = (Function1) this.capture2;
        Function1 onUse = (Function1) this.capture3;
        Function2 onPreview = (Function2) this.capture4;
        Function2 onBuy = (Function2) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            Modifier.Companion base = Modifier.Companion;
            // The dismiss area is fillMaxHeight(0.4), so on 800 of height it is 320 tall and a tap
            // anywhere in it calls onDismiss. Its clickable call passes the literal 7 as its final
            // argument.
            SpacerViews.spacer(composer, ClickModifiers.clickable(
                    SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(base, 0.4F), 1.0F), onDismiss, false, 7));
            Modifier sheetModifier = BasicUi.clip(SizeModifiers.fillMaxWidth(base, 1.0F), SheetShapes.TOP_ROUNDED);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Tabs and pages come from the enum's entry list, so they follow the enum's
            // declaration order. The same list instance feeds the page count, the tab row and the
            // page content.
            EnumEntryList entries = SheetTab.getEntries();
            boolean entriesChanged = composer.changedInstance(entries);
            Object pageCount = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            // The page-count provider is remembered against the entries instance.
            // PagerStates.remember reads it and starts the pager at page 0.
            if (entriesChanged || pageCount == empty) {
                pageCount = new PageCountLambda(entries, 3);
                composer.updateRememberedValue(pageCount);
            }
            PagerStateApi pager = PagerStates.remember(0, (Function0) pageCount, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once for this position and never replaced, because
            // only the empty marker is checked. Tab clicks use it together with the pager state.
            if (rememberedScope == empty) {
                rememberedScope = Effects.createScope(kotlin.coroutines.g.a, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            ScopeHandle coroutineScope = (ScopeHandle) rememberedScope;
            // currentPage is read fresh on each composition and passed to tabRow together with the
            // entries.
            int currentPage = pager.currentPage();
            // The tab label lambda captures nothing and is created anew on every run instead of
            // being remembered.
            TabLabelLambda tabLabel = new TabLabelLambda(7);
            boolean clickInvalid = composer.changedInstance(coroutineScope) | composer.changed(pager);
            Object tabClick = composer.rememberedValue();
            if (clickInvalid || tabClick == empty) {
                tabClick = new TabClickLambda(coroutineScope, pager, 6);
                composer.updateRememberedValue(tabClick);
            }
            LayoutKit.tabRow(currentPage, entries, tabLabel, (Function2) tabClick, null, composer, 0);
            // The pager is weighted 1 and fills the width, with the surface colour drawn behind
            // it. Its page content is a remembered composable built from the entries, the state
            // and all four decoration callbacks.
            ComposeKit.horizontalPager(pager, DrawModifiers.background(
                    ComposeSupport.weight(1.0F, SizeModifiers.fillMaxWidth(base, 1.0F), true), BaseColors.SURFACE,
                    CommonUi.RECTANGLE), null, null, 0, 0.0F, null, null, false, null, null, null,
                    ComposableLambdas.remember(563221703,
                            new SheetPageLambda(entries, state, onSelect, onUse, onPreview, onBuy, 0), composer),
                    composer, 0, 16380);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows noble settings in a box receiver. A column holds a title bar, three switch rows and a
     * clickable trial-invitation row. After that column, as a separate box child, a message dialog
     * appears whenever the state carries a message.
     */
    private final Object renderNobleSettings(Object receiver, Object composerArg, Object changedArg) {
        NobleSettingsState state = (NobleSettingsState) this.capture0;
        Function0 onBack = (Function0) this.capture1;
        Function0 onAnonymousVisit = (Function0) this.capture2;
        Function0 onAnonymousEnter = (Function0) this.capture3;
        Function0 onBadgeVisibility = (Function0) this.capture4;
        Function0 onDialogDismiss = (Function0) this.capture5;
        BoxScopeApi scope = (BoxScopeApi) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The activity is read from a composition local and narrowed to HostActivity. Any
            // other value, null included, leaves host null, and the trial click lambda still
            // captures it.
            Object hostValue = composer.consume(HostLocals.ACTIVITY);
            HostActivity host = hostValue instanceof HostActivity ? (HostActivity) hostValue : null;
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.noble_setting, composer, 0), null, onBack, null, null, 0L, 0L, composer,
                    0, 122);
            // Each switch row gets its own NobleSwitchLambda, built from the shared state, that
            // row's callback and the index 0, 1 or 2. The three remembered composables use
            // distinct keys.
            SettingRows.row(StringResources_androidKt.stringResource(R.string.anonymous_visit, composer, 0),
                    StringResources_androidKt.stringResource(R.string.anonymous_visit_description, composer, 0), null,
                    ComposableLambdas.remember(-1853398675, new NobleSwitchLambda(state, onAnonymousVisit, 0), composer),
                    composer, 3072, 4);
            SettingRows.row(StringResources_androidKt.stringResource(R.string.anonymous_enter_room, composer, 0),
                    StringResources_androidKt.stringResource(R.string.anonymous_enter_room_description, composer, 0), null,
                    ComposableLambdas.remember(444080918, new NobleSwitchLambda(state, onAnonymousEnter, 1), composer),
                    composer, 3072, 4);
            SettingRows.row(StringResources_androidKt.stringResource(R.string.noble_badge_visibility_switch, composer, 0),
                    StringResources_androidKt.stringResource(R.string.noble_badge_visibility_switch_description, composer, 0), null,
                    ComposableLambdas.remember(1157278837, new NobleSwitchLambda(state, onBadgeVisibility, 2), composer),
                    composer, 3072, 4);
            String trialTitle = StringResources_androidKt.stringResource(R.string.noble_trial_invitation, composer, 0);
            String trialHint = StringResources_androidKt.stringResource(R.string.noble_trial_hint, composer, 0);
            boolean hostChanged = composer.changedInstance(host);
            Object trialClick = composer.rememberedValue();
            // The trial click lambda is rebuilt only when the host instance changes. The row is
            // made clickable through a modifier and shows the arrow part as its trailing content.
            if (hostChanged || trialClick == Composer.Companion.getEmpty()) {
                trialClick = new NobleTrialLambda(host, 7);
                composer.updateRememberedValue(trialClick);
            }
            SettingRows.row(trialTitle, trialHint, ClickModifiers.clickable(base, (Function0) trialClick, false, 7),
                    SettingParts.ARROW, composer, 3072, 0);
            // The column ends before the dialog, so the dialog becomes a box child drawn over the
            // settings rather than one more row.
            composer.endNode();
            String dialogMessage = state.dialogMessage;
            // Two replace groups with neighbouring keys keep the no-message and message cases
            // apart in the slot table. With a message, Dialogs.message shows it, and
            // onDialogDismiss is passed for closing.
            if (dialogMessage == null) {
                composer.startReplaceGroup(-1081217675);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1081217674);
                Dialogs.message(0, 6, composer, null, dialogMessage, null, onDialogDismiss);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the reset-password form in a column receiver. It shows a hint, the account input
     * block, an account error line, a link that switches the verification method, the code field,
     * a code error line and a confirm button. The method, read through a switch map, decides three
     * things: which account field is validated, which link label is shown and which validity flag
     * enables confirmation.
     */
    private final Object renderResetPassword(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        ResetPasswordState state = (ResetPasswordState) this.capture1;
        Function0 onSendCode = (Function0) this.capture2;
        Function0 onAccountAction = (Function0) this.capture3;
        Function0 onSwitchMethod = (Function0) this.capture4;
        Function0 onConfirm = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.reset_password, composer, 0), null, onBack, null, null, 0L, 0L, composer,
                    0, 122);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 16.0F, null, composer, 54);
            String resetHint = StringResources_androidKt.stringResource(R.string.password_reset_hint, composer, 0);
            long hintSize = TextUnitKt.getSp(15);
            Texts.text(resetHint, null, AppColors.TEXT_PRIMARY, null, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            Spacers.column(column, 46.0F, null, composer, 54);
            ResetPasswordInputs.account(state, onSendCode, onAccountAction, composer, 0);
            Spacers.column(column, 4.0F, null, composer, 54);
            VerifyMethod method = state.method;
            boolean codeError = state.codeError;
            InputState code = state.code;
            boolean phoneValid = state.phoneValid;
            boolean emailValid = state.emailValid;
            int[] methodMap = ResetPasswordSwitchMap.$SwitchMap$unnamed$VerifyMethod;
            int methodIndex = methodMap[method.ordinal()];
            // Both error strings start out empty, so each error Text is emitted on every
            // composition, with empty text when there is no error.
            String codeErrorText = "";
            String accountErrorText;
            // The labelled blocks pick at most one account error. Index 1 with a non-empty email
            // that fails validation sets the email-format message and breaks out of pickError.
            // Index 2 with a non-empty invalid phone does the same with the phone message. Every
            // other path, such as index 1 with an empty or valid email, falls into the inner
            // switch, emits an empty group and breaks out of resolveError with an empty text.
            resolveError: {
                int groupKey;
                int messageRes;
                pickError: switch (methodIndex) {
                    case 1:
                        if (state.email.current().text.length() > 0 && !emailValid) {
                            groupKey = 835512082;
                            messageRes = R.string.email_format_error;
                            break;
                        }
                    default:
                        switch (methodIndex) {
                            case 2:
                                if (state.phone.current().text.length() > 0 && !phoneValid) {
                                    groupKey = 835719410;
                                    messageRes = R.string.phone_format_error;
                                    break pickError;
                                }
                                break;
                            default:
                                break;
                        }
                        composer.startReplaceGroup(835836681);
                        composer.endReplaceGroup();
                        accountErrorText = "";
                        break resolveError;
                }
                // groupString looks the message up inside a replace group keyed by groupKey, so
                // the email and phone messages each live in their own group.
                accountErrorText = ComposeGroups.groupString(composer, groupKey, messageRes, composer, false);
            }
            long errorSize = TextUnitKt.getSp(13);
            long errorText = AppColors.TEXT_ERROR;
            Texts.text(accountErrorText, null, errorText, null, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            Spacers.column(column, 4.0F, null, composer, 54);
            Modifier switchModifier = ExchangeUi.clickableQuiet(base, onSwitchMethod, false, 7);
            int switchLabelRes;
            // The link label follows the method index: 1 shows the SMS label and 2 the email
            // label. An unmapped method ends the call through Branches.noMatch.
            switch (methodMap[method.ordinal()]) {
                case 1:
                    switchLabelRes = R.string.verify_by_sms;
                    break;
                case 2:
                    switchLabelRes = R.string.verify_by_email;
                    break;
                default:
                    Branches.noMatch();
                    return null;
            }
            String switchLabel = Strings.get(composer, switchLabelRes);
            long switchSize = TextUnitKt.getSp(15);
            Texts.text(switchLabel, switchModifier, AppColors.TEXT_LINK, null, switchSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262120);
            Spacers.column(column, 28.0F, null, composer, 54);
            ResetPasswordInputs.code(code, composer, 0);
            Spacers.column(column, 4.0F, null, composer, 54);
            // The code error message appears only while state.codeError is set. Otherwise an empty
            // group with its own key keeps the slot structure the same.
            if (codeError) {
                codeErrorText = ComposeGroups.groupString(composer, 836730878, R.string.sms_code_error, composer, false);
            } else {
                composer.startReplaceGroup(836814051);
                composer.endReplaceGroup();
            }
            Texts.text(codeErrorText, null, errorText, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            Spacers.column(column, 30.0F, null, composer, 54);
            // Confirmation needs three things: a valid account for the current method, a non-empty
            // code and no code error. EMAIL with emailValid true, code '4821' and no error enables
            // the button. SMS with phoneValid false disables it whatever the code holds.
            boolean canConfirm = (method == VerifyMethod.EMAIL && emailValid || method == VerifyMethod.SMS && phoneValid)
                    && code.current().text.length() > 0 && !codeError;
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Buttons.primary(StringResources_androidKt.stringResource(R.string.confirm, composer, 0), onConfirm, buttonModifier, canConfirm, null, 0L, 0L,
                    null, 0L, 0.0F, 12.0F, composer, 384, 6, 1008);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the phone binding or registration form. A heading is chosen by PhoneBindingMode. Below
     * it come a clickable region selector, a row with the phone field and a send-code button, a
     * phone-format error line, the code field and a confirm button.
     */
    private final Object renderPhoneBinding(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        PhoneBindingMode mode = (PhoneBindingMode) this.capture1;
        Function0 onPickRegion = (Function0) this.capture2;
        PhoneBindingState state = (PhoneBindingState) this.capture3;
        Function0 onConfirm = (Function0) this.capture4;
        Function0 onSendCode = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            // The title bar gets an empty title. The visible heading is the large bold text below,
            // chosen by mode.
            CommonUi.titleBar("", null, onBack, null, null, 0L, 0L, composer, 6, 122);
            DpValue horizontalPadding = new DpValue(20.0F);
            DpValue topPadding = new DpValue(40.0F);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = LayoutKit.paddingOf(base, horizontalPadding, null, topPadding, null, null, null,
                    null, 122);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composer, boxedHash, setKeyHash);
            NodeInit init = UiNodeOps.INIT;
            NodeUpdates.init(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, materialized, setModifier);
            String regionText = null;
            int titleRes;
            // Binding and Register each pick their own title string. Any other mode ends the call
            // through Branches.noMatch before the heading is drawn.
            switch (mode) {
                case Binding:
                    titleRes = R.string.phone_binding_title;
                    break;
                case Register:
                    titleRes = R.string.set_phone_number;
                    break;
                default:
                    Branches.noMatch();
                    return null;
            }
            Texts.text(Strings.get(composer, titleRes), null, 0L, null, TextUnitKt.getSp(28), null, FontWeights.BOLD, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 36.0F, null, composer, 54);
            Modifier regionModifier = ClickModifiers.clickable(base, onPickRegion, false, 7);
            PhoneRegionData region = state.region;
            boolean cooling = state.cooling;
            boolean phoneValid = state.phoneValid;
            // Without a region, only an empty group is emitted and regionText stays null. With
            // one, the label is formatted from the region's name and code inside its own group.
            if (region == null) {
                composer.startReplaceGroup(1063242878);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1063242879);
                regionText = Strings.format(R.string.format_region_code, new Object[]{region.name, region.code},
                        composer);
                composer.endReplaceGroup();
            }
            String phoneErrorText = "";
            // A null regionText falls back to an empty label. The label still gets its end icon
            // and stays clickable, so the user can pick a region.
            String regionLabel = regionText == null ? "" : regionText;
            long primaryText;
            TextStyleSpec regionStyle = new TextStyleSpec(primaryText = AppColors.TEXT_PRIMARY, TextUnitKt.getSp(17), null,
                    null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            IconPlacement iconPlacement = IconPlacement.End;
            // The region label is drawn with a drawable resource at its end and 4 of spacing.
            // regionModifier routes taps to onPickRegion.
            BasicUi.iconText(2131231306, 4.0F, regionLabel, regionStyle, regionModifier, iconPlacement, null, null, null,
                    0, false, 0, composer, 196656, 0, 4032);
            Spacers.column(column, 30.0F, null, composer, 54);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, setPolicy);
            ComposeUtils.set(composer, rowLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, rowMaterialized, setModifier);
            RowScopeImpl row = RowScopeImpl.INSTANCE;
            // The phone field takes whatever row width is left after the 10 spacer and the send
            // button.
            Modifier phoneModifier = row.weight(1.0F, base, true);
            InputState phone = state.phone;
            TextStyleSpec phoneStyleRef;
            long inputColor;
            TextStyleSpec phoneStyle = phoneStyleRef = new TextStyleSpec(inputColor = primaryText, TextUnitKt.getSp(17),
                    null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            String phoneHint = StringResources_androidKt.stringResource(R.string.phone_hint, composer, 0);
            long secondaryText = AppColors.TEXT_SECONDARY;
            KeyboardPresets keyboard = KeyboardPresets.DEFAULT;
            KeyboardSpecs defaultSpecs = KeyboardSpecs.DEFAULT;
            // The phone and code fields get different KeyboardSpecs built from literal values.
            // Line limits and keyboard presets are shared between them.
            KeyboardSpecs phoneKeyboard = KeyboardSpecs.of(4, 0, 123);
            LineLimits singleLine = LineLimits.SINGLE_LINE;
            InputFields.field(phone, singleLine, phoneModifier, phoneHint, secondaryText, false, null, phoneStyle,
                    phoneKeyboard, keyboard, null, null, composer, 0, 48, 259296);
            Spacers.row(row, 10.0F, null, composer, 54, 2);
            boolean canSend;
            // Sending is possible only with a valid phone and no active cooldown. A valid phone
            // during a cooldown gives canSend false, and the label shows state.cooldown. When
            // cooling ends, the label goes back to the verify text.
            if (phoneValid && !cooling) {
                canSend = true;
            } else {
                canSend = false;
            }
            String sendLabel;
            if (cooling) {
                composer.startReplaceGroup(-781686826);
                sendLabel = Strings.format(R.string.send_verify_code_cooling, new Object[]{state.cooldown}, composer);
                composer.endReplaceGroup();
            } else {
                sendLabel = ComposeGroups.groupString(composer, -781562144, R.string.verify, composer, false);
            }
            // The button colour follows canSend: the link colour when it can send, the muted
            // colour otherwise.
            ActionViews.textButton(sendLabel, onSendCode, null, canSend,
                    canSend ? AppColors.TEXT_LINK : AppColors.TEXT_MUTED, TextUnitKt.getSp(14), FontWeights.MEDIUM, 16.0F,
                    4.0F, composer, 115015680, 4);
            composer.endNode();
            Spacers.column(column, 2.0F, null, composer, 54);
            // The format error appears only for a non-empty phone that fails validation, so an
            // empty field shows no error.
            if (state.phone.current().text.length() > 0 && !phoneValid) {
                phoneErrorText = ComposeGroups.groupString(composer, 1835480834, R.string.phone_format_error, composer,
                        false);
            } else {
                composer.startReplaceGroup(1065378343);
                composer.endReplaceGroup();
            }
            Texts.text(phoneErrorText, null, AppColors.TEXT_ERROR, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            Spacers.column(column, 8.0F, null, composer, 54);
            Modifier codeModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            InputState code = state.code;
            TextStyleSpec codeStyleRef;
            TextStyleSpec codeStyle = codeStyleRef = new TextStyleSpec(inputColor, TextUnitKt.getSp(17), null, null, 0L, 0L,
                    null, 0, 0, 0L, null, 16777212);
            InputFields.field(code, singleLine, codeModifier, StringResources_androidKt.stringResource(R.string.verification_code_hint, composer, 0),
                    secondaryText, false, null, codeStyle, KeyboardSpecs.of(3, 0, 123), keyboard, null, null, composer,
                    384, 48, 259296);
            Spacers.column(column, 30.0F, null, composer, 54);
            // Confirm needs a valid phone and a non-empty code. The cooldown does not affect this
            // button.
            Buttons.primary(StringResources_androidKt.stringResource(R.string.confirm, composer, 0), onConfirm, SizeModifiers.fillMaxWidth(base, 1.0F),
                    phoneValid && state.code.current().text.length() > 0, null, 0L, 0L, null, 0L, 0.0F, 14.0F, composer,
                    384, 6, 1008);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one page for a paged receiver. It remembers a navigation lambda and passes it, with
     * the page id and the captured arguments, style, events and slots, to Pages.page.
     */
    private final Object renderPage(Object receiver, Object composerArg, Object changedArg) {
        PageArgs args = (PageArgs) this.capture0;
        PageStyle pageStyle = (PageStyle) this.capture1;
        PageEvents events = (PageEvents) this.capture2;
        PageSlots slots = (PageSlots) this.capture3;
        Navigator navigator = (Navigator) this.capture4;
        Function0 onNavigate = (Function0) this.capture5;
        PageScope scope = (PageScope) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Here bit 8 chooses how the receiver is compared. When it is clear, composer.changed
        // compares with equals; when it is set, changedInstance compares by identity. Either
        // answer is recorded as 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((Composer) composerApi).changed(scope)
                    : ((Composer) composerApi).changedInstance(scope)) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            long pageId = scope.id;
            boolean invalid = composer.changedInstance(navigator) | composer.changed(onNavigate);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The navigation lambda is rebuilt only when the navigator instance or onNavigate
                // changes. The same class, with other trailing numbers, is built in the
                // main-screen and decoration branches.
                remembered = new NavigateLambda(navigator, onNavigate, 20);
                composer.updateRememberedValue(remembered);
            }
            Pages.page(pageId, args, pageStyle, events, slots, (Function0) (FunctionRef) remembered, null, null, composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a recommendation panel in a column receiver. A close button sits at the end. Below it,
     * a column holds a title, a two-column grid of player cards, a refresh button and an advert
     * image.
     */
    private final Object renderRecommendPlayers(Object receiver, Object composerArg, Object changedArg) {
        Function0 onClose = (Function0) this.capture0;
        RecommendState state = (RecommendState) this.capture1;
        AudioPlayback playback = (AudioPlayback) this.capture2;
        Function1 onPlayerClick = (Function1) this.capture3;
        Function1 onPlayAudio = (Function1) this.capture4;
        Function0 onRefresh = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            HorizontalAlign end = Alignment.Companion.getEnd();
            Modifier.Companion base = Modifier.Companion;
            // The close button is aligned to the end of the receiver and padded by 16 on one edge.
            // It is emitted before the content column, so it sits above it.
            CommonButtons.close(0, composer, Paddings.edges(scope.align(base, end), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                    onClose);
            Modifier columnModifier = Paddings.symmetric(base, 20.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleSize = TextUnitKt.getSp(17);
            long primaryText = AppColors.TEXT_PRIMARY;
            Texts.text(StringResources_androidKt.stringResource(R.string.recommend_player_for_you, composer, 0), null, primaryText, null, titleSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Modifier gridModifier = Paddings.edges(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 20.0F, 5);
            FixedGridCells cells = new FixedGridCells(2);
            // The grid has two fixed columns and uses spacings of 4 and 8, each with the default
            // SpacingAlignment built from 15.
            SpacedArrangement verticalSpacing = new SpacedArrangement(4.0F, true, new SpacingAlignment(15));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(15));
            // The grid content is rebuilt when the state, the playback instance or either callback
            // changes. Including playback means a new playback object reaches the cards.
            boolean invalid = composer.changedInstance(state) | composer.changedInstance(playback)
                    | composer.changed(onPlayerClick) | composer.changed(onPlayAudio);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ContentLambda gridItems = new ContentLambda(26, state, playback, onPlayAudio, onPlayerClick);
                composer.updateRememberedValue(gridItems);
                remembered = gridItems;
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, null, verticalSpacing, horizontalSpacing, null, false, null,
                    (Function1) remembered, composer, 1769520, 924);
            CommonButtons.refresh(0, composer, null, onRefresh);
            // The advert fills the width with aspect ratio 2.2333333 and gets 24 and 16 of padding
            // on two edges. A 335-wide banner is 335 / 2.2333333 = 150 tall.
            Modifier adModifier = Paddings.edges(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 2.2333333F),
                    0.0F, 24.0F, 0.0F, 16.0F, 5);
            AdData ad = state.ad;
            // When there is no ad, Images.async receives a null URL. The aspect-ratio modifier
            // still reserves the banner's space.
            Images.async(ad != null ? ad.imageUrl : null, adModifier, null, ScaleModes.CROP, null, null, null, null,
                    composer, 3120, 244);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the avatar setup step in a column receiver. A weighted, horizontally centred column
     * holds a title, the avatar, an edit link, a tips row, a guide, the nickname field, the gender
     * selector, a flexible spacer and the next-step button.
     */
    private final Object renderAvatarSetup(Object receiver, Object composerArg, Object changedArg) {
        Function0 onBack = (Function0) this.capture0;
        AvatarSetupState state = (AvatarSetupState) this.capture1;
        Function0 onEditAvatar = (Function0) this.capture2;
        Function1 onNicknameChange = (Function1) this.capture3;
        Function0 onGenderClick = (Function0) this.capture4;
        Function0 onNext = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
        }
        boolean active = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.setup_avatar, composer, 0), null, onBack, null, null, 0L, 0L, composer, 0,
                    122);
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = Paddings.symmetric(
                    SizeModifiers.fillMaxWidth(ColumnScopeImpl.weighted(scope, base), 1.0F), 20.0F, 0.0F, 2);
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composer, boxedHash, setKeyHash);
            NodeInit init = UiNodeOps.INIT;
            NodeUpdates.init(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composer, materialized, setModifier);
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            Spacers.column(column, 20.0F, null, composer, 54);
            // The column centres its children, so the title is re-aligned to the start on its own.
            Modifier titleModifier = column.align(base, Alignment.Companion.getStart());
            String title = StringResources_androidKt.stringResource(R.string.avatar_title, composer, 0);
            long primaryText = AppColors.TEXT_PRIMARY;
            long titleSize = TextUnitKt.getSp(17);
            FontWeights bold = FontWeights.BOLD;
            Texts.text(title, titleModifier, primaryText, null, titleSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262056);
            Spacers.column(column, 16.0F, null, composer, 54);
            UserProfile profile = state.profile;
            String avatarUrl;
            // A missing profile or avatar URL becomes an empty string. Avatars.avatar also gets a
            // painter built from a drawable resource.
            if (profile != null) {
                avatarUrl = profile.avatarUrl;
            } else {
                avatarUrl = null;
            }
            Avatars.avatar(avatarUrl == null ? "" : avatarUrl, SizeModifiers.size(base, 80.0F), null,
                    Painters.resource(2131231515, composer, 0), composer, 4144, 4);
            Spacers.column(column, 16.0F, null, composer, 54);
            Modifier editModifier = ClickModifiers.clickable(base, onEditAvatar, false, 7);
            Texts.text(StringResources_androidKt.stringResource(R.string.edit_avatar, composer, 0), editModifier, AppColors.TEXT_LINK, null,
                    TextUnitKt.getSp(15), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            Spacers.column(column, 16.0F, null, composer, 54);
            Modifier tipRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, tipRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, setPolicy);
            ComposeUtils.set(composer, rowLocals, setLocals);
            ComposeSupport.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, init);
            ComposeUtils.set(composer, rowMaterialized, setModifier);
            // The tips badge draws a pill-shaped background behind its text, with padding 10 and
            // 4.
            Modifier tipModifier = Paddings.hv(DrawModifiers.background(base, AppColors.TIP_BACKGROUND, Shapes.PILL),
                    10.0F, 4.0F);
            Texts.text(StringResources_androidKt.stringResource(R.string.tips, composer, 0), tipModifier, primaryText, null, TextUnitKt.getSp(11), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            Spacers.row(RowScopeImpl.INSTANCE, 10.0F, null, composer, 54, 2);
            Texts.text(StringResources_androidKt.stringResource(R.string.apply_tip, composer, 0), null, primaryText, null, TextUnitKt.getSp(11), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            Spacers.column(column, 16.0F, null, composer, 54);
            ProfileViews.guide(composer, 0);
            Spacers.column(column, 46.0F, null, composer, 54);
            String nickname;
            // When there is no profile, or the field is null, nickname falls back to '' and gender
            // to Gender.SECRET.
            if (profile != null) {
                nickname = profile.nickname;
            } else {
                nickname = null;
            }
            ProfileViews.nicknameField(nickname == null ? "" : nickname, onNicknameChange, null, composer, 0);
            Spacers.column(column, 24.0F, null, composer, 54);
            Gender gender;
            if (profile == null || (gender = profile.gender) == null) {
                gender = Gender.SECRET;
            }
            ProfileViews.genderSelector(gender, onGenderClick, null, composer, 0);
            // A weight spacer absorbs the leftover height, so the next button is pushed to the
            // bottom of the column, 30 above its end.
            SpacerViews.spacer(composer, column.weight(base, true));
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Buttons.primary(StringResources_androidKt.stringResource(R.string.next_step, composer, 0), onNext, buttonModifier, false, null, 0L, 0L, null,
                    0L, 0.0F, 10.0F, composer, 384, 6, 1016);
            Spacers.column(column, 30.0F, null, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the audio step of a skill application. It stops audio when the screen is left and
     * works out whether the step's own audio is playing. Then it passes the loading and playing
     * flags, the step text and four remembered actions to SkillApplyViews.audioStep.
     */
    private final Object renderSkillApplyStep(Object receiver, Object composerArg, Object changedArg) {
        SkillApplyStepFragment fragment = (SkillApplyStepFragment) this.capture0;
        StateHolder applyState = (StateHolder) this.capture1;
        Navigator navigator = (Navigator) this.capture2;
        Context context = (Context) this.capture3;
        StateHolder loadingState = (StateHolder) this.capture4;
        StateHolder playbackState = (StateHolder) this.capture5;
        SkillScope scope = (SkillScope) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        FragmentMeta meta = SkillApplyStepFragment.META;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            // The view model's stopPlayingAudio is wrapped in a method reference, remembered per
            // view-model instance, and given to ScreenEffects.onLeave.
            SkillApplyViewModel stopViewModel = fragment.viewModel();
            boolean stopChanged = composer.changedInstance(stopViewModel);
            Object stopRef = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            if (stopChanged || stopRef == empty) {
                NoArgMethodRef ref = new NoArgMethodRef(0, stopViewModel, SkillApplyViewModel.class, "stopPlayingAudio",
                        "stopPlayingAudio()V", 0, 8);
                composer.updateRememberedValue(ref);
                stopRef = ref;
            }
            ScreenEffects.onLeave(null, null, null, null, (Function0) (FunctionRef) stopRef, null, null, composer, 0,
                    111);
            // Loading comes from one state holder. Playing is true only when the apply state's
            // audio URL equals the URL the playback state reports. 'a.m4a' against 'a.m4a' gives
            // true; against a null playingUrl it gives false.
            boolean loading = (Boolean) loadingState.getValue();
            boolean playing = ((SkillApplyState) applyState.getValue()).audioUrl
                    .equals(((AudioPlayback) playbackState.getValue()).playingUrl);
            // The step text is formatted from the fragment's current step and the literal 3.
            String stepText = Strings.format(R.string.apply_step, new Object[]{fragment.stepInfo().step, 3}, composer);
            String nextLabel = StringResources_androidKt.stringResource(R.string.next_step, composer, 0);
            String audioUrl = ((SkillApplyState) applyState.getValue()).audioUrl;
            // The next-step action is rebuilt when the apply-state holder, the fragment or the
            // navigator changes. composer.changed compares the holder object itself, not the value
            // it currently holds.
            boolean nextInvalid = composer.changed(applyState) | composer.changedInstance(fragment)
                    | composer.changedInstance(navigator);
            Object nextRemembered = composer.rememberedValue();
            if (nextInvalid || nextRemembered == empty) {
                nextRemembered = new NextStepLambda(fragment, applyState, navigator, 21);
                composer.updateRememberedValue(nextRemembered);
            }
            Function0 onNext = (Function0) nextRemembered;
            // The record action depends on the holder, the context and the fragment. A new context
            // rebuilds it even when the fragment stays the same.
            boolean recordInvalid = composer.changed(applyState) | composer.changedInstance(context)
                    | composer.changedInstance(fragment);
            Object recordRemembered = composer.rememberedValue();
            if (recordInvalid || recordRemembered == empty) {
                recordRemembered = new RecordAudioLambda(context, fragment, applyState, 0);
                composer.updateRememberedValue(recordRemembered);
            }
            Function0 onRecord = (Function0) recordRemembered;
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object backRemembered = composer.rememberedValue();
            if (fragmentChanged || backRemembered == empty) {
                backRemembered = new BackLambda(6, fragment);
                composer.updateRememberedValue(backRemembered);
            }
            Function0 onBack = (Function0) backRemembered;
            // viewModel() is called again for the play reference. That reference has its own
            // remember block keyed on the returned instance, so the stop and play references
            // follow a view-model change independently.
            SkillApplyViewModel playViewModel = fragment.viewModel();
            boolean playChanged = composer.changedInstance(playViewModel);
            Object playRef = composer.rememberedValue();
            if (playChanged || playRef == empty) {
                playRef = new OneArgMethodRef(1, playViewModel, SkillApplyViewModel.class, "playOrStopAudio",
                        "playOrStopAudio(Ljava/lang/String;)V", 0, 17);
                composer.updateRememberedValue(playRef);
            }
            SkillApplyViews.audioStep(loading, playing, stepText, nextLabel, audioUrl, onNext, onRecord, onBack,
                    (Function1) (FunctionRef) playRef, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a search screen in a column receiver. A padded row holds a weighted search bar and a
     * cancel text. The paged results follow below the row.
     */
    private final Object renderSearch(Object receiver, Object composerArg, Object changedArg) {
        SearchState state = (SearchState) this.capture0;
        PagedList results = (PagedList) this.capture1;
        Function1 onResultClick = (Function1) this.capture2;
        Function0 onSearch = (Function0) this.capture3;
        Function0 onClear = (Function0) this.capture4;
        Function0 onCancel = (Function0) this.capture5;
        ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(active, force)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.init(composer, UiNodeOps.INIT);
            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeImpl row = RowScopeImpl.INSTANCE;
            Modifier barModifier = row.weight(1.0F, base, true);
            // The search bar takes the width left in the row. Its search and clear events go out
            // through onSearch and onClear.
            SearchViews.bar(state.queryInput, onSearch, onClear, barModifier, composer, 0);
            Spacers.row(row, 20.0F, null, composer, 54, 2);
            Modifier cancelModifier = ClickModifiers.clickable(base, onCancel, false, 7);
            // Cancel is plain text made clickable through cancelModifier, placed 20 after the bar.
            Texts.text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), cancelModifier, AppColors.TEXT_PRIMARY, null,
                    TextUnitKt.getSp(17), null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 261096);
            composer.endNode();
            // The results receive whether the keyword is non-empty. An empty keyword gives false
            // even when results already hold items.
            SearchViews.results(state.keyword.length() > 0, results, onResultClick, null, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point that Compose calls with the receiver scope, the Composer and the change flags.
     * The captures are copied into locals once. The top arrangement, base modifier and empty
     * marker are computed before the switch because several inline branches share them.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        VerticalArrangement top = Arrangement.INSTANCE.getTop();
        Modifier.Companion base = Modifier.Companion;
        EmptySlot empty = Composer.Companion.getEmpty();
        Object second = this.capture1;
        Object sixth = this.capture5;
        Object fifth = this.capture4;
        Object fourth = this.capture3;
        Object third = this.capture2;
        Object first = this.capture0;
        // fallback stays false; two branches use it as the alternative in their active expression.
        boolean fallback = false;
        switch (index) {
            // A scaffold built from six composable slots in a box receiver. The background is
            // drawn first. A column fitted to system bars then holds the header, a weighted body
            // box (body, overlay and a bottom-end corner box) and, last, the footer.
            case 0:
                {
                    ComposableSlot background = (ComposableSlot) first;
                    ComposableSlot header = (ComposableSlot) second;
                    ComposableSlot footer = (ComposableSlot) third;
                    ComposableSlot body = (ComposableSlot) fourth;
                    ComposableSlot overlay = (ComposableSlot) fifth;
                    ComposableSlot corner = (ComposableSlot) sixth;
                    BoxScopeApi scope = (BoxScopeApi) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Every slot is invoked with 0 as its change flags, boxed once and shared.
                    Integer noChanges = 0;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, changed & 1)) {
                        // The background is the first child of the receiver box, so the column
                        // emitted after it draws over it.
                        background.invoke(composer, noChanges);
                        Modifier columnModifier = CommonButtons.systemBars(Sizes.FILL_MAX_SIZE);
                        ColumnPolicy columnPolicy = ColumnPolicies.column(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composer, boxedHash, setKeyHash);
                        NodeInit init = UiNodeOps.INIT;
                        NodeUpdates.init(composer, init);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composer, materialized, setModifier);
                        header.invoke(composer, noChanges);
                        // The body box takes all height between header and footer through weight
                        // 1, so the footer stays at the bottom however little the body holds.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        BoxAlign topStart = Alignment.Companion.getTopStart();
                        MeasurePolicyApi bodyPolicy = BoxLayouts.policy(topStart, false);
                        int bodyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap bodyLocals = composer.getCurrentCompositionLocalMap();
                        Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, bodyPolicy, setPolicy);
                        ComposeUtils.set(composer, bodyLocals, setLocals);
                        ComposeSupport.setKeyHashAndInit(bodyHash, composer, setKeyHash, composer, init);
                        ComposeUtils.set(composer, bodyMaterialized, setModifier);
                        body.invoke(composer, noChanges);
                        // Body and overlay share the body box. The overlay is emitted second, so
                        // it draws over the body.
                        overlay.invoke(composer, noChanges);
                        // The corner box is aligned to the bottom-end of the body box and holds
                        // only the corner slot.
                        BoxAlign bottomEnd = Alignment.Companion.getBottomEnd();
                        Modifier cornerModifier = BoxScopeImpl.INSTANCE.align(base, bottomEnd);
                        MeasurePolicyApi cornerPolicy = BoxLayouts.policy(topStart, false);
                        int cornerHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap cornerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cornerMaterialized = ComposedModifierKt.materializeModifier(composer, cornerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, cornerPolicy, setPolicy);
                        ComposeUtils.set(composer, cornerLocals, setLocals);
                        ComposeSupport.setKeyHashAndInit(cornerHash, composer, setKeyHash, composer, init);
                        ComposeUtils.set(composer, cornerMaterialized, setModifier);
                        corner.invoke(composer, noChanges);
                        // The first endNode closes the corner box and the second the body box. The
                        // footer then goes into the column below the body.
                        composer.endNode();
                        composer.endNode();
                        footer.invoke(composer, noChanges);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A pull-to-refresh list in a box receiver. It takes the refreshing flag from
            // state.refresh, content padding of 20, 10, 20 and 10, and a remembered item-content
            // lambda.
            case 1:
                {
                    RefreshListState state = (RefreshListState) first;
                    Function0 onRefresh = (Function0) second;
                    ListScroll scroll = (ListScroll) third;
                    Function1 onItemClick = (Function1) fourth;
                    Function1 onItemAction = (Function1) fifth;
                    Function1 onItemLongClick = (Function1) sixth;
                    BoxScopeApi scope = (BoxScopeApi) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, changed & 1)) {
                        FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                        boolean refreshing = state.refresh.isRefreshing();
                        ContentPadding padding = new ContentPadding(20.0F, 10.0F, 20.0F, 10.0F);
                        // The items are rebuilt when the state instance or any of the three item
                        // callbacks changes. onRefresh and scroll go straight to
                        // RefreshLists.list.
                        boolean invalid = composer.changedInstance(state) | composer.changed(onItemClick)
                                | composer.changed(onItemAction) | composer.changed(onItemLongClick);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            ContentLambda items = new ContentLambda(state, onItemClick, onItemAction, onItemLongClick, 7);
                            composer.updateRememberedValue(items);
                            remembered = items;
                        }
                        RefreshLists.list(refreshing, onRefresh, fillMaxSize, scroll, padding, null, null, null, false,
                                (Function1) remembered, composer, 24960, 992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The account security screen. A title bar comes first. When not loading, a spaced
            // column follows with the password section and the email, phone and third-party login
            // rows, separated by dividers.
            case 2:
                {
                    Function0 onBack = (Function0) first;
                    AccountSecurityState state = (AccountSecurityState) second;
                    Function0 onChangePassword = (Function0) third;
                    Function0 onSetPassword = (Function0) fourth;
                    Function0 onEmailClick = (Function0) fifth;
                    Function0 onPhoneClick = (Function0) sixth;
                    ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, changed & 1)) {
                        CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.account_security, composer, 0), null, onBack, null, null, 0L,
                                0L, composer, 0, 122);
                        // While state.loading is true, only the title bar and an empty group are
                        // emitted. The two group keys keep the loaded and loading layouts apart.
                        if (!state.loading) {
                            composer.startReplaceGroup(406609944);
                            Modifier columnModifier = Paddings.all(base, 16.0F);
                            ColumnPolicy columnPolicy = ColumnPolicies.column(
                                    new SpacedArrangement(16.0F, true, new SpacingAlignment(15)), Alignment.Companion.getStart(),
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            LocalsMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                            UiNode.Companion.getClass();
                            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            NodeUpdates.init(composer, UiNodeOps.INIT);
                            ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                            AccountViews.passwordSection(state.password, onChangePassword, onSetPassword, null, composer,
                                    0);
                            long dividerColor = AppColors.TEXT_HINT;
                            BasicUi.divider(0.0F, 0, 3, dividerColor, composer, null);
                            String emailTitle = StringResources_androidKt.stringResource(R.string.email_title, composer, 0);
                            BindingInfo email = state.email;
                            String emailLabel;
                            // The email and phone rows show an empty label when the binding or its
                            // label is null. They count as bound only when the binding exists and
                            // reports bound.
                            if (email != null) {
                                emailLabel = email.label;
                            } else {
                                emailLabel = null;
                            }
                            String loginLabel = "";
                            String emailText = emailLabel == null ? "" : emailLabel;
                            AccountViews.infoRow(0, composer, null, emailTitle, emailText, onEmailClick,
                                    email != null && email.bound);
                            BasicUi.divider(0.0F, 0, 3, dividerColor, composer, null);
                            String phoneTitle = StringResources_androidKt.stringResource(R.string.phone_title, composer, 0);
                            BindingInfo phone = state.phone;
                            String phoneLabel;
                            if (phone != null) {
                                phoneLabel = phone.label;
                            } else {
                                phoneLabel = null;
                            }
                            String phoneText = phoneLabel == null ? "" : phoneLabel;
                            AccountViews.infoRow(0, composer, null, phoneTitle, phoneText, onPhoneClick,
                                    phone != null && phone.bound);
                            BasicUi.divider(0.0F, 0, 3, dividerColor, composer, null);
                            // The login binding is remembered and recomputed only when
                            // composer.changed(state) reports a change.
                            boolean stateChanged = composer.changed(state);
                            Object remembered = composer.rememberedValue();
                            if (stateChanged || remembered == empty) {
                                // first bound third-party login, if any
                                Iterator iterator = ((Iterable) Lists.of(new BindingInfo[]{state.thirdParty1,
                                        state.thirdParty2, state.thirdParty3, state.thirdParty4})).iterator();
                                BindingInfo candidate;
                                Object found;
                                // The do-while walks the four slots in order and stops at the
                                // first entry that is non-null and marked bound. Running off the
                                // end sets found to null. [null, unbound A, bound B, bound C]
                                // yields B.
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object next;
                                    found = next = iterator.next();
                                    candidate = (BindingInfo) next;
                                } while (candidate == null || !candidate.bound);
                                remembered = (BindingInfo) found;
                                composer.updateRememberedValue(remembered);
                            }
                            BindingInfo login = (BindingInfo) remembered;
                            if (login == null) {
                                composer.startReplaceGroup(-1003877787);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1003877786);
                                String loginTitle = StringResources_androidKt.stringResource(R.string.way_of_login, composer, 0);
                                AccountBindingType type = login.type;
                                int groupKey;
                                int labelRes;
                                // A null type maps to -1. The values -1, 5, 6 and 7 leave the
                                // label empty. The values 1 to 4 each fetch one provider label
                                // inside its own group. Any other value throws through
                                // unexpectedGroup.
                                switch (type == null ? -1
                                        : AccountBindingSwitchMap.$SwitchMap$com$pk$data$serialize$AccountBindingType[type.ordinal()]) {
                                    case -1:
                                    case 5:
                                    case 6:
                                    case 7:
                                        composer.startReplaceGroup(1451129484);
                                        composer.endReplaceGroup();
                                        break;
                                    case 1:
                                        groupKey = -507391885;
                                        labelRes = R.string.facebook;
                                        loginLabel = ComposeGroups.groupString(composer, groupKey, labelRes, composer,
                                                false);
                                        break;
                                    case 2:
                                        groupKey = -507389041;
                                        labelRes = R.string.line;
                                        loginLabel = ComposeGroups.groupString(composer, groupKey, labelRes, composer,
                                                false);
                                        break;
                                    case 3:
                                        groupKey = -507386255;
                                        labelRes = R.string.google;
                                        loginLabel = ComposeGroups.groupString(composer, groupKey, labelRes, composer,
                                                false);
                                        break;
                                    case 4:
                                        groupKey = -507383407;
                                        labelRes = R.string.wechat;
                                        loginLabel = ComposeGroups.groupString(composer, groupKey, labelRes, composer,
                                                false);
                                        break;
                                    default:
                                        throw ComposeGroups.unexpectedGroup(composer, -507393833, false);
                                }
                                // The row's click is a no-op lambda created once, so the login row
                                // only displays its value.
                                Object noOp = composer.rememberedValue();
                                if (noOp == empty) {
                                    noOp = new NoOpLambda(0);
                                    composer.updateRememberedValue(noOp);
                                }
                                AccountViews.infoRow(3456, composer, null, loginTitle, loginLabel, (Function0) noOp, true);
                                composer.endReplaceGroup();
                            }
                            // endNode closes the spaced column, then endReplaceGroup closes the
                            // loaded-state group, in that order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(408872138);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The recording screen. A title bar comes first, then a centred column with a record
            // icon and two hints. A play block appears only when a recording URL exists. A
            // flexible spacer and an upload button come last.
            case 3:
                {
                    Function0 onBack = (Function0) first;
                    RecordingState state = (RecordingState) second;
                    Function0 onUpload = (Function0) third;
                    Function0 onRecord = (Function0) fourth;
                    AudioPlayback playback = (AudioPlayback) fifth;
                    Function1 onPlay = (Function1) sixth;
                    ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        CommonUi.titleBar(StringResources_androidKt.stringResource(R.string.recording, composer, 0), null, onBack, null, null, 0L, 0L,
                                composer, 0, 122);
                        // spacerFlags forwards the receiver's change bits, plus 0x30, to both
                        // spacers that use the receiver scope.
                        int spacerFlags = changed & 0xe | 0x30;
                        Spacers.column(scope, 14.0F, null, composer, spacerFlags);
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.column(top, Alignment.Companion.getCenterHorizontally(), composer,
                                48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdates.init(composer, UiNodeOps.INIT);
                        ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The 80-sized icon calls onRecord through a quiet clickable modifier.
                        Icons.image(2131231334, ExchangeUi.clickableQuiet(SizeModifiers.size(base, 80.0F), onRecord, false, 7),
                                null, null, null, 0.0F, composer, 0, 60);
                        ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
                        Spacers.column(column, 10.0F, null, composer, 54);
                        String recordLabel = StringResources_androidKt.stringResource(R.string.click_to_record, composer, 0);
                        long primaryText = AppColors.TEXT_PRIMARY;
                        Texts.text(recordLabel, null, primaryText, null, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        Spacers.column(column, 6.0F, null, composer, 54);
                        Texts.text(StringResources_androidKt.stringResource(R.string.recording_hint, composer, 0), null, primaryText, null,
                                TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        String recordingUrl = state.url;
                        // An empty state.url replaces the play block with an empty group and,
                        // further down, disables the upload button.
                        if (recordingUrl.length() > 0) {
                            composer.startReplaceGroup(261945774);
                            Spacers.column(column, 80.0F, null, composer, 54);
                            // The play button shows the playing state when the recording URL
                            // equals the URL that playback reports.
                            boolean playing = recordingUrl.equals(playback.playingUrl);
                            long buttonBackground = AppColors.PLAY_BUTTON_BACKGROUND;
                            long buttonContent = AppColors.PLAY_BUTTON_CONTENT;
                            Modifier buttonModifier = SizeModifiers.sizeOf(base, 120.0F, 44.0F);
                            // The play click lambda captures onPlay and the state, and is rebuilt
                            // when either one changes.
                            boolean invalid = composer.changed(onPlay) | composer.changedInstance(state);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new PlayLambda(onPlay, state, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            AudioButtons.play(playing, ClickModifiers.clickable(buttonModifier, (Function0) remembered,
                                    false, 7), buttonBackground, 24.0F, buttonContent, DpSizes.of(60.0F, 18.0F),
                                    composer, 199680, 0);
                            Spacers.column(column, 10.0F, null, composer, 54);
                            Texts.text(StringResources_androidKt.stringResource(R.string.play_recording_hint, composer, 0), null, primaryText, null,
                                    TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(262802025);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // This weighted spacer uses the receiver scope. It pushes the upload
                        // button to the bottom of the receiver column, outside the inner column.
                        SpacerViews.spacer(composer, ColumnScopeImpl.weighted(scope, base));
                        Modifier uploadModifier = SizeModifiers.fillMaxWidth(Paddings.symmetric(base, 14.0F, 0.0F, 2), 1.0F);
                        Buttons.primary(StringResources_androidKt.stringResource(R.string.upload, composer, 0), onUpload, uploadModifier,
                                recordingUrl.length() > 0, null, 0L, 0L, null, 0L, 0.0F, 12.0F, composer, 384, 6, 1008);
                        Spacers.column(scope, 16.0F, null, composer, spacerFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The profile setup step. Headings come first, then a scrollable weighted column with
            // the avatar picker, a preset grid, the nickname input with a counter, a birthday row
            // with a picker and a hint. Below that column, the next button is enabled once an
            // avatar and a nickname exist.
            case 4:
                {
                    ProfileSetupState state = (ProfileSetupState) first;
                    Function0 onNext = (Function0) second;
                    Function0 onPickAvatar = (Function0) third;
                    Function1 onPresetSelected = (Function1) fourth;
                    Function1 onBirthdayPicked = (Function1) fifth;
                    Function1 onNicknameChange = (Function1) sixth;
                    ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        int spacerFlags = changed & 0xe | 0x30;
                        Spacers.column(scope, 52.0F, null, composer, spacerFlags);
                        FontWeights semiBold = FontWeights.SEMI_BOLD;
                        long titleSize = TextUnitKt.getSp(28);
                        String title = StringResources_androidKt.stringResource(R.string.setup_avatar_and_nickname_title, composer, 0);
                        long primaryText = AppColors.TEXT_PRIMARY;
                        Texts.text(title, null, primaryText, null, titleSize, null, semiBold, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        Spacers.column(scope, 8.0F, null, composer, spacerFlags);
                        long subTitleSize = TextUnitKt.getSp(17);
                        String subTitle = StringResources_androidKt.stringResource(R.string.setup_avatar_and_nickname_sub_title, composer, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        Texts.text(subTitle, modifier, primaryText, null, subTitleSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24624, 0, 262120);
                        Spacers.column(scope, 56.0F, null, composer, spacerFlags);
                        // The inner column scrolls vertically with a remembered scroll state. The
                        // headings and the next button stay outside it and do not scroll.
                        Modifier columnModifier = ScrollModifiers.vertical(
                                ColumnScopeImpl.weighted(scope, SizeModifiers.fillMaxWidth(modifier, 1.0F)),
                                ScrollModifiers.remember(composer), 14);
                        ColumnPolicy columnPolicy = ColumnPolicies.column(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(composer, boxedHash, setKeyHash);
                        NodeInit init = UiNodeOps.INIT;
                        NodeUpdates.init(composer, init);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(composer, materialized, setModifier);
                        HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
                        Modifier avatarBoxModifier = ClickModifiers.clickable(
                                column.align(modifier, centerHorizontally), onPickAvatar, false, 7);
                        BoxAlign topStart = Alignment.Companion.getTopStart();
                        MeasurePolicyApi avatarPolicy = BoxLayouts.policy(topStart, false);
                        int avatarHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap avatarLocals = composer.getCurrentCompositionLocalMap();
                        Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, avatarPolicy, setPolicy);
                        ComposeUtils.set(composer, avatarLocals, setLocals);
                        ComposeSupport.setKeyHashAndInit(avatarHash, composer, setKeyHash, composer, init);
                        ComposeUtils.set(composer, avatarMaterialized, setModifier);
                        AvatarChoice avatar = state.avatar;
                        String nickname = state.nickname;
                        Object url;
                        // Without a chosen avatar or URL, the avatar shows a drawable resource id
                        // instead, which is why url is typed Object.
                        if (avatar == null || (url = avatar.getUrl()) == null) {
                            url = 2131231379;
                        }
                        Avatars.avatar(url, SizeModifiers.size(modifier, 120.0F), null, null, composer, 48, 12);
                        Modifier badgeModifier = SizeModifiers.size(modifier, 40.0F);
                        BoxAlign bottomEnd = Alignment.Companion.getBottomEnd();
                        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
                        // The badge icon at the avatar's bottom-end differs between no avatar and
                        // a chosen one.
                        Icons.image(avatar == null ? 2131231304 : 2131231392, box.align(badgeModifier, bottomEnd), null,
                                null, null, 0.0F, composer, 0, 60);
                        composer.endNode();
                        Spacers.column(column, 8.0F, null, composer, 54);
                        Modifier hintModifier = column.align(modifier, centerHorizontally);
                        long hintSize = TextUnitKt.getSp(12);
                        String avatarHint;
                        // The error-coloured hint appears only while no avatar is chosen.
                        // Otherwise an empty group is emitted and the text is empty.
                        if (avatar == null) {
                            avatarHint = ComposeGroups.groupString(composer, -2068639999, R.string.avatar_hint, composer,
                                    false);
                        } else {
                            composer.startReplaceGroup(296710081);
                            composer.endReplaceGroup();
                            avatarHint = "";
                        }
                        long errorText = AppColors.TEXT_ERROR;
                        Texts.text(avatarHint, hintModifier, errorText, null, hintSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262120);
                        Spacers.column(column, 30.0F, null, composer, 54);
                        List presets = state.presets;
                        String presetId;
                        // Only a PresetAvatar passes its id to the grid; any other avatar, or
                        // none, passes null.
                        if (avatar instanceof PresetAvatar) {
                            presetId = ((PresetAvatar) avatar).id;
                        } else {
                            presetId = null;
                        }
                        AvatarPresets.grid(presets, presetId == null ? null : presetId, onPresetSelected, composer, 0);
                        Spacers.column(column, 30.0F, null, composer, 54);
                        long nicknameTitleSize = TextUnitKt.getSp(17);
                        Texts.text(StringResources_androidKt.stringResource(R.string.setup_nickname, composer, 0), null, primaryText, null,
                                nicknameTitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        Spacers.column(column, 12.0F, null, composer, 54);
                        MeasurePolicyApi nicknamePolicy = BoxLayouts.policy(topStart, false);
                        int nicknameHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap nicknameLocals = composer.getCurrentCompositionLocalMap();
                        Modifier nicknameMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, nicknamePolicy, setPolicy);
                        ComposeUtils.set(composer, nicknameLocals, setLocals);
                        ComposeSupport.setKeyHashAndInit(nicknameHash, composer, setKeyHash, composer, init);
                        ComposeUtils.set(composer, nicknameMaterialized, setModifier);
                        // 20 is passed to the nickname input and also appears in the counter.
                        // 'Mia' shows 3/20.
                        NicknameInputs.input(nickname, R.string.nickname_input_hint, onNicknameChange, null, 20, null,
                                null, composer, 24576, 104);
                        Modifier counterModifier = box.align(modifier, bottomEnd);
                        long counterSize = TextUnitKt.getSp(11);
                        long mutedText = AppColors.TEXT_MUTED;
                        Texts.text(ComposeSupport.concat(nickname.length(), "/20"), counterModifier, mutedText, null,
                                counterSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        composer.endNode();
                        long birthdayTitleSize = TextUnitKt.getSp(17);
                        Texts.text(StringResources_androidKt.stringResource(R.string.birthday, composer, 0), null, primaryText, null, birthdayTitleSize,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        Spacers.column(column, 4.0F, null, composer, 54);
                        // The context from the composition local is needed by the birthday picker
                        // lambda and to load the zodiac names array.
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        boolean invalid = composer.changedInstance(context) | composer.changed(onBirthdayPicked)
                                | composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new BirthdayPickerLambda(context, state, onBirthdayPicked, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier birthdayRowModifier = Paddings.symmetric(
                                ClickModifiers.clickable(modifier, (Function0) remembered, false, 7), 0.0F, 8.0F, 1);
                        VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy birthdayRowPolicy = RowPolicies.row(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(15)), centerVertically, composer,
                                54);
                        int birthdayRowHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap birthdayRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier birthdayRowMaterialized = ComposedModifierKt.materializeModifier(composer,
                                birthdayRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, birthdayRowPolicy, setPolicy);
                        ComposeUtils.set(composer, birthdayRowLocals, setLocals);
                        ComposeSupport.setKeyHashAndInit(birthdayRowHash, composer, setKeyHash, composer, init);
                        ComposeUtils.set(composer, birthdayRowMaterialized, setModifier);
                        RowScopeImpl row = RowScopeImpl.INSTANCE;
                        Modifier birthdayTextModifier = row.weight(1.0F, modifier, true);
                        long birthdaySize = TextUnitKt.getSp(17);
                        LocalDate birthday = state.birthday;
                        // The zodiac name is looked up from a string-array resource for the
                        // birthday. It is appended to the date's text after a space, as in
                        // 2001-03-05 followed by the name.
                        String[] stringArray = context.getResources().getStringArray(R.array.zodiac_items);
                        stringArray.getClass();
                        String zodiac = ScreenEffects.zodiacOf(birthday, stringArray);
                        Texts.text(birthday + " " + zodiac, birthdayTextModifier, primaryText, null, birthdaySize, null,
                                null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                        Icons.image(2131231306, SizeModifiers.size(modifier, 24.0F), null, null, null, 0.0F, composer, 48, 60);
                        Spacers.row(row, 15.0F, null, composer, 54, 2);
                        composer.endNode();
                        // A full-width box, 1 high and in the primary text colour, draws an
                        // underline under the birthday row.
                        BoxLayouts.box(SizeModifiers.fillMaxWidth(SizeModifiers.height(
                                DrawModifiers.background(modifier, primaryText, CommonUi.RECTANGLE), 1.0F), 1.0F),
                                composer, 0);
                        Spacers.column(column, 8.0F, null, composer, 54);
                        Texts.text(StringResources_androidKt.stringResource(R.string.birthday_setup_hint, composer, 0), null, errorText, null,
                                TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        composer.endNode();
                        Modifier nextModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // An avatar and the nickname 'Mia' enable the button. An empty nickname or
                        // no avatar disables it. The birthday is not part of this check.
                        boolean canContinue = avatar != null && nickname.length() > 0;
                        Buttons.primary(StringResources_androidKt.stringResource(R.string.next_step, composer, 0), onNext, nextModifier, canContinue,
                                null, 0L, 0L, null, 0L, 0.0F, 10.0F, composer, 384, 6, 1008);
                        Spacers.column(scope, 48.0F, null, composer, spacerFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The main screen. Three callbacks built on the navigator are remembered and passed,
            // with the captured actions and the screen state, to MainScreens.main.
            case 5:
                {
                    Navigator navigator = (Navigator) first;
                    Function0 onNavigate = (Function0) second;
                    Function0 onFirstAction = (Function0) third;
                    Function0 onSecondAction = (Function0) fourth;
                    Function0 onThirdAction = (Function0) fifth;
                    ScreenState screenState = (ScreenState) sixth;
                    SheetScope scope = (SheetScope) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        boolean navigateInvalid = composer.changedInstance(navigator) | composer.changed(onNavigate);
                        Object navigateRemembered = composer.rememberedValue();
                        if (navigateInvalid || navigateRemembered == empty) {
                            navigateRemembered = new NavigateLambda(navigator, onNavigate, 1);
                            composer.updateRememberedValue(navigateRemembered);
                        }
                        Function0 navigate = (Function0) (FunctionRef) navigateRemembered;
                        // The back and route callbacks depend only on the navigator, so a new
                        // onNavigate does not rebuild them.
                        boolean backChanged = composer.changedInstance(navigator);
                        Object backRemembered = composer.rememberedValue();
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new NavigateBackLambda(navigator, 0);
                            composer.updateRememberedValue(backRemembered);
                        }
                        Function0 navigateBack = (Function0) backRemembered;
                        boolean routeChanged = composer.changedInstance(navigator);
                        Object routeRemembered = composer.rememberedValue();
                        if (routeChanged || routeRemembered == empty) {
                            routeRemembered = new NavigateRouteLambda(navigator, 0);
                            composer.updateRememberedValue(routeRemembered);
                        }
                        MainScreens.main(navigate, onFirstAction, navigateBack, (Function1) routeRemembered,
                                onSecondAction, onThirdAction, null, screenState, composer, 16777216);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Wraps content in a chain of wrappers. It registers a disposable effect keyed on the
            // second capture, filters the wrapper list, layers the wrappers around the captured
            // chain and renders the result. The receiver is not used.
            case 6:
                {
                    Set addedKeys = (Set) first;
                    Set removedKeys = (Set) third;
                    Registry registry = (Registry) fourth;
                    List wrappers = (List) fifth;
                    ContentChain chain = (ContentChain) sixth;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        boolean addedChanged = composer.changedInstance(addedKeys);
                        Object key = this.capture1;
                        boolean invalid = composer.changedInstance(key) | addedChanged
                                | composer.changedInstance(removedKeys) | composer.changed(registry);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ContentLambda(addedKeys, key, removedKeys, registry, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // The effect restarts when the key changes. Its setup lambda is rebuilt
                        // whenever the key, the added or removed key set, or the registry changes.
                        Effects.disposable(key, (Function1) remembered, composer);
                        composer.startReplaceGroup(358947325);
                        List distinct;
                        // Random-access lists are filtered by index into a list sized up front,
                        // keeping each item for which DistinctFilter.add returns true. Other lists
                        // take a library path instead.
                        if (wrappers instanceof RandomAccess) {
                            DistinctFilter filter = new DistinctFilter(wrappers.size());
                            ArrayList collected = new ArrayList<>(wrappers.size());
                            distinct = collected;
                            int size = ((Collection) wrappers).size();
                            for (int position = 0; position < size; position++) {
                                Object item = wrappers.get(position);
                                if (filter.add(item)) {
                                    collected.add(item);
                                }
                            }
                        } else {
                            Iterable iterable = (Iterable) wrappers;
                            iterable.getClass();
                            distinct = CollectionsKt.h0(CollectionsKt.j0(iterable));
                        }
                        // Walking from the end applies the last wrapper first, so the first
                        // wrapper ends up outermost. Wrappers [A, B] around C give chain1 = B over
                        // C, then A over chain1.
                        if (!distinct.isEmpty()) {
                            ListIterator iterator = distinct.listIterator(distinct.size());
                            while (iterator.hasPrevious()) {
                                ContentWrapper wrapper = (ContentWrapper) iterator.previous();
                                chain = new ContentChain(chain,
                                        ComposableLambdas.remember(-330823412, new WrapLambda(13, wrapper, chain), composer));
                            }
                        }
                        // The replace group closes before rendering, so chain.render runs outside
                        // the group that built the wrappers.
                        composer.endReplaceGroup();
                        chain.render(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The decoration screen. It remembers three things: a navigation callback, an
            // item-click callback built from the view model and the navigation, and a method
            // reference to the view model's onAllMyDecorationRedPointsCleared. It then passes them
            // with the captured callbacks.
            case 7:
                {
                    Navigator navigator = (Navigator) first;
                    Function0 onNavigate = (Function0) second;
                    Function1 onItemClick = (Function1) third;
                    Function2 onPreview = (Function2) fourth;
                    Function2 onUse = (Function2) fifth;
                    DecorationViewModel viewModel = (DecorationViewModel) sixth;
                    DecorationScope scope = (DecorationScope) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // active is true unless the flags masked with 0x11 equal 16; fallback only
                    // supplies the false value.
                    boolean active = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        boolean navigateInvalid = composer.changedInstance(navigator) | composer.changed(onNavigate);
                        Object navigateRemembered = composer.rememberedValue();
                        if (navigateInvalid || navigateRemembered == empty) {
                            navigateRemembered = new NavigateLambda(navigator, onNavigate, 6);
                            composer.updateRememberedValue(navigateRemembered);
                        }
                        Function0 navigate = (Function0) (FunctionRef) navigateRemembered;
                        boolean itemInvalid = composer.changedInstance(viewModel) | composer.changedInstance(navigator)
                                | composer.changed(onNavigate);
                        Object itemRemembered = composer.rememberedValue();
                        if (itemInvalid || itemRemembered == empty) {
                            itemRemembered = new DecorationItemLambda(viewModel, navigator, onNavigate, 9);
                            composer.updateRememberedValue(itemRemembered);
                        }
                        Function1 onDecorationClick = (Function1) itemRemembered;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object clearRef = composer.rememberedValue();
                        if (viewModelChanged || clearRef == empty) {
                            clearRef = new DecorationMethodRef(0, viewModel, DecorationViewModel.class,
                                    "onAllMyDecorationRedPointsCleared", "onAllMyDecorationRedPointsCleared()V", 0, 8);
                            composer.updateRememberedValue(clearRef);
                        }
                        AccountViews.decorationScreen(navigate, onItemClick, onPreview, onUse, onDecorationClick,
                                (Function0) (FunctionRef) clearRef, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                return renderDiamondExchange(receiver, composerArg, changedArg);
            case 9:
                return renderProfileForm(receiver, composerArg, changedArg);
            case 10:
                return renderOrderCard(receiver, composerArg, changedArg);
            case 11:
                return renderWebGame(receiver, composerArg, changedArg);
            case 12:
                return renderGiftListing(receiver, composerArg, changedArg);
            case 13:
                return renderGreetings(receiver, composerArg, changedArg);
            case 14:
                return renderDecorationSheet(receiver, composerArg, changedArg);
            case 15:
                return renderNobleSettings(receiver, composerArg, changedArg);
            case 16:
                return renderResetPassword(receiver, composerArg, changedArg);
            case 17:
                return renderPhoneBinding(receiver, composerArg, changedArg);
            case 18:
                return renderPage(receiver, composerArg, changedArg);
            case 19:
                return renderRecommendPlayers(receiver, composerArg, changedArg);
            case 20:
                return renderAvatarSetup(receiver, composerArg, changedArg);
            case 21:
                return renderSkillApplyStep(receiver, composerArg, changedArg);
            case 22:
                return renderSearch(receiver, composerArg, changedArg);
            // Any other index: a scrollable tab row over a horizontal pager. Each page is drawn
            // from the entries, the two paged lists and the tab titles.
            default:
                {
                    TabPager pager = (TabPager) first;
                    EnumEntryList entries = (EnumEntryList) second;
                    ScopeHandle coroutineScope = (ScopeHandle) third;
                    PagedList firstList = (PagedList) fourth;
                    TabTitles titles = (TabTitles) fifth;
                    PagedList secondList = (PagedList) sixth;
                    ColumnScopeImpl scope = (ColumnScopeImpl) receiver;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composerApi).changed(scope) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(active, force)) {
                        int currentPage = pager.currentPage();
                        long surface = BaseColors.SURFACE;
                        // The tab row gets the surface colour for two colour arguments. It also
                        // gets a remembered tab composable that holds the entries, the pager and
                        // the coroutine scope.
                        ActionViews.scrollableTabRow(currentPage, null, surface, surface, CommonUi.TAB_INDICATOR,
                                CommonUi.TAB_DIVIDER, ComposableLambdas.remember(1355872589,
                                        new TabRowLambda(entries, pager, coroutineScope, 13), composer),
                                composer, 1797504, 2);
                        // The pager is weighted in the receiver column and takes the height left
                        // under the tab row.
                        ComposeKit.horizontalPager(pager, ColumnScopeImpl.weighted(scope, base), null, null, 0, 0.0F, null,
                                null, false, null, null, null, ComposableLambdas.remember(1157505172,
                                        new TabPageLambda(entries, firstList, titles, secondList, 10), composer),
                                composer, 0, 16380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
