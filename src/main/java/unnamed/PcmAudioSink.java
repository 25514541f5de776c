/*
 * Writes WAV PCM sample data to a track output for either of two extractor stacks, chosen by which
 * constructor is used. Outputs and formats are kept as Object and cast in each method. So
 * appendFromStream and startPlayback work only after the first constructor, and appendFromInput
 * and stopPlayback only after the legacy one; the wrong pairing throws ClassCastException. Data is
 * read until the ~100ms buffer fills or input ends. Whole frames are then emitted as one sample,
 * timed from the count of frames written since the last flush or reset.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Sink for audio PCM content.
 */
public final class PcmAudioSink implements AudioSink, SinkLifecycle {

    public final Object extractorOutput;
    public final Object trackOutput;
    public final Object inputFormat;
    public final Object outputFormat;
    public final int bufferSize;
    public long baseTimestampUs;
    public int bufferedBytes;
    public long framesWritten;

    /**
     * Constructs a new instance.
     *
     * @param extractorOutput the extractor output that receives the seek map.
     * @param trackOutput the extractor track output to append samples to.
     * @param inputFormat the audio format.
     */
    public PcmAudioSink(
            ExtractorHost extractorOutput,
            TrackOutputV1 trackOutput,
            WavHeader inputFormat,
            String codecs,
            int pcmEncoding)
        throws MalformedContentException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.inputFormat = inputFormat;

        int channelCount = inputFormat.channelCount;
        int sampleRate = inputFormat.sampleRate;
        // For example, 16-bit stereo gives 16 * 2 / 8 = 4 bytes per frame, and the header's block
        // size must equal that or construction fails.
        int bytesPerFrame = inputFormat.bitsPerSample * channelCount / 8;
        int blockSize = inputFormat.blockSize;
        if (blockSize != bytesPerFrame) {
            throw MalformedContentException.wrap(null, "Expected block size: " + bytesPerFrame + "; got: " + blockSize);
        }
        // At 44100 Hz and 4 bytes per frame, bitrate is 44100 * 4 * 8 = 1,411,200 and the buffer
        // is 17,640 bytes. The max keeps the buffer at least one frame long when the rate is tiny.
        int bitrate = sampleRate * bytesPerFrame * 8;

        // Use a read+write buffer size of ~100ms
        bufferSize = Math.max(bytesPerFrame, sampleRate * bytesPerFrame / 10);

        FormatBuilder formatBuilder = new FormatBuilder();
        // Only this stack normalizes the MIME types. The legacy constructor sets no container type
        // and uses the sample MIME type as given.
        formatBuilder.containerMimeType = MimeTypes.normalize("audio/wav");
        formatBuilder.sampleMimeType = MimeTypes.normalize(codecs);
        formatBuilder.averageBitrate = bitrate;
        formatBuilder.peakBitrate = bitrate;
        formatBuilder.maxInputSize = bufferSize;
        formatBuilder.channelCount = channelCount;
        formatBuilder.sampleRate = sampleRate;
        formatBuilder.pcmEncoding = pcmEncoding;
        outputFormat = new androidx.media3.common.Format(formatBuilder);
    }

    /**
     * Constructs a new instance for the legacy extractor output and track output.
     */
    public PcmAudioSink(
            LegacyExtractorHost extractorOutput,
            LegacyTrackOutput trackOutput,
            WavHeader inputFormat,
            String sampleMimeType,
            int pcmEncoding)
        throws LegacyMalformedContentException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.inputFormat = inputFormat;

        int channelCount = inputFormat.channelCount;
        int sampleRate = inputFormat.sampleRate;
        int bytesPerFrame = inputFormat.bitsPerSample * channelCount / 8;
        int blockSize = inputFormat.blockSize;
        if (blockSize != bytesPerFrame) {
            throw LegacyMalformedContentException.wrap(null, "Expected block size: " + bytesPerFrame + "; got: " + blockSize);
        }
        int bitrate = sampleRate * bytesPerFrame * 8;

        // Use a read+write buffer size of ~100ms
        bufferSize = Math.max(bytesPerFrame, sampleRate * bytesPerFrame / 10);

        LegacyFormatBuilder formatBuilder = new LegacyFormatBuilder();
        formatBuilder.sampleMimeType = sampleMimeType;
        formatBuilder.averageBitrate = bitrate;
        formatBuilder.peakBitrate = bitrate;
        formatBuilder.maxInputSize = bufferSize;
        formatBuilder.channelCount = channelCount;
        formatBuilder.sampleRate = sampleRate;
        formatBuilder.pcmEncoding = pcmEncoding;
        outputFormat = new LegacyFormat(formatBuilder);
    }

    @Override
    public void flush(long id)
    {
        // flush and reset do the same thing: they set the new base timestamp and clear the byte
        // and frame counters.
        baseTimestampUs = id;
        bufferedBytes = 0;
        framesWritten = 0;
    }

    @Override
    public void reset(long id)
    {
        baseTimestampUs = id;
        bufferedBytes = 0;
        framesWritten = 0;
    }

    @Override
    public boolean appendFromInput(LegacyExtractorInput input, long bytesLeft)
    {
        LegacyTrackOutput output = (LegacyTrackOutput) trackOutput;
        // Reads no further than the buffer limit on each call. A -1 from sampleData means the
        // input has ended; zeroing bytesLeft then makes the method report completion.
        while (bytesLeft > 0 && bufferedBytes < bufferSize) {
            int bytesToRead = (int) Math.min(bufferSize - bufferedBytes, bytesLeft);
            int bytesRead = output.sampleData(input, bytesToRead, true);
            if (bytesRead == -1) {
                bytesLeft = 0;
            } else {
                bufferedBytes += bytesRead;
                bytesLeft -= bytesRead;
            }
        }
        WavHeader format = (WavHeader) inputFormat;
        int blockSize = format.blockSize;
        // Only whole frames are emitted. For example, 17,642 buffered bytes with block size 4 give
        // 4,410 frames in one 17,640-byte sample. The 2 leftover bytes are passed as the fourth
        // argument and stay in bufferedBytes for the next call.
        int pendingFrames = bufferedBytes / blockSize;
        if (pendingFrames > 0) {
            // The timestamp is the base plus frames written converted at the sample rate, e.g.
            // 44,100 frames at 44100 Hz add 1,000,000 microseconds.
            long timeUs = baseTimestampUs + LegacyTimeUtil.toMicros(framesWritten, 1000000L, (long) format.sampleRate);
            output.sampleMetadata(timeUs, 1, pendingFrames * blockSize, bufferedBytes - pendingFrames * blockSize, null);

            framesWritten += pendingFrames;
            bufferedBytes -= pendingFrames * blockSize;
        }
        // true means the requested byte count was consumed or the input ended. false means the
        // buffer filled first with bytes still left.
        return bytesLeft <= 0;
    }

    @Override
    public void startPlayback(long endPosition, int startPosition)
    {
        // The parameters reach WriteTask as (format, 1, startPosition, endPosition), the reverse
        // of their order in the signature.
        WriteTask task = new WriteTask(
                (WavHeader) inputFormat,
                1,
                startPosition,
                endPosition
        );
        ((ExtractorHost) extractorOutput).onOutputReady(task);
        TrackOutputV1 output = (TrackOutputV1) trackOutput;
        output.format((androidx.media3.common.Format) outputFormat);
        output.sourceId(task.durationUs);
    }

    @Override
    public boolean appendFromStream(ExtractorInput input, long bytesLeft)
    {
        TrackOutputV1 output = (TrackOutputV1) trackOutput;
        while (bytesLeft > 0 && bufferedBytes < bufferSize) {
            int bytesToRead = (int) Math.min(bufferSize - bufferedBytes, bytesLeft);
            int bytesRead = output.read(input, bytesToRead, true);
            if (bytesRead == -1) {
                bytesLeft = 0;
            } else {
                bufferedBytes += bytesRead;
                bytesLeft -= bytesRead;
            }
        }
        WavHeader format = (WavHeader) inputFormat;
        int blockSize = format.blockSize;
        int pendingFrames = bufferedBytes / blockSize;
        if (pendingFrames > 0) {
            // This conversion rounds down, while the legacy path uses LegacyTimeUtil.toMicros
            // instead.
            long timeUs = baseTimestampUs + DataSourceTags.toMicros(framesWritten, 1000000L, format.sampleRate, RoundingMode.DOWN);
            output.sampleMetadata(timeUs, 1, pendingFrames * blockSize, bufferedBytes - pendingFrames * blockSize, null);

            framesWritten += pendingFrames;
            bufferedBytes -= pendingFrames * blockSize;
        }
        return bytesLeft <= 0;
    }

    /**
     * Legacy counterpart of startPlayback: it publishes a WriteTaskV2 seek map with mode and id as
     * its last two arguments, then sets the track format. It makes no sourceId call.
     */
    @Override
    public void stopPlayback(long id, int mode)
    {
        ((LegacyExtractorHost) extractorOutput).seekMap(new WriteTaskV2(
                (WavHeader) inputFormat,
                1,
                mode,
                id
        ));
        ((LegacyTrackOutput) trackOutput).format((LegacyFormat) outputFormat);
    }
}
