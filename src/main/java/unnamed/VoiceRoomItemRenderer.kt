/*
 * Draws one cell of a lazy list or lazy grid during composition, choosing among twenty-one
 * numbered layouts and a fallback by the kind fixed at construction. The lazy layout calls invoke
 * with the item scope, the item index, a Composer and change flags. Kinds 0 to 10 and the fallback
 * are drawn inline, and kinds 11 to 20 are forwarded to the private render methods. Each branch
 * reads its row from items, either a plain list or a paged source whose entries may be null, and
 * casts state and callback to what that layout needs. Every branch merges change flags, skips when
 * the composer allows it, and otherwise opens a keyed replace group, caches its click lambdas in
 * composer slots, draws, and closes the group.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.pk.data.serialize.VoiceRoomMode
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.model.UserSkillData
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Renders one lazy list or grid item; kind selects which layout is drawn.
class VoiceRoomItemRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 20 select a layout, and any other value, negative ones
     * included, falls through to the user card branch at the end of invoke.
     */
    @JvmField
    val kind: Int
    /**
     * Row source read by index. Depending on kind it is cast to List, ArrayList or PagedItems, so
     * the caller must pass the type the chosen kind expects, or the cast throws the first time a
     * cell is drawn.
     */
    @JvmField
    val items: Any?
    @JvmField
    val state: Any?
    @JvmField
    val callback: Any?

    constructor(items: Any?, state: Any?, callback: Any?, kind: Int) {
        // These assignments and those in the second constructor are the only writes to the fields,
        // so each field keeps the value it was built with for the life of the object.
        this.kind = kind
        this.items = items
        this.state = state
        this.callback = callback
    }

    /**
     * Kind 11 draws a room card at size 112 using the ComposableLambda held in state. Items must
     * be an ArrayList of VoiceRoom and callback a RoomListener, and both are bound into the card's
     * click action.
     */
    private fun renderRoomCard(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val listener = this.callback as RoomListener
        // Change flags: 0x6 covers the scope, 0x30 the index, bit 1 the skip hint.
        var dirty: Int
        // When the caller left the scope slot empty, the composer compares itemScope with the
        // value it stored last time and records 4 if it changed or 2 if it is the same. Bits the
        // caller did supply are kept unchanged either way.
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // The index slot works the same way one field higher: 32 when itemIndex differs from the
        // stored value, 16 when it is the same, and left alone when the caller already filled it.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128. Only the value 146 (2 + 16 + 128 with bit 1 clear)
        // counts as no change. For example, caller flags 0 with both inputs unchanged give 18, and
        // 18 masked stays 18, so hasChanges is true. The body can only be skipped when the caller
        // itself sets bit 128.
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        // The composer decides from hasChanges and the low bit whether to run the body. When it
        // declines, skipToGroupEnd keeps this cell's previously composed output.
        if (composer.shouldExecute(hasChanges, skipBit)) {
            // The list is indexed only on the drawn path. An index past the end of items throws
            // here, not earlier.
            val room = (items as ArrayList<*>)[itemIndex] as VoiceRoom
            // Every drawn path opens exactly one outer replace group and must close it before
            // returning. A missing or extra end would leave the composer's group nesting out of
            // step with later cells.
            composer.startReplaceGroup(1423981353)
            val content = this.state as ComposableLambda
            val modifier = SizeModifiers.size(Modifier, 112.0f)
            // The click action is kept in the composer slot and rebuilt only when listener differs
            // by equality or room is a different instance. Otherwise content receives the same
            // Function0 object on every recomposition.
            val invalid = composer.changed(listener) or composer.changedInstance(room)
            var onClick: Any? = composer.rememberedValue()
            // Composer.Empty is what an unwritten slot returns, so on first composition the action
            // is always built and stored.
            if (invalid || onClick === Composer.Empty) {
                onClick = BoundAction(25, listener, room)
                composer.updateRememberedValue(onClick)
            }
            // The room, the size-112 modifier and the cached click are handed to the lambda from
            // state, which does the actual drawing.
            content.render(modifier, room, onClick as Function0<*>, composer, 6)
            composer.endReplaceGroup()
        } else {
            // Skipping leaves the cached action and the drawn card exactly as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 is a grid cell over a PagedItems source whose get may return null for a position
     * that is not loaded yet. Callback is a MutableValueState bound with the room into the click
     * action.
     */
    private fun renderNullableRoomCard(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as GridItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val roomState = this.callback as MutableValueState
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            // get is called with the cell index. A null result means the entry is not available,
            // not that the cell is skipped.
            val entry = (items as PagedItems).get(itemIndex)
            // A null entry still opens and closes an empty group, and its key differs from the
            // loaded branch's key. The composer can therefore tell a placeholder from a drawn card
            // and swap one for the other when the entry arrives.
            if (entry == null) {
                composer.startReplaceGroup(-1947517402)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1947517401)
                val room = entry as VoiceRoom
                // A second group is nested inside the loaded branch. Both are closed in reverse
                // order after the card is drawn.
                composer.startReplaceGroup(277858710)
                val content = this.state as ComposableLambda
                // Keyed on the state holder by equality and on the room by identity, so a new
                // VoiceRoom object with equal fields still gets a fresh action.
                val invalid = composer.changed(roomState) or composer.changedInstance(room)
                var onClick: Any? = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = BoundCallback(9, room, roomState)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as Function0<*>
                // Unlike kind 11, no size is applied; the card gets the bare Modifier and sizes
                // itself inside the grid cell.
                content.render(Modifier, room, onClickAction, composer, 6)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 has the same layout as kind 11, but items may be any List of VoiceRoom and callback
     * is a Function1. RoomCallback wraps that function and the room into the no-argument click the
     * card expects.
     */
    private fun renderRoomRow(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val onRoomClick = this.callback as Function1<*, *>
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            val room = (items as List<*>)[itemIndex] as VoiceRoom
            composer.startReplaceGroup(-1357330108)
            val content = this.state as ComposableLambda
            val modifier = SizeModifiers.size(Modifier, 112.0f)
            // A new callback or a different room instance rebuilds the wrapper. Otherwise the
            // cached one is reused.
            val invalid = composer.changed(onRoomClick) or composer.changedInstance(room)
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = RoomCallback(onRoomClick, room, 0)
                composer.updateRememberedValue(onClick)
            }
            content.render(modifier, room, onClick as Function0<*>, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 is a padded skill row with one main and two secondary actions. It reads its flags
     * from the SkillScreenState in state and routes every action to the SkillViewModel in
     * callback.
     */
    private fun renderSkillItem(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val screenState = this.state as SkillScreenState
        val viewModel = this.callback as SkillViewModel
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            // Each row is a SkillEntry that carries both the skill data and its own selected flag.
            val entry = (this.items as List<*>)[itemIndex] as SkillEntry
            composer.startReplaceGroup(-2142394580)
            // Symmetric padding of 16 and 8 is passed as the modifier, and skillItem applies it to
            // the row.
            val modifier = PaddingModifiers.paddingSymmetric(Modifier, 16.0f, 8.0f)
            val skill: UserSkillData = entry.skill
            val flags = screenState.skillFlags
            val editable = flags.editable
            // skillItem receives the negation of readOnly, so a read-only screen passes false here
            // while editable is passed through unchanged.
            val notReadOnly = !flags.readOnly
            val selected = entry.selected
            // The main action depends on view model, screen state and entry, all compared by
            // identity. Replacing any one of them with a new object rebuilds the action.
            val invalid = composer.changedInstance(viewModel) or composer.changedInstance(screenState) or
                composer.changedInstance(entry)
            var onClick: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onClick === empty) {
                onClick = TripleAction(viewModel, screenState, entry, 5)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as Function0<*>
            // The three cached actions are read from the composer's slots in a fixed order, and
            // each read is matched to its slot by position. Making one of these blocks
            // conditional, or reordering them, would hand the others the wrong cached lambdas.
            val invalidFirst = composer.changedInstance(viewModel) or composer.changedInstance(entry)
            var firstAction: Any? = composer.rememberedValue()
            if (invalidFirst || firstAction === empty) {
                // SkillAction built with 0 and with 1 gives the two secondary actions. They share
                // view model and entry and differ only in that last number.
                firstAction = SkillAction(viewModel, entry, 0)
                composer.updateRememberedValue(firstAction)
            }
            val firstActionFunction = firstAction as Function0<*>
            val invalidSecond = composer.changedInstance(viewModel) or composer.changedInstance(entry)
            var secondAction: Any? = composer.rememberedValue()
            if (invalidSecond || secondAction === empty) {
                secondAction = SkillAction(viewModel, entry, 1)
                composer.updateRememberedValue(secondAction)
            }
            // All seven inputs plus the modifier go to skillItem. The secondary actions come after
            // the main click in the argument order.
            SkillItemViews.skillItem(
                skill, editable, notReadOnly, selected, onClickAction, firstActionFunction,
                secondAction as Function0<*>, modifier, composer, 12582912, 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 15 draws a paged section as a white full-width column. The last section gets a
     * different shape and padding than the others.
     */
    private fun renderIndexedSection(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        // Every section's column centers its children horizontally and stacks them from the top.
        val horizontal: HorizontalAlign = Alignment.CenterHorizontally
        // Passed as change flags when the section content is invoked, so that lambda receives no
        // hints and checks its own inputs.
        val noChanges = 0
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            // The entry comes from the PagedItems in items, while the last index is taken from the
            // PagedItems in state. The two must describe the same sequence for the last-row test
            // to land on the right cell.
            val entry = (this.items as PagedItems).get(itemIndex)
            if (entry == null) {
                composer.startReplaceGroup(-1292264500)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1292264499)
                val section = entry as SectionItem
                composer.startReplaceGroup(604485778)
                // The composable content is rebuilt only when section differs by equality. The
                // callback is captured when the content is built and is not part of the key, so a
                // new callback alone does not rebuild it.
                val invalid = composer.changed(section)
                var remembered: Any? = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    val sectionContent = SectionContent(2, section, this.callback as Function1<*, *>)
                    // The SectionContent is wrapped as a composable lambda so it can be invoked
                    // later, with the composer and flags, as the column's child.
                    remembered = LambdaWrappers.wrap(composableLambdaInstance(187124174, true, sectionContent))
                    composer.updateRememberedValue(remembered)
                }
                val content = remembered as Function2<Any?, Any?, Any?>
                // With itemCount 5 the last index is 4, so only index 4 takes the closing branch.
                // With itemCount 0 it is -1, and no cell matches.
                val lastIndex = (state as PagedItems).itemCount() - 1
                val base = Modifier
                val vertical: VerticalArrangement = Arrangement.Top
                // Both branches emit the same column node and differ only in modifier and group
                // key. When a cell changes between last and not-last, the composer treats the
                // content as new rather than updating it in place.
                if (itemIndex == lastIndex) {
                    composer.startReplaceGroup(605054069)
                    // The closing row uses corner values 0, 0, 16 and 16 instead of the plain
                    // rectangle the other rows use. It also gets its own padding through
                    // optionalPaddingDefault.
                    val modifier = ModifierExtras.optionalPaddingDefault(
                        BackgroundModifiers.background(
                            SizeModifiers.fillMaxWidth(base, 1.0f), BaseColors.white,
                            Shapes.roundedDefault(0.0f, 0.0f, 16.0f, 16.0f, 3),
                        ),
                        null, null, null, null, DpValue(16.0f), DpValue(16.0f), null, 79,
                    )
                    // The measure policy is built from the top arrangement and centered alignment
                    // chosen above. Both branches build it the same way.
                    val policy: ColumnPolicy = ColumnLayouts.measurePolicy(vertical, horizontal, composer, 0)
                    // The composer's position hash for this spot is stored on the node along with
                    // the current composition locals.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeOps.factory
                    // Opens the layout node. On first composition (inserting) a node is created
                    // from the factory, and on later passes the existing node at this position is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters write to the node just opened, so they must come after
                    // createNode or useNode and before any child is emitted.
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    // The section content is emitted between the node start and endNode, which
                    // makes it the column's child.
                    content.invoke(composer, noChanges)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(605601498)
                    // Non-last rows have a rectangular white background, full width, and padding
                    // built by paddingDefault from 16 and 0.
                    val modifier = PaddingModifiers.paddingDefault(
                        BackgroundModifiers.background(
                            SizeModifiers.fillMaxWidth(base, 1.0f), BaseColors.white, ShapeDefaults.rectangle,
                        ),
                        16.0f, 0.0f, 2,
                    )
                    val policy: ColumnPolicy = ColumnLayouts.measurePolicy(vertical, horizontal, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    content.invoke(composer, noChanges)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Closes the inner keyed group and then the loaded-entry group, mirroring the two
                // starts above.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 16 is a clickable option row with a light divider under every option except the last
     * one in the OptionsState held in state.
     */
    private fun renderTabItem(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val onOptionClick = this.callback as Function1<*, *>
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            // Items hold OptionType values; their ordinal is used as the cache key below.
            val option = (items as List<*>)[itemIndex] as OptionType
            composer.startReplaceGroup(1621967893)
            // Keyed on the enum ordinal, an Int, together with the callback. A different option at
            // the same index therefore rebuilds the action.
            val invalid = composer.changed(onOptionClick) or composer.changed(option.ordinal)
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BoundCallback(15, onOptionClick, option)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as Function0<*>
            // The click is attached through clickableDefault on a bare Modifier, so the whole row
            // is the tap target.
            OptionViews.optionRow(
                option, ClickModifiers.clickableDefault(Modifier, onClickAction, false, 7), composer, 0,
            )
            // With 3 options the last index is 2: indexes 0 and 1 get a divider and index 2 takes
            // the empty group. The count comes from state, not from items, so the two must have
            // the same size.
            if (itemIndex != (state as OptionsState).options.size - 1) {
                composer.startReplaceGroup(1622222557)
                UiHelpers.divider(0.0f, 0, 3, AppColors.dividerLight, composer, null)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1622285022)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17 is a paged selectable price row. State is a MutableValueState holding the selected
     * id as a Long, or null when nothing is selected.
     */
    private fun renderPriceItem(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val onOptionClick = this.callback as Function1<*, *>
        val selection = this.state as MutableValueState
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            val entry = (items as PagedItems).get(itemIndex)
            if (entry == null) {
                composer.startReplaceGroup(-756900763)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-756900762)
                // Loaded entries are SelectableOption; null entries took the empty placeholder
                // group above.
                val option = entry as SelectableOption
                composer.startReplaceGroup(1907278408)
                val optionId = option.id
                // The cast expects a Long or null in the selection value. Any other type stored
                // there throws at this line.
                val selectedId = selection.value as Long?
                val selected: Boolean
                // A null selection selects nothing. Otherwise the row is selected only when the
                // ids are equal: stored 7 and option id 7 give true, stored 7 and id 8 give false.
                if (selectedId == null || optionId != selectedId) {
                    selected = false
                } else {
                    selected = true
                }
                // The toggle action is also keyed on selected, so every change of selected builds
                // a new SelectToggleAction that holds the current value and the state to write to.
                val invalid = composer.changed(selection) or composer.changed(selected) or
                    composer.changedInstance(option)
                var onSelect: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onSelect === empty) {
                    onSelect = SelectToggleAction(selected, option, selection)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function0<*>
                // The plain click is cached separately, keyed on the callback and the option
                // instance. Its slot comes right after the toggle's, and that order must stay
                // fixed.
                val invalidClick = composer.changed(onOptionClick) or composer.changedInstance(option)
                var onClick: Any? = composer.rememberedValue()
                if (invalidClick || onClick === empty) {
                    onClick = BoundCallback(18, onOptionClick, option)
                    composer.updateRememberedValue(onClick)
                }
                // The row receives the selected flag, the toggle action and the click action
                // separately, so selecting and opening can be told apart.
                OptionRows.selectableRow(option, selected, onSelectAction, onClick as Function0<*>, null, composer, 0)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18 is a list mixing AddEntry and ValueEntry rows. The first draws an add button that
     * fires the Function0 in state, and the second a value row that reports to the Function1 in
     * callback.
     */
    private fun renderSelectableRow(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            val entry = (items as List<*>)[itemIndex] as ListEntry
            composer.startReplaceGroup(329483078)
            // Each variant gets its own nested group key, so switching an index from one variant
            // to the other replaces the content instead of updating it.
            if (entry is AddEntry) {
                composer.startReplaceGroup(-1374842935)
                EntryViews.addButton(state as Function0<*>, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Only these two subtypes are handled. Any other ListEntry at this position throws
                // from inside composition.
                if (entry !is ValueEntry) {
                    throw ComposeErrors.unexpectedBranch(composer, -1374844835, false)
                }
                composer.startReplaceGroup(329648772)
                // Only the value inside the entry is passed down, not the entry itself.
                EntryViews.valueRow(entry.value, callback as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19 is a choice row, marked current when its id equals the id of the ChoiceItem in
     * state. A null state marks no row.
     */
    private fun renderChoiceItem(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        val onChoiceClick = this.callback as Function1<*, *>
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        // Starts true and is cleared when the ids differ. It is only read on the drawn path.
        var isCurrent = true
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            val choice = (items as List<*>)[itemIndex] as ChoiceItem
            composer.startReplaceGroup(-1028791585)
            // State may be null, and the null check comes before the id comparison, so reading
            // current.id is reached only when current is non-null.
            val current = this.state as ChoiceItem?
            if (current == null || choice.id != current.id) {
                isCurrent = false
            }
            // Keyed on the callback by equality and on the choice by identity. isCurrent is not a
            // key because choiceRow receives it directly.
            val invalid = composer.changed(onChoiceClick) or composer.changedInstance(choice)
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = BoundCallback(26, onChoiceClick, choice)
                composer.updateRememberedValue(onClick)
            }
            val onClickAction = onClick as Function0<*>
            // plainClickableDefault is used here, unlike kind 16's clickableDefault, and the row
            // gets isCurrent as its first argument.
            ChoiceViews.choiceRow(
                isCurrent, choice, ModifierExtras.plainClickableDefault(Modifier, onClickAction, false, 7),
                composer, 0,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 is a rounded mode chip. It has an accent background and white text when option.mode
     * is the same reference as the current mode in state, and a muted background with primary text
     * otherwise.
     */
    private fun renderModeItem(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scope as ListItemScope
        val itemIndex = (index as Number).toInt()
        val handle = composerArg as Composer
        val changedFlags = (changedArg as Number).toInt()
        // State is a nullable VoiceRoomMode. Null matches no option because each option carries
        // its own mode.
        val currentMode = this.state as VoiceRoomMode?
        val onModeClick = this.callback as Function1<*, *>
        var dirty: Int
        if ((changedFlags and 6) == 0) {
            dirty = (if ((handle as Composer).changed(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
        }
        val hasChanges = (dirty and 0x93) != 146
        val skipBit = dirty and 1
        val composer = handle as Composer
        if (composer.shouldExecute(hasChanges, skipBit)) {
            val option = (this.items as List<*>)[itemIndex] as ModeOption
            composer.startReplaceGroup(-1178898970)
            val shape: RoundedShape = Shapes.rounded(8.0f)
            val base = Modifier
            // Clipping comes first in the chain, so the click and background that follow stay
            // inside the 8-radius rounded shape.
            val clipped = UiHelpers.clip(base, shape)
            // The option is compared by equality here, not by identity as in most other branches.
            val invalid = composer.changed(onModeClick) or composer.changed(option)
            var onClick: Any? = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = PairAction(1, onModeClick, option)
                composer.updateRememberedValue(onClick)
            }
            // The background colour is chosen from the same identity test on the mode that later
            // picks the text colour, so the two always agree.
            val boxModifier = BackgroundModifiers.background(
                ClickModifiers.clickableDefault(clipped, onClick as Function0<*>, false, 7),
                if (currentMode === option.mode) AppColors.accent else AppColors.surfaceMuted,
                ShapeDefaults.rectangle,
            )
            // The Box node holds only the label. Its modifier carries the clip, the click and the
            // background, so the whole chip is the tap target.
            val policy: BoxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals: LocalValueMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory: NodeFactory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeOps.setLocals)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.update(composer, NodeOps.applyKeyHash)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val textModifier = PaddingModifiers.paddingSymmetric(base, 16.0f, 8.0f)
            // The label is read from a string resource by the option's labelRes, so it follows the
            // current locale configuration.
            val label = StringResources.string(composer, option.labelRes)
            val fontSize = 15.sp
            // The label is drawn at 15 sp with symmetric padding of 16 and 8 inside the chip node,
            // before endNode closes it.
            TextViews.text(
                label, textModifier, if (currentMode === option.mode) BaseColors.white else AppColors.textPrimary,
                null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                24624, 0, 262120,
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Called by the lazy layout once per visible cell. It dispatches on kind, and every branch
     * returns Unit.
     */
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val base = Modifier
        // Read once and shared by the inline branches to test whether a cached slot has been
        // written.
        val empty: EmptySentinel = Composer.Empty
        when (kind) {
            // Kind 0 is an album row: a clickable album card followed by a padded full-width box
            // holding a strong divider. State is the AlbumListState whose selectionMode is passed
            // to the card.
            0 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onAlbumClick = callback as Function1<*, *>
                val listState = state as AlbumListState
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val album = (items as List<*>)[itemIndex] as Album
                    composer.startReplaceGroup(1682210111)
                    val selectionMode = listState.selectionMode
                    // The album and list state are compared by identity and the callback by
                    // equality. A change in any of them rebuilds the action that receives all
                    // three.
                    val invalid = composer.changedInstance(album) or composer.changed(onAlbumClick) or
                        composer.changedInstance(listState)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = AlbumClickAction(album, onAlbumClick, listState)
                        composer.updateRememberedValue(onClick)
                    }
                    // albumCard takes its flags first and the composer second, an argument order
                    // that differs from the other views in this class.
                    AlbumViews.albumCard(
                        0, composer, ClickModifiers.clickableDefault(base, onClick as Function0<*>, false, 7),
                        album, selectionMode,
                    )
                    // The divider sits in its own centered box whose full-width modifier is padded
                    // by paddingDefault from 0 and 16.
                    val dividerModifier = PaddingModifiers.paddingDefault(
                        SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 16.0f, 1,
                    )
                    val policy: BoxPolicy = BoxLayouts.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, dividerModifier)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    // The divider is the box node's only child and is emitted before endNode.
                    UiHelpers.divider(0.0f, 0, 3, AppColors.dividerStrong, composer, null)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 is a photo picker grid cell. It shows a thumbnail, plus a check mark in the
            // top-end corner reflecting whether the item is in the picker's selectedItems.
            1 -> {
                val itemScope = scope as GridItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val picker = state as AlbumPickerState
                val onItemClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val item = (items as List<*>)[itemIndex] as AlbumItem
                    composer.startReplaceGroup(1946688554)
                    val invalid = composer.changed(onItemClick) or composer.changedInstance(item)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ItemAction(4, onItemClick, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // The whole cell is clickable through plainClickableDefault, and the check
                    // mark is drawn inside the same box.
                    val boxModifier = ModifierExtras.plainClickableDefault(base, onClick as Function0<*>, false, 7)
                    val policy: BoxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    AlbumItemViews.thumbnail(item, null, null, null, composer, 0, 14)
                    // The selected flag is cached and recomputed only when selectedItems or item
                    // changes by equality, and is then read with contains. For example, a set
                    // holding this item yields true until either key changes.
                    val invalidSelection = composer.changed(picker.selectedItems) or composer.changed(item)
                    var remembered: Any? = composer.rememberedValue()
                    if (invalidSelection || remembered === empty) {
                        remembered = picker.selectedItems.contains(item)
                        composer.updateRememberedValue(remembered)
                    }
                    val isSelected = remembered as Boolean
                    val checkModifier = PaddingModifiers.paddingAll(base, 9.0f)
                    val corner: BiasAlign = Alignment.TopEnd
                    // Aligned to the top-end corner through the box scope with 9 padding. It is a
                    // child of the box node, so it must stay before endNode.
                    SelectionViews.checkMark(isSelected, BoxScopeRef.INSTANCE.align(checkModifier, corner), composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 is a circular image choice. Each String in items is an image url, and state
            // holds the chosen url or null.
            2 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onImageClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val url = (items as List<*>)[itemIndex] as String
                    composer.startReplaceGroup(-324960671)
                    // The cell fills the available size and is then forced square with ratio 1, so
                    // width and height match before clipping.
                    val square = RatioModifiers.aspectRatio(SizeModifiers.fillMaxSize(base, 1.0f), 1.0f)
                    // A matching url adds a 1-width accent circle border to the square, and the
                    // result is clipped to a circle either way. A null state never equals a url
                    // from the list, so no border is drawn.
                    val clipped = UiHelpers.clip(
                        if ((state as String?) == url) {
                            square.then(BorderModifiers.border(base, 1.0f, AppColors.accent, Shapes.circle))
                        } else {
                            square
                        },
                        Shapes.circle,
                    )
                    // Keyed on the url string by equality, so two equal urls at the same index
                    // reuse one action.
                    val invalid = composer.changed(onImageClick) or composer.changed(url)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = TextAction(onImageClick, url, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ImageViews.image(
                        url, ClickModifiers.clickableDefault(clipped, onClick as Function0<*>, false, 7),
                        null, null, null, null, null, null, composer, 0, 252,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 is a paged labeled entry row with item placement animation from the list
            // scope. Its action receives the sheet state, the callback and the entry.
            3 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onEntryClick = callback as Function1<*, *>
                val sheetState = state as PickerSheetState
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val entry = (items as PagedItems).get(itemIndex)
                    // As in the other paged branches, a null entry draws nothing but keeps its own
                    // empty group.
                    if (entry == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        val labeled = entry as LabeledEntry
                        composer.startReplaceGroup(-701422416)
                        // animateItemDefault is applied from the list item scope, so rows animate
                        // when they move within the list.
                        val modifier = ListItemScope.animateItemDefault(itemScope, 7)
                        val title = labeled.title
                        val subtitle = labeled.subtitle
                        val detail = labeled.detail
                        // The sheet state and callback are compared by equality and the entry by
                        // identity. All three go into the same TripleAction.
                        val invalid = composer.changed(sheetState) or composer.changed(onEntryClick) or
                            composer.changedInstance(labeled)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = TripleAction(sheetState, onEntryClick, labeled, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        EntryRows.entryRow(title, subtitle, detail, onClick as Function0<*>, modifier, composer, 0)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 is a menu option row, at least 56 tall and full width, with centered text and
            // 24 horizontal padding from paddingDefault. A divider follows every option except the
            // last of the list in state.
            4 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onOptionClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val option = (items as List<*>)[itemIndex] as MenuOption
                    composer.startReplaceGroup(-388318115)
                    val rowModifier = SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 56.0f, 0.0f, 2)
                    val invalid = composer.changed(onOptionClick) or composer.changedInstance(option)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ItemAction(11, onOptionClick, option)
                        composer.updateRememberedValue(onClick)
                    }
                    // The padding wraps the clickable modifier, so the tap area covers the full
                    // 56-high row, padding included.
                    val boxModifier = PaddingModifiers.paddingDefault(
                        ClickModifiers.clickableDefault(rowModifier, onClick as Function0<*>, false, 7), 24.0f, 0.0f, 2,
                    )
                    val policy: BoxPolicy = BoxLayouts.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    // The label is drawn at 16 sp in medium weight and primary colour as the box's
                    // only child.
                    TextViews.text(
                        option.label, null, AppColors.textPrimary, null, 16.sp, null, FontWeights.medium,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058,
                    )
                    composer.endNode()
                    // The last index comes from the list in state: with 4 options it is 3, so only
                    // index 3 skips the divider. The divider is emitted after endNode, so it sits
                    // below the box rather than inside it.
                    if (itemIndex != ListUtils.lastIndex(state as List<*>)) {
                        composer.startReplaceGroup(-387664636)
                        UiHelpers.divider(0.0f, 0, 3, AppColors.dividerDefault, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-387593522)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 is a history record inside its own column, with extra spacing at the top of
            // the first record and the bottom of the last.
            5 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onRecordClick = callback as Function1<*, *>
                val historyState = state as HistoryState
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val record = (items as List<*>)[itemIndex] as HistoryRecord
                    composer.startReplaceGroup(2076541270)
                    // The column uses the bare Modifier, so its size comes only from the spacers
                    // and the record row it holds.
                    val policy: ColumnPolicy = ColumnLayouts.measurePolicy(
                        Arrangement.Top, Alignment.CenterHorizontally, composer, 0,
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, base)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    val columnScope = ColumnScopeRef.INSTANCE
                    // Only the first record gets a top spacer, 10 when compact and 16 otherwise,
                    // so the list gains leading space without a separate header item.
                    if (itemIndex == 0) {
                        composer.startReplaceGroup(-1433671244)
                        SpacerViews.verticalSpace(columnScope, if (historyState.compact) 10.0f else 16.0f, null, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1433539587)
                        composer.endReplaceGroup()
                    }
                    // Compact mode and four record fields are passed to recordRow separately, not
                    // as the record object.
                    val compact = historyState.compact
                    val balance = record.balance
                    val value = record.value
                    val note = record.note
                    val createdAt = record.createdAt
                    val rowModifier = PaddingModifiers.paddingDefault(base, 20.0f, 0.0f, 2)
                    // The click action is keyed on the callback by equality and on the record by
                    // identity.
                    val invalid = composer.changed(onRecordClick) or composer.changedInstance(record)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ItemAction(12, onRecordClick, record)
                        composer.updateRememberedValue(onClick)
                    }
                    RecordViews.recordRow(
                        compact, balance, value, note, createdAt,
                        ClickModifiers.clickableDefault(rowModifier, onClick as Function0<*>, false, 7), composer, 0,
                    )
                    // The bottom spacer is 40 after the last record and 16 elsewhere. Last is
                    // judged by historyState.records, so with 6 records index 5 gets 40.
                    SpacerViews.verticalSpace(
                        columnScope, if (itemIndex == ListUtils.lastIndex(historyState.records)) 40.0f else 16.0f,
                        null, composer, 6,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 is a paged compact card followed by a 14-high spacer. State must be the
            // ColumnScopeRef that the spacer is placed in.
            6 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onCardClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, dirty and 1)) {
                    val entry = (items as PagedItems).get(itemIndex)
                    if (entry == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        val card = entry as CardItem
                        composer.startReplaceGroup(-611778356)
                        val invalid = composer.changed(onCardClick) or composer.changedInstance(card)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = BoundAction(12, onCardClick, card)
                            composer.updateRememberedValue(onClick)
                        }
                        // The card is clickable through clickableDefault, and its action holds
                        // both the callback and the card.
                        CardViews.compactCard(
                            card, ClickModifiers.clickableDefault(base, onClick as Function0<*>, false, 7), composer, 0,
                        )
                        // The spacer is emitted inside the loaded group, after the card, so
                        // placeholders get no spacing.
                        SpacerViews.verticalSpace(state as ColumnScopeRef, 14.0f, null, composer, 48)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 is a 40-size member avatar that is dimmed unless highlighted. It has a
            // bottom-end badge showing either an icon or the member's order number.
            7 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Both the icon and the number badge are placed at this bottom-end position inside
                // the avatar box.
                val badgeAlign: BiasAlign = Alignment.BottomEnd
                val onMemberClick = callback as Function1<*, *>
                val selectedSet = state as Set<*>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, skipBit)) {
                    val member = (items as List<*>)[itemIndex] as MemberChoice
                    composer.startReplaceGroup(751258775)
                    // The member and selectedSet are compared by equality. A set replaced by an
                    // unequal one rebuilds the derived highlight state.
                    val invalid = composer.changed(member) or composer.changed(selectedSet)
                    var remembered: Any? = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        // The highlight is a derived state built over selectedSet and member. The
                        // state object itself is cached, and its value is read below when the
                        // modifiers are built.
                        remembered = StateFactory.derived(BoundAction(15, selectedSet, member))
                        composer.updateRememberedValue(remembered)
                    }
                    val highlighted = remembered as ReadableState
                    var modifier = SizeModifiers.size(base, 40.0f)
                    // Non-highlighted members are dimmed to 0.4 alpha. Highlighted ones instead
                    // get a 1.5 border around the avatar.
                    if (!(highlighted.value as Boolean)) {
                        modifier = modifier.then(AlphaModifiers.alpha(base, 0.4f))
                    }
                    val invalidClick = composer.changed(onMemberClick) or composer.changedInstance(member)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalidClick || onClick === empty) {
                        onClick = BoundAction(14, onMemberClick, member)
                        composer.updateRememberedValue(onClick)
                    }
                    val boxModifier = ModifierExtras.plainClickableDefault(modifier, onClick as Function0<*>, false, 7)
                    val policy: BoxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals: LocalValueMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory: NodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.update(composer, NodeOps.applyKeyHash)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    // The border, when present, is applied before the 40 size, so it sits on the
                    // avatar image inside the dimmed box.
                    val avatarModifier = SizeModifiers.size(
                        if ((highlighted.value as Boolean)) {
                            BorderModifiers.border(base, 1.5f, AppColors.highlightBorder, Shapes.circle)
                        } else {
                            base
                        },
                        40.0f,
                    )
                    RecordViews.avatar(member.avatarUrl, avatarModifier, null, null, composer, 0, 12)
                    val showIcon = member.showIcon
                    val boxScope = BoxScopeRef.INSTANCE
                    // showIcon takes precedence and draws a 16-size drawable at the bottom-end.
                    // Otherwise, unless hideBadge is set, a dark 16-size circle shows the number,
                    // and in the remaining case only an empty group is emitted.
                    if (showIcon) {
                        composer.startReplaceGroup(1893453549)
                        IconViews.drawableImage(
                            2131231560, SizeModifiers.size(boxScope.align(base, badgeAlign), 16.0f),
                            null, null, null, 0.0f, composer, 0, 60,
                        )
                        composer.endReplaceGroup()
                    } else if (!member.hideBadge) {
                        composer.startReplaceGroup(1893793247)
                        // The badge circle is sized, clipped and filled first, and
                        // wrapContentSizeDefault then lets the text keep its own size inside it.
                        val badgeModifier = SizeModifiers.wrapContentSizeDefault(
                            BackgroundModifiers.background(
                                UiHelpers.clip(SizeModifiers.size(boxScope.align(base, badgeAlign), 16.0f), Shapes.circle),
                                AppColors.textPrimary, ShapeDefaults.rectangle,
                            ),
                            null, 3,
                        )
                        // order is zero-based: order 0 shows 1 and order 2 shows 3.
                        val orderText = (member.order + 1).toString()
                        val fontSize = 11.sp
                        TextViews.text(
                            orderText, badgeModifier, BaseColors.white, null, fontSize, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262120,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1894291727)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 is a paged gift grid cell. The gift card is marked selected when the
            // GiftListState in state holds a gift with the same id.
            8 -> {
                val itemScope = scope as GridItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onGiftClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, skipBit)) {
                    val entry = (items as PagedItems).get(itemIndex)
                    if (entry == null) {
                        composer.startReplaceGroup(-1947517402)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1947517401)
                        val gift = entry as MyListedGift
                        composer.startReplaceGroup(-992335129)
                        // The card fills the cell width, and the click is attached to that
                        // full-width modifier.
                        val widthModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                        val invalid = composer.changed(onGiftClick) or composer.changedInstance(gift)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = BoundAction(17, onGiftClick, gift)
                            composer.updateRememberedValue(onClick)
                        }
                        val cardModifier = ClickModifiers.clickableDefault(widthModifier, onClick as Function0<*>, false, 7)
                        val imageUrl = gift.imageUrl
                        val title = gift.title
                        // Read on every drawn pass and not cached, so a new selection shows up as
                        // soon as this cell recomposes.
                        val selectedGift: MyListedGift? = (state as GiftListState).selectedGift
                        // A null selection selects no card, and a match is by id, not by instance.
                        // The extra content slot is a composable lambda built from this gift.
                        CardViews.giftCard(
                            imageUrl, title, cardModifier, selectedGift != null && selectedGift.id == gift.id, null, null,
                            composableLambda(composer, 66804603, true, GiftContent(4, gift)), composer, 1572864, 48,
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9 is a post card. Callback is a two-argument action used inside the card, and
            // state is a two-argument click handler.
            9 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onPostAction = callback as Function2<*, *, *>
                val onPostClick = state as Function2<*, *, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, skipBit)) {
                    val post = (items as List<*>)[itemIndex] as PostItem
                    composer.startReplaceGroup(2042259898)
                    // A post is drawn unless it is local and its remoteId is 0. Such a post gets
                    // only the outer group and takes no space. For example, isLocal true with
                    // remoteId 42 is still drawn.
                    if (!post.isLocal || post.remoteId != 0L) {
                        // The card click and the inner action are cached in separate slots, both
                        // keyed on the post instance.
                        val invalid = composer.changed(onPostClick) or composer.changedInstance(post)
                        var onClick: Any? = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = BoundAction(19, onPostClick, post)
                            composer.updateRememberedValue(onClick)
                        }
                        val modifier = ClickModifiers.clickableDefault(base, onClick as Function0<*>, false, 7)
                        val invalidAction = composer.changed(onPostAction) or composer.changedInstance(post)
                        var action: Any? = composer.rememberedValue()
                        if (invalidAction || action === empty) {
                            action = PostAction(13, onPostAction, post)
                            composer.updateRememberedValue(action)
                        }
                        // The literal true and the action wrapped by PostAction are passed to
                        // postCard together with the clickable modifier.
                        PostViews.postCard(post, action as Function1<*, *>, true, modifier, composer, 384, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 is a category row with a light divider under every category except the last
            // one listed in the CategoryState held in state.
            10 -> {
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val onCategoryClick = callback as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((handle as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, skipBit)) {
                    val category = (items as List<*>)[itemIndex] as CategoryType
                    composer.startReplaceGroup(-913606801)
                    // As in kind 16, the enum ordinal is the cache key, together with the
                    // callback.
                    val invalid = composer.changed(onCategoryClick) or composer.changed(category.ordinal)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = BoundAction(21, onCategoryClick, category)
                        composer.updateRememberedValue(onClick)
                    }
                    OptionRows.categoryRow(
                        category, ClickModifiers.clickableDefault(base, onClick as Function0<*>, false, 7), composer, 0,
                    )
                    // With 5 categories the last index is 4, so only index 4 omits the divider.
                    if (itemIndex != ListUtils.lastIndex((state as CategoryState).categories)) {
                        composer.startReplaceGroup(-913360786)
                        UiHelpers.divider(0.0f, 0, 3, AppColors.dividerLight, composer, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-913298321)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 11 through 20 are handled by the private methods above, which use the same
            // flag and group steps as the inline branches.
            11 -> return renderRoomCard(scope, index, composerArg, changedArg)
            12 -> return renderNullableRoomCard(scope, index, composerArg, changedArg)
            13 -> return renderRoomRow(scope, index, composerArg, changedArg)
            14 -> return renderSkillItem(scope, index, composerArg, changedArg)
            15 -> return renderIndexedSection(scope, index, composerArg, changedArg)
            16 -> return renderTabItem(scope, index, composerArg, changedArg)
            17 -> return renderPriceItem(scope, index, composerArg, changedArg)
            18 -> return renderSelectableRow(scope, index, composerArg, changedArg)
            19 -> return renderChoiceItem(scope, index, composerArg, changedArg)
            20 -> return renderModeItem(scope, index, composerArg, changedArg)
            else -> {
                // The fallback handles every kind not matched above. It draws a paged user card
                // that can expand and collapse, with callback as the ProfileViewModel.
                val viewModel = callback as ProfileViewModel
                val itemScope = scope as ListItemScope
                val itemIndex = (index as Number).toInt()
                val handle = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // State is the SnapshotStateSet of user ids whose cards are expanded. Reading
                // contains during composition makes the cell recompose when that set changes.
                val expandedSet = state as SnapshotStateSet<String>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    // The condition is written the other way round, but it still yields 2 for an
                    // unchanged scope and 4 for a changed one, as in the other branches.
                    dirty = changedFlags or (if (!(handle as Composer).changed(itemScope)) 2 else 4)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((handle as Composer).changed(itemIndex)) 32 else 16)
                }
                val hasChanges = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val composer = handle as Composer
                if (composer.shouldExecute(hasChanges, skipBit)) {
                    val entry = (items as PagedItems).get(itemIndex)
                    if (entry == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        val userCard = entry as UserCard
                        composer.startReplaceGroup(-575737808)
                        val userId = userCard.user.userId
                        // A card is collapsed unless its user id is in the expanded set, so with
                        // an empty set every card starts collapsed.
                        val collapsed = !expandedSet.contains(userId)
                        val invalidViewModel = composer.changedInstance(viewModel)
                        var profileRef: Any? = composer.rememberedValue()
                        if (invalidViewModel || profileRef === empty) {
                            // A bound reference to showUserProfile on the view model, cached until
                            // the view model is a new instance. The strings name that method and
                            // its signature.
                            profileRef = MethodRef(
                                1, viewModel, ProfileViewModel::class.java, "showUserProfile",
                                "showUserProfile(Ljava/lang/String;)V", 0, 28,
                            )
                            composer.updateRememberedValue(profileRef)
                        }
                        val onProfileClick = (profileRef as FunctionRef) as Function1<*, *>
                        // Cached with no key, so the no-op is stored once on first composition and
                        // then reused for as long as this slot lives.
                        var noOp: Any? = composer.rememberedValue()
                        if (noOp === empty) {
                            noOp = DefaultCallbacks.noOp
                            composer.updateRememberedValue(noOp)
                        }
                        val noOpAction = noOp as Function1<*, *>
                        // The toggle is keyed only on userId. expandedSet is captured when the
                        // toggle is built and is not compared afterwards.
                        val invalidId = composer.changed(userId)
                        var onToggle: Any? = composer.rememberedValue()
                        if (invalidId || onToggle === empty) {
                            onToggle = PairAction(2, expandedSet, userId)
                            composer.updateRememberedValue(onToggle)
                        }
                        // The user card receives the collapsed flag and the toggle separately, so
                        // it does not read the set itself.
                        UserCardViews.userCard(
                            userCard, onProfileClick, noOpAction, null, collapsed, onToggle as Function0<*>,
                            composer, 384, 8,
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Sets the same four fields as the first constructor. Here callback is typed as Function1 and
     * comes before state in the parameter list, so a call is matched to one constructor or the
     * other by its argument types.
     */
    constructor(items: Any?, callback: Function1<*, *>, state: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.callback = callback
        this.state = state
    }
}
