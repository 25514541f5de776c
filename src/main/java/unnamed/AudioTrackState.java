/*
 * Bundles a track's format, data writer and sample info with a mutable sample counter.
 */
package unnamed;

public final class AudioTrackState {

    public int sampleCount;

    public final FormatWrapper format;
    public final DataWriter dataWriter;
    public final SampleInfo sampleInfo;
    public final TrueHdFormatter trueHdFormatter;

    public AudioTrackState(
            FormatWrapper format,
            DataWriter dataWriter,
            SampleInfo sampleInfo) {
        this.format = format;
        this.dataWriter = dataWriter;
        this.sampleInfo = sampleInfo;
        // Only the audio/true-hd MIME type gets a TrueHdFormatter; any other type leaves it null.
        this.trueHdFormatter = "audio/true-hd".equals(format.format.mimeType)
                ? new TrueHdFormatter(0)
                : null;
    }
}
