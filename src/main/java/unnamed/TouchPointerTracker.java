/*
 * Turns Android MotionEvents into lists of PointerInputData and keeps a stable long id for each
 * Android pointer id across events. toPointerEvents is the entry point: it clears everything on
 * cancel or outside events, resets ids when the single pointer's tool or source changes, and
 * assigns ids to new pointers. It then builds one entry per pointer, or a single entry for
 * two-finger swipes, and drops the ids of pointers that left. pointerIds, stylusPointers,
 * hovering, stylusMode and lastOrigin carry state from one call to the next, so events must be fed
 * in delivery order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchPointerTracker {
    /**
     * Maps Android pointer id to this tracker's id; ids come from nextPointerId, which no method
     * here resets, so a lifted pointer's id is not handed out again.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Marks Android pointer ids that are mouse pointers (tool type 3) or took part in a hover
     * action; marked pointers keep their id on an up action.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList<PointerInputData> pointerEvents = new ArrayList<>();
    public long nextPointerId = 0;
    public final PointerHistoryBuffer pointerHistory = new PointerHistoryBuffer(null);
    public boolean hovering = false;
    public boolean stylusMode = false;
    /**
     * Screen position saved at the down of a two-finger swipe (API 34+, classification 3), with x
     * bits in the high half and y bits in the low half; later swipe events reuse it as their raw
     * position.
     */
    public PackedOffset lastOrigin = null;
    /**
     * -1 matches no real tool type or source, so the first single-pointer event always clears the
     * maps.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Gives the pointer going down (ACTION_DOWN 0 or ACTION_POINTER_DOWN 5) a fresh id if it has
     * none, and marks it when its tool is a mouse; on ACTION_HOVER_ENTER 9, pointer 0 gets an id.
     * E.g. two fingers down get ids 0 and 1, and after both lift a new down gets 2.
     */
    public final void assignPointerIds(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (this.pointerIds.indexOfKey(pointerId) < 0) {
                this.pointerIds.put(pointerId, this.nextPointerId);
                this.nextPointerId++;
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        } else if (actionMasked == 9) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (this.pointerIds.indexOfKey(pointerId2) < 0) {
                this.pointerIds.put(pointerId2, this.nextPointerId);
                this.nextPointerId++;
            }
        }
    }

    /**
     * Only single-pointer events are checked; a change of tool type or source clears ids and marks
     * so that assignment starts fresh, while nextPointerId keeps counting.
     */
    public final void resetOnToolChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIds.clear();
            }
        }
    }

    public final MultiRoleHolder toPointerEvents(InputHandler inputHandler, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) clear all tracking state and yield null instead
        // of a pointer list.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIds.clear();
            this.stylusPointers.clear();
            this.hovering = false;
            this.stylusMode = false;
            this.lastOrigin = null;
            return null;
        }
        // This runs before assignPointerIds; in the other order, a tool change would wipe the id
        // just assigned to the new pointer.
        resetOnToolChange(motionEvent);
        assignPointerIds(motionEvent);
        boolean isGestureClass = true;
        boolean isHoverAction;
        // Hover move 7, hover enter 9 and hover exit 10 count as hover; action 8 is ACTION_SCROLL.
        if (actionMasked == 9 || actionMasked == 7 || actionMasked == 10) {
            isHoverAction = true;
        } else {
            isHoverAction = false;
        }
        boolean isScroll;
        if (actionMasked == 8) {
            isScroll = true;
        } else {
            isScroll = false;
        }
        if (isHoverAction) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            // Hovering pointers are marked so that an up action does not drop their id.
            this.stylusPointers.put(pointerId, true);
        }
        int actionIndex;
        // Index of the pointer being lifted: 0 for ACTION_UP, the action index for
        // ACTION_POINTER_UP, and otherwise -1, so that no pointer matches.
        if (actionMasked != 1) {
            if (actionMasked != 6) {
                actionIndex = -1;
            } else {
                actionIndex = motionEvent.getActionIndex();
            }
        } else {
            actionIndex = 0;
        }
        this.pointerEvents.clear();
        if (motionEvent.getActionMasked() == 0) {
            // On a down, hovering is set when, on API 34+, the classification is 3 or 5
            // (two-finger swipe or pinch), or when no button is pressed and the source is a mouse
            // (8194) or touchpad (1048584).
            if (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                isGestureClass = false;
            }
            int buttonState = motionEvent.getButtonState();
            boolean isMouseWithoutButton;
            if (buttonState == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584))) {
                isMouseWithoutButton = true;
            } else {
                isMouseWithoutButton = false;
            }
            if (isGestureClass || isMouseWithoutButton) {
                this.hovering = true;
            }
        }
        // For two-finger swipes, only one entry is built: it comes from pointer 0, uses the origin
        // saved at the down as its raw position and has down false.
        if (Build.VERSION.SDK_INT >= 34 && motionEvent.getClassification() == 3) {
            this.stylusMode = true;
            if (motionEvent.getActionMasked() == 0) {
                long rawXBits = Float.floatToRawIntBits(motionEvent.getRawX(0));
                // Packs the raw x and y float bits into one long
                this.lastOrigin = new PackedOffset(Float.floatToRawIntBits(motionEvent.getRawY(0)) & 0xffffffffL | rawXBits << 0x20);
            }
            this.pointerEvents.add(this.toPointerData(inputHandler, motionEvent, this.lastOrigin, 0, false));
        } else {
            this.stylusMode = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int index = 0; index < pointerCount; index++) {
                // A pointer counts as down unless the action is a hover, it is the pointer being
                // lifted, or it is a scroll with no button held; e.g. ACTION_POINTER_UP at index 1
                // with two pointers gives true for index 0 and false for index 1.
                this.pointerEvents.add(this.toPointerData(inputHandler, motionEvent, null, index, !isHoverAction && index != actionIndex && (!isScroll || motionEvent.getButtonState() != 0)));
            }
        }
        // ACTION_UP ends the gesture, so hovering, swipe mode and the origin are reset after the
        // entries are built.
        if (motionEvent.getActionMasked() == 1) {
            this.hovering = false;
            this.stylusMode = false;
            this.lastOrigin = null;
        }
        // Stale ids are dropped only after the entries are built, so a lifting pointer still
        // reports its id in this event.
        this.removeStalePointers(motionEvent);
        motionEvent.getEventTime();
        return new MultiRoleHolder(11, this.pointerEvents, motionEvent);
    }

    /**
     * Builds one PointerInputData for the pointer at pointerIndex from its tracker id, pressure,
     * local and raw positions packed as float pairs in a long, a tool kind, its valid history
     * samples, a scroll delta, a scale and a gesture offset.
     */
    public final PointerInputData toPointerData(InputHandler inputHandler, MotionEvent motionEvent, PackedOffset packedOffset, int pointerIndex, boolean down) {
        int androidPointerId = motionEvent.getPointerId(pointerIndex);
        SparseLongArray pointerIds = this.pointerIds;
        int keyIndex = pointerIds.indexOfKey(androidPointerId);
        long pointerId;
        if (keyIndex >= 0) {
            pointerId = pointerIds.valueAt(keyIndex);
        } else {
            pointerId = this.nextPointerId;
            this.nextPointerId = 1L + pointerId;
            pointerIds.put(androidPointerId, pointerId);
        }
        float pressure = motionEvent.getPressure(pointerIndex);
        float x = motionEvent.getX(pointerIndex);
        float y = motionEvent.getY(pointerIndex);
        long xBits = Float.floatToRawIntBits(x);
        // x goes into the high 32 bits and y into the low 32. Masking y stops sign extension: y =
        // -1.0f has bits 0xBF800000, which widened to long would otherwise set every high bit and
        // erase x.
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        long rawPosition;
        long localPosition;
        // getRawX() and getRawY() without an index refer to pointer 0; other pointers need the
        // indexed raw getters from API 29, and below that the raw position is derived from the
        // local one through localToScreen.
        if (pointerIndex == 0) {
            // A saved swipe origin, when given, replaces the event's own raw position.
            if (packedOffset != null) {
                rawPosition = packedOffset.value;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = inputHandler.screenToLocal(rawPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (packedOffset != null) {
                rawPosition = packedOffset.value;
            } else {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = inputHandler.screenToLocal(rawPosition);
        } else {
            rawPosition = inputHandler.localToScreen(position);
            localPosition = position;
        }
        // Tool type maps to a kind as follows: 0 to 0, finger 1 to 1, mouse 3 to 2, stylus 2 to 3,
        // eraser 4 to 4, and anything else to 0. A finger from a mouse or touchpad source becomes
        // kind 2 unless hovering is set and stylusMode is not.
        int toolType = motionEvent.getToolType(pointerIndex);
        int toolKind;
        if (toolType != 0) {
            toolKind = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    toolKind = 3;
                } else if (toolType != 3) {
                    toolKind = 4;
                    if (toolType != 4) {
                        toolKind = 0;
                    }
                }
            } else if (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584) || this.hovering && !this.stylusMode) {
                toolKind = 1;
            }
        } else {
            toolKind = 0;
        }
        ArrayList<HistoricalPoint> history = new ArrayList<>(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        int historyIndex = 0;
        Float positiveScale;
        long gestureOffset;
        float scale;
        // scale, positiveScale and gestureOffset are reset at the top of each pass, so one
        // sample's values do not leak into the next; after the loop they hold the defaults 1, null
        // and 0 for the current-sample checks below.
        while (true) {
            positiveScale = null;
            gestureOffset = 0L;
            scale = 1.0F;
            if (historyIndex >= historySize) {
                break;
            }
            float historicalX = motionEvent.getHistoricalX(pointerIndex, historyIndex);
            float historicalY = motionEvent.getHistoricalY(pointerIndex, historyIndex);
            // Only finite historical coordinates are kept
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                // Axis 52 is the pinch scale factor; only positive values are used, and otherwise
                // the sample keeps scale 1.
                float historicalScale = motionEvent.getHistoricalAxisValue(52, pointerIndex, historyIndex);
                Float boxedScale = historicalScale;
                if (historicalScale > 0.0F) {
                    positiveScale = boxedScale;
                }
                if (positiveScale != null) {
                    scale = positiveScale;
                }
                // During a two-finger swipe, axes 50 and 51 give the swipe's scroll distance,
                // packed like a position.
                if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
                    float historicalOffsetX = motionEvent.getHistoricalAxisValue(50, pointerIndex, historyIndex);
                    float historicalOffsetY = motionEvent.getHistoricalAxisValue(51, pointerIndex, historyIndex);
                    gestureOffset = (long) Float.floatToRawIntBits(historicalOffsetX) << 32
                            | Float.floatToRawIntBits(historicalOffsetY) & 0xffffffffL;
                }
                // The historical position fills two HistoricalPoint slots.
                history.add(new HistoricalPoint(historicalEventTime, historicalPosition, scale, gestureOffset, historicalPosition));
            }
            historyIndex++;
        }
        long scrollDelta;
        // Only ACTION_SCROLL carries a scroll delta: the horizontal part comes from AXIS_HSCROLL
        // (10) and the vertical part from AXIS_VSCROLL (9), negated.
        if (motionEvent.getActionMasked() == 8) {
            float horizontalScroll = motionEvent.getAxisValue(10);
            // Adding 0.0F turns a negated zero into positive zero, so a zero scroll packs as bits
            // 0 rather than 0x80000000.
            float verticalScroll = -motionEvent.getAxisValue(9) + 0.0F;
            scrollDelta = (long) Float.floatToRawIntBits(horizontalScroll) << 32 | Float.floatToRawIntBits(verticalScroll) & 0xffffffffL;
        } else {
            scrollDelta = 0L;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // For pinch events, the current scale factor replaces the default 1 when it is positive;
        // e.g. 1.2 is kept, while 0 leaves 1.
        if (sdkInt >= 29 && motionEvent.getClassification() == 5) {
            float axisScale = motionEvent.getAxisValue(52, pointerIndex);
            Float boxedScale = axisScale;
            if (axisScale > 0.0F) {
                positiveScale = boxedScale;
            }
            if (positiveScale != null) {
                scale = positiveScale;
            }
        }
        if (sdkInt >= 29 && motionEvent.getClassification() == 3) {
            float offsetX = motionEvent.getAxisValue(50, pointerIndex);
            float offsetY = motionEvent.getAxisValue(51, pointerIndex);
            gestureOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
        }
        // Reports whether this Android pointer id is marked in stylusPointers.
        boolean tracked = this.stylusPointers.get(motionEvent.getPointerId(pointerIndex), false);
        return new PointerInputData(pointerId, motionEvent.getEventTime(), rawPosition, localPosition, down, pressure, toolKind, tracked, history, scrollDelta, scale, gestureOffset, position);
    }

    /**
     * On ACTION_UP or ACTION_POINTER_UP, the lifted pointer loses its id unless it is marked.
     * Then, if more ids are tracked than the event has pointers, every id absent from the event is
     * removed along with its mark.
     */
    public final void removeStalePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 1 || actionMasked == 6) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            SparseBooleanArray sparseBooleanArray = this.stylusPointers;
            if (!sparseBooleanArray.get(pointerId, false)) {
                this.pointerIds.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        if (this.pointerIds.size() > motionEvent.getPointerCount()) {
            // Walking backwards keeps removeAt from shifting entries not yet visited; e.g. with
            // tracked Android ids 0, 1 and 2 and an event holding 0 and 2, only 1 is removed.
            for (int index = this.pointerIds.size() - 1; -1 < index; index--) {
                int trackedId = this.pointerIds.keyAt(index);
                int pointerCount = motionEvent.getPointerCount();
                boolean found = false;
                for (int i = 0; i < pointerCount; i++) {
                    if (motionEvent.getPointerId(i) == trackedId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.pointerIds.removeAt(index);
                    this.stylusPointers.delete(trackedId);
                }
            }
        }
    }
}
