/*
 * Chooses an animated image decoder for a fetched source by peeking at its leading bytes. When
 * none of the accepted header layouts matches, create returns null.
 */
package unnamed;

import android.os.Build;

public final class CodecSelector implements NodeFactory {
    /**
     * This is true below SDK 34; it is fixed at construction and passed to every decoder this
     * factory makes.
     */
    public final boolean useLegacyPath;

    public CodecSelector() {
        this.useLegacyPath = Build.VERSION.SDK_INT < 34;
    }

    @Override
    public final ImageDecoder create(FetchResult result, Options options) {
        // The RIFF case needs matches at offsets 0, 8 and 12, a successful request(21) so that
        // byte 20 is buffered, and the bit with value 2 set in byte 20. The ftyp case applies only
        // from SDK 30 and accepts any of three brands at offset 8.
        BufferedByteSource source = result.source.source();
        // The source is only handled when one of the known header layouts matches.
        if (!source.rangeEquals(0L, ImageHeaders.GIF_HEADER) && !source.rangeEquals(0L, ImageHeaders.GIF_HEADER_ALT)
                && (!source.rangeEquals(0L, ImageHeaders.RIFF_HEADER) || !source.rangeEquals(8L, ImageHeaders.WEBP_HEADER) || !source.rangeEquals(12L, ImageHeaders.VP8X_HEADER)
                || !source.request(21L) || (byte) (source.buffer().byteAt(20L) & 2) <= 0)
                && (Build.VERSION.SDK_INT < 30
                || !source.rangeEquals(4L, ImageHeaders.FTYP_HEADER) || !source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_1) && !source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_2) && !source.rangeEquals(8L, ImageHeaders.HEIF_BRAND_3))) {
            return null;
        }
        return new AnimatedDrawableDecoder(result.source, options, this.useLegacyPath);
    }
}
