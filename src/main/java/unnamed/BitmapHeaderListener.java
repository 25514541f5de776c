/*
 * Configures an Android ImageDecoder once the image header has been read. It computes a target
 * size from the requested size, the scale and an optional max size, then sets the allocator,
 * memory policy and optional color space. Mode 0 reads its options from the owner as a StepOwner
 * and also handles the post-processor extra. Any other mode reads them from the owner as a
 * SourceDecoder and also installs a partial-image listener and the premultiplied setting. Whenever
 * the size is recomputed, sizeHolder records whether the decode is being scaled down.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    /**
     * Cast to StepOwner when mode is 0 and to SourceDecoder otherwise, so the owner's concrete
     * type must match the mode or the cast throws ClassCastException.
     */
    public final DecodingStrategy owner;
    /**
     * Its value is written only when both source dimensions are positive and the resolved size
     * differs from the source size; otherwise it keeps whatever it held before.
     */
    public final Payload2 sizeHolder;
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int mode;

    public BitmapHeaderListener(DecodingStrategy decoder, Payload2 sizeHolder, int mode) {
        this.mode = mode;
        this.owner = decoder;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        switch (mode) {
            case 0:
                Size size = info.getSize();
                int original_width = size.getWidth();
                int original_height = size.getHeight();

                Options options = ((StepOwner) this.owner).options;
                // Both size helpers receive the same max-size extra, so the resolved size and the
                // multiplier stay consistent with each other.
                long scaleArr = BuiltinSerializers.computeDstSize(original_width, original_height, options.size, options.scale, (Size2) FlowBuilder.getExtra(options, StateFlowConstants.maxSizeKey));
                // the packed result holds the width in the high and the height in the low 32 bits
                int resolvedWidth = (int)(scaleArr >> (int)32);
                // The int cast keeps only the low 32 bits, so the mask with -1 leaves the height
                // unchanged.
                int resolvedHeight = (int)(scaleArr & (long)-1);
                // Zero or negative header sizes and sizes that already match skip resizing. For
                // example, 4000x3000 resolving to 1000x750 enters this block, while 1000x750
                // resolving to 1000x750 does not.
                if (original_width > 0 && original_height > 0 && (original_width != resolvedWidth || original_height != resolvedHeight)) {
                    double scalingFactor = BuiltinSerializers.computeSizeMultiplier(original_width, original_height, resolvedWidth, resolvedHeight, options.scale, (Size2) FlowBuilder.getExtra(options, StateFlowConstants.maxSizeKey));
                    // A multiplier below 1 means downscaling. For example, 0.25 sets the flag to
                    // true, while 1.0 or 2.0 sets it to false.
                    this.sizeHolder.value = scalingFactor < (double) 1;
                    // Downscaling is always applied; a multiplier of 1 or more is applied only for
                    // EXACT precision, otherwise the decoder keeps the header size.
                    if (this.sizeHolder.value || options.precision == PrecisionMode.EXACT) {
                        // Width and height are rounded separately; with a multiplier of 0.25 and a
                        // 4000x3000 source this asks for 1000x750.
                        decoder.setTargetSize(MathUtils.roundToInt(original_width * scalingFactor), MathUtils.roundToInt(scalingFactor * original_height));
                    }
                }
                decoder.setAllocator(ComposeEffects.isHardware(OptionKeys.bitmapConfig(options)) ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
                // The low-RAM extra is unboxed directly, so it must be non-null here or unboxing
                // throws NullPointerException.
                decoder.setMemorySizePolicy(!(Boolean)FlowBuilder.getExtra(options, OptionKeys.lowRamKey) ? ImageDecoder.MEMORY_POLICY_DEFAULT : ImageDecoder.MEMORY_POLICY_LOW_RAM);
                // A color space is set only when the extra is present; otherwise the decoder's own
                // default stays in effect.
                if ((ColorSpace)FlowBuilder.getExtra(options, OptionKeys.colorSpaceKey) != null) {
                    decoder.setTargetColorSpace((ColorSpace)FlowBuilder.getExtra(options, OptionKeys.colorSpaceKey));
                }
                // A null post-processor extra clears any post-processor; a non-null one goes to
                // ThrowHelper.unsupported() and is never installed.
                if (FlowBuilder.getExtra(options, SourceKeys.postProcessorKey) == null) {
                    decoder.setPostProcessor(null);
                } else {
                    ThrowHelper.unsupported();
                }
                // Returning here keeps mode 0 from falling into the default branch's listener and
                // premultiplied settings.
                return;
            default:
                Size size1 = info.getSize();
                // These locals were declared in case 0 but share the switch block's scope, so they
                // are only reassigned here.
                original_width = size1.getWidth();
                original_height = size1.getHeight();

                Options sourceOptions = ((SourceDecoder) this.owner).options;
                long scaleArr1 = BuiltinSerializers.computeDstSize(original_width, original_height, sourceOptions.size, sourceOptions.scale, (Size2) FlowBuilder.getExtra(sourceOptions, StateFlowConstants.maxSizeKey));
                int resolvedWidth1 = (int)(scaleArr1 >> (int)32);
                int resolvedHeight1 = (int)(scaleArr1 & (long)-1);
                if (original_width > 0 && original_height > 0 && (original_width != resolvedWidth1 || original_height != resolvedHeight1)) {
                    double scalingFactor1 = BuiltinSerializers.computeSizeMultiplier(original_width, original_height, resolvedWidth1, resolvedHeight1, sourceOptions.scale, (Size2) FlowBuilder.getExtra(sourceOptions, StateFlowConstants.maxSizeKey));
                    this.sizeHolder.value = scalingFactor1 < (double) 1;
                    if (this.sizeHolder.value || sourceOptions.precision == PrecisionMode.EXACT) {
                        decoder.setTargetSize(MathUtils.roundToInt(original_width * scalingFactor1), MathUtils.roundToInt(scalingFactor1 * original_height));
                    }
                }
                // A fresh PartialListener is attached for each decode that takes this branch.
                decoder.setOnPartialImageListener(new PartialListener());
                decoder.setAllocator(ComposeEffects.isHardware(OptionKeys.bitmapConfig(sourceOptions)) ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
                decoder.setMemorySizePolicy(!(Boolean)FlowBuilder.getExtra(sourceOptions, OptionKeys.lowRamKey) ? ImageDecoder.MEMORY_POLICY_DEFAULT : ImageDecoder.MEMORY_POLICY_LOW_RAM);
                if ((ColorSpace)FlowBuilder.getExtra(sourceOptions, OptionKeys.colorSpaceKey) != null) {
                    decoder.setTargetColorSpace((ColorSpace)FlowBuilder.getExtra(sourceOptions, OptionKeys.colorSpaceKey));
                }
                // The flag is the inverse of the premultiplied extra: premultiplied false requires
                // unpremultiplied output, true allows premultiplied.
                decoder.setUnpremultipliedRequired(!(Boolean)FlowBuilder.getExtra(sourceOptions, OptionKeys.premultipliedKey));
        }
    }
}
