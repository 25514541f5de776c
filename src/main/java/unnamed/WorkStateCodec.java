package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Abstract holder for unrelated static helpers: binary-field arithmetic on long arrays,
 * enum-to-int codecs, pointer-offset math, bit-stream readers, UI render functions, and byte-array
 * codecs for URI sets and network requests.
 */
public abstract class WorkStateCodec {
    public static final int defaultValueB = 0;
    public static final int defaultValueC = 0;
    public static final int defaultValueD = 0;
    public static final int defaultValueE = 0;
    public static final int defaultValueI = 0;
    /**
     * Shared by setViewAlpha and getViewAlpha. After the first NoSuchMethodError it stays false
     * for the life of the process, and the helper is never tried again.
     */
    public static boolean supportsNativeAlpha = true;
    public static Field reflectedAlphaField;
    public static Boolean cachedFlag;
    public static boolean isInitialized;

    /**
     * Addition in characteristic 2 is XOR, so no carries are needed. All seven words are written,
     * and each word reads only its own index, so out may be the same array as a or b.
     */
    public static void gfAdd(long[] a, long[] b, long[] out) {
        out[0] = a[0] ^ b[0];
        out[1] = a[1] ^ b[1];
        out[2] = a[2] ^ b[2];
        out[3] = a[3] ^ b[3];
        out[4] = a[4] ^ b[4];
        out[5] = a[5] ^ b[5];
        out[6] = a[6] ^ b[6];
    }

    /**
     * A full multiply into a fresh zeroed 8-word buffer, then a reduction. The buffer must start
     * at zero because the chunk multiplies XOR into it.
     */
    public static void gfMulReduce(long[] a, long[] other, long[] output) {
        long[] tmp = new long[8];
        gfMultiply(a, other, tmp);
        gfReduce(tmp, output);
    }

    /**
     * Computes in raised to 2^count by repeated squaring. The first squaring always runs, so count
     * 0 or a negative count still squares once. in is read before out is written, so out may alias
     * in.
     */
    public static void gfPowSquare(long[] in, int count, long[] out) {
        long[] tmp = new long[8];
        gfSquare(in, tmp);
        gfReduce(tmp, out);
        int i = count - 1;
        while (i > 0) {
            gfSquare(out, tmp);
            gfReduce(tmp, out);
            i--;
        }
    }

    /**
     * Folds a 7-word product into 4 words. Every input word is loaded into a local before any
     * output is written, so out may be the same array as in.
     */
    public static void gfReduce(long[] in, long[] out) {
        long p0 = in[0];
        long p1 = in[1];
        long p2 = in[2];
        long p3 = in[3];
        long q0 = in[4];
        long q1 = in[5];
        long q2 = in[6];
        // The shift pairs here and in the three output words fold the high words back down. They
        // have to change together, or the result leaves the field.
        long t0 = q0 ^ (q2 >>> 50);
        long t1 = p3 ^ (q2 >>> 1 ^ q2 << 14) ^ (q1 >>> 50);
        long t2 = t1 >>> 1;
        out[0] = p0 ^ (t0 << 63) ^ t2 ^ (t2 << 15);
        out[1] = p1 ^ (q1 << 63) ^ (t0 >>> 1 ^ t0 << 14) ^ (t1 >>> 50);
        out[2] = p2 ^ (q2 << 63) ^ (q1 >>> 1 ^ q1 << 14) ^ (t0 >>> 50);
        // Only bit 192 survives in word 3. Reduced values are therefore below 2^193, which is the
        // range the 49-bit limb split relies on.
        out[3] = t1 & 1;
    }

    /**
     * Splits a 4-word value into 49-bit limbs starting at bits 0, 49, 98 and 147; for example, 147
     * = 128 + 19 matches v2 >>> 19. The top limb is left unmasked. For reduced input below 2^193
     * it holds at most 46 bits, so it still fits the chunk multiplier.
     */
    public static void gfReduceLow(long[] val, long[] out) {
        long v0 = val[0];
        long v1 = val[1];
        long v2 = val[2];
        long v3 = val[3];
        out[0] = v0 & 0x1FFFFFFFFFFFFL;
        out[1] = (v0 >>> 49 ^ v1 << 15) & 0x1FFFFFFFFFFFFL;
        out[2] = (v1 >>> 34 ^ v2 << 30) & 0x1FFFFFFFFFFFFL;
        out[3] = v2 >>> 19 ^ v3 << 45;
    }

    /**
     * Carry-less product of two reduced elements. Both operands are split into four 49-bit limbs.
     * The XOR-combined operands give Karatsuba-style middle products, and the partial products are
     * accumulated by XOR. outHi must be zero on entry.
     */
    public static void gfMultiply(long[] p, long[] q, long[] outHi) {
        long[] a = new long[4];
        long[] b = new long[4];
        gfReduceLow(p, a);
        gfReduceLow(q, b);
        gfMulChunk(a[0], b[0], outHi, 0);
        gfMulChunk(a[1], b[1], outHi, 1);
        gfMulChunk(a[2], b[2], outHi, 2);
        gfMulChunk(a[3], b[3], outHi, 3);
        // Spreads each diagonal product into the next limb slot before the pair cross-products are
        // added.
        for (int i = 5; i > 0; i--) {
            outHi[i] = (outHi[i - 1] ^ outHi[i]);
        }
        gfMulChunk(a[0] ^ a[1], b[0] ^ b[1], outHi, 1);
        gfMulChunk(a[2] ^ a[3], b[2] ^ b[3], outHi, 3);
        // Second spreading pass at distance two, ahead of the product of all four limb sums.
        for (int i = 7; i > 1; i--) {
            outHi[i] = (outHi[i - 2] ^ outHi[i]);
        }
        gfMulChunk(a[0] ^ a[2] ^ a[1] ^ a[3], b[0] ^ b[2] ^ b[1] ^ b[3], outHi, 3);
        // Cross products of limb pairs 0/2 and 1/3. They are XORed into the middle limbs below.
        long[] mid = new long[3];
        gfMulChunk(a[0] ^ a[2], b[0] ^ b[2], mid, 0);
        gfMulChunk(a[1] ^ a[3], b[1] ^ b[3], mid, 1);
        long m0 = mid[0];
        long m1 = mid[1];
        long m2 = mid[2];
        outHi[2] = (m0 ^ outHi[2]);
        outHi[3] = (m0 ^ m1 ^ outHi[3]);
        outHi[4] = (m1 ^ m2 ^ outHi[4]);
        outHi[5] = (m2 ^ outHi[5]);
        long o0 = outHi[0];
        long o1 = outHi[1];
        long o2 = outHi[2];
        long o3 = outHi[3];
        long o4 = outHi[4];
        long o5 = outHi[5];
        long o6 = outHi[6];
        long o7 = outHi[7];
        // Repacks the eight 49-bit limbs into 64-bit words. Limb k starts at bit 49k: for example,
        // limb 2 at 98 = 64 + 34, limb 5 at 245 = 192 + 53, and limb 7 at 343 = 320 + 23.
        outHi[0] = o0 ^ (o1 << 49);
        outHi[1] = (o1 >>> 15) ^ (o2 << 34);
        outHi[2] = (o2 >>> 30) ^ (o3 << 19);
        outHi[3] = (o3 >>> 45) ^ (o4 << 4) ^ (o5 << 53);
        outHi[4] = (o4 >>> 60) ^ (o6 << 38) ^ (o5 >>> 11);
        outHi[5] = (o6 >>> 26) ^ (o7 << 23);
        outHi[6] = o7 >>> 41;
        // Clears the scratch word so only seven product words remain for the reducer.
        outHi[7] = 0;
    }

    /**
     * Carry-less multiply of two 49-bit limbs, XORed into two consecutive 49-bit limb slots.
     * Accumulating rather than overwriting is what lets gfMultiply overlap products.
     */
    public static void gfMulChunk(long a, long b, long[] outHi, int outOffset) {
        // table[k] is the carry-less product of b and k for k in 0..7. With b below 2^49, table[7]
        // has at most 51 bits, and shifted left by 12 it still fits in 63 bits.
        long[] table = new long[8];
        table[1] = b;
        table[2] = b << 1;
        table[3] = table[2] ^ b;
        table[4] = b << 2;
        table[5] = table[4] ^ b;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ b;

        // The low 6 bits of a are handled here as two 3-bit windows. The loop below covers bits 6
        // through 50.
        int index = (int) a;
        long first = table[index & 7];
        long lo = (table[index >>> 3 & 7]) << 3 ^ first;
        long hi = 0L;

        // remaining bits of a in 15-bit windows, from the top down
        int shift = 36;
        do {
            int bits = (int) (a >>> shift);
            long val = table[bits & 7];
            val ^= (table[bits >>> 3 & 7]) << 3;
            val ^= (table[bits >>> 6 & 7]) << 6;
            val ^= (table[bits >>> 9 & 7]) << 9;
            val ^= (table[bits >>> 12 & 7]) << 12;
            lo ^= val << shift;
            // A negative shift count in Java means 64 minus the count, so this keeps the bits that
            // val << shift pushed past bit 63.
            hi ^= val >>> -shift;
            shift -= 15;
        } while (shift > 0);

        // Splits the product, at most 97 bits wide, into the low 49-bit limb and the carry into
        // the next limb.
        outHi[outOffset] ^= lo & 0x1FFFFFFFFFFFFL;
        outHi[outOffset + 1] ^= lo >>> 49 ^ hi << 15;
    }

    /**
     * Squaring spreads bits apart: bit i moves to bit 2i. Word 3 contributes only its low bit, so
     * the input must already be reduced. Bit 192 lands at bit 384, which is bit 0 of word 6.
     */
    public static void gfSquare(long[] in, long[] out) {
        ComposeUtilsKt.octupleSpreadChunk(0, in[0], out);
        ComposeUtilsKt.octupleSpreadChunk(2, in[1], out);
        ComposeUtilsKt.octupleSpreadChunk(4, in[2], out);
        out[6] = in[3] & 1;
    }

    /**
     * Tries the helper first and falls back to View.setAlpha. A missing method is detected only
     * once and then skipped on every later call.
     */
    public void setViewAlpha(View view, float alpha) {
        if (WorkStateCodec.supportsNativeAlpha) {
            try {
                PickerUtils.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                WorkStateCodec.supportsNativeAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getViewAlpha(View view) {
        if (supportsNativeAlpha) {
            try {
                return PickerUtils.getAlpha(view);
            } catch (NoSuchMethodError e) {
                supportsNativeAlpha = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * These codes must stay the exact inverse of toNetworkType.
     */
    public static final int networkTypeToInt(NetworkRequirement networkType) {
        networkType.getClass();
        switch (networkType) {
            case NOT_REQUIRED:
                return 0;
            case CONNECTED:
                return 1;
            case UNMETERED:
                return 2;
            case NOT_ROAMING:
                return 3;
            case METERED:
                return 4;
            case TEMPORARILY_UNMETERED:
                // Below API 30 this case falls through to default, so the value is reported and
                // encoded as 0.
                if (Build.VERSION.SDK_INT >= 30) {
                    return 5;
                }
            default:
                ErrorReporter2.report("Could not convert ", networkType, " to int");
                return 0;
        }
    }

    public static final BackoffMode toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffMode.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffMode.LINEAR;
        }
        ArgumentErrors.fail(HashUtils.format(i, "Could not convert ", " to BackoffPolicy"));
        return null;
    }

    public static final NetworkRequirement toNetworkType(int i) {
        if (i == 0) {
            return NetworkRequirement.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkRequirement.CONNECTED;
        }
        if (i == 2) {
            return NetworkRequirement.UNMETERED;
        }
        if (i == 3) {
            return NetworkRequirement.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkRequirement.METERED;
        }
        // Code 5 is accepted only on API 30 and up, which mirrors networkTypeToInt.
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return NetworkRequirement.TEMPORARILY_UNMETERED;
        }
        ArgumentErrors.fail(HashUtils.format(i, "Could not convert ", " to NetworkType"));
        return null;
    }

    public static final QuotaPolicy toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return QuotaPolicy.DROP_WORK_REQUEST;
        }
        ArgumentErrors.fail(HashUtils.format(i, "Could not convert ", " to OutOfQuotaPolicy"));
        return null;
    }

    /**
     * These codes must stay the exact inverse of stateToInt.
     */
    public static final WorkStatus toWorkState(int i) {
        if (i == 0) {
            return WorkStatus.ENQUEUED;
        }
        if (i == 1) {
            return WorkStatus.RUNNING;
        }
        if (i == 2) {
            return WorkStatus.SUCCEEDED;
        }
        if (i == 3) {
            return WorkStatus.FAILED;
        }
        if (i == 4) {
            return WorkStatus.BLOCKED;
        }
        if (i == 5) {
            return WorkStatus.CANCELLED;
        }
        ArgumentErrors.fail(HashUtils.format(i, "Could not convert ", " to State"));
        return null;
    }

    /**
     * j packs two floats: x is the raw bits in the high 32 and y in the low 32. The event is
     * shifted by minus that offset for the callback, then shifted back and given its old action,
     * so the caller's event looks unchanged afterwards.
     */
    public static final void dispatchWithOffset(FlowSnapshot flowSnapshot, long j, Function1 function1, boolean z) {
        MotionEvent event = flowSnapshot.currentEvent();
        if (event != null) {
            int action = event.getAction();
            if (z) {
                // 3 is MotionEvent.ACTION_CANCEL. The original action is saved above and restored
                // after the callback.
                event.setAction(3);
            }
            event.offsetLocation(-Float.intBitsToFloat((int)(j >> 32)), -Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)));
            function1.invoke(event);
            event.offsetLocation(Float.intBitsToFloat((int)(j >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)));
            event.setAction(action);
            return;
        }
        ArgumentErrors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static final Object requestRecordAudio(ActivityContext componentActivity, ResultContinuation continuation) {
        return Awaits.awaitResult(AppHelpers2.newQuery(componentActivity, "android.permission.RECORD_AUDIO").awaitOne(), continuation);
    }

    public static final Object requestRecordAudioFor(Fragment fragment, ResultContinuation continuation) {
        return Awaits.awaitResult(AppHelpers2.newQuery(fragment.n0(), "android.permission.RECORD_AUDIO", new String[0]).awaitOne(), continuation);
    }

    /**
     * The name is checked before the builder is constructed, so a rejected name never reaches
     * DatabaseBuilder.
     */
    public static final DatabaseBuilder buildDatabase(Context context, Class cls, String name) {
        if (StringsKt.F(name)) {
            ArgumentErrors.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        // ":memory:" is SQLite's reserved name for an in-memory database. Accepting it would
        // silently create a database that is not stored on disk.
        if (name.equals(":memory:")) {
            ArgumentErrors.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new DatabaseBuilder(context, cls, name);
    }

    /**
     * Draws a downward triangle, 10 wide with its tip 5 below the base before scaling. It is
     * placed on the anchor, moved right by half the smaller side of rect and back by half the
     * arrow width, and raised by 2.5. The canvas is saved first, and the finally block restores it
     * even if drawing throws.
     */
    public static final void drawTooltipArrow(CanvasScope drawScope, DrawPath path, Bounds rect, long j, float f, ArrowSpec arrowSpec) {
        path.reset();
        path.moveTo(0.0f, 0.0f);
        float tenPx = drawScope.toPx(10.0f);
        float scale = arrowSpec.scale;
        path.lineTo(tenPx * scale / 2.0f, drawScope.toPx(5.0f) * scale);
        path.lineTo(drawScope.toPx(10.0f) * scale, 0.0f);
        float min = Math.min(rect.right - rect.left, rect.bottom - rect.top) / 2.0f;
        float px = drawScope.toPx(10.0f) * scale / 2.0f;
        float x = Float.intBitsToFloat((int)(rect.anchorOffset() >> 32)) + min - px;
        float y = Float.intBitsToFloat((int)(rect.anchorOffset() & 0xFFFFFFFFL)) - drawScope.toPx(2.5f);
        // Packs x into the high 32 bits and y into the low 32, the same layout that is unpacked
        // above.
        path.translate((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        float p = arrowSpec.rotation - drawScope.toPx(2.5f);
        long size = drawScope.getSize();
        SyncState drawParams = drawScope.drawContext();
        long e = drawParams.getSize();
        drawParams.getCanvas().save();
        try {
            ((ValueHolder) drawParams.transform).translate(size, p);
            CanvasScope.drawPath(drawScope, path, j, f, new SolidColorStyle(drawScope.toPx(2.5f), 0.0f, 0, 0, null, 30), 48);
        } finally {
            HashUtils.restore(drawParams, e);
        }
    }

    /**
     * Mean distance of the pressed, active pointers from their centroid. Pointers at (0,0) and
     * (6,8) give the centroid (3,4), two distances of 5, and a result of 5.
     */
    public static final float averagePressedOffset(FlowSnapshot flowSnapshot, boolean useCurrent) {
        long sum = sumPressedOffsets(flowSnapshot, useCurrent);
        // The marker means no pointer was both pressed and active. Returning here keeps the
        // division below from running with acc equal to 0.
        if (ChannelMessage.isSame(sum, 9205357640488583168L)) {
            return 0.0f;
        }
        float dist = 0.0f;
        int acc = 0;
        List pointers = flowSnapshot.pointers;
        int size = ((Collection) pointers).size();
        for (int i = 0; i < size; i++) {
            FlowItem pointerEntity = (FlowItem) pointers.get(i);
            if (pointerEntity.pressed && pointerEntity.active) {
                acc++;
                long offset = useCurrent ? pointerEntity.currentOffset : pointerEntity.startOffset;
                dist += ChannelMessage.getDistance(ChannelMessage.minus(offset, sum));
            }
        }
        return dist / acc;
    }

    /**
     * Movement of the pressed pointers' centroid from their start offsets to their current
     * offsets. Both centroids use the same filter, so when the current one is valid the start one
     * is too.
     */
    public static final long pressedSpan(FlowSnapshot flowSnapshot) {
        long sum = sumPressedOffsets(flowSnapshot, true);
        if (ChannelMessage.isSame(sum, 9205357640488583168L)) {
            return 0L;
        }
        long sum2 = sumPressedOffsets(flowSnapshot, false);
        return ChannelMessage.minus(sum, sum2);
    }

    /**
     * Math.round on a float returns an int, so NaN becomes 0 and values past the int range clamp
     * to Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static final int ceilToInt(float value) {
        return Math.round(((float) Math.ceil(value)));
    }

    /**
     * Reads an escape-coded value. A field of all ones means "add the next field". With sizes 5,
     * 8, 16, the value 40 is stored as 31 then 9, and the largest value is 31 + 255 + 65535 =
     * 65821. Returns -1 whenever too few bits remain for the next field.
     */
    public static int readSplitInt(BitReader bitReader, int bitSize1, int bitSize2, int bitSize3) {
        // Each size must be at most 31 so that 1 << size fits in an int.
        Requirements.check(Math.max(Math.max(bitSize1, bitSize2), bitSize3) <= 31);
        int max1 = (1 << bitSize1) - 1;
        int max2 = (1 << bitSize2) - 1;
        ComposeEffects.checkedAdd2(ComposeEffects.checkedAdd2(max1, max2), 1 << bitSize3);
        if (bitReader.bitsLeft() < bitSize1) {
            return -1;
        }
        int readBits = bitReader.readBits(bitSize1);
        if (readBits != max1) {
            return readBits;
        }
        if (bitReader.bitsLeft() < bitSize2) {
            return -1;
        }
        int readBits2 = bitReader.readBits(bitSize2);
        int i = readBits2 + readBits;
        if (readBits2 != max2) {
            return i;
        }
        if (bitReader.bitsLeft() < bitSize3) {
            return -1;
        }
        return bitReader.readBits(bitSize3) + i;
    }

    /**
     * Field order is fixed: 3 bits, 8 bits, then both presence flags, and only after that the
     * optional 5-bit and 6-bit fields. Reading a flag later would shift every following field.
     */
    public static void skipFlagBits(BitReader bitReader) {
        bitReader.skipBits(3);
        bitReader.skipBits(8);
        boolean z = bitReader.readBit();
        boolean z2 = bitReader.readBit();
        if (z) {
            bitReader.skipBits(5);
        }
        if (z2) {
            bitReader.skipBits(6);
        }
    }

    /**
     * The 2-bit mode selects the layout. Mode 0 skips 6 bits, mode 1 skips 7 bits per entry, mode
     * 2 reads entries one by one, and mode 3 reads only the count.
     */
    public static void skipBlockData(BitReader bitReader) {
        int bits0 = bitReader.readBits(2);
        int width = 6;
        if (bits0 == 0) {
            bitReader.skipBits(6);
            return;
        }
        int span = 5;
        // A short read gives -1, which becomes a count of 0 here, so nothing more is skipped.
        int bits3 = readSplitInt(bitReader, 5, 8, 16) + 1;
        if (bits0 == 1) {
            bitReader.skipBits(bits3 * 7);
            return;
        }
        if (bits0 == 2) {
            // A set bit switches to step 1 with 7-bit and 8-bit fields. Otherwise values use step
            // 5 with 5-bit and 6-bit fields.
            boolean bit = bitReader.readBit();
            int step = bit ? 1 : 5;
            if (bit) {
                span = 7;
            }
            if (bit) {
                width = 8;
            }
            for (int idx = 0; idx < bits3; idx++) {
                int outA;
                if (bitReader.readBit()) {
                    bitReader.skipBits(7);
                    outA = 0;
                } else {
                    if (bitReader.readBits(2) == 3 && bitReader.readBits(span) * step != 0) {
                        bitReader.skipMarker();
                    }
                    outA = bitReader.readBits(width) * step;
                    if (outA != 0 && outA != 180) {
                        bitReader.skipMarker();
                    }
                    bitReader.skipMarker();
                }
                // A set bit after a value other than 0 or 180 advances idx once more, so the next
                // entry index is not read.
                if (outA != 0 && outA != 180 && bitReader.readBit()) {
                    idx++;
                }
            }
        }
    }

    /**
     * Maps 0..4 to 1..5. Any other input, including negatives, maps to 0.
     */
    public static final int mapSwapIndex(int index) {
        switch (index) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            default: return 0;
        }
    }

    public static final int stateToInt(WorkStatus state) {
        state.getClass();
        switch (state) {
            case ENQUEUED: return 0;
            case RUNNING: return 1;
            case SUCCEEDED: return 2;
            case FAILED: return 3;
            case BLOCKED: return 4;
            case CANCELLED: return 5;
            default:
                Unreachable.fail();
                return 0;
        }
    }

    /**
     * The last argument carries 3-bit change slots per parameter, starting at bit 1: 2 means
     * unchanged and 4 means changed. A slot left at 0 is filled in here by asking the composer.
     */
    public static final void renderLabelledItem(boolean isExpanded, Modifier modifier, BoxAlignment contentAlignment, ContentLambda content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(936257044);
        int i2 = (i & 6) == 0 ? (composerImpl.changed(isExpanded) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(contentAlignment) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are unchanged and the low force
        // bit is clear. Only that exact pattern lets the body be skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            LayoutPolicy boxMeasurePolicy = BoxFactory.create(contentAlignment, false);
            int j = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierLocal = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifier);
            ComposeNodes.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.reset(composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, modifierLocal, ComposeUiNode.Companion.getSetModifier());
            BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
            if (isExpanded) {
                composerImpl.startReplaceableGroup(1767908887);
                UiHelpers.progressIndicator(0, 0, composerImpl, boxScopeInstance.align(Modifier.Companion, Alignments.Center));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1768005235);
                // The scope receiver gets slot value 6. The content's own slot is moved down by 6
                // bits into the second slot, which is mask 112.
                content.invoke(boxScopeInstance, composerImpl, ((i2 >> 6) & 112) | 6);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableAction(isExpanded, modifier, contentAlignment, content, i));
        }
    }

    /**
     * i2 marks parameters the caller left at their defaults: value 2 for the modifier and 8 for
     * the overlay. Defaults are substituted only when the body runs, so the restart callback
     * receives the resolved values.
     */
    public static final void renderExpandableSection(boolean isExpanded, Modifier modifier, AlignmentBase alignment, Function2 expandedContent, ContentLambda content, Composer composer, int i, int i2) {
        BoxAlignment topStart = Alignments.TopStart;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1897211122);
        int i3 = (i & 6) == 0 ? (composerImpl.changed(isExpanded) ? 4 : 2) | i : i;
        int defaultModifier = i2 & 2;
        Modifier resolvedModifier;
        if (defaultModifier != 0) {
            i3 |= 48;
            resolvedModifier = modifier;
        } else if ((i & 48) == 0) {
            resolvedModifier = modifier;
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int i5 = i3 | 384;
        int defaultOverlay = i2 & 8;
        Function2 overlay;
        if (defaultOverlay != 0) {
            i5 = i3 | 3456;
            overlay = expandedContent;
        } else if ((i & 3072) == 0) {
            overlay = expandedContent;
            i5 |= composerImpl.changedInstance(expandedContent) ? 2048 : 1024;
        } else {
            overlay = expandedContent;
        }
        if ((i & 24576) == 0) {
            i5 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        AlignmentBase resolvedAlignment;
        // 9362 is the "unchanged" value for all five slots: 2 + 16 + 128 + 1024 + 8192.
        if (composerImpl.shouldExecute((i5 & 9363) != 9362, i5 & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (defaultModifier != 0) {
                resolvedModifier = emptyModifier;
            }
            if (defaultOverlay != 0) {
                overlay = DefaultContent.boxOverlay;
            }
            LayoutPolicy boxMeasurePolicy = BoxFactory.create(topStart, false);
            int j = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierLocal = ComposeUtilsKt.rememberModifierScoped(composerImpl, resolvedModifier);
            ComposeNodes.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.reset(composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, modifierLocal, ComposeUiNode.Companion.getSetModifier());
            // Shifting by 9 moves the content slot, which starts at bit 13, into the second slot.
            // After a shift of 3 more, the overlay slot, which starts at bit 10, becomes the first
            // slot of i6.
            int i6 = i5 >> 9;
            BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
            content.invoke(boxScopeInstance, composerImpl, 6 | (i6 & 112));
            if (isExpanded) {
                composerImpl.startReplaceableGroup(454416187);
                Modifier align = boxScopeInstance.align(emptyModifier, Alignments.Center);
                LayoutPolicy boxMeasurePolicy2 = BoxFactory.create(topStart, false);
                int j2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                ComposeLayoutInfo compositionScopeMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier composed = ComposeUtilsKt.rememberModifierScoped(composerImpl, align);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.set(composerImpl, compositionScopeMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                EventParams.setCompositeKeyHash(j2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeAppliers.resetSetter);
                ComposeUtils.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
                overlay.invoke(composerImpl, i6 & 14);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(454534390);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resolvedAlignment = topStart;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableBoolAction(isExpanded, resolvedModifier, resolvedAlignment, overlay, content, i, i2));
        }
    }

    /**
     * Remembered values are read strictly in order. Their sequence must stay the same on every
     * pass, or a slot will hand back the wrong object.
     */
    public static final void renderAnimatedOffset(AnimatedOffsetState state, long color, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1353562852);
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changed(color) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Object value = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (value == empty) {
                // The path is created once and kept across recompositions. Its fill type is set
                // only at creation.
                DrawPath newPath = PathFactory.create();
                value = newPath;
                newPath.setFillType(1);
                composerImpl.updateValue(value);
            }
            DrawPath path = (DrawPath) value;
            Object value2 = composerImpl.rememberedValue();
            if (value2 == empty) {
                value2 = StateFactory.mutableStateOf(new ThunkInvoker(6, state));
                composerImpl.updateValue(value2);
            }
            StateHolder animateFloatAsState = FloatAnimations.animateFloatValue(((Number) ((StateHolder) value2).getValue()).floatValue(), MotionSchemes.animationSpec(EffectSpec.DefaultEffects, composerImpl), null, composerImpl, 0, 28);
            int i3 = i2 & 14;
            boolean z = i3 == 4;
            Object value3 = composerImpl.rememberedValue();
            if (z || value3 == empty) {
                value3 = new MultiCaseLambda(3, state);
                composerImpl.updateValue(value3);
            }
            Function1 function1 = (Function1) value3;
            AtomicInteger counter = CounterHolder.counter;
            Modifier m = ModifierExtensions.paddingAll(new ClickModifier(function1), 16.0f);
            // The draw block is rebuilt when the color, the state, the animated value or the path
            // changes. Otherwise the remembered instance is reused.
            boolean z2 = (i2 & 112) == 32 | (i3 == 4 | composerImpl.changed(animateFloatAsState)) | composerImpl.changedInstance(path);
            Object value4 = composerImpl.rememberedValue();
            if (z2 || value4 == empty) {
                CounterEffect effect = new CounterEffect(state, animateFloatAsState, color, path, 2);
                composerImpl.updateValue(effect);
                value4 = effect;
            }
            ComposeUtilsKt.drawCanvas(0, composerImpl, m, (Function1) value4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWithArgs(state, color, i));
        }
    }

    /**
     * Despite the name, this returns the centroid: the sum divided by the number of pressed,
     * active pointers.
     */
    public static final long sumPressedOffsets(FlowSnapshot flowSnapshot, boolean z) {
        long acc = 0L;
        int count = 0;
        List pointers = flowSnapshot.pointers;
        int size = ((Collection) pointers).size();
        for (int i = 0; i < size; i++) {
            FlowItem pointerEntity = (FlowItem) pointers.get(i);
            if (pointerEntity.pressed && pointerEntity.active) {
                acc = ChannelMessage.plus(acc, z ? pointerEntity.currentOffset : pointerEntity.startOffset);
                count++;
            }
        }
        // both packed halves NaN: no pressed pointer
        return count == 0 ? 9205357640488583168L : ChannelMessage.div(acc, count);
    }

    /**
     * Default flags in i2 are 4 for spacing, 8 for alignment and 16 for the overlay. Each default
     * is replaced only when the body runs.
     */
    public static final void renderSlideContent(boolean isExpanded, Modifier modifier, ColumnSpacing columnSpacing, HorizontalAlignment horizontalAlignment, Function2 overlay, ContentLambda content, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2126442932);
        int i4 = (i & 6) == 0 ? (composerImpl.changed(isExpanded) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i4 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int defaultSpacing = i2 & 4;
        ColumnSpacing shape2;
        if (defaultSpacing != 0) {
            i4 |= 384;
            shape2 = columnSpacing;
        } else if ((i & 384) == 0) {
            shape2 = columnSpacing;
            i4 |= composerImpl.changed(columnSpacing) ? 256 : 128;
        } else {
            shape2 = columnSpacing;
        }
        int defaultAlignment = i2 & 8;
        HorizontalAlignment alignment2;
        if (defaultAlignment != 0) {
            i4 |= 3072;
            alignment2 = horizontalAlignment;
        } else if ((i & 3072) == 0) {
            alignment2 = horizontalAlignment;
            i4 |= composerImpl.changed(horizontalAlignment) ? 2048 : 1024;
        } else {
            alignment2 = horizontalAlignment;
        }
        int defaultOverlay = i2 & 16;
        Function2 overlay2;
        if (defaultOverlay != 0) {
            i4 |= 24576;
            overlay2 = overlay;
        } else if ((i & 24576) == 0) {
            overlay2 = overlay;
            i4 |= composerImpl.changedInstance(overlay) ? 16384 : 8192;
        } else {
            overlay2 = overlay;
        }
        if ((i & 196608) == 0) {
            i4 |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is "unchanged" in all six slots: 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (composerImpl.shouldExecute((i4 & 74899) != 74898, i4 & 1)) {
            if (defaultSpacing != 0) {
                shape2 = ColumnSpacings.Default;
            }
            if (defaultAlignment != 0) {
                alignment2 = Alignments.Start;
            }
            if (defaultOverlay != 0) {
                overlay2 = DefaultContent.columnOverlay;
            }
            int i6 = i4 >> 3;
            LayoutPolicy boxMeasurePolicy = BoxFactory.create(Alignments.TopStart, true);
            int j = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifier);
            ComposeNodes.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.reset(composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            // Collects the spacing and alignment slots into adjacent positions for the column
            // policy and the content call.
            int i7 = i6 & 1008 | i4 >> 6 & 7168;
            ColumnLayoutPolicy columnMeasurePolicy = RememberComponents.remember(shape2, alignment2, composerImpl, i7 >> 3 & 126);
            int j2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier composed2 = ComposeUtilsKt.rememberModifierScoped(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            EventParams.setCompositeKeyHash(j2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, composed2, ComposeUiNode.Companion.getSetModifier());
            content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, (i7 >> 6 & 112) | 6);
            composerImpl.endNode();
            if (isExpanded) {
                composerImpl.startReplaceableGroup(1041251264);
                Modifier fillSize = BoxScopeImpl.INSTANCE.fill(emptyModifier);
                LayoutPolicy boxMeasurePolicy2 = BoxFactory.create(Alignments.Center, false);
                int j3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                ComposeLayoutInfo compositionScopeMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier composed3 = ComposeUtilsKt.rememberModifierScoped(composerImpl, fillSize);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.set(composerImpl, compositionScopeMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                EventParams.setCompositeKeyHash(j3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeAppliers.resetSetter);
                ComposeUtils.set(composerImpl, composed3, ComposeUiNode.Companion.getSetModifier());
                // Shifting right by 12 moves the overlay slot, which starts at bit 13, into the
                // first slot, mask 14.
                overlay2.invoke(composerImpl, (i4 >> 12) & 14);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1041443464);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRowAction(isExpanded, modifier, shape2, alignment2, overlay2, content, i, i2));
        }
    }

    public static final void renderTitledCard(String title, String imageUrl, String description, int index, int total, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-814193504);
        int i2 = (i & 6) == 0 ? (composerImpl.changed(title) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(imageUrl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(description) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(index) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(total) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // Six parameter slots, so skipping requires the same 74898 pattern as in
        // renderSlideContent.
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            Modifier m = ModifierAspectRatio.scaleModifier(ModifierExtensions.fillSize(modifier, 1.0f), 0.6643519f);
            LayoutPolicy boxMeasurePolicy = BoxFactory.create(Alignments.TopStart, false);
            int j = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposeUtilsKt.rememberModifierScoped(composerImpl, m);
            ComposeNodes.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.reset(composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            BoxScopeImpl boxScopeInstance = BoxScopeImpl.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            ImageViews.image(2131230977, boxScopeInstance.fill(emptyModifier), ContentScales.Fill, null, null, 0.0f, composerImpl, 384, 56);
            Modifier columnModifier = ModifierInsets.insetsPadding(ModifierExtensions.fillSize(emptyModifier, 1.0f), null, null, new DpValue(30.0f), null, null, new DpValue(24.0f), null, 91);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnLayoutPolicy columnMeasurePolicy = RememberComponents.remember(ColumnSpacings.Default, centerHorizontally, composerImpl, 48);
            int j2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposeUtilsKt.rememberModifierScoped(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            EventParams.setCompositeKeyHash(j2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, composed2, ComposeUiNode.Companion.getSetModifier());
            FontWeights bold = FontWeights.bold;
            long titleSize = TextUnitKt.getSp(17);
            TextComponents.text(title, null, AppColors.textPrimary, null, titleSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, (i2 & 14) | 0x186000, 24960, 241578);
            RemoteImages.remoteImage(imageUrl, ModifierClips.clip(ModifierAspectRatio.scaleModifier(ModifierExtensions.fillSize(PaddingHelpers.padding(emptyModifier, 0.0f, 30.0f, 0.0f, 0.0f, 13), 1.0f), 1.5789474f), CornerShapes.rounded(8.0f)), null, null, null, null, null, null, composerImpl, (i2 >> 3) & 14, 252);
            Modifier descriptionModifier = PaddingHelpers.padding(EventParams.weight(1.0f, ModifierExtensions.fillSize(emptyModifier, 1.0f), true), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            long descriptionSize = TextUnitKt.getSp(15);
            TextComponents.text(description, descriptionModifier, AppColors.textSecondary, null, descriptionSize, null, null, 0L, null, 0L, 2, false, 0, 0, null, composerImpl, ((i2 >> 6) & 14) | 0x6000, 384, 258024);
            Modifier counterModifier = PaddingHelpers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 30.0f, 5);
            long counterSize = TextUnitKt.getSp(12);
            long counterColor = AppColors.textHint;
            // Shown as one-based: index 0 with total 5 reads "1/5".
            TextComponents.text(index + 1 + "/" + total, counterModifier, counterColor, null, counterSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableStrings(title, imageUrl, description, index, total, modifier, i));
        }
    }

    /**
     * Bit 64 of changedFlags selects instance comparison for items instead of equality comparison.
     */
    public static final void renderItemList(int position, int changedFlags, Composer composer, Modifier modifier, ArrayList items, Function0 onIconClick) {
        onIconClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(965077068);
        int i4 = (changedFlags & 6) == 0 ? (composerImpl.changed(position) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            i4 |= ((changedFlags & 64) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i4 |= composerImpl.changedInstance(onIconClick) ? 256 : 128;
        }
        int i6 = i4 | 3072;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((i6 & 1171) != 1170, i6 & 1)) {
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnLayoutPolicy columnMeasurePolicy = RememberComponents.remember(ColumnSpacings.Default, centerHorizontally, composerImpl, 48);
            int j = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo compositionScopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifierLocal = ComposeUtilsKt.rememberModifierScoped(composerImpl, emptyModifier);
            ComposeNodes.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, compositionScopeMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.reset(composerImpl, ComposeNodeAppliers.resetSetter);
            ComposeUtils.set(composerImpl, modifierLocal, ComposeUiNode.Companion.getSetModifier());
            // The items lambda is rebuilt when the items slot reports a change, or when instance
            // comparison was requested and the instance differs.
            boolean itemsChanged = (i6 & 112) == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(items));
            Object value = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (itemsChanged || value == empty) {
                value = new ItemsLambda(items, 2);
                composerImpl.updateValue(value);
            }
            CounterHolder2 pagerState = ListIndexConstants.remember(0, (Function0) value, composerImpl, 0, 3);
            Unit unit = Unit.INSTANCE;
            boolean changed = (i6 & 14) == 4 | composerImpl.changed(pagerState);
            Object value2 = composerImpl.rememberedValue();
            if (changed || value2 == empty) {
                value2 = new ComposableBoolAction2(pagerState, position, null, 5);
                composerImpl.updateValue(value2);
            }
            ComposeHelpers.rememberLaunchedEffect(composerImpl, unit, (Function2) value2);
            WidgetsKt.pager(pagerState, Background.background(emptyModifier, Palette.cardBackground, PanelShapes.cardShape), PaddingHelpers.paddingValues(44.0f, 0.0f, 2), null, 0, 0.0f, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, -1324840907, true, new ComposableLambda2(6, items, pagerState)), composerImpl, 432, 16376);
            ImageViews.image(2131231360, ModifierClips.clip(ClickHelpers.clickable(PaddingHelpers.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), false, null, onIconClick, 31), CornerShapes.CIRCLE), null, null, null, 0.0f, composerImpl, 0, 60);
            composerImpl.endNode();
            resolvedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableCapture(position, items, onIconClick, resolvedModifier, changedFlags));
        }
    }

    /**
     * Reads the format written by serializeUriSet: an int count, then for each entry a UTF string
     * URI and a boolean. An empty array gives an empty set, which matches the empty-set case on
     * the write side.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bArr) throws IOException {
        try {
            bArr.getClass();
            LinkedHashSet hashSet = new LinkedHashSet();
            if (bArr.length == 0) {
                return hashSet;
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            try {
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        int readInt = objectInputStream.readInt();
                        for (int i = 0; i < readInt; i++) {
                            Uri uri = Uri.parse(objectInputStream.readUTF());
                            boolean isOpen = objectInputStream.readBoolean();
                            hashSet.add(new UriEntry(isOpen, Objects.requireNonNull(uri)));
                        }
                    } catch (Throwable th) {
                        UiHelpers.closeFinally(objectInputStream, th);
                        throw th;
                    }
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                UiHelpers.closeFinally(byteArrayInputStream, th);
                throw th;
            }
            byteArrayInputStream.close();
            return hashSet;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw keyword here only satisfies Java's flow
            // analysis.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * An empty set is written as a zero-length array, without the ObjectOutputStream header, so
     * the reader must check the length before opening a stream.
     */
    public static final byte[] serializeUriSet(Set set) {
        try {
            set.getClass();
            if (set.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    objectOutputStream.writeInt(set.size());
                    for (UriEntry entry : (Set<UriEntry>) set) {
                        // writeUTF is limited to 65535 bytes of modified UTF-8. A longer URI
                        // throws UTFDataFormatException, and that exception is rethrown unchecked.
                        objectOutputStream.writeUTF(entry.uri.toString());
                        objectOutputStream.writeBoolean(entry.flag);
                    }
                } catch (Throwable th) {
                    UiHelpers.closeFinally(objectOutputStream, th);
                    throw th;
                }
                objectOutputStream.close();
            } catch (Throwable th) {
                UiHelpers.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null request is written as a zero-length array. Otherwise the layout is a transport count
     * and its ints, followed by a capability count and its ints.
     */
    public static final byte[] serializeNetworkRequest(NetworkRequestWrapper networkRequestWrapper) {
        try {
            NetworkRequest networkRequest = (NetworkRequest) networkRequestWrapper.request;
            if (networkRequest == null) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    int[] networkTransportTypes;
                    // The transport-type and capability getters on NetworkRequest exist only from
                    // API 31. Older versions probe each candidate with hasTransport, so output
                    // order follows the candidate list.
                    if (Build.VERSION.SDK_INT >= 31) {
                        networkTransportTypes = PlatformUtils.getNetworkTransportTypes(networkRequest);
                    } else {
                        int[] candidateTransports = new int[]{2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
                        ArrayList collectionList = new ArrayList();
                        for (int i2 = 0; i2 < 10; i2++) {
                            int i3 = candidateTransports[i2];
                            if (networkRequest.hasTransport(i3)) {
                                collectionList.add(Integer.valueOf(i3));
                            }
                        }
                        networkTransportTypes = CollectionsKt.toIntArray(collectionList);
                    }
                    int[] networkCapabilities;
                    if (Build.VERSION.SDK_INT >= 31) {
                        networkCapabilities = PlatformUtils.getNetworkCapabilities(networkRequest);
                    } else {
                        int[] candidateCapabilities = new int[]{17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
                        ArrayList collectionList2 = new ArrayList();
                        for (int i4 = 0; i4 < 30; i4++) {
                            int i5 = candidateCapabilities[i4];
                            if (networkRequest.hasCapability(i5)) {
                                collectionList2.add(Integer.valueOf(i5));
                            }
                        }
                        networkCapabilities = CollectionsKt.toIntArray(collectionList2);
                    }
                    objectOutputStream.writeInt(networkTransportTypes.length);
                    for (int i6 : networkTransportTypes) {
                        objectOutputStream.writeInt(i6);
                    }
                    objectOutputStream.writeInt(networkCapabilities.length);
                    for (int i7 : networkCapabilities) {
                        objectOutputStream.writeInt(i7);
                    }
                } catch (Throwable th) {
                    UiHelpers.closeFinally(objectOutputStream, th);
                    throw th;
                }
                objectOutputStream.close();
            } catch (Throwable th) {
                UiHelpers.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the layout of serializeNetworkRequest. An empty array gives a wrapper with no request.
     * Unlike deserializeUriSet, read errors are not swallowed here. A negative count raises
     * NegativeArraySizeException.
     */
    public static final NetworkRequestWrapper deserializeIntPair(byte[] bArr) throws IOException {
        try {
            bArr.getClass();
            if (bArr.length == 0) {
                return new NetworkRequestWrapper(null);
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            NetworkRequestWrapper wrapper;
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int readInt = objectInputStream.readInt();
                    int[] iArr = new int[readInt];
                    for (int i = 0; i < readInt; i++) {
                        iArr[i] = objectInputStream.readInt();
                    }
                    int readInt2 = objectInputStream.readInt();
                    int[] iArr2 = new int[readInt2];
                    for (int i2 = 0; i2 < readInt2; i2++) {
                        iArr2[i2] = objectInputStream.readInt();
                    }
                    // Capabilities are passed first and transports second, the reverse of the
                    // order they were read.
                    wrapper = SharedHelpers.buildNetworkRequest(iArr2, iArr);
                } catch (Throwable th) {
                    UiHelpers.closeFinally(objectInputStream, th);
                    throw th;
                }
                objectInputStream.close();
            } catch (Throwable th) {
                UiHelpers.closeFinally(byteArrayInputStream, th);
                throw th;
            }
            byteArrayInputStream.close();
            return wrapper;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a substitution that maps each type parameter of the owner to its default type,
     * applies it in the out position to the selected upper bound, and falls back to the built-ins
     * default type when substitution yields null. The two branches differ only in where the
     * parameter list comes from.
     */
    public static final TypeRef stronglyTypedStarProjection(TypeParamDescriptor typeParameter) {
        TypeRef result;
        typeParameter.getClass();
        OwnerDescriptor owner = typeParameter.getDeclarationDescriptor();
        owner.getClass();
        if (owner instanceof ClassifierOwner) {
            List parameters = ((ClassifierOwner) owner).getTypeConstructor().getParameters();
            parameters.getClass();
            Iterable iterable = (Iterable) parameters;
            ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
            for (TypeParamDescriptor next : (Iterable<TypeParamDescriptor>) iterable) {
                arrayList.add(next.getDefaultType());
            }
            List upperBounds = typeParameter.getUpperBounds();
            upperBounds.getClass();
            int marker = DescriptorHelpers.initMarker;
            ModuleHolder module = DescriptorModules.moduleOf(typeParameter);
            module.getClass();
            BuiltIns builtIns = module.getBuiltIns();
            IndexedSubstitution substitution = new IndexedSubstitution(0, arrayList);
            TypeRef type = new TypeReplacer(substitution).substitute((TypeRef) CollectionsKt.I(upperBounds), TypeVariance.OUT_VARIANCE);
            result = type == null ? builtIns.defaultType() : type;
        } else {
            if (!(owner instanceof TypeParametersOwner)) {
                ArgumentErrors.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
                return null;
            }
            List typeParameters = ((TypeParametersOwner) owner).getTypeParameters();
            typeParameters.getClass();
            Iterable typeParameters2 = (Iterable) typeParameters;
            ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(typeParameters2, 10));
            for (TypeParamDescriptor next2 : (Iterable<TypeParamDescriptor>) typeParameters2) {
                arrayList2.add(next2.getDefaultType());
            }
            List upperBounds2 = typeParameter.getUpperBounds();
            upperBounds2.getClass();
            int marker2 = DescriptorHelpers.initMarker;
            ModuleHolder module2 = DescriptorModules.moduleOf(typeParameter);
            module2.getClass();
            BuiltIns builtIns2 = module2.getBuiltIns();
            IndexedSubstitution substitution2 = new IndexedSubstitution(0, arrayList2);
            TypeRef type2 = new TypeReplacer(substitution2).substitute((TypeRef) CollectionsKt.I(upperBounds2), TypeVariance.OUT_VARIANCE);
            result = type2 == null ? builtIns2.defaultType() : type2;
        }
        return result;
    }

    // Rethrows any throwable without a throws clause, as the compiled Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
