/*
 * Function1 whose constructor argument picks one of 29 numbered cases or a default, each an
 * unrelated one-argument callback. The cases cover Compose drawing and semantics hooks, device
 * layout choice, rebuilding state from saved lists, SQL work on the canned_messages and chats
 * tables, field extractors, formatters and slide transitions. invoke casts its argument to the
 * type the chosen case expects, so pairing a variant with the wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog;
import com.pk.model.LevelData;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.reflect.KProperty;

public final class SaverRestorer implements Function1 {
    /**
     * Fixed per instance. Values 0 to 28 select their own case, and any other value selects the
     * final transition.
     */
    public final int variant;

    public SaverRestorer(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.variant;
        switch (i) {
            // Only draws the scope's content, adding nothing around it.
            case 0:
                ((DrawScopeWrapper) arg).drawContent2();
                return Unit.INSTANCE;
            case 1:
                // Reports the accessibility key to the visitor with Unit as its value, then
                // returns that same Unit.
                SemanticsVisitor visitor = (SemanticsVisitor) arg;
                KProperty[] kPropertyArr = SemanticsPropertyArrays.properties;
                AccessibilityKey accessibilityKey = SemanticsProperties.key;
                arg = Unit.INSTANCE;
                // Here and below, getClass() serves only as a null check that throws
                // NullPointerException when the argument is null.
                visitor.getClass();
                visitor.handle(accessibilityKey, arg);
                return arg;
            // Cases 2, 3 and 22 ignore the argument, and cases 17, 18 and 19 only null-check it;
            // all six return Unit.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                ComposeLayoutInfo composable = (ComposeLayoutInfo) arg;
                ViewKey operated = LocalsKey.context;
                composable.getClass();
                // Devices reporting the leanback feature, which marks Android TV, get the TV
                // layout; every other device gets the phone layout.
                if (((Context) AppUiUtils.readCompositionLocal(composable, operated)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvLayout.INSTANCE;
                }
                DeviceLayouts.Companion.getClass();
                return PhoneLayout.INSTANCE;
            case 5:
                // Rebuilds a saved state from a list of at least seven entries, in this order:
                // three YearMonth values, a DayOfWeek, a ShapeHolder and two Integers. A shorter
                // list throws IndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                List list = (List) arg;
                list.getClass();
                Object obj = list.get(0);
                obj.getClass();
                YearMonth yearMonth = (YearMonth) obj;
                Object obj2 = list.get(1);
                obj2.getClass();
                YearMonth yearMonth2 = (YearMonth) obj2;
                Object obj3 = list.get(2);
                obj3.getClass();
                YearMonth yearMonth3 = (YearMonth) obj3;
                Object obj4 = list.get(3);
                obj4.getClass();
                DayOfWeek dayOfWeek = (DayOfWeek) obj4;
                Object obj5 = list.get(4);
                obj5.getClass();
                ShapeHolder shapeHolder = (ShapeHolder) obj5;
                Object obj6 = list.get(5);
                obj6.getClass();
                Object obj7 = list.get(6);
                obj7.getClass();
                // The third saved month is passed after the day of week, so list order and
                // constructor order differ. Entries 5 and 6 are combined into one IntPair2.
                return new ComposeDataHolder(yearMonth, yearMonth2, dayOfWeek, yearMonth3, shapeHolder, new IntPair2(((Integer) obj6).intValue(), ((Integer) obj7).intValue()));
            case 6:
                SqlConnection connection = (SqlConnection) arg;
                connection.getClass();
                // The subquery picks one random group id, so every row returned belongs to that
                // single group. An empty table gives an empty list.
                SqlStatement prepare = connection.prepare("SELECT * FROM canned_messages WHERE group_id = (SELECT group_id FROM canned_messages ORDER BY RANDOM() LIMIT 1)");
                try {
                    // Column indexes are resolved by name once, before the row loop, and a missing
                    // column throws at this point.
                    int columnIndexOrThrow = VoiceRoomComposablesKt.columnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = VoiceRoomComposablesKt.columnIndexOrThrow(prepare, "group_id");
                    int columnIndexOrThrow3 = VoiceRoomComposablesKt.columnIndexOrThrow(prepare, "text");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // id and group_id are read as long and narrowed to int, so values outside
                        // int range wrap around.
                        arrayList.add(new CannedMessage((int) prepare.getLong(columnIndexOrThrow), (int) prepare.getLong(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 7:
                SqlConnection connection2 = (SqlConnection) arg;
                connection2.getClass();
                SqlStatement prepare2 = connection2.prepare("SELECT COUNT(*) FROM canned_messages");
                try {
                    // COUNT(*) yields one row, and the 0 fallback covers a step that returns
                    // false.
                    return Integer.valueOf(prepare2.step() ? (int) prepare2.getLong(0) : 0);
                } finally {
                    prepare2.close();
                }
            case 8:
                SqlConnection connection3 = (SqlConnection) arg;
                connection3.getClass();
                // Removes every canned message. step runs the statement once and its boolean
                // result is ignored.
                SqlStatement prepare3 = connection3.prepare("DELETE FROM canned_messages");
                try {
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return Unit.INSTANCE;
            case 9:
                GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                graphicsLayer.getClass();
                // A 180-degree rotation about Y mirrors the layer left to right.
                graphicsLayer.setRotationY(180.0f);
                return Unit.INSTANCE;
            case 10:
                SqlConnection connection4 = (SqlConnection) arg;
                connection4.getClass();
                // Removes every chat row, with the same close-in-finally pattern as above.
                SqlStatement prepare4 = connection4.prepare("DELETE FROM chats");
                try {
                    prepare4.step();
                } finally {
                    prepare4.close();
                }
                return Unit.INSTANCE;
            case 11:
                ((ItemTrigger) arg).getClass();
                return new LongBox(LongConverter.toSpan(2));
            case 12:
                UserMe userMe = (UserMe) arg;
                // A null user yields null rather than false, so callers can tell "unknown" apart
                // from "not GM".
                return userMe != null ? Boolean.valueOf(userMe.isGM) : null;
            case 13:
                Event event = (Event) arg;
                event.getClass();
                // Only these two event kinds carry a message. Any other kind is reported through
                // ErrorReporter and yields null.
                if (event instanceof OfficialRedEnvelopeContract) {
                    return ((OfficialRedEnvelopeContract) event).getPayload().value;
                }
                if (event instanceof MessageEvent) {
                    return ((MessageEvent) event).message;
                }
                ErrorReporter.report();
                return null;
            case 14:
                IdHolder command = (IdHolder) arg;
                command.getClass();
                return command.getId();
            case 15:
                ValueHolder holder = (ValueHolder) arg;
                holder.getClass();
                return holder.value;
            case 16:
                GraphicsLayer graphicsLayer2 = (GraphicsLayer) arg;
                graphicsLayer2.getClass();
                // A 180-degree rotation about Z turns the layer upside down.
                graphicsLayer2.setRotationZ(180.0f);
                return Unit.INSTANCE;
            case 17:
                ((SeatState) arg).getClass();
                return Unit.INSTANCE;
            case 18:
                ((GachaEvent) arg).getClass();
                return Unit.INSTANCE;
            case 19:
                ((Tracker) arg).getClass();
                return Unit.INSTANCE;
            case 20:
                LevelData screen = (LevelData) arg;
                screen.getClass();
                return screen.title;
            case 21:
                List list2 = (List) arg;
                list2.getClass();
                // Rebuilds an animatable from a two-number list: the first number sets the value
                // state, and the second is the snap target. reachedTarget is then read from the
                // value state after snapTo, compared against upperBound. For example, value 1.0
                // against bound 1.0 gives true.
                FloatAnimatableState floatAnimatableState = new FloatAnimatableState();
                FloatState stateX = floatAnimatableState.valueState;
                stateX.setValue(((Number) list2.get(0)).floatValue());
                floatAnimatableState.snapTo(((Number) list2.get(1)).floatValue());
                ((MutableBool) floatAnimatableState.reachedTarget).setValue(Boolean.valueOf(stateX.getValue() >= floatAnimatableState.upperBound.getValue()));
                return floatAnimatableState;
            case 22:
                return Unit.INSTANCE;
            case 23:
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Acts as a filtering cast, returning the element only when it is a Dispatcher3
                // and null otherwise.
                return element instanceof Dispatcher3 ? (Dispatcher3) element : null;
            case 24:
                Duration duration = (Duration) arg;
                duration.getClass();
                // Formats the duration as a clock string, passing false as the formatter's second
                // option.
                return DateUtils.formatDurationClock(duration, false);
            case 25:
                // Builds "key : value" and expands Object arrays with Arrays.toString so their
                // contents print. For example, key ids with {1, 2} gives "ids : [1, 2]". A
                // non-String key throws ClassCastException.
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(" : ");
                if (value instanceof Object[]) {
                    Object arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                sb.append(value);
                return sb.toString();
            case 26:
                // Cases 26 and 27 read the companion into an unused local, null-check the string,
                // and return Unit.
                String packageName = (String) arg;
                FlexibleTypeHelper companion = DecorationPreviewUserProfileDialog.Companion;
                packageName.getClass();
                return Unit.INSTANCE;
            case 27:
                String packageName2 = (String) arg;
                FlexibleTypeHelper companion2 = DecorationPreviewUserProfileDialog.Companion;
                packageName2.getClass();
                return Unit.INSTANCE;
            case 28:
                ((TransitionScope) arg).getClass();
                // Both sides use PaddingUtils.createSpec(300, 0, null, 6). Case 28 enters with
                // ActionHolder2(0) and exits with MultiCaseFunction1(22), while the default enters
                // with MultiCaseFunction1(22) and exits with ActionHolder2(1).
                return new EnterExitTransition(MotionSpecFactory.createSlideTransition(PaddingUtils.createSpec(300, 0, null, 6), new ActionHolder2(0)), new ExitTransition(new TransitionData(null, new SlideState(PaddingUtils.createSpec(300, 0, null, 6), new MappedFunction(new MultiCaseFunction1(22), 3)), null, null, null, 125)));
            default:
                ((TransitionScope) arg).getClass();
                return new EnterExitTransition(MotionSpecFactory.createSlideTransition(PaddingUtils.createSpec(300, 0, null, 6), new MultiCaseFunction1(22)), new ExitTransition(new TransitionData(null, new SlideState(PaddingUtils.createSpec(300, 0, null, 6), new MappedFunction(new ActionHolder2(1), 3)), null, null, null, 125)));
        }
    }
}
