/*
 * A single Function2 whose invoke picks one behaviour by the type code fixed at construction, then
 * casts the stored instance and both arguments to the kinds that branch expects. Many branches
 * render a fragment's or dialog's Compose content, with param1 as the Composer and param2 as the
 * changed flags. Other branches order two laid-out elements by position, record or signal state
 * changes, choose a gender, append styled text, register an entry, drive a drag offset, draw a
 * clear icon, return text labels, or insert dropped clipboard text. Most branches return Unit; the
 * comparator branch returns an Integer, two branches return a String and the default branch
 * returns Boolean.TRUE. Passing arguments of the wrong kind for the type throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.textclassifier.TextClassification;

import com.pk.feature.coupon.selectable.SelectableCouponFragment;
import com.pk.feature.login.security_validation.SecurityValidationFragment;
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment;
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment;
import com.pk.feature.skill.skill_management.SkillManagementFragment;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;
import com.pk.feature.skill.steam.SteamSkillFragment;
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment;
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment;
import com.pk.feature.spin_wheel.start_game.SpinWheelStartGameBottomSheetDialog;
import com.pk.feature.splash.SplashActivity;
import com.pk.ui.picker.ServiceTimePickerFragment;
import com.pk.ui.sheet_actions.SheetActionsDialog;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.lifecycle.ViewModelKt;

public final class DispatchingFunction2
        implements Function2 {

    /**
     * Selects the branch in invoke; any value without its own case runs the default drop-handling
     * branch.
     */
    public final int type;

    /**
     * The receiver or captured object for the chosen branch, cast to a different type in each
     * case.
     */
    public final Object instance;

    public DispatchingFunction2(final int type, Object lambda) {
        this.type = type;
        this.instance = lambda;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.type) {
            case 0: {
                // Compose-content branches follow one pattern: param2 is unboxed only so a
                // non-number fails the cast, and the content is called with updateChangedFlags(1)
                // instead of the incoming flags.
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SecurityValidationFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SelectableCouponFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Consumes the event item first, then stores its packed offset in the shared LongRef,
            // so the caller can read the last position after the callback returns.
            case 2: {
                ((FlowItem) param1).consume();
                ((LongRef) this.instance).value = ((PackedOffset) param2).packed;
                return Unit.INSTANCE;
            }

            case 3: {
                TextSource textSource = (TextSource) this.instance;
                Context context = (Context) param2;
                Pair pair = textSource.currentPair();
                // When there is no current pair, both content and style are passed as null.
                TextDrawContent content = pair != null ? (TextDrawContent) pair.getFirst() : null;
                TextDrawStyle style = pair != null ? (TextDrawStyle) pair.getSecond() : null;
                TextDrawer.draw((DrawTarget) param1, context, false, content, style, textSource.width,
                        new DispatchingCallback(15, textSource, context));
                return Unit.INSTANCE;
            }

            // Comparator over two bounds sources, both mapped into root's coordinate space. A
            // missing bounds is treated as a zero-size box at the origin, since both its corners
            // stay 0.
            case 4: {
                PackedBounds root = (PackedBounds) this.instance;
                PackedBounds firstBounds = ((BoundsSource) param1).bounds();
                PackedBounds secondBounds = ((BoundsSource) param2).bounds();
                long secondTopLeft = 0L;
                long firstTopLeft;
                long firstBottomRight;
                if (firstBounds != null) {
                    // mapOffset of the zero offset gives the element's top-left in root
                    // coordinates, packed as x in the high 32 bits and y in the low 32 bits as
                    // float bits.
                    firstTopLeft = root.mapOffset(firstBounds, 0L);
                    // The packed size holds integer width in the high half and height in the low
                    // half, so right = left + width and bottom = top + height.
                    float right = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstBounds.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL)) + (int) (firstBounds.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    // Repacks the bottom-right corner in the same layout as the offsets so both
                    // corners unpack the same way below.
                    firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    firstTopLeft = 0L;
                    firstBottomRight = 0L;
                }
                long secondBottomRight;
                if (secondBounds != null) {
                    secondTopLeft = root.mapOffset(secondBounds, 0L);
                    float right = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondBounds.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL)) + (int) (secondBounds.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    secondBottomRight = 0L;
                }
                float firstLeft = Float.intBitsToFloat((int) (firstTopLeft >> 32));
                float firstTop = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL));
                float firstRight = Float.intBitsToFloat((int) (firstBottomRight >> 32));
                float firstBottom = Float.intBitsToFloat((int) (firstBottomRight & 0xffffffffL));
                float secondLeft = Float.intBitsToFloat((int) (secondTopLeft >> 32));
                float secondTop = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL));
                float secondRight = Float.intBitsToFloat((int) (secondBottomRight >> 32));
                float secondBottom = Float.intBitsToFloat((int) (secondBottomRight & 0xffffffffL));
                float firstHeight = firstBottom - firstTop;
                float firstWidth = firstRight - firstLeft;
                float secondHeight = secondBottom - secondTop;
                float secondWidth = secondRight - secondLeft;
                // Example: first at (0,0) size 100x40, second at (120,10) size 100x40. Vertical
                // overlap is min(40,50)-max(0,10)=30, which is at least half of 40, so they share
                // a row. Horizontal overlap is max(0, min(100,220)-max(0,120))=0, below half of
                // either width, so the lefts 0 and 120 are compared and the result is -1.
                float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop));
                float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft));
                // Items sharing a row but not a column are ordered left to right, all others top to bottom
                boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
                boolean separateColumns = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
                // Float.compareTo gives -1, 0 or 1 and orders NaN consistently, so the result is
                // usable as a sort comparator.
                return sameRow && separateColumns
                        ? Float.valueOf(firstLeft).compareTo(Float.valueOf(secondLeft))
                        : Float.valueOf(firstTop).compareTo(Float.valueOf(secondTop));
            }

            case 5: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((ServiceTimePickerFragment) this.instance).composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SheetActionsDialog) this.instance).composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Wraps the holder's content in a restartable group: the low two flag bits equal to 2
            // mean nothing changed, and shouldExecute also receives the forced bit.
            case 7: {
                ContentHolder holder = (ContentHolder) this.instance;
                int flags = (Integer) param2;
                boolean changed = (flags & 3) != 2;
                int forced = flags & 1;
                Composer composer = (Composer) param1;
                if (composer.shouldExecute(changed, forced)) {
                    // The content is invoked with changed flags 0, meaning no parameter
                    // information is passed on.
                    holder.content.invoke(composer, 0);
                } else {
                    // Skipping must still close the group so the composer's slot table stays
                    // balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Sends the watcher's signal when any state in changedStates is one the watcher
            // observes. The check runs under the watcher's lock, and the send happens after the
            // lock is released.
            case 8: {
                StateChangeWatcher watcher = (StateChangeWatcher) this.instance;
                Set changedStates = (Set) param1;
                StateSignal signal = null;
                synchronized (watcher.lock) {
                    HashSlotSet observed = watcher.observedStates;
                    // With no observed set, the watcher tracks a single observedState, which is
                    // checked by plain containment.
                    if (observed == null) {
                        if (CollectionsKt.contains((Iterable) changedStates, watcher.observedState)) {
                            signal = watcher.signal;
                        }
                    } else {
                        // Scans the open-addressed set directly: each long of metadata holds one
                        // byte per slot for 8 slots, and element index is group*8 + slot.
                        Object[] elements = observed.elements;
                        long[] metadata = observed.metadata;
                        // The final metadata word is not scanned as a group of its own; groups 0
                        // through lastGroup are visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slots = metadata[group];
                                // Skip groups with no occupied slot
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for groups before lastGroup and 7 for
                                    // lastGroup itself. For group 0 with lastGroup 2, ~(0-2)>>>31
                                    // is 0; for group 2 it is ~0>>>31 = 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 0x80 marks an occupied slot; only
                                        // those slots are tested against the changed states.
                                        if ((0xffL & slots) < 128L && changedStates.contains(elements[(group << 3) + slot])) {
                                            signal = watcher.signal;
                                            break search;
                                        }
                                        // Shifts the next slot's metadata byte into the low 8
                                        // bits.
                                        slots >>= 8;
                                    }
                                    // A group with fewer than 8 slots is the last group, so
                                    // scanning ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (signal != null) {
                    // Sent outside the lock so receivers cannot block other threads that take the
                    // watcher's lock.
                    signal.send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                // Handles the gender chooser's selection: index 0 launches an update to MALE and 1
                // an update to FEMALE, each in the view model's scope with its error handler. Any
                // other index is only logged.
                SkillApplyAvatarViewModel viewModel = (SkillApplyAvatarViewModel) this.instance;
                AvatarErrorHandler errorHandler = viewModel.errorHandler;
                int which = (Integer) param2;
                AppLogger.INSTANCE.debug(Strings.prefixed(which, "promptGenderChooser choose "));
                if (which != 0) {
                    if (which == 1) {
                        Gender gender = Gender.FEMALE;
                        SharedUtils.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, null,
                                new UpdateGenderBlock(1, null, viewModel, gender), 2);
                    }
                } else {
                    Gender gender = Gender.MALE;
                    SharedUtils.launch(ViewModelKt.getViewModelScope(viewModel), errorHandler, null,
                            new UpdateGenderBlock(1, null, viewModel, gender), 2);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SkillApplyStepAvatarFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SkillManagementFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 12: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                SharedUtils.AddSkillButton((Function0) this.instance, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 13: {
                ItemUiState state = (ItemUiState) this.instance;
                Modifier.Companion modifier = Modifier.Companion;
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ItemViews.ItemView(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Lock-free accumulation of pending change sets. Empty pending becomes the incoming
            // set itself, a pending Set becomes the union of both sets, and a pending List gets
            // the incoming set appended as one more element.
            case 14: {
                PendingChangesTracker tracker = (PendingChangesTracker) this.instance;
                Set changedStates = (Set) param1;
                AtomicReference pending = tracker.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changedStates;
                    } else if (current instanceof Set) {
                        updated = (Collection) CollectionsThrower.unionOf(new Set[]{(Set) current, changedStates});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other pending value is reported and then treated as unreachable.
                            ErrorReporter.report("Unexpected notification");
                            Dispatcher.throwUnreachable();
                            return null;
                        }
                        updated = CollectionsKt.plus((Collection) current, (Iterable) CollectionsKt.listOf(changedStates));
                    }
                    // If the swap fails, the value is re-read: when another writer replaced it,
                    // the update is rebuilt from the new value via retry; otherwise the swap is
                    // attempted again.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The listener is notified only after the new value is stored, and only when
                    // the tracker reports it is recoverable.
                    if (tracker.isRecoverable()) {
                        tracker.listener.invoke(new DispatchSignal(9, tracker));
                    }
                    return Unit.INSTANCE;
                }
            }

            case 15: {
                // Applies the handler passed as param2 to the stored target; param1 is ignored.
                HandlerTarget target = (HandlerTarget) this.instance;
                Function1 handler = (Function1) param2;
                handler.invoke(target);
                return Unit.INSTANCE;
            }

            case 16: {
                // Appends text and then styles exactly the appended range. Example: builder "ab"
                // with text "cde" gives start 2 and end 5.
                SpannableStringBuilder builder = (SpannableStringBuilder) this.instance;
                String text = (String) param1;
                SpanStyler styler = (SpanStyler) param2;
                int start = builder.length();
                int end = text.length() + start;
                builder.append(text);
                styler.apply(builder, start, end);
                return Unit.INSTANCE;
            }

            case 17: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SpinWheelGameFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 18: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SpinWheelGameRecordFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 19: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SpinWheelStartGameBottomSheetDialog) this.instance).composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 21: {
                // Adds a new entry built from the key and value; any handling of duplicate keys is
                // left to the registry.
                Registry registry = (Registry) this.instance;
                String key = (String) param1;
                RegistryValue value = (RegistryValue) param2;
                registry.add(new RegistryEntry(key, value));
                return Unit.INSTANCE;
            }

            case 22: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SteamSkillBottomSheetFragment) this.instance).composeDialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 23: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SteamSkillFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 24: {
                // Draws a clickable clear icon inside a restartable group, using the same changed
                // and forced flag handling as case 7.
                ClearTextIcon clearIcon = (ClearTextIcon) this.instance;
                int flags = (Integer) param2;
                boolean changed = (flags & 3) != 2;
                int forced = flags & 1;
                Composer composer = (Composer) param1;
                if (composer.shouldExecute(changed, forced)) {
                    // The clear button is only shown while the field holds text
                    if (clearIcon.state.snapshot().text.length() > 0) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between an empty and a non-empty field replaces that group's
                        // content.
                        composer.startReplaceGroup(1629930815);
                        Modifier modifier = Paddings.padding(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        TextInputState state = clearIcon.state;
                        boolean stateChanged = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        // Reuses the remembered clearText reference unless the state object
                        // changed or nothing is stored yet, avoiding a new callback on each
                        // recomposition.
                        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                            BoundFunctionRef clearText = new BoundFunctionRef(0, state, TextInputStates.class, "clearText",
                                    "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 23);
                            composer.updateRememberedValue(clearText);
                            remembered = clearText;
                        }
                        // The icon is clickable through the remembered reference, so a tap clears
                        // the field's text.
                        Images.icon(2131231360, Clickables.clickable(modifier, (Function0) (CallableRef) remembered, false, 7),
                                null, null, null, 0.0F, composer, 0, 60);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure matched when no icon is shown.
                        composer.startReplaceGroup(1630218712);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                // Moves the animated offset by the drag's x component, clamped to plus or minus
                // maxOffset, and animates toward it in the controller's scope. Example: current
                // 30, delta x 50, maxOffset 60 gives 80, clamped to 60.
                DragOffsetController controller = (DragOffsetController) this.instance;
                PackedOffset delta = (PackedOffset) param2;
                float current = ((Number) ((ObservableState) controller.animation.valueState).getValue()).floatValue();
                float target = Float.intBitsToFloat((int) (delta.packed >> 32)) + current;
                float limit = controller.maxOffset;
                float clamped = Ranges.coerceIn(target, -limit, limit);
                SharedUtils.launch(controller.scope, null, null, new OffsetAnimationBlock(controller, clamped, null, 2), 3);
                return Unit.INSTANCE;
            }

            case 26: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                ((SystemSettingsFragment) this.instance).composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 27: {
                // Returns the classification's label inside its own replace group; String.valueOf
                // turns a null label into the text "null".
                TextClassification textClassification = (TextClassification) this.instance;
                ((Number) param2).intValue();
                Composer composer = (Composer) param1;
                composer.startReplaceGroup(950061013);
                String label = String.valueOf(textClassification.getLabel());
                composer.endReplaceGroup();
                return label;
            }

            case 28: {
                // Returns the action's title as a String inside its own replace group.
                RemoteAction remoteAction = (RemoteAction) this.instance;
                ((Number) param2).intValue();
                Composer composer = (Composer) param1;
                composer.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.endReplaceGroup();
                return title;
            }

            default: {
                // Handles a drop on a text field: it starts the drop, clears the drag state, joins
                // the text of the clip items, finishes the drop, and then replaces the selection
                // with the joined text.
                TextFieldDecoratorNode node = (TextFieldDecoratorNode) this.instance;
                ClipboardEntry entry = (ClipboardEntry) param1;
                node.startDrop();
                node.dragState.clear();
                ClipData clipData = entry.clipData;
                int itemCount = clipData.getItemCount();
                boolean hasText = false;
                // hasText becomes true at the first item with non-null text and stays true, so the
                // loop only asks whether any item has text.
                for (int index = 0; index < itemCount; index++) {
                    if (!hasText && clipData.getItemAt(index).getText() == null) {
                        hasText = false;
                    } else {
                        hasText = true;
                    }
                }
                String text;
                if (hasText) {
                    // Join the text of all items, one per line
                    StringBuilder builder = new StringBuilder();
                    int count = clipData.getItemCount();
                    boolean appended = false;
                    for (int index = 0; index < count; index++) {
                        CharSequence itemText = clipData.getItemAt(index).getText();
                        if (itemText != null) {
                            if (appended) {
                                // Adding the separator before each item except the first yields
                                // "a\nb" for item texts "a" and "b", while items without text are
                                // skipped.
                                builder.append("\n");
                            }
                            builder.append(itemText);
                            appended = true;
                        }
                    }
                    text = builder.toString();
                } else {
                    text = null;
                }
                // The drop is finished whether or not text was found; the selection is replaced
                // only when some item had text.
                DropHandling.finish(node);
                if (text != null) {
                    TextStates.replaceSelection(node.textState, text, null, false, 14);
                }
                // Returns Boolean.TRUE whether or not any text was inserted.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Alternative constructor with the type code last; extra is not stored.
     */
    public DispatchingFunction2(Object lambda, int extra, int type) {
        this.type = type;
        this.instance = lambda;
    }
}
