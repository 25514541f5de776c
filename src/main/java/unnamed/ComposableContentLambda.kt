/*
 * Holds many composable content blocks in one Function3 object. invoke takes a receiver (a layout
 * scope, a day, or a content slot), the Composer and a changed-bits Int, and switches on lambdaId
 * to choose which UI to emit, casting the three captured fields to whatever that branch needs. Ids
 * 19, 22, 23 and 24 go to private render methods, and the other ids up to 24 are handled inline.
 * Any other id, including the 25 set by the YearMonth constructor, falls to the month picker. Each
 * branch checks the changed bits to decide whether to run or skip, caches its callbacks in
 * composer slots, and passes them to shared composables.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.order.OrderFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.playone.R

import java.time.LocalDate
import java.time.YearMonth

import kotlin.Unit
import androidx.compose.ui.unit.sp

/**
 * Composable content lambdas; [lambdaId] selects the content and up to three values are captured.
 */
class ComposableContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 24 each have their own case, and any other value
     * reaches the month-picker else branch.
     */
    @JvmField
    val lambdaId: Int
    /**
     * The captured values are untyped, and each branch casts them. If a constructor is called with
     * values that do not match its id's casts, a ClassCastException is thrown when the block
     * composes, not when it is built.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?

    constructor(capturedFirst: Function1<*, *>, capturedSecond: Function0<*>, yearMonth: YearMonth) {
        // This constructor always uses id 25, which no case in invoke lists, so it reaches the
        // else branch. The parameter named capturedFirst (the month callback) is stored in
        // capturedThird and the YearMonth in capturedFirst, which is where that branch reads them.
        this.lambdaId = 25
        this.capturedThird = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedFirst = yearMonth
    }

    /**
     * Content for id 19. It draws a full-width, horizontally centred column with a price-limit
     * hint above a price option picker. It reads the current SkillModifyUiState from the captured
     * state holder each time it composes, so new prices appear without a new lambda instance. The
     * third captured state is handed to both picker callbacks.
     */
    private fun renderPriceLimitSection(receiver: Any?, composer: Any?, changed: Any?): Any {
        val fragment = this.capturedFirst as SkillModifyFragment
        val uiState: ReadableState = this.capturedSecond as WritableState
        val sheetState = this.capturedThird as WritableState
        val scope = receiver as ContentScope
        val uiComposer = composer as Composer
        val flags = changed as Int
        val companion = SkillModifyFragment.Companion
        // render is false only when bit 0x10 is set and bit 0x01 is clear. For example, changed =
        // 16 gives 16 & 0x11 = 16, so the block may skip. changed = 17 gives 17, so it renders.
        val render = (flags and 0x11) != 16
        val p = uiComposer as Composer
        // When shouldExecute refuses, the else branch calls skipRest, so nothing below is emitted
        // and the existing output is left as it was.
        if (p.shouldExecute(render, flags and 1)) {
            val modifier = Modifier
            val columnModifier = SizeModifiers.fillWidth(modifier, 1.0f)
            val alignment = LayoutAlignment.CENTER_HORIZONTAL
            val policy = ColumnPolicies.create(VerticalArrangements.TOP, alignment, p, 48)
            // The compound hash, the composition locals and the materialized modifier are all read
            // before the node starts, then applied to it below.
            val keyHash = p.compoundHash.hashCode()
            val locals = p.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(p, columnModifier)
            val factory = NodeOps.NODE_FACTORY
            // emit the column node and apply its properties
            p.startNode()
            // A new node is created only when the composer is inserting. Otherwise the node
            // already at this position is reused, and the setters that follow update it in place.
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.reuseNode()
            }
            // Properties are applied in a fixed order: measure policy, locals, key hash, a
            // verification step, then the modifier. They go on the node opened just above, so they
            // must stay between startNode and the children.
            NodeUpdates.set(p, policy, NodeOps.SET_MEASURE_POLICY)
            NodeUpdates.set(p, locals, NodeOps.SET_LOCALS)
            NodeUpdates.set(p, keyHash, NodeOps.SET_KEY_HASH)
            NodeUpdates.verify(p, NodeOps.VERIFY_NODE)
            NodeUpdates.set(p, materialized, NodeOps.SET_MODIFIER)
            // The hint is formatted only when both bounds exist. For example, minPrice 10 and
            // maxPrice 500 give the price_limit_hint string filled with 10 and 500. If either
            // bound is null, hint is null.
            val minPrice = (uiState.value as SkillModifyUiState).minPrice
            val maxPrice = (uiState.value as SkillModifyUiState).maxPrice
            var selectedOption: Any? = null
            val hint: String?
            if (minPrice != null && maxPrice != null) {
                // The two branches open replace groups with different keys. Switching between
                // "both prices known" and "a bound missing" then replaces this group instead of
                // matching the string lookup against the wrong slots.
                p.startReplaceGroup(-1174631583)
                hint = StringResources.format(R.string.price_limit_hint, arrayOf<Any>(minPrice, maxPrice), p)
                p.endReplaceGroup()
            } else {
                p.startReplaceGroup(-1174430858)
                p.endReplaceGroup()
                hint = null
            }
            // A missing hint still draws the text with an empty string, so the spacer and picker
            // below keep their positions.
            val hintText = hint ?: ""
            TextViews.text(hintText, PaddingModifiers.symmetricPadding(modifier, 20.0f, 0.0f, 2), TextColors.SECONDARY, null, 13.sp, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, p, 25008, 0, 261096)
            Spacers.verticalSpace(ColumnContentScope.INSTANCE, 8.0f, null, p, 54)
            val options = (uiState.value as SkillModifyUiState).priceOptions
            val selectedId = (uiState.value as SkillModifyUiState).selectedPriceId()
            // The `or` (not `||`) makes both hasChanged calls run on every pass, so the options
            // and the selected id are each compared even when the first has already changed.
            val selectionChanged = p.hasChanged(options) or p.hasChanged(selectedId)
            var rememberedOption = p.rememberedSlot()
            val empty = Composer.Empty
            // The selected option is searched for again only when the options or the selected id
            // changed, or when nothing is stored yet. Otherwise the stored result is reused.
            if (selectionChanged || rememberedOption === empty) {
                // find the option whose id matches the selected price id
                for (option in (uiState.value as SkillModifyUiState).priceOptions) {
                    val optionId = (option as PriceOption).id
                    val currentId = (uiState.value as SkillModifyUiState).selectedPriceId()
                    // The first option whose id equals the selected id wins. A null selected id
                    // matches nothing. For example, ids [3, 7, 9] with selected id 7 pick the
                    // second option, and selected id 4 leaves selectedOption null.
                    if (currentId != null && optionId == currentId) {
                        selectedOption = option
                        break
                    }
                }
                // A null result is stored as well, so "no selection" is cached until the options
                // or the id change.
                rememberedOption = selectedOption as PriceOption?
                p.updateRememberedSlot(rememberedOption)
            }
            val selected = rememberedOption as PriceOption?
            val pickerOptions = (uiState.value as SkillModifyUiState).priceOptions
            val fragmentChanged = p.hasInstanceChanged(fragment)
            var onSelect = p.rememberedSlot()
            // The select callback is rebuilt only when a different fragment instance arrives. It
            // always pairs that fragment with the sheet state captured by this lambda.
            if (fragmentChanged || onSelect === empty) {
                onSelect = SelectCallbackLambdas(20, fragment, sheetState)
                p.updateRememberedSlot(onSelect)
            }
            val onSelectFn = onSelect as Function1<*, *>
            var onDismiss = p.rememberedSlot()
            // The dismiss callback has no change check. It is built once, on the first
            // composition, and keeps the sheet state it captured then.
            if (onDismiss === empty) {
                onDismiss = StateCallbackLambdas(sheetState, 25)
                p.updateRememberedSlot(onDismiss)
            }
            val onDismissFn = onDismiss as Function0<*>
            val sheetModifier = InsetModifiers.insetsPadding(modifier, WindowInsetSets.NAVIGATION_BARS)
            var itemContent = p.rememberedSlot()
            // The item renderer depends on no inputs, so a single instance is created once and
            // reused on every recomposition.
            if (itemContent === empty) {
                itemContent = ItemContentLambdas(23)
                p.updateRememberedSlot(itemContent)
            }
            // The picker is padded by the navigation-bar insets and receives the remembered
            // selection, which may be null.
            OptionSheets.optionPicker(pickerOptions, onSelectFn, onDismissFn, sheetModifier, itemContent as Function2<*, *, *>, selected, p, 24960, 64)
            // The column closes only after the picker, so the hint, the spacer and the picker are
            // all its children.
            p.endNode()
        } else {
            p.skipRest()
        }
        return Unit
    }

    /**
     * Content for id 22. It shows a sheet with a clickable cancel label at the top, the listed
     * gift's card, and a full-width remove-listing button. Both actions are the two captured
     * functions: capturedSecond runs on cancel and capturedThird on remove.
     */
    private fun renderRemoveListingButton(receiver: Any?, composer: Any?, changed: Any?): Any {
        val onCancel = this.capturedSecond as Function0<*>
        val gift = this.capturedFirst as MyListedGift
        val onRemove = this.capturedThird as Function0<*>
        val scope = receiver as ContentScope
        val uiComposer = composer as Composer
        val flags = changed as Int
        // Same skip test as the other receiver-only branches. For example, changed = 16 skips, and
        // changed = 1 or 17 renders.
        val render = (flags and 0x11) != 16
        val p = uiComposer as Composer
        if (p.shouldExecute(render, flags and 1)) {
            val modifier = Modifier
            // Full width with navigation padding added, so the bottom button stays clear of the
            // system bar.
            val columnModifier = BarModifiers.navigationPadding(SizeModifiers.fillWidth(modifier, 1.0f))
            val policy = ColumnPolicies.create(VerticalArrangements.TOP, LayoutAlignment.START, p, 0)
            val keyHash = p.compoundHash.hashCode()
            val locals = p.currentCompositionLocalMap
            // The modifier is materialized with this composer before the node starts, so the
            // column gets the padded, full-width modifier.
            val materialized = ModifierMaterializer.materialize(p, columnModifier)
            val factory = NodeOps.NODE_FACTORY
            // emit the column node and apply its properties
            p.startNode()
            // Same create-or-reuse step as the other column nodes. A fresh node appears only while
            // inserting.
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.reuseNode()
            }
            NodeUpdates.set(p, policy, NodeOps.SET_MEASURE_POLICY)
            NodeUpdates.set(p, locals, NodeOps.SET_LOCALS)
            NodeUpdates.set(p, keyHash, NodeOps.SET_KEY_HASH)
            NodeUpdates.verify(p, NodeOps.VERIFY_NODE)
            NodeUpdates.set(p, materialized, NodeOps.SET_MODIFIER)
            // The cancel label is plain text made clickable, not a button, so its touch area is
            // the size of the text.
            val cancelText = StringResources.text(p, R.string.cancel)
            val textColor = PaletteColors.PRIMARY_TEXT
            val fontSize = 17.sp
            // The cancel label runs the captured onCancel; the gift itself is not passed to it.
            TextViews.text(cancelText, ComposeHelpers.clickable(modifier, onCancel, false, 7), textColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, 24576, 0, 262120)
            val column = ColumnContentScope.INSTANCE
            Spacers.verticalSpace(column, 15.0f, null, p, 54)
            // The gift card comes between spacers of 15 and 30, in that order, so the button
            // always sits below the card.
            SharedComposables.listedGiftCard(gift, p, 0)
            Spacers.verticalSpace(column, 30.0f, null, p, 54)
            val buttonModifier = SizeModifiers.fillWidth(modifier, 1.0f)
            // The primary button fills the width and runs the captured onRemove. The gift itself
            // is not passed to the callback.
            ActionButtons.primaryButton(StringResources.text(p, R.string.remove_listing), onRemove, buttonModifier, false, null, 0L, 0L, null, 0L, 0.0f, 10.0f, p, 384, 6, 1016)
            p.endNode()
        } else {
            p.skipRest()
        }
        return Unit
    }

    /**
     * Content for id 23. It shows an item list that takes the remaining column space, followed by
     * a bottom bar. The captured list state and click callback feed the list, and capturedSecond
     * is the bottom bar's click.
     */
    private fun renderSelectableItem(receiver: Any?, composer: Any?, changed: Any?): Any {
        val listState = this.capturedFirst as ItemListState
        val onItemClick = this.capturedThird as Function1<*, *>
        val onBottomClick = this.capturedSecond as Function0<*>
        val column = receiver as ColumnContentScope
        val uiComposer = composer as Composer
        var flags = changed as Int
        // If the caller has not supplied bits for the receiver (bits 1 and 2 are both clear), they
        // are filled in here: 4 if the column scope changed, 2 if it did not.
        if ((flags and 6) == 0) {
            flags = flags or (if ((uiComposer as Composer).hasChanged(column)) 4 else 2)
        }
        // With the receiver bits merged in, skipping needs exactly 18. For example, changed = 16
        // with an unchanged scope becomes 18, and 18 & 0x13 = 18, so it skips. A changed scope
        // gives 20, and 20 & 0x13 = 16, so it renders.
        val render = (flags and 0x13) != 18
        val p = uiComposer as Composer
        if (p.shouldExecute(render, flags and 1)) {
            // fillRest is applied on the column scope, so the list takes whatever height the
            // bottom bar leaves over.
            val listModifier = ColumnContentScope.fillRest(column, SizeModifiers.fillWidth(Modifier, 1.0f))
            val behavior = MediaComposables.DEFAULT_BEHAVIOR
            // Both checks always run because `or` does not short-circuit. The list state is
            // compared by identity, and the callback with hasChanged.
            val inputsChanged = p.hasInstanceChanged(listState) or p.hasChanged(onItemClick)
            var itemsContent = p.rememberedSlot()
            // The item-content lambda is rebuilt only when the list state instance or the click
            // callback changes. Otherwise the stored instance is reused.
            if (inputsChanged || itemsContent === Composer.Empty) {
                itemsContent = ItemClickLambdas(listState, onItemClick, 16)
                p.updateRememberedSlot(itemsContent)
            }
            ListComposables.itemList(listState, listModifier, null, false, null, null, null, null, null, behavior, null, null, null, null, itemsContent as Function1<*, *>, p, 8, 6, 31740)
            // The bottom bar is emitted after the list, so it is drawn below it in the column.
            DecorComposables.bottomBar(0, p, null, onBottomClick)
        } else {
            p.skipRest()
        }
        return Unit
    }

    /**
     * Content for id 24. It draws a row card 120 wide: a remote image, a label that fills the
     * middle, and a round clickable icon at the end. The captured URL, label and click action are
     * used as they are, with no change checks.
     */
    private fun renderIconLabelCard(receiver: Any?, composer: Any?, changed: Any?): Any {
        val imageUrl = this.capturedFirst as String
        val label = this.capturedSecond as String
        val onClick = this.capturedThird as ClickAction
        val column = receiver as ColumnContentScope
        val uiComposer = composer as Composer
        val flags = changed as Int
        val render = (flags and 0x11) != 16
        val p = uiComposer as Composer
        if (p.shouldExecute(render, flags and 1)) {
            val modifier = Modifier
            // The card modifier is a fixed width of 120 plus decoration with the values 2 and 6.
            // The decoration's other arguments are left null.
            val cardModifier = DecorComposables.decorate(SizeModifiers.width(modifier, 120.0f), DpValue(2.0f), null, null, DpValue(6.0f), null, null, null, 118)
            val alignment = LayoutAlignment.CENTER_VERTICAL
            // Children are spaced 4 apart and centred vertically in the row.
            val policy = RowPolicies.create(SpacedArrangement(4.0f, true, ArrangementLambdas(15)), alignment, p, 54)
            val keyHash = p.compoundHash.hashCode()
            val locals = p.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(p, cardModifier)
            val factory = NodeOps.NODE_FACTORY
            // emit the row node and apply its properties
            p.startNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.reuseNode()
            }
            NodeUpdates.set(p, policy, NodeOps.SET_MEASURE_POLICY)
            NodeUpdates.set(p, locals, NodeOps.SET_LOCALS)
            NodeUpdates.set(p, keyHash, NodeOps.SET_KEY_HASH)
            NodeUpdates.verify(p, NodeOps.VERIFY_NODE)
            NodeUpdates.set(p, materialized, NodeOps.SET_MODIFIER)
            MediaComposables.remoteImage(imageUrl, SizeModifiers.size(modifier, 28.0f), null, null, p, 48, 12)
            // The label gets a weight of 1 with fill set to true, so it takes the width left over
            // after the image and the icon. A long label squeezes the middle instead of pushing
            // the icon out.
            val labelModifier = ModifierChains.chain(WeightElement(1.0f, true), 62)
            val textColor = PaletteColors.SECONDARY_TEXT
            val fontWeight = FontWeights.SEMI_BOLD
            TextViews.text(label, labelModifier, textColor, null, 11.sp, null, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, p, 1597440, 24576, 245672)
            // The click is applied first in the icon's modifier chain, then the circular
            // background, the size of 20 and the padding of 4. Only this icon, not the whole card,
            // reacts to onClick.
            SharedComposables.drawableIcon(2131231286, PaddingModifiers.allPadding(SizeModifiers.size(BackgroundModifiers.background(ComposeHelpers.clickable(modifier, onClick, false, 7), PaletteColors.ICON_BACKGROUND, RoundShapes.CIRCLE), 20.0f), 4.0f), null, null, null, 0.0f, p, 0, 60)
            // The row closes after its three children: the image, the label and the icon.
            p.endNode()
        } else {
            p.skipRest()
        }
        return Unit
    }

    /**
     * Reads lambdaId and the three captured values once, then each case casts them to its own
     * types. Most cases skip when the changed bits allow, and they reuse cached callbacks through
     * the same empty-slot check against Composer.Empty.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        val id = this.lambdaId
        val modifier = Modifier
        // An empty slot is detected by identity (===) against this sentinel, which is how each
        // branch knows a callback has not been created yet.
        val empty = Composer.Empty
        val first = this.capturedFirst
        val second = this.capturedSecond
        val third = this.capturedThird
        when (id) {
            0 -> {
                val data = first as VoiceRoomLotteryResultData
                val onDismiss = second as Function0<*>
                val onResult = third as Function1<*, *>
                val scope = receiver as BoxContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                // Receiver-only skip test. For example, changed = 16 skips, and any value with bit
                // 0x01 set, or with bit 0x10 clear, renders.
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    val resultCount = data.resultCount
                    // The click handler is rebuilt when the dismiss callback, the result callback
                    // or the data changes. All three are compared on every pass because `or` does
                    // not short-circuit.
                    val inputsChanged = p.hasChanged(onDismiss) or p.hasChanged(onResult) or p.hasChanged(data)
                    var onClick = p.rememberedSlot()
                    if (inputsChanged || onClick === empty) {
                        onClick = LotteryLambdas(onDismiss, onResult, data, 6)
                        p.updateRememberedSlot(onClick)
                    }
                    // Only the count from the data is passed to the banner directly. The full data
                    // reaches the banner only through the click handler.
                    LotteryComposables.resultBanner(resultCount, onClick as Function0<*>, null, 0L, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            1 -> {
                val viewModel = first as LevelPickerViewModel
                val onConfirm = third as Function1<*, *>
                val onDismiss = second as Function0<*>
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // Collects the view model's UI state into a composable state. Reading its
                    // value here means a new state value recomposes this branch.
                    val state = ComposeHelpers.collectState(viewModel.uiState, null, p, 0, 7)
                    val value = state.value as LevelPickerUiState
                    val levelClickChanged = p.hasInstanceChanged(viewModel)
                    var levelClick = p.rememberedSlot()
                    // The function reference to onLevelClick is bound to this view-model instance.
                    // It is rebuilt only when a different instance is captured, so clicks always
                    // go to the current view model.
                    if (levelClickChanged || levelClick === empty) {
                        val levelClickRef = SingleArgFunctionRefs(1, viewModel, LevelPickerViewModel::class.java, "onLevelClick",
                                "onLevelClick(Lcom/pk/feature/quick_order/level_picker/model/SelectableLevel;)V", 0,
                                3)
                        p.updateRememberedSlot(levelClickRef)
                        levelClick = levelClickRef
                    }
                    val onLevelClick = levelClick as Function1<*, *>
                    val selectAllChanged = p.hasInstanceChanged(viewModel)
                    var selectAll = p.rememberedSlot()
                    if (selectAllChanged || selectAll === empty) {
                        // The reference to selectAll is bound to this view-model instance and
                        // cached the same way as the level-click reference.
                        val selectAllRef = NoArgFunctionRefs(0, viewModel, LevelPickerViewModel::class.java, "selectAll", "selectAll()V", 0, 13)
                        p.updateRememberedSlot(selectAllRef)
                        selectAll = selectAllRef
                    }
                    val onSelectAll = selectAll as Function0<*>
                    // The confirm handler captures the state object itself, not the value read
                    // above. That lets it read the latest selection when it runs, and it is
                    // rebuilt when onConfirm, the state or onDismiss changes.
                    val confirmChanged = p.hasChanged(onConfirm) or p.hasChanged(state) or p.hasChanged(onDismiss)
                    var confirm = p.rememberedSlot()
                    if (confirmChanged || confirm === empty) {
                        confirm = ConfirmLambdas(onConfirm, onDismiss, state, 4)
                        p.updateRememberedSlot(confirm)
                    }
                    ListComposables.levelPicker(value, onLevelClick, onSelectAll, confirm as Function0<*>, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            2 -> {
                val rangeState = first as CalendarRangeState
                val currentDate = second as LocalDate?
                val onDateClick = third as Function1<*, *>
                // For the calendar cases the receiver is the day being drawn, so the change bits
                // are derived from that date.
                val day = receiver as LocalDate
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(day)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // Computed once, this flag sets the selected look in whichever day style is
                    // picked next.
                    val contains = rangeState.selectedDates.contains(day)
                    // The anchor date wins over the current date. For example, a day that is both
                    // the anchor and today gets AnchorDayStyle, and a selected day that is neither
                    // gets PlainDayStyle(true).
                    CalendarComposables.dayCell(day,
                            if (day == rangeState.anchorDate) AnchorDayStyle(contains)
                            else if (day == currentDate) CurrentDayStyle(contains) else PlainDayStyle(contains), onDateClick, null, p,
                            flags and 0xe)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            3 -> {
                val model = first as MyDecorationTabUiModel
                val onRefresh = second as Function0<*>
                val onItemClick = third as Function1<*, *>
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The model and both callbacks are passed through as they are. This branch
                    // caches nothing and computes nothing.
                    DecorationComposables.decorationTab(0, p, null, model, onRefresh, onItemClick)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            4 -> {
                // Same logic as case 2, but it reads a CalendarSelectionState instead of a
                // CalendarRangeState: anchor first, then the current date, then plain.
                val selectionState = first as CalendarSelectionState
                val currentDate = second as LocalDate?
                val onDateClick = third as Function1<*, *>
                val day = receiver as LocalDate
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(day)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // Selection comes from the state's set of selected dates, so a date outside
                    // that set is drawn unselected in every style.
                    val contains = selectionState.selectedDates.contains(day)
                    CalendarComposables.dayCell(day,
                            if (day == selectionState.anchorDate) AnchorDayStyle(contains)
                            else if (day == currentDate) CurrentDayStyle(contains) else PlainDayStyle(contains), onDateClick, null, p,
                            flags and 0xe)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            5 -> {
                val dialogModel = first as ConfirmDialogModel
                val onConfirm = second as Function0<*>?
                val onCancel = third as Function0<*>
                // Here the receiver is a box scope. It is needed to align the column, so its
                // change is folded into the flags.
                val scope = receiver as BoxContentScope
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(scope)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The column is aligned to the bottom centre of the enclosing box.
                    val columnModifier = scope.alignIn(modifier, LayoutAlignment.BOTTOM_CENTER)
                    val alignment = LayoutAlignment.CENTER_HORIZONTAL
                    val policy = ColumnPolicies.create(VerticalArrangements.TOP, alignment, p, 48)
                    val keyHash = p.compoundHash.hashCode()
                    val locals = p.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(p, columnModifier)
                    val factory = NodeOps.NODE_FACTORY
                    // emit the column node and apply its properties
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.reuseNode()
                    }
                    NodeUpdates.set(p, policy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdates.set(p, locals, NodeOps.SET_LOCALS)
                    NodeUpdates.set(p, keyHash, NodeOps.SET_KEY_HASH)
                    NodeUpdates.verify(p, NodeOps.VERIFY_NODE)
                    NodeUpdates.set(p, materialized, NodeOps.SET_MODIFIER)
                    // The title is centred and drawn in the primary text colour at 17.sp.
                    TextViews.text(dialogModel.title, null, PaletteColors.PRIMARY_TEXT, null, 17.sp, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                            p, 24576, 0, 261098)
                    Spacers.verticalSpace(ColumnContentScope.INSTANCE, 30.0f, null, p, 54)
                    val buttonModifier = PaddingModifiers.symmetricPadding(modifier, 40.0f, 0.0f, 2)
                    val confirmLabel = dialogModel.confirmLabel
                    val cancelText = StringResources.text(p, R.string.cancel)
                    val confirmAction: Function0<*>
                    // With no confirm callback, a cached no-op is used, and the enabled argument
                    // below becomes false, so the confirm button does nothing and shows as
                    // disabled.
                    if (onConfirm == null) {
                        // The two branches use different group keys, so the no-op slot exists only
                        // while onConfirm is null. Switching between null and non-null never reads
                        // the other branch's slot.
                        p.startReplaceGroup(1811094551)
                        var noOp = p.rememberedSlot()
                        if (noOp === empty) {
                            noOp = NoOpLambdas(24)
                            p.updateRememberedSlot(noOp)
                        }
                        confirmAction = noOp as Function0<*>
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(-1881240648)
                        p.endReplaceGroup()
                        confirmAction = onConfirm
                    }
                    // onConfirm != null is passed as the enabled flag. For example, a dialog built
                    // without a confirm callback shows its confirm label but cannot be confirmed,
                    // while cancel still runs onCancel.
                    DialogButtons.confirmRow(confirmLabel, cancelText, confirmAction, onCancel, buttonModifier, onConfirm != null, p, 24576, 0)
                    p.endNode()
                } else {
                    p.skipRest()
                }
                return Unit
            }
            6 -> {
                val sheetModel = first as SheetUiModel
                val onDismiss = second as Function0<*>
                val onSelect = third as Function1<*, *>
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The sheet model and both callbacks are passed through to the sheet with no
                    // caching.
                    SheetComposables.sheetContent(sheetModel, onDismiss, onSelect, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            7 -> {
                // Same layout as the id 19 picker, without the column and hint: an order filter
                // picker whose current state is read from the captured state holder each time it
                // composes.
                val fragment = first as OrderFragment
                val uiState: ReadableState = second as WritableState
                val sheetState = third as WritableState
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val companion = OrderFragment.Companion
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    val options = (uiState.value as OrderUiState).filterOptions()
                    val selectedId = (uiState.value as OrderUiState).selectedFilter.id
                    // The selected id is an Int, so it goes through the Int-specific change check.
                    // The options list goes through hasChanged.
                    val selectionChanged = p.hasChanged(options) or p.hasIntChanged(selectedId)
                    var rememberedOption = p.rememberedSlot()
                    if (selectionChanged || rememberedOption === empty) {
                        // find the option whose id matches the selected filter
                        val iterator = (uiState.value as OrderUiState).filterOptions().iterator()
                        var found: Any? = null
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                            // The match is on id equality. For example, options with ids 1, 2 and
                            // 3 and selectedFilter.id 2 stop at the second option, while id 5 goes
                            // through all three and leaves null.
                            if ((found as OrderFilterOption).id == (uiState.value as OrderUiState).selectedFilter.id) {
                                break
                            }
                        }
                        rememberedOption = found as OrderFilterOption?
                        p.updateRememberedSlot(rememberedOption)
                    }
                    val selected = rememberedOption as OrderFilterOption?
                    val pickerOptions = (uiState.value as OrderUiState).filterOptions()
                    val fragmentChanged = p.hasInstanceChanged(fragment)
                    var onSelect = p.rememberedSlot()
                    if (fragmentChanged || onSelect === empty) {
                        // The select callback is rebuilt only for a new fragment instance. The
                        // sheet state it pairs with is the one captured by this lambda.
                        onSelect = PairCallbackLambdas(10, fragment, sheetState)
                        p.updateRememberedSlot(onSelect)
                    }
                    val onSelectFn = onSelect as Function1<*, *>
                    var onDismiss = p.rememberedSlot()
                    if (onDismiss === empty) {
                        // As in the price picker, the dismiss callback is built once and has no
                        // change check.
                        onDismiss = StateResetLambdas(sheetState, 14)
                        p.updateRememberedSlot(onDismiss)
                    }
                    val onDismissFn = onDismiss as Function0<*>
                    var itemContent = p.rememberedSlot()
                    if (itemContent === empty) {
                        itemContent = LabelLambdas(24, 0.toByte())
                        p.updateRememberedSlot(itemContent)
                    }
                    // No modifier is passed here, unlike the price picker, so this picker uses its
                    // default modifier.
                    OptionSheets.optionPicker(pickerOptions, onSelectFn, onDismissFn, null, itemContent as Function2<*, *, *>, selected, p, 24960, 72)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            8 -> {
                // The captured values are reordered: capturedSecond becomes the first action
                // argument and capturedFirst the second.
                val primaryAction = second as Function0<*>
                val secondaryAction = first as Function0<*>
                val tertiaryAction = third as Function0<*>
                val scope = receiver as BoxContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    MenuComposables.actionMenu(primaryAction, secondaryAction, tertiaryAction, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            9 -> {
                val items = first as List<*>
                val behavior = second as ListBehavior
                val onItemClick = third as Function1<*, *>
                val scope = receiver as ListContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    val listModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                    // Horizontal content padding of 16 and no vertical padding, with items spaced
                    // 8 apart.
                    val contentPadding = PaddingModifiers.paddingValues(16.0f, 0.0f, 2)
                    val arrangement = SpacedArrangement(8.0f, true, ArrangementLambdas(15))
                    // The item list is compared by identity, and the behavior and click callback
                    // with hasChanged. A new list instance with the same contents still rebuilds
                    // the grid content.
                    val inputsChanged = p.hasInstanceChanged(items) or p.hasChanged(behavior) or p.hasChanged(onItemClick)
                    var gridContent = p.rememberedSlot()
                    if (inputsChanged || gridContent === empty) {
                        gridContent = GridItemLambdas(items, behavior, onItemClick, 8)
                        p.updateRememberedSlot(gridContent)
                    }
                    LazyLists.verticalGrid(listModifier, null, contentPadding, arrangement, null, null, false, null, gridContent as Function1<*, *>, p, 24966, 490)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            10 -> {
                val listState = first as ItemListState
                val suggestions = second as List<*>
                val onSuggestionClick = third as Function1<*, *>
                val scope = receiver as ListContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The chips show only while the list is scrolled to its first item and there
                    // are suggestions. For example, scrolled so item 3 is first, or an empty
                    // suggestion list, hides the row.
                    if (listState.firstVisibleIndex() == 0 && !suggestions.isEmpty()) {
                        // Each branch has its own replace group key, so showing and hiding the
                        // chips swaps a whole group instead of shifting the slots after it.
                        p.startReplaceGroup(484496745)
                        ChipComposables.chipRow(suggestions, onSuggestionClick, PaddingModifiers.symmetricPadding(modifier, 0.0f, 8.0f, 1), false, 0.0f, p, 3456, 16)
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(484767220)
                        p.endReplaceGroup()
                    }
                } else {
                    p.skipRest()
                }
                return Unit
            }
            11 -> {
                val fragment = first as PlayerProfileFragment
                val uiState: ReadableState = second as WritableState
                val sheetState = third as WritableState
                val scope = receiver as BoxContentScope
                val uiComposer = composer as Composer
                var flags = changed as Int
                val companion = PlayerProfileFragment.Companion
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(scope)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The profile state is read from the captured holder each time this branch
                    // composes, so a new profile value recomposes it.
                    val value = uiState.value as PlayerProfileUiState
                    val backChanged = p.hasInstanceChanged(fragment)
                    // Back and the three action callbacks below are all keyed on the fragment
                    // instance. Each wraps the fragment with a different selector: 7, 8, 9 or 10.
                    var back = p.rememberedSlot()
                    if (backChanged || back === empty) {
                        back = ProfileLambdas(fragment, 7)
                        p.updateRememberedSlot(back)
                    }
                    val onBack = back as Function0<*>
                    var stateChange = p.rememberedSlot()
                    // The sheet-state callback has no change check and keeps the sheet state
                    // captured when it was first built.
                    if (stateChange === empty) {
                        stateChange = StateLambdas(sheetState, 28)
                        p.updateRememberedSlot(stateChange)
                    }
                    val onStateChange = stateChange as Function1<*, *>
                    // The view model is fetched from the fragment on every pass, and the
                    // close-promote reference is bound to whichever instance comes back. The
                    // reference is rebuilt only when that instance changes identity.
                    val viewModel = fragment.profileViewModel()
                    val viewModelChanged = p.hasInstanceChanged(viewModel)
                    var closePromote = p.rememberedSlot()
                    if (viewModelChanged || closePromote === empty) {
                        val closePromoteRef = ViewModelActionRefs(0, viewModel, PlayerProfileViewModel::class.java, "onChargePromoteViewCloseClick",
                                "onChargePromoteViewCloseClick()V", 0, 27)
                        p.updateRememberedSlot(closePromoteRef)
                        closePromote = closePromoteRef
                    }
                    val onClosePromote = closePromote as Function0<*>
                    val primaryChanged = p.hasInstanceChanged(fragment)
                    var primary = p.rememberedSlot()
                    if (primaryChanged || primary === empty) {
                        primary = ProfileLambdas(fragment, 8)
                        p.updateRememberedSlot(primary)
                    }
                    val onPrimaryAction = primary as Function0<*>
                    val secondaryChanged = p.hasInstanceChanged(fragment)
                    var secondary = p.rememberedSlot()
                    if (secondaryChanged || secondary === empty) {
                        secondary = ProfileLambdas(fragment, 9)
                        p.updateRememberedSlot(secondary)
                    }
                    val onSecondaryAction = secondary as Function0<*>
                    val tertiaryChanged = p.hasInstanceChanged(fragment)
                    var tertiary = p.rememberedSlot()
                    if (tertiaryChanged || tertiary === empty) {
                        tertiary = ProfileLambdas(fragment, 10)
                        p.updateRememberedSlot(tertiary)
                    }
                    ProfileComposables.profileContent(value, onBack, onStateChange, onClosePromote, onPrimaryAction, onSecondaryAction, tertiary as Function0<*>,
                            scope.alignIn(modifier, LayoutAlignment.TOP_END), p, 392)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            12 -> {
                val menuModel = first as MenuSheetModel
                val onFirstAction = second as Function0<*>
                val onSecondAction = third as Function0<*>
                val scope = receiver as BoxContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The model and both actions are passed through to the menu sheet as they are.
                    MenuSheets.menuSheet(menuModel, onFirstAction, onSecondAction, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            13 -> {
                val availability = first as Map<*, *>
                val currentDate = second as LocalDate?
                val onDateClick = third as Function1<*, *>
                val day = receiver as LocalDate
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(day)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // A day missing from the map gives null, so availability has three outcomes:
                    // true, false or absent.
                    val available = availability[day] as Boolean?
                    val style: DayStyle = if (day == currentDate) AnchorDayStyle(false)
                            else if (available == true) PlainDayStyle(false)
                            else if (available == false) BlockedDayStyle() else UnsetDayStyle()
                    val inputsChanged = p.hasChanged(available) or p.hasChanged(onDateClick)
                    var onClick = p.rememberedSlot()
                    if (inputsChanged || onClick === empty) {
                        // Each cell's click handler captures that day's availability with the
                        // outer callback. It is rebuilt when either changes, so the outer callback
                        // can tell blocked days from open ones.
                        onClick = PairCallbackLambdas(20, available, onDateClick)
                        p.updateRememberedSlot(onClick)
                    }
                    CalendarComposables.dayCell(day, style, onClick as Function1<*, *>, null, p, flags and 0xe)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            14 -> {
                val dialog = first as RedEnvelopeSettingDialog
                val inputController = second as InputController
                val sheetState = third as WritableState
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val companion = RedEnvelopeSettingDialog.Companion
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    val flagArgument = dialog.flagArgument
                    val properties = RedEnvelopeSettingDialog.delegatedProperties
                    // The flag and the text are read through the dialog's delegated properties:
                    // index 1 is the Boolean and index 0 the String. These indices must stay in
                    // step with the order of the dialog's delegated properties.
                    val flag = flagArgument.readValue(dialog, properties[1]) as Boolean
                    val text = dialog.textArgument.readValue(dialog, properties[0]) as String
                    // The value-change callback pairs the input controller with the sheet state.
                    // It is rebuilt only when hasChanged reports a different controller.
                    val controllerChanged = p.hasChanged(inputController)
                    var valueChange = p.rememberedSlot()
                    if (controllerChanged || valueChange === empty) {
                        valueChange = SelectCallbackLambdas(0, inputController, sheetState)
                        p.updateRememberedSlot(valueChange)
                    }
                    val onValueChange = valueChange as Function1<*, *>
                    // Close, input and both actions are cached and rebuilt only for a new dialog
                    // instance. Each one wraps the same dialog with a different selector.
                    val closeChanged = p.hasInstanceChanged(dialog)
                    var close = p.rememberedSlot()
                    if (closeChanged || close === empty) {
                        close = DialogLambdas(dialog, 3)
                        p.updateRememberedSlot(close)
                    }
                    val onClose = close as Function0<*>
                    val inputChanged = p.hasInstanceChanged(dialog)
                    var input = p.rememberedSlot()
                    if (inputChanged || input === empty) {
                        input = DialogInputLambdas(9, dialog)
                        p.updateRememberedSlot(input)
                    }
                    val onInput = input as Function1<*, *>
                    val firstActionChanged = p.hasInstanceChanged(dialog)
                    var firstAction = p.rememberedSlot()
                    if (firstActionChanged || firstAction === empty) {
                        firstAction = DialogLambdas(dialog, 1)
                        p.updateRememberedSlot(firstAction)
                    }
                    val onFirstAction = firstAction as Function0<*>
                    val secondActionChanged = p.hasInstanceChanged(dialog)
                    var secondAction = p.rememberedSlot()
                    if (secondActionChanged || secondAction === empty) {
                        secondAction = DialogLambdas(dialog, 2)
                        p.updateRememberedSlot(secondAction)
                    }
                    RedEnvelopeComposables.settingContent(flag, text, onValueChange, onClose, onInput, onFirstAction, secondAction as Function0<*>, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            15 -> {
                val sheetModel = first as ActionSheetModel
                val onSelect = third as Function1<*, *>
                val onDismiss = second as Function0<*>
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The combined callback wraps both functions. onDismiss is also passed to the
                    // sheet directly, so dismissal works apart from selection.
                    val inputsChanged = p.hasChanged(onSelect) or p.hasChanged(onDismiss)
                    var callback = p.rememberedSlot()
                    if (inputsChanged || callback === empty) {
                        callback = CallbackPairLambdas(5, onDismiss, onSelect)
                        p.updateRememberedSlot(callback)
                    }
                    ActionSheets.sheet(0, sheetModel, p, null, onDismiss, callback as Function1<*, *>)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            16 -> {
                val gridModel = first as OptionGridModel
                val onCancel = second as Function0<*>
                val onOptionClick = third as Function1<*, *>
                val column = receiver as ColumnContentScope
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((uiComposer as Composer).hasChanged(column)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The item content is wrapped in a keyed remembered composable lambda that
                    // captures the grid model and the click callback.
                    OptionGrids.grid(gridModel.options, null, null, null, null, null, ComposableLambdas.remember(-239437858, OptionItemLambdas(7, gridModel, onOptionClick), p),
                            p, 1572864, 62)
                    // The spacer forwards the column's change bits (mask 0xe) with an added
                    // constant, so it is told whether the scope changed.
                    Spacers.verticalSpace(column, 10.0f, null, p, (flags and 0xe) or 0x30)
                    // The cancel button is placed below the grid and the spacer, and it runs the
                    // captured onCancel.
                    TextButtons.textButton(StringResources.text(p, R.string.cancel), onCancel, null, 0L, false, FontWeights.MEDIUM, TextButtons.DEFAULT_PADDING, p, 196608, 28)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            17 -> {
                val searchModel = first as SearchFieldModel
                val suggestions = second as List<*>
                val onSuggestionClick = third as Function1<*, *>
                val scope = receiver as ListContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The chips show only while the search text is empty and there are
                    // suggestions. For example, typing a single character hides them.
                    if (searchModel.textState.currentValue().text.length == 0 && !suggestions.isEmpty()) {
                        p.startReplaceGroup(1235412561)
                        ChipComposables.chipRow(suggestions, onSuggestionClick, PaddingModifiers.symmetricPadding(modifier, 0.0f, 8.0f, 1), false, 0.0f, p, 3456, 16)
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(1235714997)
                        p.endReplaceGroup()
                    }
                } else {
                    p.skipRest()
                }
                return Unit
            }
            18 -> {
                val title = first as String
                val firstSlot = second as Function2<*, *, *>
                val secondSlot = third as Function2<*, *, *>
                val content = receiver as Function2<*, *, *>
                val uiComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    // The receiver here is a content slot, compared by identity. The flag update
                    // only happens if the caller has not already set bits 1 and 2.
                    flags = flags or (if ((uiComposer as Composer).hasInstanceChanged(content)) 4 else 2)
                }
                val render = (flags and 0x13) != 18
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The receiver's change bits are shifted up 3 places and masked to 0x70 to
                    // line up with content, the second argument. For example, flags 4 becomes 32,
                    // and flags 2 becomes 16.
                    SectionComposables.section(title, content, firstSlot, secondSlot, null, p, (flags shl 3) and 0x70)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            19 -> return this.renderPriceLimitSection(receiver, composer, changed)
            20 -> {
                // This options list and selection are a plain captured value, not a state holder.
                // New options need a new instance of this object, unlike id 19, which reads state
                // on every pass.
                val uiState = first as SkillEditUiState
                val onSelect = third as Function1<*, *>
                val sheetState = second as WritableState
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    val sheetModifier = InsetModifiers.insetsPadding(SizeModifiers.fillWidth(modifier, 1.0f), WindowInsetSets.NAVIGATION_BARS)
                    val options = uiState.options
                    val selectedOption = uiState.selectedOption
                    val selectChanged = p.hasChanged(onSelect)
                    var onSelectOption = p.rememberedSlot()
                    if (selectChanged || onSelectOption === empty) {
                        // The user's select callback is wrapped with the sheet state. The wrapper
                        // is rebuilt only when that callback changes.
                        onSelectOption = OptionSelectLambdas(onSelect, sheetState, 5)
                        p.updateRememberedSlot(onSelectOption)
                    }
                    val onSelectFn = onSelectOption as Function1<*, *>
                    var onDismiss = p.rememberedSlot()
                    if (onDismiss === empty) {
                        // The dismiss callback is built once for the captured sheet state and has
                        // no change check.
                        onDismiss = StateCallbackLambdas(sheetState, 27)
                        p.updateRememberedSlot(onDismiss)
                    }
                    val onDismissFn = onDismiss as Function0<*>
                    var itemContent = p.rememberedSlot()
                    if (itemContent === empty) {
                        itemContent = ItemContentLambdas(25)
                        p.updateRememberedSlot(itemContent)
                    }
                    OptionSheets.optionPicker(options, onSelectFn, onDismissFn, sheetModifier, itemContent as Function2<*, *, *>, selectedOption, p, 24960, 64)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            21 -> {
                val colorMap = first as Map<*, *>
                val shape = second as SurfaceShape
                val label = third as String
                val rowScope = receiver as RowContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // Colors are derived from the map on every pass and are not cached, so a
                    // changed map is picked up as soon as this branch recomposes.
                    val colors = ThemeMaps.colorsFor(colorMap)
                    // The label content is a keyed remembered lambda that captures the colors and
                    // the label, and it is drawn inside a surface with the captured shape.
                    ThemedSurfaces.surface(colors, null, 0L, shape, ComposableLambdas.remember(-1337247743, ThemedLabelLambdas(colors, label, 0), p), p, 24576, 6)
                } else {
                    p.skipRest()
                }
                return Unit
            }
            22 -> return this.renderRemoveListingButton(receiver, composer, changed)
            23 -> return this.renderSelectableItem(receiver, composer, changed)
            24 -> return this.renderIconLabelCard(receiver, composer, changed)
            else -> {
                val onMonthSelect = third as Function1<*, *>
                val onDismiss = second as Function0<*>
                // This reached by id 25 from the YearMonth constructor, or by any id not listed
                // above. Any other capture types fail at these casts.
                val month = first as YearMonth
                val scope = receiver as ContentScope
                val uiComposer = composer as Composer
                val flags = changed as Int
                val render = (flags and 0x11) != 16
                val p = uiComposer as Composer
                if (p.shouldExecute(render, flags and 1)) {
                    // The month is passed as the fourth argument, after the callbacks and a null.
                    MonthPickers.monthPicker(onMonthSelect, onDismiss, null, month, null, p, 0)
                } else {
                    p.skipRest()
                }
                return Unit
            }
        }
    }

    /**
     * Stores each argument in the field of the same name, whatever the parameter order. The
     * Function1 parameter goes into capturedThird, where the branches that expect a callback read
     * it.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, id: Int) {
        this.lambdaId = id
        this.capturedFirst = first
        this.capturedThird = third
        this.capturedSecond = second
    }

    /**
     * The two Function0 values land in capturedSecond and capturedThird, the slots that the
     * dismiss/confirm branches and the action-menu branch read as functions.
     */
    constructor(second: Function0<*>, first: Any?, third: Function0<*>, id: Int) {
        this.lambdaId = id
        this.capturedSecond = second
        this.capturedFirst = first
        this.capturedThird = third
    }

    /**
     * The general form: the three values are stored in order with the given id. Any mismatch with
     * that id's casts only shows up when invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        this.lambdaId = id
        this.capturedFirst = first
        this.capturedSecond = second
        this.capturedThird = third
    }
}
