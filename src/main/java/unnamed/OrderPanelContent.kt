/*
 * Draws one row of a lazily composed list: it is a four-argument function taking a scope, an
 * index, a Composer and a changed bit mask, and it returns Unit. The constructor that was used
 * fixes kind. Kind 0 reads an event from an ItemList and picks a composable by the event's type.
 * Kind 1 reads a TimelineItem from a List and draws a section title followed by cards. On each
 * call, invoke works out dirty bits and asks the composer whether to run the body or skip to the
 * group end. Callbacks handed to children are kept in remembered slots and rebuilt only when their
 * inputs change. Which type each field holds depends on kind, and invoke casts the fields to
 * match, so mixing them fails with a ClassCastException.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.playone.R
import androidx.compose.runtime.FloatState

class OrderPanelContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by the constructor that was used. invoke treats 0 as the event renderer and
     * any other value as the timeline renderer.
     */
    @JvmField
    val kind: Int
    /**
     * For kind 0 this is an ItemList read with itemAt(index). For kind 1 it is a List whose
     * entries are cast to TimelineItem.
     */
    @JvmField
    val source: Any
    /**
     * Kind 0 passes it to the failure, card and dispatcher renders. Kind 1 uses it only for the
     * quick order card's click.
     */
    @JvmField
    val onSelect: Function1<*, *>
    /**
     * Kind 0 wraps it in a remembered ContentInvoker for failure and chat-group events, and also
     * passes it to PairedCallback. Kind 1 casts it to ComposableLambda and invokes it with the
     * orders inside the quick order box.
     */
    @JvmField
    val content: ComposableContent
    @JvmField
    val onAction: Function1<*, *>
    @JvmField
    val onEdit: Function1<*, *>
    /**
     * Kind 0 passes it only to the dispatcher lambdas. Kind 1 wraps it with each dispatch card's
     * info in EventDispatcher2.
     */
    @JvmField
    val onChange: Function2<*, *, *>
    @JvmField
    val onConfirm: Function1<*, *>
    /**
     * Kind 0 gives it to every message render and to the remembered click wrappers. Kind 1 wraps
     * it in a ThunkDispatcher for the dispatch cards.
     */
    @JvmField
    val onDismiss: Function0<*>
    @JvmField
    val onCancel: Function1<*, *>
    @JvmField
    val onProfile: Function1<*, *>
    @JvmField
    val onSubmit: Function1<*, *>
    /**
     * For kind 0 this is an AnchorSource whose value is compared as a String with each message id
     * to compute isSelected. For kind 1 it is a callback that invoke reads as onState.
     */
    @JvmField
    val state: Any
    /**
     * For kind 0 this is a FloatState whose float goes to every message render that takes a
     * selection flag. For kind 1 it is a callback that invoke reads as onLayout and wraps for each
     * player card.
     */
    @JvmField
    val layout: Any

    /**
     * Builds the kind 0 renderer for the event list. The parameter order differs from the field
     * order, so a call site must follow this signature rather than the field list.
     */
    constructor(
        source: ItemList,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>,
        content: ComposableContent,
        onEdit: Function1<*, *>,
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
        onCancel: Function1<*, *>,
        state: AnchorSource,
        layout: FloatState,
        onChange: Function2<*, *, *>,
        onProfile: Function1<*, *>,
        onSubmit: Function1<*, *>
    ) {
        // invoke's when branches on this value, so it must match the types stored below. The
        // remaining lines only copy the arguments.
        kind = 0
        this.source = source
        this.onSelect = onSelect
        this.onAction = onAction
        this.content = content
        this.onEdit = onEdit
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        this.state = state
        this.layout = layout
        this.onChange = onChange
        this.onProfile = onProfile
        this.onSubmit = onSubmit
    }

    /**
     * Builds the kind 1 renderer for a timeline list. Here state and layout are callbacks that are
     * handed to each player card, and content must be a ComposableLambda.
     */
    constructor(
        source: List<*>,
        onSelect: Function1<*, *>,
        content: ComposableLambda,
        onAction: Function1<*, *>,
        onEdit: Function1<*, *>,
        onChange: Function2<*, *, *>,
        onConfirm: Function1<*, *>,
        onDismiss: Function0<*>,
        onCancel: Function1<*, *>,
        onProfile: Function1<*, *>,
        onSubmit: Function1<*, *>,
        state: Function1<*, *>,
        layout: Function1<*, *>
    ) {
        // Marks the timeline branch. source, content, state and layout now hold the types that
        // this branch of invoke casts them to.
        kind = 1
        this.source = source
        this.onSelect = onSelect
        this.content = content
        this.onAction = onAction
        this.onEdit = onEdit
        this.onChange = onChange
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onCancel = onCancel
        this.onProfile = onProfile
        this.onSubmit = onSubmit
        this.state = state
        this.layout = layout
    }

    /**
     * Returns Unit from both branches. scopeArg and composerArg are cast without checks, and
     * indexArg and changedArg must be Numbers; any other type throws a ClassCastException before
     * anything is composed.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is the sentinel that an unused remembered slot returns. Every remember
        // block below compares against it by identity to decide whether to build its value for the
        // first time.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val scope = scopeArg as ItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // Both casts run before the skip check, so a kind 0 renderer built with other
                // types fails even on passes that would skip.
                val layoutState = layout as FloatState
                val selectedState = state as AnchorSource
                // Mark the scope and index arguments as changed or unchanged
                var dirty: Int
                // When the caller's bits for scope under mask 6 are zero, the composer is asked: 4
                // is recorded if the scope differs from the stored one and 2 if it is the same.
                // Otherwise the caller's bits are used as given.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composerBase as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // This tests changed rather than dirty, which gives the same result because the
                // step above only sets bits inside mask 6. The index gets 32 if it differs and 16
                // if it is the same.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerBase as Composer).changed(index)) 32 else 16)
                }
                // 0x93 is 147 and 146 is 2 + 16 + 128, so the body may skip only when the scope
                // and index are both unchanged, bit 128 came in through changed, and bit 1 is
                // clear. For example, changed = 128 with both unchanged gives 146, so shouldRun is
                // false. changed = 0 with a new index gives 2 + 32 = 34, so shouldRun is true.
                val shouldRun = (dirty and 0x93) != 146
                val composer = composerBase as Composer
                // The composer decides from shouldRun and the lowest dirty bit. When it says no,
                // the else branch skips to the group end and the previous output stays in place.
                if (composer.shouldExecute(shouldRun, dirty and 1)) {
                    // itemAt can return null. That case opens and closes an empty group under its
                    // own key, so the slot table still records a group for this position.
                    val item = (source as ItemList).itemAt(index)
                    if (item == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        // The item must be an Event; any other type throws here, after the outer
                        // group has been opened.
                        val event = item as Event

                        // This group wraps the whole type switch and is closed at the first of the
                        // two final endReplaceGroup calls. The second closes the item group opened
                        // just above.
                        composer.startReplaceGroup(-1475139451)
                        // This runs on every pass that executes the body, so recompositions log
                        // the same event again.
                        Tracker.instance.log("message " + event)
                        // The checks run in order and the first match wins, so a value that
                        // satisfies two of the is checks goes to the earlier branch. Each branch
                        // uses its own group key, so an index that switches type replaces its
                        // group instead of reusing mismatched slots.
                        if (event is SuccessEvent) {
                            composer.startReplaceGroup(-1475319345)
                            UserEventContent(event, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (event is FailureEvent) {
                            composer.startReplaceGroup(-1475125595)
                            // The wrapper is rebuilt only when content changes or the slot is
                            // still empty. The ChatGroupEvent branch builds the same wrapper with
                            // 1 instead of 0 as its second argument.
                            val contentChanged = composer.changed(content)
                            var remembered = composer.rememberedValue()
                            if (contentChanged || remembered === empty) {
                                remembered = ContentInvoker(content, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            val onContent = remembered as Function2<*, *, *>
                            // The failure event is drawn with onSelect, onAction and the
                            // remembered content wrapper.
                            PaddingLayout.render(event, onSelect, onAction, onContent, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (event is ChatGroupEvent) {
                            composer.startReplaceGroup(-1474376697)
                            val contentChanged = composer.changed(content)
                            var remembered = composer.rememberedValue()
                            if (contentChanged || remembered === empty) {
                                remembered = ContentInvoker(content, 1)
                                composer.updateRememberedValue(remembered)
                            }
                            RecommendList.render(event, remembered as Function2<*, *, *>, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (event is GlobalRedEnvelopeSentMessage) {
                            composer.startReplaceGroup(-1473758309)
                            // The state's value must be a non-null String, or the cast throws.
                            // isSelected is true only when it equals this message's id exactly.
                            val value = selectedState.value as String
                            val isSelected = value == event.message.id
                            val width = layoutState.floatValue()
                            // The two checks are joined with or rather than ||, so both run on
                            // every pass. Each call reads and stores a slot, so skipping one would
                            // shift the slots that later reads depend on.
                            val editChanged = composer.changed(onEdit)
                            val needsUpdate = composer.changedInstance(event) or editChanged
                            var remembered = composer.rememberedValue()
                            if (needsUpdate || remembered === empty) {
                                // The click wrapper holds onEdit, the event and onDismiss. It is
                                // rebuilt when onEdit or the event instance changes.
                                remembered = ItemWrapper(onEdit, event, onDismiss)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            // A new EventDispatcher3 is built on every pass and handed over with a
                            // fixed key. The ActionMessage branch builds the same type with
                            // onSubmit and 0 instead of onProfile and 1.
                            val lambda = ComposableLambdas.remember(
                                -1363288064,
                                EventDispatcher3(event, onSelect, onAction, onChange, onProfile, 1),
                                composer
                            )
                            // In this call, the third and fourth arguments are the remembered
                            // click and onDismiss, and the sixth is the confirm callback, which is
                            // null here. The last argument is 16 in the two branches that pass a
                            // confirm callback and 48 in the three that pass null; keep that
                            // pairing when adding a branch.
                            ComposeLayoutApplier.render(
                                isSelected,
                                width,
                                onClick,
                                onDismiss,
                                null,
                                null,
                                lambda,
                                composer,
                                1575936,
                                48
                            )
                            composer.endReplaceGroup()
                        } else if (event is ReplyMessage) {
                            // A reply has two remembered callbacks. Their blocks read consecutive
                            // slots, so the edit block must stay before the confirm block.
                            composer.startReplaceGroup(-1472726846)
                            val value = selectedState.value as String
                            val isSelected = value == event.message.id
                            val width = layoutState.floatValue()
                            val needsUpdate = composer.changed(onEdit) or composer.changedInstance(event)
                            var remembered = composer.rememberedValue()
                            if (needsUpdate || remembered === empty) {
                                // The edit click uses 0 as its last argument and the confirm click
                                // below uses 1. This keeps the two wrappers distinct even though
                                // both hold the same event and onDismiss.
                                remembered = ScopedAction(onEdit, event, onDismiss, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            // The confirm wrapper is rebuilt when onConfirm or the event changes.
                            // As above, or makes both checks run on every pass.
                            val confirmChanged = composer.changed(onConfirm)
                            val confirmNeedsUpdate = composer.changedInstance(event) or confirmChanged
                            var rememberedConfirm = composer.rememberedValue()
                            if (confirmNeedsUpdate || rememberedConfirm === empty) {
                                rememberedConfirm = ScopedAction(onConfirm, event, onDismiss, 1)
                                composer.updateRememberedValue(rememberedConfirm)
                            }
                            val onConfirmClick = rememberedConfirm as Function0<*>
                            // The content lambda is built from the event and three callbacks,
                            // without onProfile or onSubmit.
                            val lambda = ComposableLambdas.remember(
                                977775199,
                                SequenceSourceB(event, onSelect, onAction, onChange, 0),
                                composer
                            )
                            ComposeLayoutApplier.render(
                                isSelected,
                                width,
                                onClick,
                                onDismiss,
                                null,
                                onConfirmClick,
                                lambda,
                                composer,
                                1575936,
                                16
                            )
                            composer.endReplaceGroup()
                        } else if (event is WelcomeMessage || event is GlobalWelcomeMessage) {
                            composer.startReplaceGroup(-1471495123)
                            // A GlobalWelcomeMessage is drawn with Mode.Global and a plain
                            // WelcomeMessage with Mode.Normal.
                            val mode =
                                (if (event is GlobalWelcomeMessage) Mode.Global else Mode.Normal)
                            // Both accepted types are read through
                            // WelcomeMessageVariant.message(). A type that does not implement that
                            // interface fails the cast here.
                            val isSelected =
                                (selectedState.value as String) == (event as WelcomeMessageVariant).message().id
                            val width = layoutState.floatValue()
                            val needsUpdate = composer.changed(onEdit) or composer.changedInstance(event)
                            var remembered = composer.rememberedValue()
                            if (needsUpdate || remembered === empty) {
                                // The last argument is 1 here and 0 in the UnknownEvent branch,
                                // which builds the same wrapper type.
                                remembered = VariantAction(onEdit, event, onDismiss, 1)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            // PairedCallback receives content and mode, so this lambda is the only
                            // place in the branch that depends on them.
                            val lambda = ComposableLambdas.remember(
                                -976128834,
                                PairedCallback(event, onSelect, onAction, onChange, content, mode),
                                composer
                            )
                            ComposeLayoutApplier.render(
                                isSelected,
                                width,
                                onClick,
                                onDismiss,
                                null,
                                null,
                                lambda,
                                composer,
                                1575936,
                                48
                            )
                            composer.endReplaceGroup()
                        } else if (event is UnknownEvent || event is WarningSign) {
                            // This mirrors the welcome branch: WarningSign gets Mode.Global and
                            // UnknownEvent gets Mode.Normal. Both are read through
                            // UnknownEventVariant.message().
                            composer.startReplaceGroup(-1469718048)
                            val mode =
                                (if (event is WarningSign) Mode.Global else Mode.Normal)
                            val isSelected =
                                (selectedState.value as String) == (event as UnknownEventVariant).message().id
                            val width = layoutState.floatValue()
                            val needsUpdate = composer.changed(onEdit) or composer.changedInstance(event)
                            var remembered = composer.rememberedValue()
                            if (needsUpdate || remembered === empty) {
                                remembered = VariantAction(onEdit, event, onDismiss, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            // The arguments here are ordered event, mode, then callbacks, which
                            // differs from the welcome branch. Any change to the PairedCallback
                            // constructor has to be checked against both calls.
                            val lambda = ComposableLambdas.remember(
                                1364934429,
                                PairedCallback(event, mode, onSelect, onAction, onChange, content),
                                composer
                            )
                            ComposeLayoutApplier.render(
                                isSelected,
                                width,
                                onClick,
                                onDismiss,
                                null,
                                null,
                                lambda,
                                composer,
                                1575936,
                                48
                            )
                            composer.endReplaceGroup()
                        } else if (event is ActionMessage) {
                            // This is laid out like the reply branch, with edit and confirm
                            // wrappers in fixed slot order, but it uses MessageAction and passes
                            // onSubmit to the content lambda.
                            composer.startReplaceGroup(-1467986202)
                            val value = selectedState.value as String
                            val isSelected = value == event.message.id
                            val width = layoutState.floatValue()
                            val needsUpdate = composer.changed(onEdit) or composer.changedInstance(event)
                            var remembered = composer.rememberedValue()
                            if (needsUpdate || remembered === empty) {
                                remembered = MessageAction(onEdit, event, onDismiss, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            val confirmChanged = composer.changed(onConfirm)
                            val confirmNeedsUpdate = composer.changedInstance(event) or confirmChanged
                            var rememberedConfirm = composer.rememberedValue()
                            if (confirmNeedsUpdate || rememberedConfirm === empty) {
                                // Only the last argument separates this confirm wrapper from the
                                // edit wrapper above.
                                rememberedConfirm = MessageAction(onConfirm, event, onDismiss, 1)
                                composer.updateRememberedValue(rememberedConfirm)
                            }
                            val onConfirmClick = rememberedConfirm as Function0<*>
                            val lambda = ComposableLambdas.remember(
                                -588969604,
                                EventDispatcher3(event, onSelect, onAction, onChange, onSubmit, 0),
                                composer
                            )
                            ComposeLayoutApplier.render(
                                isSelected,
                                width,
                                onClick,
                                onDismiss,
                                null,
                                onConfirmClick,
                                lambda,
                                composer,
                                1575936,
                                16
                            )
                            composer.endReplaceGroup()
                        } else if (event is NoticeEvent) {
                            composer.startReplaceGroup(-1466842023)
                            // A notice is drawn from its message text alone, with no selection
                            // flag or callbacks.
                            SuspendingTaskLambda.render(
                                event.message.text,
                                null,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else if (event is CardEvent) {
                            composer.startReplaceGroup(-1466598084)
                            // A card event gets onSelect, onAction and onCancel. It is the only
                            // kind 0 branch that passes 8 as its last argument.
                            ComposeUtils.render(
                                event,
                                onSelect,
                                onAction,
                                onCancel,
                                null,
                                composer,
                                8
                            )
                            composer.endReplaceGroup()
                        } else if (event is PlaceholderEvent) {
                            composer.startReplaceGroup(-1466212072)
                            // A placeholder uses no data from the event.
                            AnimationRunner.render(
                                null,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else if (event is WelcomeMessageState) {
                            composer.startReplaceGroup(-1466060048)
                            // The state view receives the message's title and text.
                            val message = event.message
                            StateMessageView.render(
                                message.title,
                                message.text,
                                null,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Any event type not matched above aborts composition with the
                            // exception returned by unexpected, and groups are still open at that
                            // point. EmptyBossOrder is accepted and draws nothing inside its own
                            // group.
                            if (event !is EmptyBossOrder) {
                                throw ComposeEmptyHolder.unexpected(composer, 1753531569, false)
                            }
                            composer.startReplaceGroup(1753833057)
                            composer.endReplaceGroup()
                        }
                        // These two calls close the type-switch group and then the item group, in
                        // the reverse order they were opened.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    // Keeps the previous output for this row when the composer decides not to run
                    // the body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The timeline branch reads state and layout as callbacks, not as states, and
                // later wraps them for each player card.
                val onLayout = layout as Function1<*, *>
                // The scope is cast as nullable here, unlike in kind 0.
                val scope = scopeArg as ItemScope?
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                val onState = state as Function1<*, *>
                // This single alignment is used for every box measure policy built below.
                val alignment = ModifierCompanion.defaultAlignment
                // Mark the scope and index arguments as changed or unchanged
                var dirty: Int
                // This is the same dirty-bit computation as in kind 0. For example, changed = 0
                // with an unchanged scope and a changed index gives 2 | 32 = 34, so the body runs.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composerBase as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerBase as Composer).changed(index)) 32 else 16)
                }
                val shouldRun = (dirty and 0x93) != 146
                val lowBit = dirty and 1
                val composer = composerBase as Composer
                if (composer.shouldExecute(shouldRun, lowBit)) {
                    // The index must be in range for source, and the entry must be a TimelineItem,
                    // or this line throws before any group is opened.
                    val item = (source as List<*>)[index] as TimelineItem
                    // Each of the first three branches closes this outer group itself. The
                    // DispatchHistory and PlayerPicker paths leave it to the endReplaceGroup that
                    // follows them, so exactly one close runs for every path that does not throw.
                    composer.startReplaceGroup(-1003561942)
                    val isOrdersForMe = item is OrdersForMe
                    val modifier = Modifier
                    if (isOrdersForMe) {
                        composer.startReplaceGroup(-1003698374)
                        // The section title is composed before the box, so it appears above the
                        // orders.
                        BlockingRunner.title(
                            StringResources.get(composer, R.string.quick_order),
                            null,
                            composer,
                            0
                        )
                        // This call with two 16f dimensions recurs for every card modifier in this
                        // method. A spacing change has to be made in each copy.
                        val styledModifier = ModifierStyles.styled(
                            modifier,
                            null,
                            null,
                            null,
                            null,
                            Dimension(16.0f),
                            Dimension(16.0f),
                            null,
                            79
                        )
                        // These steps build a box node by hand. The measure policy, key hash,
                        // locals and materialized modifier are all gathered before the node
                        // starts, and then applied in a fixed order.
                        val measurePolicy = ComposeUtilsKt.boxPolicy(alignment, false)
                        // The key hash is read before startReusableNode, so it comes from the
                        // enclosing position and not from the new node.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierLayout.materialize(composer, styledModifier)
                        val factory = ComposeNodeFactory.nodeFactory
                        composer.startReusableNode()
                        // On first insertion a new node is created from the factory; on later
                        // passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(
                            composer,
                            measurePolicy,
                            ComposeNodeFactory.setMeasurePolicy
                        )
                        NodeUpdater.set(
                            composer,
                            localMap,
                            ComposeNodeFactory.setLocals
                        )
                        NodeUpdater.set(
                            composer,
                            keyHash,
                            ComposeNodeFactory.setKeyHash
                        )
                        // The initializer runs after the measure policy, locals and key hash are
                        // set, and before the modifier is applied.
                        NodeUpdater.run(composer, ComposeNodeFactory.initializer)
                        NodeUpdater.set(
                            composer,
                            materialized,
                            ComposeNodeFactory.setModifier
                        )

                        (content as ComposableLambda).invoke(
                            (item as OrdersForMe).orders,
                            composer,
                            8
                        )
                        // Closes the box after content has been invoked inside it with the orders.
                        // Every startReusableNode needs exactly one endNode, as in the dispatch
                        // loop below.
                        composer.endNode()
                        // The first call closes the quick-order group and the second closes the
                        // outer group.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else if (item is QuickOrderCard) {
                        // A QuickOrderCard uses the same title string as OrdersForMe, but draws
                        // one card directly instead of a hand-built box.
                        composer.startReplaceGroup(-1003267443)
                        BlockingRunner.title(
                            StringResources.get(composer, R.string.quick_order),
                            null,
                            composer,
                            0
                        )
                        val styledModifier = ModifierStyles.styled(
                            modifier,
                            null,
                            null,
                            null,
                            null,
                            Dimension(16.0f),
                            Dimension(16.0f),
                            null,
                            79
                        )
                        val card = item
                        val info = card.info
                        val selectChanged = composer.changed(onSelect)
                        val needsUpdate = composer.changedInstance(item) or selectChanged
                        var remembered = composer.rememberedValue()
                        if (needsUpdate || remembered === empty) {
                            // The click wrapper holds onSelect and the card, and it is rebuilt
                            // when either changes.
                            remembered = CandidateList(16, onSelect, card)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        // The first argument is true here and false for dispatch cards. Only
                        // onClick is given among the callbacks, so the edit, change, confirm,
                        // dismiss and cancel slots stay null.
                        StateCollector.render(
                            true,
                            info,
                            styledModifier,
                            false,
                            onClick,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            70,
                            1000
                        )
                        // The first call closes the quick-order card group and the second closes
                        // the outer group.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        val isAvailableDispatches = item is AvailableDispatches
                        if (isAvailableDispatches) {
                            composer.startReplaceGroup(-1002587024)
                            val dispatches = (item as AvailableDispatches).dispatches
                            // An empty dispatch list closes both groups without even a title, so
                            // the section draws nothing.
                            if (dispatches.isEmpty()) {
                                composer.endReplaceGroup()
                                composer.endReplaceGroup()
                            } else {
                                BlockingRunner.title(
                                    StringResources.get(composer, R.string.available_dispatch),
                                    null,
                                    composer,
                                    0
                                )
                                // The composer's change check compares by equality, so a new list
                                // with equal contents does not cause another sort. The sorted copy
                                // is kept until the list changes.
                                val listChanged = composer.changed(dispatches)
                                var rememberedSorted = composer.rememberedValue()
                                if (listChanged || rememberedSorted === empty) {
                                    rememberedSorted = dispatches.sortedWith(MultiSortComparator(26))
                                    composer.updateRememberedValue(rememberedSorted)
                                }
                                // The loop repeats the same sequence of slots for each card, with
                                // no per-card key. Remembered values therefore follow list
                                // position: the size state and observer stay with a position after
                                // a reorder, while callbacks keyed on info are rebuilt.
                                for (info in rememberedSorted as List<DispatchOrderCardInfo>) {
                                    val measurePolicy = ComposeUtilsKt.boxPolicy(alignment, false)
                                    val keyHash = composer.compoundKeyHash.hashCode()
                                    val localMap = composer.currentCompositionLocalMap
                                    // Dispatch boxes use the plain Modifier, and padding is
                                    // applied to the card inside instead.
                                    val materialized = ModifierLayout.materialize(composer, modifier)
                                    val factory = ComposeNodeFactory.nodeFactory
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(factory)
                                    } else {
                                        composer.useNode()
                                    }
                                    NodeUpdater.set(
                                        composer,
                                        measurePolicy,
                                        ComposeNodeFactory.setMeasurePolicy
                                    )
                                    NodeUpdater.set(
                                        composer,
                                        localMap,
                                        ComposeNodeFactory.setLocals
                                    )
                                    NodeUpdater.set(
                                        composer,
                                        keyHash,
                                        ComposeNodeFactory.setKeyHash
                                    )
                                    NodeUpdater.run(composer, ComposeNodeFactory.initializer)
                                    NodeUpdater.set(
                                        composer,
                                        materialized,
                                        ComposeNodeFactory.setModifier
                                    )
                                    val isTypeUnknown = info.isTypeUnknown
                                    var rememberedSize = composer.rememberedValue()
                                    // This slot has no key, so the state is obtained only while
                                    // the slot reads as empty, and it starts at 0f.
                                    if (rememberedSize === empty) {
                                        rememberedSize = ComposeEmptyHolder.rememberDimensionState(
                                            0.0f,
                                            composer
                                        )
                                    }
                                    val sizeState = rememberedSize as AnchorSource
                                    // Only cards whose type is unknown draw the image. Its height
                                    // is the current Dimension held in sizeState, so it reads 0f
                                    // until that state is updated. The else branch opens an empty
                                    // group so that both paths leave a group.
                                    if (isTypeUnknown) {
                                        composer.startReplaceGroup(196718198)
                                        IconComponents.image(
                                            2131231791,
                                            Paddings.paddingWithDefaults(
                                                SizeModifiers.height(
                                                    SizeModifiers.fillWidth(modifier, 1.0f),
                                                    (sizeState.value as Dimension).value
                                                ),
                                                16.0f,
                                                0.0f,
                                                2
                                            ),
                                            ImageScales.standard,
                                            null,
                                            null,
                                            0.0f,
                                            composer,
                                            384,
                                            56
                                        )
                                        composer.endReplaceGroup()
                                    } else {
                                        composer.startReplaceGroup(197291915)
                                        composer.endReplaceGroup()
                                    }
                                    val styledModifier = ModifierStyles.styled(
                                        modifier,
                                        null,
                                        null,
                                        null,
                                        null,
                                        Dimension(16.0f),
                                        Dimension(16.0f),
                                        null,
                                        79
                                    )
                                    // The observer is built once around sizeState, the same state
                                    // that sets the image height above. Whatever it writes reaches
                                    // the image on a later pass.
                                    var rememberedObserver = composer.rememberedValue()
                                    if (rememberedObserver === empty) {
                                        rememberedObserver = StateUpdater(sizeState, 1)
                                        composer.updateRememberedValue(rememberedObserver)
                                    }
                                    val observedModifier =
                                        ModifierStyles.observe(styledModifier, rememberedObserver as Function1<*, *>)
                                    // The click wrapper holds onAction and this card's info, and
                                    // it is rebuilt when either changes.
                                    val clickNeedsUpdate = composer.changed(onAction) or composer.changedInstance(info)
                                    var rememberedClick = composer.rememberedValue()
                                    if (clickNeedsUpdate || rememberedClick === empty) {
                                        rememberedClick = CardAction(onAction, info, 0)
                                        composer.updateRememberedValue(rememberedClick)
                                    }
                                    val clickableModifier =
                                        ClickModifiers.clickable(observedModifier, rememberedClick as Function0<*>, false, 7)
                                    // The edit, change and confirm wrappers follow the same rule,
                                    // each keyed on its own callback and on info. Their slot order
                                    // must stay as written.
                                    val editNeedsUpdate = composer.changed(onEdit) or composer.changedInstance(info)
                                    var rememberedEdit = composer.rememberedValue()
                                    if (editNeedsUpdate || rememberedEdit === empty) {
                                        rememberedEdit = CardAction(onEdit, info, 1)
                                        composer.updateRememberedValue(rememberedEdit)
                                    }
                                    val onEditClick = rememberedEdit as Function0<*>
                                    val changeNeedsUpdate = composer.changed(onChange) or composer.changedInstance(info)
                                    var rememberedChange = composer.rememberedValue()
                                    if (changeNeedsUpdate || rememberedChange === empty) {
                                        rememberedChange = EventDispatcher2(28, onChange, info)
                                        composer.updateRememberedValue(rememberedChange)
                                    }
                                    val onChangeValue = rememberedChange as Function1<*, *>
                                    val confirmNeedsUpdate = composer.changed(onConfirm) or composer.changedInstance(info)
                                    var rememberedConfirm = composer.rememberedValue()
                                    if (confirmNeedsUpdate || rememberedConfirm === empty) {
                                        rememberedConfirm = CardAction(onConfirm, info, 2)
                                        composer.updateRememberedValue(rememberedConfirm)
                                    }
                                    val onConfirmClick = rememberedConfirm as Function0<*>
                                    // The dismiss and cancel wrappers are built without info, so
                                    // they are keyed only on the stored callback.
                                    val dismissChanged = composer.changed(onDismiss)
                                    var rememberedDismiss = composer.rememberedValue()
                                    if (dismissChanged || rememberedDismiss === empty) {
                                        rememberedDismiss = ThunkDispatcher(
                                            2,
                                            onDismiss
                                        )
                                        composer.updateRememberedValue(rememberedDismiss)
                                    }
                                    val onDismissClick = rememberedDismiss as Function0<*>
                                    val cancelChanged = composer.changed(onCancel)
                                    var rememberedCancel = composer.rememberedValue()
                                    if (cancelChanged || rememberedCancel === empty) {
                                        rememberedCancel = CallbackAdapter(onCancel, 6)
                                        composer.updateRememberedValue(rememberedCancel)
                                    }
                                    // The fourth argument repeats isTypeUnknown, so the card knows
                                    // whether the image is being drawn. The fifth argument, the
                                    // plain click, is null because the click is carried by
                                    // clickableModifier.
                                    StateCollector.render(
                                        false,
                                        info,
                                        clickableModifier,
                                        isTypeUnknown,
                                        null,
                                        onEditClick,
                                        onChangeValue,
                                        onConfirmClick,
                                        onDismissClick,
                                        rememberedCancel as Function1<*, *>,
                                        composer,
                                        70,
                                        16
                                    )
                                    // Closes this card's box before the next iteration starts
                                    // another.
                                    composer.endNode()
                                }
                                // The first call closes the dispatch group and the second closes
                                // the outer group.
                                composer.endReplaceGroup()
                                composer.endReplaceGroup()
                            }
                        } else {
                            // The history section draws its title even when records is empty.
                            if (item is DispatchHistory) {
                                composer.startReplaceGroup(-999371332)
                                BlockingRunner.title(
                                    StringResources.get(composer, R.string.dispatch_history),
                                    null,
                                    composer,
                                    0
                                )
                                for (record in item.records) {
                                    // A new padded modifier is built for each record. The click
                                    // wrapper below holds onAction and the record, and it is
                                    // rebuilt when either changes.
                                    val paddedModifier = Paddings.padding(modifier, 20.0f, 10.0f)
                                    val needsUpdate = composer.changed(onAction) or composer.changedInstance(record)
                                    var remembered = composer.rememberedValue()
                                    if (needsUpdate || remembered === empty) {
                                        remembered = CandidateList(17, onAction, record)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    // Each record is drawn with its padded modifier made
                                    // clickable.
                                    ColorPalette.render(
                                        record,
                                        ClickModifiers.clickable(paddedModifier, remembered as Function0<*>, false, 7),
                                        composer,
                                        0
                                    )
                                }
                                // Closes only the history group; the outer group is closed after
                                // this if/else.
                                composer.endReplaceGroup()
                            } else {
                                // An item that is none of the five handled types throws here,
                                // before any group is opened for it.
                                if (item !is PlayerPicker) {
                                    throw ComposeEmptyHolder.unexpected(composer, -1140751623, false)
                                }
                                composer.startReplaceGroup(-998591372)
                                BlockingRunner.title(
                                    StringResources.get(composer, R.string.pick_player_you_like),
                                    null,
                                    composer,
                                    0
                                )
                                // An empty player list draws the empty-state view. A non-empty
                                // list takes the else branch, which opens an empty group under a
                                // different key so the slot table can tell the two cases apart.
                                val players = item.players
                                if (players.isEmpty()) {
                                    composer.startReplaceGroup(-998484422)
                                    PlayerCards.empty(
                                        Paddings.paddingSidesWithDefaults(
                                            SizeModifiers.fillWidth(modifier, 1.0f),
                                            0.0f,
                                            60.0f,
                                            0.0f,
                                            0.0f,
                                            13
                                        ),
                                        2131231406,
                                        StringResources.get(composer, R.string.player_picker_empty),
                                        0.0f,
                                        null,
                                        TextAppearance(
                                            ColorValues.hint,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            0L,
                                            null,
                                            0,
                                            0,
                                            0L,
                                            null,
                                            16777214
                                        ),
                                        null,
                                        composer,
                                        6,
                                        88
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-997977014)
                                    composer.endReplaceGroup()
                                }
                                // When players is empty, this loop runs zero times, so only the
                                // title and the empty-state view remain.
                                for (player in players) {
                                    val styledModifier = ModifierStyles.styled(
                                        modifier,
                                        null,
                                        null,
                                        null,
                                        null,
                                        Dimension(16.0f),
                                        Dimension(16.0f),
                                        null,
                                        79
                                    )
                                    // None of these five checks looks at player, so each adapter
                                    // is rebuilt only when its stored callback changes. Each
                                    // adapter type carries its own number from 7 through 11.
                                    val profileChanged = composer.changed(onProfile)
                                    var rememberedProfile = composer.rememberedValue()
                                    if (profileChanged || rememberedProfile === empty) {
                                        rememberedProfile = CallbackAdapter(onProfile, 7)
                                        composer.updateRememberedValue(rememberedProfile)
                                    }
                                    val onProfileValue = rememberedProfile as Function1<*, *>
                                    val submitChanged = composer.changed(onSubmit)
                                    var rememberedSubmit = composer.rememberedValue()
                                    if (submitChanged || rememberedSubmit === empty) {
                                        rememberedSubmit = CallbackAdapter(onSubmit, 8)
                                        composer.updateRememberedValue(rememberedSubmit)
                                    }
                                    val onSubmitValue = rememberedSubmit as Function1<*, *>
                                    val stateChanged = composer.changed(onState)
                                    var rememberedState = composer.rememberedValue()
                                    if (stateChanged || rememberedState === empty) {
                                        rememberedState = CallbackAdapter(onState, 9)
                                        composer.updateRememberedValue(rememberedState)
                                    }
                                    val onStateValue = rememberedState as Function1<*, *>
                                    val editChanged = composer.changed(onEdit)
                                    var rememberedEdit = composer.rememberedValue()
                                    if (editChanged || rememberedEdit === empty) {
                                        rememberedEdit = CallbackAdapter(onEdit, 10)
                                        composer.updateRememberedValue(rememberedEdit)
                                    }
                                    val onEditValue = rememberedEdit as Function1<*, *>
                                    val layoutChanged = composer.changed(onLayout)
                                    var rememberedLayout = composer.rememberedValue()
                                    if (layoutChanged || rememberedLayout === empty) {
                                        rememberedLayout = CallbackAdapter(onLayout, 11)
                                        composer.updateRememberedValue(rememberedLayout)
                                    }
                                    // Each card receives the player, the five adapters in a fixed
                                    // order and its own 16f-styled modifier.
                                    PlayerCards.card(
                                        player,
                                        onProfileValue,
                                        onSubmitValue,
                                        onStateValue,
                                        onEditValue,
                                        rememberedLayout as Function1<*, *>,
                                        styledModifier,
                                        composer,
                                        0
                                    )
                                }
                                // Closes the player-picker group; the outer group is closed next.
                                composer.endReplaceGroup()
                            }
                            // Closes the outer timeline group for the DispatchHistory and
                            // PlayerPicker paths only; the other three paths have already closed
                            // it.
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // Keeps the previous row output when the composer decides not to run the body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
