/*
 * Bundles several small roles in one class whose kind, fixed at construction, selects behavior.
 * read creates, configures and starts a MediaCodec inside trace sections; queryCapability compares
 * two resource lookups; toString covers kinds 0 and 3; and getValue reads one configuration flag
 * for each kind from 6 to 13. The eight static instances are exactly those getValue kinds, and the
 * static helpers createCodec and makeLine need no instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Path;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.List;

import kotlin.text.CharsKt;

public final class MediaCodecFactory implements ResultMapper, ResponseReader, ResultConsumer, CapabilityProvider
{
    public static final MediaCodecFactory INSTANCE_6 = new MediaCodecFactory(6);
    public static final MediaCodecFactory INSTANCE_7 = new MediaCodecFactory(7);
    public static final MediaCodecFactory INSTANCE_8 = new MediaCodecFactory(8);
    public static final MediaCodecFactory INSTANCE_9 = new MediaCodecFactory(9);
    public static final MediaCodecFactory INSTANCE_10 = new MediaCodecFactory(10);
    public static final MediaCodecFactory INSTANCE_11 = new MediaCodecFactory(11);
    public static final MediaCodecFactory INSTANCE_12 = new MediaCodecFactory(12);
    public static final MediaCodecFactory INSTANCE_13 = new MediaCodecFactory(13);
    public final int kind;

    public MediaCodecFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The trace section is named after the codec; an IOException from createByCodecName propagates
     * to the caller.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String codecName = ((CodecInfo) config.codecInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Starts at (f, f2) and draws one straight segment to (f3, f4).
     */
    public static Path makeLine(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public final CoroutineContext2 map(EventFlow flow) {
        // Wraps the flow in a SuspendBlock2 tagged 15; nothing from this instance is captured.
        return new SuspendBlock2(15, flow);
    }

    @Override
    public final ItemState read(CodecConfig config) throws IOException {
        // Declared outside the try so the catch can release a codec that was created but then
        // failed to configure or start.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(config);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) config.surface;
            // Flag 8 is passed only with no output surface, lowLatency set and API level 35 or
            // newer; with a surface present the flag is 0 even on API 35.
            int i = (surface == null && ((CodecInfo) config.codecInfo).lowLatency && Build.VERSION.SDK_INT >= 35) ? 8 : 0;
            mediaCodec.configure((MediaFormat) config.format, surface, (MediaCrypto) config.crypto, i);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // On success the caller owns the started codec through the wrapper, which also carries
            // config's codecWrapper.
            return new CodecWrapper(mediaCodec, (CodecWrapper) config.codecWrapper);
        } catch (IOException | RuntimeException e) {
            // If createCodec fails, this is still null, so a codec is released only when one
            // exists; the same exception is then rethrown.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public final IntTriple queryCapability(Context context, String str, CapabilityQuerier capabilityQuerier) {
        IntTriple intTriple = new IntTriple();
        // first comes from getResourceId, and second comes from resolveResourceId called with
        // true.
        intTriple.first = capabilityQuerier.getResourceId(context, str);
        int resolveResourceId = capabilityQuerier.resolveResourceId(context, str, true);
        intTriple.second = resolveResourceId;
        int i = intTriple.first;
        // third is 0 when both ids are 0, -1 when first >= second, and 1 otherwise: (0,0) gives 0,
        // (5,3) and (4,4) give -1, and (0,7) gives 1.
        intTriple.third = (i == 0 && resolveResourceId == 0) ? 0 : i >= resolveResourceId ? -1 : 1;
        return intTriple;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "SharingStarted.Lazily";
            case 3:
                // Base 16, so hashCode 255 gives "ff" and the string reads CreationExtras.Key@ff,
                // then the Application type name in angle brackets; a negative hash keeps its
                // minus sign.
                String hexString = Integer.toString(hashCode(), CharsKt.checkRadix(16));
                hexString.getClass();
                return ObjectUtils.concatFive("CreationExtras.Key@", hexString, "<", ReflectionFactory.INSTANCE.kotlinClass(Application.class).typeName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public final Object getValue() {
        // each kind reads one measurement flag
        switch (this.kind) {
            // Kinds 6, 12 and 13 read a toggle through its supplier's delegate, while 7 to 11 go
            // through MeasurementFlags.factory with a default, a number and a key; kind 6 returns
            // a newly boxed Boolean.
            case 6:
                FirstToggle firstToggle = (FirstToggle) FirstToggleSupplier.INSTANCE.delegate.value;
                return new Boolean(((Boolean) FirstToggle.flag.get()).booleanValue());
            case 7:
                List list2 = MeasurementFlagList.flags;
                MeasurementFlagSupplier.instance.get();
                return (String) MeasurementFlags.factory.stringFlag(44, "measurement.sgtm.service_upload_apps_list", "").get();
            case 8:
                List list3 = MeasurementFlagList.flags;
                MeasurementFlagSupplier.instance.get();
                // Kind 8 returns the Long as read, default 43200000, without narrowing.
                return (Long) MeasurementFlags.factory.longFlag(43200000L, 63, "measurement.upload.backoff_period").get();
            case 9:
                List list4 = MeasurementFlagList.flags;
                MeasurementFlagSupplier.instance.get();
                // Kinds 9 to 11 narrow the long flag with an int cast, so a stored value beyond
                // int range wraps around; the default 4 stays 4.
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(4L, 17, "measurement.lifetimevalue.max_currency_tracked").get()).longValue());
            case 10:
                List list5 = MeasurementFlagList.flags;
                MeasurementFlagSupplier.instance.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(100L, 3, "measurement.max_bundles_per_iteration").get()).longValue());
            case 11:
                List list6 = MeasurementFlagList.flags;
                MeasurementFlagSupplier.instance.get();
                return Integer.valueOf((int) ((Long) MeasurementFlags.factory.longFlag(65536L, 75, "measurement.upload.max_batch_size").get()).longValue());
            case 12:
                List list7 = MeasurementFlagList.flags;
                SecondToggle secondToggle = (SecondToggle) SecondToggleSupplier.INSTANCE.delegate.value;
                return (Boolean) SecondToggle.flag.get();
            default:
                List list8 = MeasurementFlagList.flags;
                ThirdToggle thirdToggle = (ThirdToggle) ThirdToggleSupplier.INSTANCE.delegate.value;
                return (Boolean) ThirdToggle.flag.get();
        }
    }
}
