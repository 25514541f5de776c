/*
 * Checked exception for a failed decoder initialization, carrying a message, a cause, a
 * secure-decoder flag, optional codec info and two diagnostic strings.
 */
package unnamed;

public final class DecoderInitException extends Exception {

   public final String diagnosticInfo;
   public final boolean secureDecoder;
   public final CodecInfo codecInfo;
   public final String decoderName;

   public DecoderInitException(TrackFormat format, WrappedException cause, boolean secureDecoder, int errorCode) {
      // The format's MIME type fills the diagnosticInfo field and codecInfo stays null. The last
      // field ends in the absolute error code, with "neg_" inserted when the code is negative: -5
      // gives ..._neg_5 and 12 gives ..._12.
      this("Decoder init failed: [" + errorCode + "], " + format, cause, format.mimeType, secureDecoder, null,
            StringBuilders.of("com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_", errorCode < 0 ? "neg_" : "")
                  .append(Math.abs(errorCode)).toString());
   }

   public DecoderInitException(String message, Throwable cause, String diagnosticInfo, boolean secureDecoder, CodecInfo codecInfo, String decoderName) {
      super(message, cause);
      this.diagnosticInfo = diagnosticInfo;
      this.secureDecoder = secureDecoder;
      this.codecInfo = codecInfo;
      this.decoderName = decoderName;
   }
}
