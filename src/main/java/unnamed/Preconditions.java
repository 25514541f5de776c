/*
 * Collects unrelated static helpers: Compose functions that draw a text label, text with an inline
 * icon, a scrolling list column, a seat card, a search result row and a region list; a fallback
 * chain for image errors; a routine that moves a group of rows, objects and anchors from one
 * ActionOwner table into another; a text-layout search that finds the first navigator segment
 * inside a box across bidi runs; OpenGL shader and vertex-buffer creation; constraint remapping;
 * and reflection signature strings. The methods share no state. Each composable computes dirty
 * bits, then either emits or skips, then registers a restart lambda. findLineOffset reads its
 * paired offset array through getOffsetValue, and BattleCardItem sizes its layers through
 * createScaledModifier.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.text.Layout;

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class Preconditions {
    public static final int STABLE_FLAGS = 0;
    public static final int STABLE_MASK = 0;
    public static final int STABLE_STATE = 0;

    /**
     * Builds an annotated string of the text, a space and an inline-content placeholder keyed
     * "BATTLE_INLINE_ICON_ID". It binds that key to a 16sp by 16sp icon centred on the text, then
     * draws the result at 14sp on a rounded, padded background.
     */
    public static final void DrawInlineIconText(final String text, final Modifier modifier, Composer composer, final int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2078045205);
        // Each parameter gets a pair of bits: 4 or 2 for text and 32 or 16 for modifier, meaning
        // changed or unchanged. The caller's changedFlags are merged in.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changedFlags | (composerImpl.changed(modifier) ? 32 : 16);
        // The mask 19 keeps bits 0, 1 and 4. The body is skipped only when the result equals 18,
        // that is, both parameters report unchanged and bit 0 is clear. For example, text changed
        // gives 4 | 16 = 20, and 20 & 19 is 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            TransactionScope builder = new TransactionScope();
            builder.appendText(text);
            builder.append(" ");
            // The placeholder id must match the key used in the inline content map below, or the
            // icon is never drawn.
            PaddingFactory.appendInlineContent(builder, "BATTLE_INLINE_ICON_ID");
            AnnotatedText annotatedText = builder.build();
            InlineIcon icon = new InlineIcon(new PlaceholderSize(TextUnitKt.getSp(16), TextUnitKt.getSp(16)), PlaceholderAlign.textCenter);
            Map inlineContent = MapBuilder.mapOf(new Pair<>("BATTLE_INLINE_ICON_ID", icon));
            TextComponents2.TextWithInlineContent(annotatedText, PaddingFactory.paddingOf(PaddingModifiers.background(ComposeScreens.withColorFilter(modifier, ShapeFactory.uniform(12.0f)), ColorValues.surfaceColor, ShapeDefaults.rounded), 10.0f, 4.0f), Color2.textColor, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, null, composerImpl, 24960, 0, 458728);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside needs a restart, so the restart lambda
        // is only registered when a scope exists. The lambda captures the original arguments and
        // flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchInvoker(text, modifier, changedFlags, 16));
        }
    }

    /**
     * Draws the text at 13sp in regular weight over a rounded background, with 12 horizontal and 4
     * vertical padding values.
     */
    public static final void DrawTextLabel(final String text, final Modifier modifier, Composer composer, final int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-804831576);
        int dirty = changedFlags | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // The skip test is the same as in DrawInlineIconText: it skips only when text and modifier
        // both report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // dirty & 14 forwards only the text parameter's change bits to the inner Text call.
            TextComponents2.Text(text, PaddingFactory.paddingOf(PaddingModifiers.background(modifier, ColorValues.backgroundColor, ShapeFactory.uniform(12.0f)), 12.0f, 4.0f), Color2.textColor, null, TextUnitKt.getSp(13), null, FontWeightValues.regular, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, (dirty & 14) | 0x186180, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchInvoker(text, modifier, changedFlags, 15));
        }
    }

    /**
     * offsets holds two floats per character from lineStart on, the left edge and then the right
     * edge, so this returns the right edge. For example, offset 5 with lineStart 3 reads index
     * (5-3)*2+1 = 5, the right edge of the third character on the line.
     */
    public static final float getOffsetValue(int offset, int lineStart, float[] charHorizontalOffsets) {
        return charHorizontalOffsets[((offset - lineStart) * 2) + 1];
    }

    /**
     * Chooses what to render after an image load failure and wraps it with the model and the
     * throwable. Any step can still leave renderable null if every factory returns null.
     */
    public static final ErrorResult resolveErrorContent(ImageModel imageModel, Throwable th) {
        Renderable renderable;
        // For NotFoundException the order is the model's errorOverride, then the defaults'
        // fallbackFactory, then the model's primary, then the defaults' errorFactory. Each step
        // runs only if the earlier ones returned null.
        if (th instanceof NotFoundException) {
            Function1 errorOverride = imageModel.errorOverride;
            ImageDefaults defaults = imageModel.defaults;
            renderable = (Renderable) errorOverride.invoke(imageModel);
            if (renderable == null) {
                renderable = (Renderable) defaults.fallbackFactory.invoke(imageModel);
            }
            if (renderable == null) {
                renderable = (Renderable) imageModel.primary.invoke(imageModel);
                if (renderable == null) {
                    renderable = (Renderable) defaults.errorFactory.invoke(imageModel);
                }
            }
        } else {
            // Any other throwable skips the override and fallback and tries primary, then
            // errorFactory.
            renderable = (Renderable) imageModel.primary.invoke(imageModel);
            if (renderable == null) {
                renderable = (Renderable) imageModel.defaults.errorFactory.invoke(imageModel);
            }
        }
        return new ErrorResult(renderable, imageModel, th);
    }

    /**
     * Copies the group at index, together with its object slots, into target at target.cursor. It
     * re-bases the group's parent links, flag words and anchors, and can optionally remove the
     * group from source and move the target cursor past it. Rows are five ints each in data. The
     * list of anchors moved from source to target is returned.
     */
    public static List copyTextRange(ActionOwner source, int index, ActionOwner target, boolean removeAsGroup, boolean advanceTarget, boolean removeFromSource) {
        // groupLength counts rows. For example, a group at index 3 of length 2 covers rows 3 and
        // 4, so endIndex is 5.
        int groupLength = source.lengthAt(index);
        int endIndex = index + groupLength;
        // The object range of the group runs from the offset of its first row to the offset of the
        // row after it. dataLength is the number of object slots to copy.
        int dataStart = source.offsetOf(source.data, source.rowOf(index));
        int dataEnd = source.offsetOf(source.data, source.rowOf(endIndex));
        int dataLength = dataEnd - dataStart;
        // Records whether the group's second int has either of the 0xc000000 bits set, so that
        // target.release can run at the end. The index >= 0 check keeps a negative index from
        // reading the array.
        int hadMark = index >= 0 && (source.data[source.rowOf(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Space for rows and object slots is made in target before any copy, so the cursor and
        // objEnd read below already account for it.
        target.reserve(groupLength);
        target.expand(dataLength, target.cursor);
        // Source is brought up to date for rows and offsets up to the group's end before its raw
        // arrays are read.
        if (source.lastIndexed < endIndex) {
            source.ensureIndex(endIndex);
        }
        if (source.lastOffset < dataEnd) {
            source.ensureOffset(dataEnd, endIndex);
        }
        int[] targetData = target.data;
        int targetCursor = target.cursor;
        int[] sourceData = source.data;
        int targetSlot = targetCursor * 5;
        // Copies the source ints for rows index..endIndex-1 into target starting at cursor*5. With
        // index 3, length 2 and cursor 10, ints 15..24 land at 50..59.
        ArrayUtils.copyRange(targetSlot, index * 5, endIndex * 5, sourceData, targetData);
        Object[] targetObjects = target.objects;
        int targetObjEnd = target.objEnd;
        System.arraycopy(source.objects, dataStart, targetObjects, targetObjEnd, dataLength);
        int parentValue = target.lastValue;
        // The group's root row takes target.lastValue as its parent link, since the old parent
        // belongs to source.
        targetData[targetSlot + 2] = parentValue;
        // The shift applied to every row index in the moved group. With index 3 and cursor 10 it
        // is 7.
        int indexDelta = targetCursor - index;
        int targetEnd = targetCursor + groupLength;
        int dataDelta = targetObjEnd - target.offsetOf(targetData, targetCursor);
        int markIndex = target.markIndex;
        int hiMark = target.hiMark;
        int objectCount = targetObjects.length;
        for (int row = targetCursor; row < targetEnd; row++) {
            // Child rows keep parent links relative to the group, so adding indexDelta moves them
            // with it. The root row was set above and is excluded.
            if (row != targetCursor) {
                targetData[row * 5 + 2] += indexDelta;
            }
            // Each row's object offset is moved by dataDelta to where the objects were placed in
            // target. Slot 4 is then recomputed from that offset, the gap start, hiMark and the
            // object array length.
            int rowOffset = target.offsetOf(targetData, row) + dataDelta;
            int gapStart;
            // Rows past markIndex use a gap start of 0 and other rows use target.lastOffset.
            // markIndex moves forward while it matches the row being written.
            if (markIndex < row) {
                gapStart = 0;
            } else {
                gapStart = target.lastOffset;
            }
            targetData[row * 5 + 4] = ActionOwner.computeFlags(rowOffset, gapStart, hiMark, objectCount);
            if (row == markIndex) {
                markIndex++;
            }
        }
        target.markIndex = markIndex;
        // Anchors are kept sorted by location, so insertion points for index and endIndex bound
        // exactly the anchors inside the group.
        int anchorsStart = CompositionUtilsKt.insertionPointOf(source.anchors, index, source.totalCount());
        int anchorsEnd = CompositionUtilsKt.insertionPointOf(source.anchors, endIndex, source.totalCount());
        List movedAnchors;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = source.anchors;
            ArrayList anchorList = new ArrayList<>(anchorsEnd - anchorsStart);
            movedAnchors = anchorList;
            for (int anchorIndex = anchorsStart; anchorIndex < anchorsEnd; anchorIndex++) {
                SourceLocation sourceLocation = (SourceLocation) sourceAnchors.get(anchorIndex);
                // Each moved anchor is changed in place by indexDelta, so the same objects are now
                // valid in target. For example, an anchor at 4 becomes 11 when indexDelta is 7.
                sourceLocation.location += indexDelta;
                anchorList.add(sourceLocation);
            }
            // The shifted anchors are inserted at target's insertion point for its cursor, which
            // keeps target.anchors sorted. Only then are they cleared from source.
            int insertAt = CompositionUtilsKt.insertionPointOf(target.anchors, target.cursor, target.totalCount());
            target.anchors.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            // With no anchors in range, a shared empty list is returned and the anchor maps are
            // left alone.
            movedAnchors = EmptyList2.EMPTY;
        }
        Collection movedCollection = (Collection) movedAnchors;
        if (!movedCollection.isEmpty()) {
            HashMap sourceMap = source.anchorMap;
            HashMap targetMap = target.anchorMap;
            // Anchor records are moved between maps only when both tables have a map. Otherwise
            // the moved anchors keep no record.
            if (sourceMap != null && targetMap != null) {
                int size = movedCollection.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    SourceLocation movedAnchor = (SourceLocation) movedAnchors.get(anchorIndex);
                    AnchorRecord anchorRecord = (AnchorRecord) sourceMap.remove(movedAnchor);
                    if (anchorRecord != null) {
                        targetMap.put(movedAnchor, anchorRecord);
                    }
                }
            }
        }
        int previousValue = target.lastValue;
        // target.restore runs with the parent value captured before the copy.
        target.restore(parentValue);
        int parent = source.indexOfAnchor(source.data, index);
        boolean removedAnchors;
        // With removeFromSource false the source keeps the group and no removal is attempted.
        if (!removeFromSource) {
            removedAnchors = false;
        } else if (removeAsGroup) {
            // When the group has a parent, source saves its state twice around moving to the
            // parent and then to the group. After removeBoundary it restores and resets twice in
            // the matching order, so the source cursor state is unwound exactly as it was pushed.
            boolean hasParent = parent >= 0;
            if (hasParent) {
                source.saveState();
                source.moveTo(parent - source.cursor);
                source.saveState();
            }
            source.moveTo(index - source.cursor);
            removedAnchors = source.removeBoundary();
            if (hasParent) {
                source.restoreState();
                source.resetState();
                source.restoreState();
                source.resetState();
            }
        } else {
            // removeRange drops the rows, and trimRange drops the dataLength object slots from
            // dataStart, with index - 1 passed as the reference row.
            removedAnchors = source.removeRange(index, groupLength);
            source.trimRange(dataStart, dataLength, index - 1);
        }
        if (removedAnchors) {
            DebugLogger.warn("Unexpectedly removed anchors");
        }
        int totalSize = target.totalSizeCounter;
        int groupInfo = targetData[targetSlot + 1];
        // Adds 1 when bit 0x40000000 of the root row's second int is set, and otherwise adds its
        // low 26 bits. For example, a value of 5 with that bit clear adds 5.
        target.totalSizeCounter = totalSize + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Only with advanceTarget does target move past the copied rows and objects. Otherwise a
        // later write at the old cursor lands over them.
        if (advanceTarget) {
            target.cursor = targetEnd;
            target.objEnd = targetObjEnd + dataLength;
        }
        if (hadMark != 0) {
            target.release(parentValue);
        }
        return movedAnchors;
    }

    /**
     * When scaled, the layout takes baseSize and a graphics layer scales it by size/baseSize on
     * both axes, so size 24 over base 48 gives scale 0.5. When not scaled, size is passed straight
     * to SizeModifiers.paddingAll.
     */
    public static final Modifier createScaledModifier(float size, float baseSize, boolean scaled) {
        Modifier.Companion companion = Modifier.Companion;
        if (scaled) {
            float scale = size / baseSize;
            return LayerModifiers.graphicsLayerDefaults(SizeModifiers.paddingAll(companion, baseSize), scale, scale, 0.0f, 0.0f, null, false, 524284);
        }
        return SizeModifiers.paddingAll(companion, size);
    }

    /**
     * Returns context.getFilesDir(), trying a second time when the first call gives null.
     */
    public static File getFilesDirSafe(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        // Retry once after a short pause before giving up
        SystemClock.sleep(100L);
        File retriedFilesDir = context.getFilesDir();
        if (retriedFilesDir == null) {
            // Unreachable.throwWithMessage is called when the second attempt also gives null. The
            // return after it runs only if that call returns.
            Unreachable.throwWithMessage("getFilesDir returned null twice.");
            return null;
        }
        return retriedFilesDir;
    }

    /**
     * Emits a column node whose background and padding wrap the caller's modifier. The column
     * holds a divider, a lazy list over items that calls onItem, and a second divider. Each
     * divider gets canScrollBackward or canScrollForward from the same list state.
     */
    public static final void ListColumn(final List items, final Function1 onItem, final Modifier modifier, Composer composer, final int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1685290395);
        // The change bits for items are 4 or 2, for onItem 32 or 16, and for modifier 256 or 128.
        // onItem is compared with changedInstance.
        int dirty = changedFlags | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(onItem) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // The mask 147 keeps bits 0, 1, 4 and 7. The body is skipped only when the result is 146,
        // that is, all three parameters report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ColorTokenHolder colorTokenHolder = Alignment.center;
            Modifier background = PaddingFactory.padding(PaddingModifiers.background(modifier, ColorPalette2.surface, TextStyles.roundedShape), 8.0f);
            ColumnMeasurePolicy measurePolicy = RememberComponents.rememberPolicy(AlignmentDefaults.arrangement, colorTokenHolder, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentNodeHolder = composerImpl.currentNodeHolder();
            Modifier rememberModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, background);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // startNode is followed by either createNode on first insertion or useNode on later
            // passes, and then the setters below fill the node's policy, locals, key hash and
            // modifier. endNode at the bottom closes it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, currentNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.setUpdate(composerImpl, ComposeNodeFactory.applyUpdate);
            ComposeUtils.set(composerImpl, rememberModifierScoped, ComposeUiNode.Companion.getSetModifier());
            // The list state is created inside this node so that both dividers and the list read
            // the same scroll position.
            ObserverSetValues listState = ObserverSetFactory.create(0, composerImpl, 3);
            boolean canScrollBackward = listState.canScrollBackward();
            Modifier.Companion companion = Modifier.Companion;
            StackLayoutHelper.renderDivider(canScrollBackward, PaddingFactory.paddingEach(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), null, null, null, StackLayout.startAlignment, composerImpl, 1573254, 28);
            SizeElement sizeElement = new SizeElement(1.0f, false);
            // The item content lambda is rebuilt only when items or onItem report changed.
            // Otherwise the remembered one from the slot table is reused.
            boolean invalid = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object itemsContent = composerImpl.nextSlot();
            if (invalid || itemsContent == Composer.Companion.getEmpty()) {
                // The remembered lambda captures items and onItem, with 8 as its variant argument.
                itemsContent = new ListItemLambda(items, onItem, 8);
                composerImpl.updateRememberedValue(itemsContent);
            }
            LazyList.renderItems(sizeElement, listState, null, false, null, null, null, false, null, (Function1) itemsContent, composerImpl, 0, 508);
            StackLayoutHelper.renderDivider(listState.canScrollForward(), PaddingFactory.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), null, null, null, StackLayout.endAlignment, composerImpl, 1573254, 28);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListColumnLambda(items, onItem, modifier, changedFlags, 11));
        }
    }

    /**
     * Posts the provider's built notification under the provider's id.
     */
    public static final void postNotification(NotificationManager notificationManager, NotificationProvider notificationProvider) {
        notificationManager.notify(notificationProvider.getId(), notificationProvider.build());
    }

    public static final void postNotificationPair(NotificationManager notificationManager, NotificationProvider notificationProvider, NotificationProvider notificationProvider2) {
        // The second provider is posted before the first.
        notificationManager.notify(notificationProvider2.getId(), notificationProvider2.build());
        notificationManager.notify(notificationProvider.getId(), notificationProvider.build());
    }

    /**
     * Draws one seat or task card: a clickable column holding an avatar box with layered
     * decorations and, unless compact, a label. The defaultFlags bits 8, 16 and 32 mean modifier,
     * selected and hideTaskBadge were omitted and take their defaults.
     */
    public static final void BattleCardItem(final SeatSize seatSize, final SeatState seatState, final Function1 onClick, final Modifier modifier, boolean selected, boolean hideTaskBadge, Composer composer, final int changedFlags, final int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(145625527);
        int dirty;
        // Caller-provided change bits for a parameter are used as given. The parameter is only
        // compared here when the caller left its pair of bits at 0.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(seatSize.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // For seatState, bit 64 in changedFlags switches the comparison from changed to
            // changedInstance.
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(seatState) : composerImpl.changedInstance(seatState)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        Modifier modifier2 = modifier;
        // A defaulted parameter sets both bits of its pair, so it never forces the body to run by
        // itself.
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int selectedDefault = defaultFlags & 16;
        if (selectedDefault != 0) {
            dirty |= 24576;
        } else if ((24576 & changedFlags) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        int hideBadgeDefault = defaultFlags & 32;
        if (hideBadgeDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changed(hideTaskBadge) ? 131072 : 65536;
        }
        // The mask 74899 keeps bit 0 and the low bit of all six parameter pairs. The body is
        // skipped only when each of those low bits is set and bit 0 is clear.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are applied only inside the executing branch. The restart lambda later
            // receives whatever modifier2, selected and hideTaskBadge ended up being.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (hideBadgeDefault != 0) {
                hideTaskBadge = false;
            }
            Modifier layer = LayerModifiers.graphicsLayerDefaults(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 520191);
            int stateChanged = dirty & 112;
            // The first two remembered lambdas depend only on seatState. They are rebuilt when its
            // bits read 32, or when it is compared by instance and has changed.
            boolean invalidFirst = stateChanged == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(seatState);
            Object firstLambda = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (invalidFirst || firstLambda == empty) {
                firstLambda = new SeatLambda(seatState, 0);
                composerImpl.updateRememberedValue(firstLambda);
            }
            Modifier applied = FlowLayout.applyModifier(layer, (Function1) firstLambda);
            boolean invalidSecond = stateChanged == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(seatState);
            Object secondLambda = composerImpl.nextSlot();
            if (invalidSecond || secondLambda == empty) {
                secondLambda = new SeatLambda(seatState, 1);
                composerImpl.updateRememberedValue(secondLambda);
            }
            Modifier withCallback = StackLayoutHelper.clickWithCallback(applied, (Function1) secondLambda);
            // The click action is also rebuilt when onClick's bits read 256, since it captures
            // both onClick and seatState.
            boolean invalidClick = (dirty & 896) == 256 | (stateChanged == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(seatState));
            Object clickAction = composerImpl.nextSlot();
            if (invalidClick || clickAction == empty) {
                clickAction = new DeferredAction2(1, onClick, seatState);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickable = StateCollector.clickable(withCallback, (Function0) clickAction, false, 7);
            ColorTokenHolder colorTokenHolder = Alignment.center;
            ColumnMeasurePolicy measurePolicy = RememberComponents.rememberPolicy(AlignmentDefaults.arrangement, colorTokenHolder, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentNodeHolder = composerImpl.currentNodeHolder();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, currentNodeHolder, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHash, setKeyHash);
            NodeUpdate applyUpdate = ComposeNodeFactory.applyUpdate;
            ComposeUtils.setUpdate(composerImpl, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, columnModifier, setModifier);
            // sizeFor supplies every dimension used below, for the avatar, box, bubble,
            // decoration, ring and accessory.
            SeatSizeConfig sizeFor = BodyFactory.sizeFor(seatState, seatSize);
            float avatarSize = sizeFor.avatarSize;
            float bubbleSize = sizeFor.statusBubbleSize;
            boolean compact;
            // A Seat is compact only at Small or Tiny size, and a TaskEntry is never compact. Any
            // other seat state goes to Exhaustive.noWhenBranchMatched.
            if (seatState instanceof Seat) {
                if (seatSize == SeatSize.Small || seatSize == SeatSize.Tiny) {
                    compact = true;
                } else {
                    compact = false;
                }
            } else {
                if (!(seatState instanceof TaskEntry)) {
                    Exhaustive.noWhenBranchMatched();
                    return;
                }
                compact = false;
            }
            // Compact cards size the box to the avatar itself, and other cards use the larger
            // boxSize.
            Modifier boxModifier = SizeModifiers.paddingAll(companion, compact ? avatarSize : sizeFor.boxSize);
            BoxMeasurePolicy boxMeasure = BoxFactory.boxMeasure(Alignment.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxNodeHolder = composerImpl.currentNodeHolder();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxMeasure, setMeasurePolicy);
            ComposeUtils.set(composerImpl, boxNodeHolder, setLocals);
            Analytics.updateInt(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposeUtils.set(composerImpl, boxNodeModifier, setModifier);
            AppDatabase badge = seatState.getState().badge;
            // The badge's visible flag is read from its state holder, so a change in it affects
            // which branch below is drawn.
            boolean badgeVisible = (Boolean) ((MutableValue) badge.visibleState).getValue();
            float imageSize = sizeFor.avatarSize;
            MultiRoleHolder multiRoleHolder = seatState.getState().roles;
            // Shifts seatState's change bits from the second parameter pair to the first, for
            // children that take seatState first. For example, dirty bit 32 becomes 4 and bit 64
            // becomes 8.
            int seatFlags = dirty >> 3 & 14;
            AnimationRunner.AvatarImage(seatState, imageSize, multiRoleHolder, null, badgeVisible, composerImpl, seatFlags);
            // A visible badge replaces every avatar layer with the badge text. The replace groups
            // keep the two branches in separate slot groups.
            if (badgeVisible) {
                composerImpl.startReplaceGroup(-874957543);
                // Every layer passes avatarSize as the base, so in compact mode it lays out at
                // avatar size and scales to its own size. Otherwise it lays out at its own size
                // directly.
                ComposeUtils.StateText(badge, createScaledModifier(avatarSize, avatarSize, compact), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-874529216);
                // Layers are emitted in a fixed order: decoration, ring, overlay column, optional
                // task badge, accessory and frame.
                AnimationSpec.DecorationLayer(seatState, seatState.getState().decoration, createScaledModifier(sizeFor.decorationSize, avatarSize, compact), composerImpl, seatFlags);
                UiHelpers3.RingLayer(seatState, createScaledModifier(sizeFor.ringSize, avatarSize, compact), composerImpl, seatFlags);
                SeatOverlays.RenderColumn(seatState, createScaledModifier(avatarSize, avatarSize, compact), composerImpl, seatFlags);
                // The task badge appears only for a TaskEntry with hideTaskBadge false. It is
                // sized to bubbleSize and shifted by -bubbleSize/2 on its second axis.
                if (seatState instanceof TaskEntry && !hideTaskBadge) {
                    composerImpl.startReplaceGroup(-873446882);
                    TaskEntry taskEntry = (TaskEntry) seatState;
                    PaddingModifiers.TaskBadge(taskEntry, taskEntry.fields.status, StackLayoutHelper.paddingSymmetric(SizeModifiers.paddingAll(companion, bubbleSize), 0.0f, -bubbleSize / 2.0f, 1), composerImpl, seatFlags);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group keeps the slot structure the same whichever branch is taken.
                    composerImpl.startReplaceGroup(-873099961);
                    composerImpl.endReplaceGroup();
                }
                AppUtil.AccessoryLayer(seatState.getState().accessory, createScaledModifier(sizeFor.accessorySize, avatarSize, compact), composerImpl, 0);
                FrameLayers.FrameLayer(seatState, seatState.getState().frame, createScaledModifier(avatarSize, avatarSize, compact), composerImpl, seatFlags);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (!compact) {
                composerImpl.startReplaceGroup(1070567561);
                // The flags forward seatSize bits as they are and seatState bits at 16 or 32, set
                // both modifier bits, and move selected's bits from 8192 and 16384 down to 128 and
                // 256 for the label's third parameter.
                MeasurementBase.SeatLabel(seatSize, seatState, selected, StackLayoutHelper.paddingSymmetric(companion, 0.0f, -4.0f, 1), composerImpl, dirty & 14 | 3072 | stateChanged | dirty >> 6 & 896);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1070775137);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda2(seatSize, seatState, onClick, modifier2, selected, hideTaskBadge, changedFlags, defaultFlags));
        }
    }

    /**
     * Creates a shader of the given type, compiles source, and checks the compile status. On
     * failure it logs the info log and returns 0, so callers must treat 0 as a failed compile.
     */
    public static int compileShader(String source, int type) {
        int[] status = {0};
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] == 0) {
            Object[] logArgs = {GLES20.glGetShaderInfoLog(shader)};
            AppLogger.INSTANCE.error("Compilation\n%s", logArgs);
            return 0;
        }
        return shader;
    }

    /**
     * The message is formatted only when the condition fails, and then an IllegalStateException is
     * thrown.
     */
    public static void checkCondition(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * Copies the floats into a native-order direct buffer and uploads them to a new GL buffer
     * object, then unbinds it and returns its id.
     */
    public static int createVertexBuffer(float[] data) {
        // Four bytes per float are allocated, so 6 floats need 24 bytes.
        FloatBuffer floatBuffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) floatBuffer.put(data)).position(0);
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        GLES20.glBindBuffer(34962, buffers[0]);
        GLES20.glBufferData(34962, floatBuffer.capacity() * 4, floatBuffer, 35044);
        // Unbinding afterwards leaves no buffer bound for later GL calls.
        GLES20.glBindBuffer(34962, 0);
        return buffers[0];
    }

    /**
     * The first value is always 0 and the second and fourth come from min and max height. The
     * third is max width only when mask has bit 4, so mask 5 keeps it and mask 2 gives 0.
     */
    public static long getVerticalConstraints(long constraints, int mask) {
        return Constraints.of(0, ConstraintBits.getMinHeight(constraints), (mask & 4) != 0 ? ConstraintBits.getMaxWidth(constraints) : 0, ConstraintBits.getMaxHeight(constraints));
    }

    /**
     * Horizontal passes min width, min height, max width and max height in that order. Any other
     * orientation passes max width, max height, min width and min height, swapping the min and max
     * groups.
     */
    public static long rotateConstraints(long constraints, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return Constraints.of(orientation == horizontal ? ConstraintBits.getMinWidth(constraints) : ConstraintBits.getMaxWidth(constraints), orientation == horizontal ? ConstraintBits.getMinHeight(constraints) : ConstraintBits.getMaxHeight(constraints), orientation == horizontal ? ConstraintBits.getMaxWidth(constraints) : ConstraintBits.getMinWidth(constraints), orientation == horizontal ? ConstraintBits.getMaxHeight(constraints) : ConstraintBits.getMinHeight(constraints));
    }

    /**
     * Joins each parameter type, mapped through classToWrapper, with no separator between
     * "<init>(" and ")V", giving a constructor descriptor in JVM method form.
     */
    public static final String getConstructorSignature(Constructor constructor) {
        Class[] parameterTypes = constructor.getParameterTypes();
        return ArrayStrings.joinToString(parameterTypes, "", "<init>(", ")V", ValueMapper.classToWrapper, 24);
    }

    /**
     * Builds the encoded field name followed by "()" and the descriptor of the field type, the
     * form of a no-argument accessor.
     */
    public static final String getFieldSignature(Field field) {
        String name = field.getName();
        StringBuilder sb = new StringBuilder(NameEncoder.encode(name));
        sb.append("()");
        Class<?> type = field.getType();
        sb.append(TypeDescriptors.descriptorOf(type));
        return sb.toString();
    }

    /**
     * Joins the mapped parameter types inside parentheses after the plain method name and appends
     * the return type's descriptor, for example name(...) followed by the return descriptor.
     */
    public static final String getMethodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        String parameters = ArrayStrings.joinToString(parameterTypes, "", "(", ")", ValueMapper.classToWrapperAlt, 24);
        Class<?> returnType = method.getReturnType();
        return name + parameters + TypeDescriptors.descriptorOf(returnType);
    }

    /**
     * Returns the value stored for the key, or null when the map has none.
     */
    public static final Object lookupValue(SemanticsConfig semanticsConfig, AccessibilityKey accessibilityKey) {
        Object value = semanticsConfig.values.get(accessibilityKey);
        return value == null ? null : value;
    }

    /**
     * Finds the first navigator segment on the line that selectionInLine accepts against
     * selectableBox. The search visits bidi runs from the first or the last depending on forward.
     * It returns the segment's start when searching forward, its end when searching backward, or
     * -1 when nothing matches or the line is empty.
     */
    public static final int findLineOffset(TextLayoutSource layoutSource, Layout layout, BidiLayoutHelper bidiLayout, int line, RectF selectableBox, IndexNavigator navigator, ScreenLambda selectionInLine, boolean forward) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two entries per character: its left and right horizontal position
        float[] offsets = new float[(lineEnd - lineStart) * 2];
        Layout textLayout = layoutSource.textLayout;
        int offset = textLayout.getLineStart(line);
        int endOffset = layoutSource.endOffsetOf(line);
        // checkRange is reached when the array cannot hold two floats for every offset from the
        // line start to endOffset.
        if (offsets.length < (endOffset - offset) * 2) {
            ArrayChecks.checkRange("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        LayoutOffsetCache offsetCache = new LayoutOffsetCache(layoutSource);
        boolean ltrParagraph = textLayout.getParagraphDirection(line) == 1;
        int index = 0;
        for (; offset < endOffset; offset++) {
            boolean rtlChar = textLayout.isRtlCharAt(offset);
            float left;
            float right;
            // Edge order depends on the paragraph and character directions. In an LTR paragraph an
            // LTR character's left edge comes from its own offset and its right from the next
            // offset. An RTL character reverses that, and the last measureOffset flag follows
            // whether the character matches its paragraph direction.
            if (ltrParagraph && !rtlChar) {
                left = offsetCache.measureOffset(offset, false, false, true);
                right = offsetCache.measureOffset(offset + 1, true, true, true);
            } else if (ltrParagraph && rtlChar) {
                right = offsetCache.measureOffset(offset, false, false, false);
                left = offsetCache.measureOffset(offset + 1, true, true, false);
            } else if (rtlChar) {
                right = offsetCache.measureOffset(offset, false, false, true);
                left = offsetCache.measureOffset(offset + 1, true, true, true);
            } else {
                left = offsetCache.measureOffset(offset, false, false, false);
                right = offsetCache.measureOffset(offset + 1, true, true, false);
            }
            offsets[index] = left;
            offsets[index + 1] = right;
            index += 2;
        }
        Layout runLayout = bidiLayout.textLayout;
        int runLineStart = runLayout.getLineStart(line);
        int runLineEnd = runLayout.getLineEnd(line);
        int paragraph = bidiLayout.lineForOffset(runLineStart, false);
        int paragraphStart = bidiLayout.lineStartOffset(paragraph);
        Bidi paragraphBidi = bidiLayout.bidiForLine(paragraph);
        Bidi lineBidi;
        BidiRun[] runs;
        // Line-level bidi offsets are relative to the paragraph, so run bounds are turned back
        // into text offsets by adding runLineStart. An odd level marks a run as RTL.
        if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new BidiRun[runCount];
            for (int run = 0; run < runCount; run++) {
                runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart, lineBidi.getRunLevel(run) % 2 == 1);
            }
        } else {
            // Without paragraph bidi data the whole line is one run, whose direction is that of
            // its first character.
            runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart))};
        }
        IntProgression runOrder;
        if (forward) {
            runOrder = new IntRange(0, runs.length - 1);
        } else {
            runOrder = new IntProgression(runs.length - 1, 0, -1);
        }
        int runIndex = runOrder.getFirst();
        int lastRunIndex = runOrder.getLast();
        int step = runOrder.getStep();
        // The range check stops an empty run array from being walked. With one run, first equals
        // last and a single pass is made.
        if (step > 0 && runIndex <= lastRunIndex || step < 0 && lastRunIndex <= runIndex) {
            while (true) {
                BidiRun run = runs[runIndex];
                boolean isRtl = run.isRtl;
                int runStart = run.start;
                int runEnd = run.end;
                float runLeft;
                // Visually, an RTL run's left edge is the left of its last character and its right
                // edge is the right of its first character. An LTR run is the other way round.
                if (isRtl) {
                    runLeft = offsets[(runEnd - 1 - lineStart) * 2];
                } else {
                    runLeft = offsets[(runStart - lineStart) * 2];
                }
                float runRight;
                if (isRtl) {
                    runRight = getOffsetValue(runStart, lineStart, offsets);
                } else {
                    runRight = getOffsetValue(runEnd - 1, lineStart, offsets);
                }
                float boxLeft = selectableBox.left;
                search: {
                    if (forward) {
                        // A run is searched only when it overlaps the box horizontally, with its
                        // right edge at or past box left and its left edge at or before box right.
                        if (runRight >= boxLeft) {
                            float boxRight = selectableBox.right;
                            if (runLeft <= boxRight) {
                                int firstIndex;
                                // If the box begins before the run's leading edge, the whole run
                                // qualifies from runStart. Otherwise a binary search over
                                // character left edges finds the character under the box's leading
                                // side.
                                if (!isRtl && boxLeft <= runLeft || isRtl && boxRight >= runRight) {
                                    firstIndex = runStart;
                                } else {
                                    int high = runEnd;
                                    int low = runStart;
                                    // Example for an LTR run 10..20 whose box left falls between
                                    // the left edges of characters 13 and 14. mid 15 gives high
                                    // 15, mid 12 gives low 12, mid 13 gives low 13, mid 14 gives
                                    // high 14. The search stops with firstIndex 13.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float midLeft = offsets[(mid - lineStart) * 2];
                                        if (!isRtl && midLeft > selectableBox.left || isRtl && midLeft < selectableBox.right) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    firstIndex = isRtl ? high : low;
                                }
                                // The segment containing firstIndex runs from the previous start
                                // boundary before its next end boundary up to that end. It is
                                // clamped to the run, and a segment starting at or past runEnd is
                                // ignored.
                                int segmentEnd = navigator.nextEndBoundary(firstIndex);
                                if (segmentEnd != -1) {
                                    int segmentStart = navigator.previousStartBoundary(segmentEnd);
                                    if (segmentStart < runEnd) {
                                        if (segmentStart >= runStart) {
                                            runStart = segmentStart;
                                        }
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        // The segment box spans the full line height, so the
                                        // predicate only decides horizontal fit.
                                        RectF segmentBox = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentBox.left = isRtl ? offsets[(segmentEnd - 1 - lineStart) * 2] : offsets[(runStart - lineStart) * 2];
                                            float segmentRight;
                                            if (isRtl) {
                                                segmentRight = getOffsetValue(runStart, lineStart, offsets);
                                            } else {
                                                // For LTR runs segmentEnd is turned into the last
                                                // included character before its right edge is read.
                                                // It is recomputed from the navigator on the next
                                                // pass, so the decrement does not carry over.
                                                segmentEnd--;
                                                segmentRight = getOffsetValue(segmentEnd, lineStart, offsets);
                                            }
                                            segmentBox.right = segmentRight;
                                            if ((Boolean) selectionInLine.invoke(segmentBox, selectableBox)) {
                                                // On a match runStart holds the matched segment's
                                                // start, and that value is returned below.
                                                break search;
                                            }
                                            // On a miss the search steps to the next segment start
                                            // and stops at -1 or at the end of the run.
                                            runStart = navigator.nextStartBoundary(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = navigator.nextEndBoundary(runStart);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A run with no accepted segment sets -1, so the outer loop moves on to
                        // the next run.
                        runStart = -1;
                    } else {
                        searchBackward: {
                            if (runRight >= boxLeft) {
                                float boxRight = selectableBox.right;
                                if (runLeft <= boxRight) {
                                    int lastIndex;
                                    // Backward search mirrors the forward one. The whole run
                                    // qualifies from its last character if the box extends past
                                    // the run's trailing edge, and otherwise the binary search
                                    // uses the box's right side for LTR runs and its left side for
                                    // RTL runs.
                                    if (!isRtl && boxRight >= runRight || isRtl && boxLeft <= runLeft) {
                                        lastIndex = runEnd - 1;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = offsets[(mid - lineStart) * 2];
                                            if (!isRtl && midLeft > selectableBox.right || isRtl && midLeft < selectableBox.left) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        lastIndex = isRtl ? high : low;
                                    }
                                    // The segment ending at lastIndex is found from the start
                                    // boundary before lastIndex + 1 and its matching end. It is
                                    // then clamped so it stays inside the run.
                                    int segmentStart = navigator.previousStartBoundary(lastIndex + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = navigator.nextEndBoundary(segmentStart);
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd;
                                            }
                                            RectF segmentBox = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentBox.left = isRtl ? offsets[(runEnd - 1 - lineStart) * 2]
                                                        : offsets[(segmentStart - lineStart) * 2];
                                                segmentBox.right = isRtl ? getOffsetValue(segmentStart, lineStart, offsets) : getOffsetValue(runEnd - 1, lineStart, offsets);
                                                if ((Boolean) selectionInLine.invoke(segmentBox, selectableBox)) {
                                                    break searchBackward;
                                                }
                                                // On a miss the search steps back to the previous
                                                // end boundary, stopping at -1 or once it reaches
                                                // the run start.
                                                runEnd = navigator.previousEndBoundary(runEnd);
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break;
                                                }
                                                segmentStart = navigator.previousStartBoundary(runEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            runEnd = -1;
                        }
                        // runEnd is either the matched segment's end or -1, so copying it into
                        // runStart lets one return path serve both directions.
                        runStart = runEnd;
                    }
                }
                if (runStart >= 0) {
                    return runStart;
                }
                if (runIndex == lastRunIndex) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * Renders a preference row from the result's title and subtitle and the avatar frame URL found
     * in decorationMap, null when there is no frame. Its content is a cover image composable built
     * from onCover, result and onOpen.
     */
    public static final void SearchResultItem(final GuildInvitationEntity result, final Function1 onOpen, final Map decorationMap, final Function1 onCover, final Function1 onClick, final Modifier modifier, Composer composer, final int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-902979733);
        // Each parameter gets its own pair of change bits. The modifier pair is always set to
        // 196608, so the modifier never forces the body to run.
        int dirty = changedFlags | (composerImpl.changed(result) ? 4 : 2) | (composerImpl.changedInstance(onOpen) ? 32 : 16) | (composerImpl.changed(decorationMap) ? 256 : 128) | (composerImpl.changedInstance(onCover) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | 196608;
        Modifier modifier2;
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            String title = result.title;
            AvatarFrame avatarFrame = FlowLayout.findAvatarFrame(decorationMap);
            String url = avatarFrame != null ? avatarFrame.getUrl() : null;
            String subtitle = result.subtitle;
            // The click lambda is rebuilt when onClick's bits read 16384 or result's bits read 4,
            // because it captures both.
            boolean invalid = (57344 & dirty) == 16384 | (dirty & 14) == 4;
            Object objNextSlot = composerImpl.nextSlot();
            if (invalid || objNextSlot == Composer.Companion.getEmpty()) {
                objNextSlot = new FrontCoverLambda(8, result, onClick);
                composerImpl.updateRememberedValue(objNextSlot);
            }
            Function0 function0 = (Function0) objNextSlot;
            // The composable lambda is keyed with a fixed id and marked tracked, so the composer
            // can reuse or update it between passes.
            ComposableLambdaHolder content = ComposableLambdaKt.composableLambda(composerImpl, 702092707, true, new CoverImageComposable(onCover, result, onOpen, 1));
            Modifier.Companion companion = Modifier.Companion;
            ComposeUtilsRender.renderPreference(title, url, subtitle, function0, companion, 0.0f, content, composerImpl, 1597440, 32);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VoiceRoomComposable3(result, onOpen, decorationMap, onCover, onClick, modifier2, changedFlags, 6));
        }
    }

    /**
     * Shows the state's region list and selected region through StackLayout.renderStackContent,
     * filling the width and wiring onSelect and onDismissRequest.
     */
    public static final void RegionList(final RegionCodeUiState state, final Function1 onSelect, final Function0 onDismissRequest, final Modifier modifier, Composer composer, final int changedFlags) {
        Modifier modifier2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-990657361);
        // The modifier pair is forced to 3072, so only state, onSelect and onDismissRequest can
        // cause a rerun.
        int dirty = changedFlags | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 32 : 16) | (composerImpl.changedInstance(onDismissRequest) ? 256 : 128) | 3072;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillWidth(companion, 1.0f);
            List list = state.regions;
            PhoneRegionData phoneRegionData = state.selectedRegion;
            Object objNextSlot = composerImpl.nextSlot();
            // The SearchState has no keys, so it is created on the first pass and reused unchanged
            // on every later one.
            if (objNextSlot == Composer.Companion.getEmpty()) {
                objNextSlot = new SearchState(2, (byte) 0);
                composerImpl.updateRememberedValue(objNextSlot);
            }
            // The change bits for onSelect and onDismissRequest keep their positions when passed
            // to the stack content, alongside 24576 for the remembered search state's pair.
            StackLayout.renderStackContent(list, onSelect, onDismissRequest, fillWidth, (Function2) objNextSlot, phoneRegionData, composerImpl, dirty & 896 | (dirty & 112 | 24576), 64);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RegionListLambda(state, onSelect, onDismissRequest, modifier2, changedFlags, 7));
        }
    }

    /**
     * Uses the same mapping as rotateConstraints: horizontal keeps the min-then-max order, and
     * vertical passes the max group first and then the min group.
     */
    public static final long transposeConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Horizontal) {
            return Constraints.of(ConstraintBits.getMinWidth(constraints), ConstraintBits.getMinHeight(constraints), ConstraintBits.getMaxWidth(constraints), ConstraintBits.getMaxHeight(constraints));
        }
        return Constraints.of(ConstraintBits.getMaxWidth(constraints), ConstraintBits.getMaxHeight(constraints), ConstraintBits.getMinWidth(constraints), ConstraintBits.getMinHeight(constraints));
    }
}
