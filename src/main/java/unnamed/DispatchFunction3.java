/*
 * A single Function1 that runs one of many unrelated one-argument conversions, chosen by the
 * switching_field fixed at construction. The cases include reading SQLite statements, rendering a
 * KTypeProjection as text, advancing a TimedAnimation and splitting styled item ranges. They also
 * move values between FloatBox, Integer and DpValue, and pack two 32-bit values into a long and
 * back, with the first value in the high word and the second in the low word. Any value without
 * its own case, including 13 to 15, takes the default branch, which expects a FloatPair. Whatever
 * a branch throws is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.feature.player_profile.info.UserInfoFragment;
import com.pk.model.HobbyData;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch taken by invoke; set once by a constructor and never changed.
     */
    public final int switching_field;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.switching_field) {
                case 0: {
                    cff rangeValue = (cff) obj;
                    Number number = rangeValue.getNumber();
                    IntSpan intSpan = null;
                    // A null number makes this branch return null. Otherwise the span ends at
                    // number minus the low 32 bits of packedRange: number 10 with a low word of 3
                    // gives IntSpan(0, 7).
                    if (number != null) {
                        int intValue = number.intValue();
                        long packedRange = rangeValue.packedRange;
                        int defaultOffset = SpanDefaults.offset;
                        intSpan = new IntSpan(0, intValue - (int) (packedRange & 0xffffffffL));
                    }
                    return intSpan;
                }
                case 1: {
                    List list = (List) obj;
                    Object saver = ScrollerPosition.saver;
                    // The list needs at least two elements, or List.get throws. Element 1 picks
                    // Vertical when true and Horizontal when false, and element 0 is the initial
                    // float.
                    d6b orientation = ((Boolean) list.get(1)).booleanValue() ? d6b.Vertical : d6b.Horizontal;
                    float initial = (Float) list.get(0);
                    ScrollerPosition scrollerPosition = new ScrollerPosition(orientation, initial);
                    return scrollerPosition;
                }
                case 2: {
                    rgf textValue = (rgf) obj;
                    return Unit.INSTANCE;
                }
                case 3: {
                    ErrorResult errorResult = (ErrorResult) obj;
                    // Returns true only when no error result was passed in.
                    return Boolean.valueOf(errorResult == null);
                }
                case 4: {
                    Marker marker = (Marker) obj;
                    return Unit.INSTANCE;
                }
                case 5: {
                    ItemRange itemRange = (ItemRange) obj;
                    Object item = itemRange.item;
                    // Only a StyledItem with at least one of its four style slots set is split.
                    // The original range is returned alongside a copy over the same start and end
                    // that carries the primary style.
                    if (item instanceof StyledItem) {
                        ItemStyles styles = ((StyledItem) item).getStyles();
                        if (styles != null && (styles.style != null || styles.secondStyle != null
                                || styles.thirdStyle != null || styles.fourthStyle != null)) {
                            ItemStyles currentStyles = ((StyledItem) itemRange.item).getStyles();
                            ItemStyle style;
                            // When the primary slot is null, because only the second to fourth
                            // styles were set, a default ItemStyle is built instead. Its arguments
                            // are zero or null except the last, 65535.
                            if (currentStyles == null || (style = currentStyles.style) == null) {
                                style = new ItemStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535);
                            }
                            ItemRange[] ranges = new ItemRange[2];
                            int start = itemRange.start;
                            int end = itemRange.end;
                            ranges[0] = itemRange;
                            ranges[1] = new ItemRange(style, start, end);
                            return CollectionHelpers.listOf(ranges);
                        }
                    }
                    return CollectionHelpers.listOf(new ItemRange[]{itemRange});
                }
                case 6: {
                    ResultHandler resultHandler = (ResultHandler) obj;
                    PropertyKey key = lzd.accessibilityKey;
                    Unit unit = Unit.INSTANCE;
                    // Sets the property under lzd.accessibilityKey to Unit on the handler, then
                    // returns that same Unit.
                    resultHandler.updateProperties(key, unit);
                    return unit;
                }
                case 7: {
                    SqliteStatement sqliteStatement = (SqliteStatement) obj;
                    // Advances the statement by one row and reports whether a row was available.
                    return Boolean.valueOf(sqliteStatement.step());
                }
                case 8: {
                    TimedAnimation timedAnimation = (TimedAnimation) obj;
                    // The time is captured before the listener runs because the listener may move
                    // currentTime. The timeline is only touched when that time actually changed.
                    long previousTime = timedAnimation.currentTime;
                    eoe listener = timedAnimation.listener;
                    if (listener != null) {
                        listener.update(timedAnimation, UpdateSource.FRAME, timedAnimation.tick);
                    }
                    long currentTime = timedAnimation.currentTime;
                    if (previousTime != currentTime) {
                        Timeline timeline = timedAnimation.timeline;
                        if (timeline != null) {
                            // A limit still ahead of the current time restarts the animation.
                            // Otherwise the time is recorded and, with no target, the value
                            // becomes round((1 - playback(0)) * currentTime): a playback of 0.25
                            // at time 200 gives 150.
                            if (timeline.limit > currentTime) {
                                timedAnimation.restart();
                            } else {
                                timeline.time = currentTime;
                                if (timeline.target == null) {
                                    timeline.value = TimeUtils.round(
                                            (1.0 - timeline.curve.playback(0)) * timedAnimation.currentTime);
                                }
                            }
                        } else if (currentTime != 0L) {
                            timedAnimation.stop();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SqliteStatement sqliteStatement2 = (SqliteStatement) obj;
                    q6e intList = new q6e();
                    // Reads column 0 of every remaining row. Each long is narrowed to int, so
                    // anything above 32 bits is dropped before the list becomes an array.
                    while (sqliteStatement2.step()) {
                        intList.add((int) sqliteStatement2.getLong(0));
                    }
                    return IntListUtils.toArray(intList);
                }
                case 10: {
                    KTypeProjection kTypeProjection = (KTypeProjection) obj;
                    ex7 variance = kTypeProjection.a;
                    Object rendered = null;
                    // A null variance is the star projection and renders as "*". Otherwise the
                    // type is rendered with render(true) when it is a TypeImpl, else with
                    // String.valueOf, and IN or OUT adds an "in " or "out " prefix.
                    if (variance == null) {
                        rendered = "*";
                    } else {
                        tw7 type = kTypeProjection.b;
                        TypeImpl typeImpl = null;
                        if (type instanceof TypeImpl) {
                            typeImpl = (TypeImpl) type;
                        }
                        String string = typeImpl != null ? typeImpl.render(true) : String.valueOf(type);
                        switch (variance) {
                            case INVARIANT:
                                rendered = string;
                                break;
                            case IN:
                                rendered = "in ".concat(string);
                                break;
                            case OUT:
                                rendered = "out ".concat(string);
                                break;
                            default:
                                Unreachable.report();
                                break;
                        }
                    }
                    return rendered;
                }
                case 11: {
                    HobbyData hobbyData = (HobbyData) obj;
                    UserInfoCompanion companion = UserInfoFragment.companion;
                    // Cases 11 and 12 map a hobby to its id and to its name respectively.
                    return hobbyData.id;
                }
                case 12: {
                    HobbyData hobbyData2 = (HobbyData) obj;
                    return hobbyData2.name;
                }
                case 16: {
                    rnb scope = (rnb) obj;
                    return Unit.INSTANCE;
                }
                case 17: {
                    float floatValue = (Float) obj;
                    return new FloatBox(floatValue);
                }
                case 18: {
                    // Integer to float widening, so values above 2^24 in magnitude may lose
                    // precision.
                    float intAsFloat = ((Integer) obj).intValue();
                    return new FloatBox(intAsFloat);
                }
                case 19:
                    // The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2, and
                    // floats outside the int range saturate at its bounds.
                    return Integer.valueOf((int) ((FloatBox) obj).value);
                case 20: {
                    float dpValue = ((DpValue) obj).value;
                    return new FloatBox(dpValue);
                }
                case 21: {
                    float boxedValue = ((FloatBox) obj).value;
                    return new DpValue(boxedValue);
                }
                case 22: {
                    OffsetDp offsetDp = (OffsetDp) obj;
                    // Cases 22, 24 and 26 share this unpacking. The high 32 bits are x and the low
                    // 32 bits are y, each reinterpreted as raw float bits.
                    float x = Float.intBitsToFloat((int) (offsetDp.packed >> 32));
                    float y = Float.intBitsToFloat((int) (offsetDp.packed & 0xffffffffL));
                    return new FloatPair(x, y);
                }
                case 23: {
                    FloatPair pair = (FloatPair) obj;
                    float first = pair.first;
                    float second = pair.second;
                    // Cases 23, 25 and 27 invert the unpacking. Masking the low word stops a
                    // negative bit pattern from filling the high word through sign extension:
                    // -1.0f has bits 0xBF800000, and without the mask the OR would set all upper
                    // 32 bits.
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new OffsetDp(packed);
                }
                case 24: {
                    SizeUtils size = (SizeUtils) obj;
                    float x = Float.intBitsToFloat((int) (size.packed >> 32));
                    float y = Float.intBitsToFloat((int) (size.packed & 0xffffffffL));
                    return new FloatPair(x, y);
                }
                case 25: {
                    FloatPair pair = (FloatPair) obj;
                    float first = pair.first;
                    float second = pair.second;
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new SizeUtils(packed);
                }
                case 26: {
                    PackedOffset packedOffset = (PackedOffset) obj;
                    float x = Float.intBitsToFloat((int) (packedOffset.packed >> 32));
                    float y = Float.intBitsToFloat((int) (packedOffset.packed & 0xffffffffL));
                    return new FloatPair(x, y);
                }
                case 27: {
                    FloatPair pair = (FloatPair) obj;
                    float first = pair.first;
                    float second = pair.second;
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
                case 28: {
                    long packed = ((TimeDelta) obj).packed;
                    // Unpacks both words as signed ints, which are then widened to float.
                    return new FloatPair((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                default: {
                    FloatPair pair = (FloatPair) obj;
                    // Each float is rounded half up to int before packing, so (1.4, 2.6) becomes
                    // high word 1 and low word 3, and -2.5 rounds to -2. The mask keeps a negative
                    // second value out of the high word.
                    long packed = (long) Math.round(pair.first) << 32 | Math.round(pair.second) & 0xffffffffL;
                    return new TimeDelta(packed);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, unwrapped, even when it is a checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The TypeImpl argument is not stored. This constructor always selects the type-projection
     * rendering branch.
     */
    public DispatchFunction3(TypeImpl typeImpl) {
        this.switching_field = 10;
    }

    public DispatchFunction3(int i) {
        this.switching_field = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
