/*
 * Packs many unrelated one-argument callbacks into one Function1, and the kind fixed at
 * construction picks which one invoke runs. The callbacks cover serializer lookups, factories for
 * a date picker, time picker and TextView, level-title and value passthroughs, a night-mode check,
 * a SQLite query for distinct work spec ids, and text-offset steps computed from a selection
 * state. Each branch casts the argument to the type it expects, so a mismatched argument fails
 * with ClassCastException. Any throwable raised inside a branch leaves through rethrow unchanged,
 * checked ones included.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.icu.util.Calendar;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pk.data.serialize.SerializeModule;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;
import com.pk.model.LevelData;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    /**
     * Chooses the branch in invoke; it is final, so an instance always runs the same branch, and
     * any value outside 0 to 28 falls to the default cursor-offset case.
     */
    public final int kind;

    public DispatchLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The whole switch sits in one try, so every exception, checked or not, leaves invoke
        // through rethrow without being wrapped.
        try {
        CaptureStatus captureStatus;
        sw7 intrinsicSerializerOrNull;
        Class<?> rawClassOf;
        switch (kind) {
            // Looks up the primary serializer for the given string key.
            case 0:
                return SerializeModule.getPrimarySerializer((String) obj);
            // Tries the built-in serializer first; only when there is none and the raw class is an
            // interface does it fall back to an InterfaceSerializer, otherwise null is returned.
            case 1:
                captureStatus = (CaptureStatus) obj;
                captureStatus.getClass();
                intrinsicSerializerOrNull = ComposeSupport.getBuiltinSerializer(captureStatus);
                if (intrinsicSerializerOrNull == null) {
                    rawClassOf = ColumnLayout.rawClassOf(captureStatus);
                    if (rawClassOf.isInterface()) {
                        intrinsicSerializerOrNull = new InterfaceSerializer(captureStatus);
                    }
                }
                return intrinsicSerializerOrNull;
            // Same lookup as kind 1, but a serializer that is found gets wrapped by makeNullable,
            // and null still means none was found.
            case 2:
                captureStatus = (CaptureStatus) obj;
                captureStatus.getClass();
                intrinsicSerializerOrNull = ComposeSupport.getBuiltinSerializer(captureStatus);
                if (intrinsicSerializerOrNull == null) {
                    rawClassOf = ColumnLayout.rawClassOf(captureStatus);
                    if (rawClassOf.isInterface()) {
                        intrinsicSerializerOrNull = new InterfaceSerializer(captureStatus);
                    }
                }
                if (intrinsicSerializerOrNull != null) {
                    return BuiltinSerializers.makeNullable(intrinsicSerializerOrNull);
                }
                return null;
            // Builds a DatePicker themed through PickerContext whose earliest selectable date is
            // today.
            case 3:
                final Context context = (Context) obj;
                context.getClass();
                final PickerContext pickerContext = new PickerContext(context, com.pk.playone.R.style.date_picker);
                final DatePicker datePicker = new DatePicker(pickerContext);
                final Calendar instance = Calendar.getInstance();
                final LocalDate now = LocalDate.now();
                // LocalDate months start at JANUARY with ordinal 0, matching Calendar's zero-based
                // month field, so March 5 becomes set(year, 2, 5); the time-of-day fields keep the
                // current time.
                instance.set(now.getYear(), now.getMonth().ordinal(), now.getDayOfMonth());
                datePicker.setMinDate(instance.getTimeInMillis());
                return datePicker;
            // Creates a ServiceTimePicker for the context after a null check.
            case 4:
                final Context context2 = (Context) obj;
                context2.getClass();
                return new ServiceTimePicker(context2);
            // Kinds 5 and 6 behave the same: they set the data set's capacity to 300 and return
            // Unit.
            case 5:
                ((ChartDataSet)obj).capacity = 300;
                return Unit.INSTANCE;
            case 6:
                ((ChartDataSet)obj).capacity = 300;
                return Unit.INSTANCE;
            // Kinds 7 and 8 both map a LevelData to its title after a null check.
            case 7:
                final LevelData levelData = (LevelData) obj;
                final SkillApplyStepCompanion applyCompanion = SkillApplyStepFragment.Companion;
                levelData.getClass();
                return levelData.title;
            case 8:
                final LevelData levelData2 = (LevelData) obj;
                final FragmentSentinel modifySentinel = SkillModifyFragment.sentinel;
                levelData2.getClass();
                return levelData2.title;
            // Returns the Integer unchanged; the intValue call makes a null argument throw.
            case 9:
                final Integer value = (Integer) obj;
                value.intValue();
                final FragmentSentinel modifySentinel2 = SkillModifyFragment.sentinel;
                return value;
            // Kinds 10, 11, 13, 16, 18, 22 and 23 only cast or null-check their argument and
            // return Unit.
            case 10:
                final IgnoredEvent ignoredEvent = (IgnoredEvent) obj;
                return Unit.INSTANCE;
            case 11:
                final IgnoredUpdate ignoredUpdate = (IgnoredUpdate) obj;
                return Unit.INSTANCE;
            // Kinds 12 and 21 hand a non-null receiver to ResultUtils.dispatch.
            case 12:
                final PropertyReceiver receiver = (PropertyReceiver) obj;
                receiver.getClass();
                ResultUtils.dispatch(receiver);
                return Unit.INSTANCE;
            case 13:
                ((Float)obj).getClass();
                return Unit.INSTANCE;
            // Kinds 14 and 15 use the holder only for a null check and box wy6.i applied to the
            // static CounterHolder.counter, so the result depends on that shared field, not on the
            // argument.
            case 14:
                ((CounterHolder)obj).getClass();
                return new LongBox(wy6.i(CounterHolder.counter));
            case 15:
                ((CounterHolder)obj).getClass();
                return new LongBox(wy6.i(CounterHolder.counter));
            case 16:
                ((SkillItem)obj).getClass();
                return Unit.INSTANCE;
            // Sets the lzd.m key to true on the receiver.
            case 17:
                final PropertyReceiver receiver3 = (PropertyReceiver) obj;
                final PropertyRef[] properties = SemanticsDelegates.properties;
                final PropertyKey key = lzd.m;
                final PropertyRef property = SemanticsDelegates.properties[5];
                receiver3.handle(key, Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                final WebRtcRTPReceiver2 rtpReceiver = (WebRtcRTPReceiver2) obj;
                return Unit.INSTANCE;
            // Yields a Boolean that is true only when the masked bits equal 0x20 exactly; any
            // other value of those bits gives false.
            case 19:
                ((Resources)obj).getClass();
                // night mode bits of the UI mode
                return ((((Resources)obj).getConfiguration().uiMode & 0x30) == 0x20);
            // Returns every distinct work_spec_id in SystemIdInfo as a list of strings, reading
            // column 0 of each row until step reports no more rows.
            case 20:
                ((DatabaseConnection)obj).getClass();
                final DatabaseConnection database = (DatabaseConnection)obj;
                final SqliteStatement prepare = database.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    final ArrayList<String> list = new ArrayList<String>();
                    while (prepare.step()) {
                        list.add(prepare.getText(0));
                    }
                    return list;
                }
                finally {
                    prepare.close();
                }
            case 21:
                final PropertyReceiver receiver2 = (PropertyReceiver) obj;
                receiver2.getClass();
                ResultUtils.dispatch(receiver2);
                return Unit.INSTANCE;
            case 22:
                final IgnoredUpdate ignoredUpdate2 = (IgnoredUpdate) obj;
                return Unit.INSTANCE;
            case 23:
                ((Float)obj).getClass();
                return Unit.INSTANCE;
            case 24:
                final Context context3 = (Context) obj;
                context3.getClass();
                return new TextView(context3);
            // Creates a plain TextView for the context.
            case 25:
                // Finds how far back the previous code point starts from the offset held in the
                // low 32 bits of selection, and returns OffsetPair(distance, 0), or null when that
                // offset is 0 or below.
                final TextSelectionState textSelectionState = (TextSelectionState) obj;
                final String text = textSelectionState.buffer.text;
                final int c = eif.c;
                final int n = (int)(textSelectionState.selection & 0xFFFFFFFFL);
                int navigateStringByCodePoints2;
                if (n <= 0) {
                    navigateStringByCodePoints2 = -1;
                }
                else {
                    final CodePointUtils systemImpl = PreferenceUtils2.getWatcherRegistry();
                    if (systemImpl == null) {
                        navigateStringByCodePoints2 = Character.offsetByCodePoints(text, n, -1);
                    }
                    else {
                        final int n2 = n - 1;
                        final int findCodePointOffset = systemImpl.findCodePointOffset(text, n2);
                        if ((navigateStringByCodePoints2 = findCodePointOffset) < 0) {
                            navigateStringByCodePoints2 = Character.offsetByCodePoints(text, n, -1);
                        }
                    }
                }
                if (navigateStringByCodePoints2 != -1) {
                    return new OffsetPair((int)(textSelectionState.selection & 0xFFFFFFFFL) - navigateStringByCodePoints2, 0);
                }
                return null;
            // Looks forward instead: when indexOfCodePointFrom returns an index, the pair is (0,
            // index - offset); a result of -1 gives null.
            case 26:
                final TextSelectionState textSelectionState2 = (TextSelectionState) obj;
                final String text2 = textSelectionState2.buffer.text;
                final int c2 = eif.c;
                final int indexOfCodePointFrom = PreferenceUtils2.indexOfCodePointFrom((int)(textSelectionState2.selection & 0xFFFFFFFFL), text2);
                if (indexOfCodePointFrom != -1) {
                    return new OffsetPair(0, indexOfCodePointFrom - (int)(textSelectionState2.selection & 0xFFFFFFFFL));
                }
                return null;
            // Kinds 27, 28 and the default measure from the low-32-bit selection offset to the
            // state's start, end or cursor offset, and return null when that offset is absent;
            // with offset 10 and start 4, kind 27 gives (6, 0).
            case 27:
                final TextSelectionState textSelectionState3 = (TextSelectionState) obj;
                final Number startOffset = textSelectionState3.getStartOffset();
                if (startOffset != null) {
                    final int intValue = startOffset.intValue();
                    final int c3 = eif.c;
                    return new OffsetPair((int)(textSelectionState3.selection & 0xFFFFFFFFL) - intValue, 0);
                }
                return null;
            case 28:
                final TextSelectionState textSelectionState4 = (TextSelectionState) obj;
                final Number endOffset = textSelectionState4.getEndOffset();
                if (endOffset != null) {
                    final int intValue2 = endOffset.intValue();
                    final int c4 = eif.c;
                    return new OffsetPair(0, intValue2 - (int)(textSelectionState4.selection & 0xFFFFFFFFL));
                }
                return null;
            default:
                final TextSelectionState textSelectionState5 = (TextSelectionState) obj;
                final Number cursorOffset = textSelectionState5.getCursorOffset();
                if (cursorOffset != null) {
                    final int intValue3 = cursorOffset.intValue();
                    final int c5 = eif.c;
                    return new OffsetPair((int)(textSelectionState5.selection & 0xFFFFFFFFL) - intValue3, 0);
                }
                return null;
        }
        }
        catch (final Throwable t) { throw rethrow(t); }
    }

    /**
     * Throws the throwable as it is; the unchecked cast to T lets checked exceptions escape
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(t), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
