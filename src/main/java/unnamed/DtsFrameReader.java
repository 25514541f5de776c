/*
 * Splits a byte stream into DTS audio frames and forwards them to a TrackOutput. consume runs a
 * three-state machine: state 0 scans for one of four 32-bit sync patterns, state 1 gathers an
 * 18-byte header, and state 2 copies the rest of the frame through. From the first header it
 * builds and announces the track Format, and from each header it derives frame size and duration.
 * createTracks must run before consume, because consume requires trackOutput. Timestamps start at
 * the value given to setStartTime and grow by each frame's duration.
 */
package unnamed;

import java.util.Arrays;

public final class DtsFrameReader implements ElementaryStreamReader {

    public TrackOutput trackOutput;
    public String language;

    /**
     * Holds the sync bytes and the rest of the 18-byte header of the frame being read. The same
     * bytes are parsed and then appended as the start of each sample.
     */
    public final ParsableByteArray frameBuffer;
    /**
     * 0 means searching for sync, 1 means reading the header, and 2 means copying the frame body.
     * Any other value makes consume fail.
     */
    public int state;
    /**
     * Counts bytes of the current frame including sync and header. It is 4 right after a sync
     * match and 18 once the header is complete, and then it is compared with frameSize, which
     * covers the whole frame.
     */
    public int bytesInFrame;
    /**
     * Rolling window of the last four bytes seen while searching for sync.
     */
    public int syncWord;
    public long frameDurationUs;
    public int frameSize;
    /**
     * Holds -9223372036854775807L until setStartTime supplies a real time. While it holds that
     * value, frames are appended without sample metadata.
     */
    public long nextTimestampUs;

    public final String trackId;

    /**
     * Stays null until the first complete header. Once set, it is never rebuilt, even by reset, so
     * later headers only supply size and duration.
     */
    public Format format;

    public DtsFrameReader(String trackId) {
        // The array is sized for the 18-byte header.
        this.frameBuffer = new ParsableByteArray(new byte[18], 3, false);
        this.state = 0;
        this.nextTimestampUs = -9223372036854775807L;
        this.trackId = trackId;
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesInFrame = 0;
        this.syncWord = 0;
        this.nextTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // trackOutput is assigned only in createTracks, so that call has to come first.
        AppUtils.requireNonNullValue(this.trackOutput);

        // One call can pass through several states, and a partial header or body carries over to
        // the next call because state and bytesInFrame persist.
        while (data.bytesLeft() > 0) {
            int state = this.state;
            ParsableByteArray frameBuffer = this.frameBuffer;
            switch (state) {
                case 0: {
                    while (true) {
                        if (data.bytesLeft() <= 0) {
                            break;
                        }
                        // Shifting left by 8 and OR-ing in the new byte keeps the last four bytes
                        // read, with the oldest falling off the top.
                        int word = this.syncWord << 8;
                        this.syncWord = word;
                        int value = data.readUnsignedByte();
                        this.syncWord = word | value;
                        int candidate = this.syncWord;
                        if (candidate == 2147385345
                                || candidate == -25230976
                                || candidate == 536864768
                                || candidate == -14745368) {
                            byte[] syncBytes = frameBuffer.data;

                            // Copies the matched pattern big-endian into the first four header
                            // bytes, so the header parse and the appended sample both begin with
                            // the sync word.
                            syncBytes[0] = (byte)((candidate >> 24) & 255);
                            syncBytes[1] = (byte)((candidate >> 16) & 255);
                            syncBytes[2] = (byte)((candidate >> 8) & 255);
                            syncBytes[3] = (byte)(candidate & 255);
                            this.bytesInFrame = 4;
                            // Clearing the window stops bytes from this sync word from
                            // contributing to the next search.
                            this.syncWord = 0;
                            this.state = 1;
                            break;
                        }
                    }
                    break;
                }

                case 1: {
                    byte[] headerBytes = frameBuffer.data;
                    // Reads no more than what is needed to reach 18 bytes, leaving the payload in
                    // data for state 2.
                    int bytesToRead = Math.min(data.bytesLeft(), 18 - this.bytesInFrame);
                    data.readBytes(this.bytesInFrame, bytesToRead, headerBytes);
                    this.bytesInFrame += bytesToRead;
                    if (this.bytesInFrame == 18) {
                        byte[] frame = frameBuffer.data;
                        // Only the first header ever seen determines channel count, sample rate
                        // and bitrate.
                        if (this.format == null) {
                            String language = this.language;

                            ParsableBitArray headerBits;
                            // A first byte of 127 is parsed as is. Other layouts are first
                            // rewritten in a copy.
                            if (frame[0] == 127) {
                                headerBits = new ParsableBitArray(frame, frame.length, 1, (byte)0);
                            } else {
                                // Works on a copy so frameBuffer keeps the raw bytes, which the
                                // size and block fields below and the appended sample still read.
                                byte[] normalized = Arrays.copyOf(frame, frame.length);
                                byte firstByte = normalized[0];
                                if (firstByte == -2 || firstByte == -1) {
                                    // Little-endian variants: swap every pair of bytes.
                                    for (int i = 0; i < normalized.length - 1; i += 2) {
                                        byte swapped = normalized[i];
                                        int next = i + 1;
                                        normalized[i] = normalized[next];
                                        normalized[next] = swapped;
                                    }
                                }

                                headerBits = new ParsableBitArray(normalized, normalized.length, 1, (byte)0);
                                // Runs when the first byte is 31 after any swap. The copy is then
                                // compacted so the header fields below can be read as one
                                // continuous bit run.
                                if (normalized[0] == 31) {
                                    // 14-bit variant: pack the 14 payload bits of each 16-bit word contiguously.
                                    ParsableBitArray wordReader = new ParsableBitArray(normalized, normalized.length, 1, (byte)0);

                                    // Each pass reads one 16-bit word, drops its top two bits and
                                    // writes the remaining 14 bits at headerBits' position in the
                                    // same array. The writer moves 14 bits per 16 read, so it
                                    // never overtakes unread data.
                                    while (wordReader.bitsLeft() >= 16) {
                                        wordReader.skipBits(2);
                                        int word = wordReader.readBits(14) & 0x3fff;
                                        int bitsInFirstByte = Math.min(8 - headerBits.bitOffset, 14);
                                        int bitOffset = headerBits.bitOffset;
                                        int firstByteShift = 8 - bitOffset - bitsInFirstByte;
                                        byte[] target = headerBits.data;
                                        int byteOffset = headerBits.byteOffset;
                                        // Keeps the bits before the write offset and after the
                                        // written span, and clears only the span that receives the
                                        // word's leading bits.
                                        byte masked = target[byteOffset] &= 65280 >> bitOffset | (1 << firstByteShift) - 1;
                                        int remainingBits = 14 - bitsInFirstByte;
                                        target[byteOffset] = (byte) (masked | word >>> remainingBits << firstByteShift);
                                        int index = byteOffset + 1;
                                        byte[] output;
                                        while (true) {
                                            output = headerBits.data;
                                            // Writes whole bytes while more than 8 bits remain.
                                            // The last 1 to 8 bits are merged into the next byte,
                                            // keeping its trailing bits.
                                            if (remainingBits <= 8) {
                                                break;
                                            }
                                            output[index] = (byte) (word >>> remainingBits - 8);
                                            remainingBits -= 8;
                                            index++;
                                        }
                                        int lastShift = 8 - remainingBits;
                                        output[index] = (byte) ((word & (1 << remainingBits) - 1) << lastShift | (output[index] &= (1 << lastShift) - 1));
                                        headerBits.skipBits(14);
                                        headerBits.assertValidOffset();
                                    }
                                }

                                // Rewinds to the start of the normalized bytes, so the field reads
                                // below begin at bit 0.
                                headerBits.reset(normalized.length, normalized);
                            }

                            // After 60 skipped bits come a 6-bit channel code, a 4-bit sample-rate
                            // code and a 5-bit bitrate code, each used as an index into a
                            // TileModeFactory table.
                            headerBits.skipBits(60);
                            int channelIndex = headerBits.readBits(6);
                            int channelCount = TileModeFactory.channelCounts[channelIndex];
                            int sampleRateCode = headerBits.readBits(4);
                            int sampleRate = TileModeFactory.sampleRates[sampleRateCode];
                            int bitrate = headerBits.readBits(5);
                            // Codes 29 and above give -1. Otherwise the table entry is multiplied
                            // by 1000 and halved, so an entry of 768 yields 384000.
                            if (bitrate >= 29) {
                                bitrate = -1;
                            } else {
                                bitrate = TileModeFactory.bitrates[bitrate] * 1000 / 2;
                            }

                            headerBits.skipBits(10);
                            // A nonzero value in this 2-bit field adds one channel to the table
                            // count.
                            if (headerBits.readBits(2) > 0) {
                                channelCount += 1;
                            }

                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.language = language;
                            formatBuilder.id = this.trackId;
                            formatBuilder.sampleMimeType = "audio/vnd.dts";
                            formatBuilder.averageBitrate = bitrate;
                            formatBuilder.channelCount = channelCount;
                            formatBuilder.sampleRate = sampleRate;
                            formatBuilder.drmInitData = null;

                            Format newFormat = new Format(formatBuilder);
                            this.format = newFormat;
                            // The format is sent to trackOutput once, before any sample data is
                            // appended.
                            this.trackOutput.format(newFormat);
                        }

                        int surSamplingCount;
                        int sampleRateIndex;
                        boolean is14BitSync;
                        int size;

                        // Reads from the raw bytes, so each layout takes its fields from its own
                        // byte positions. In the default case, the 14-bit size comes from the low
                        // 2 bits of frame[5], all of frame[6] and the top 4 bits of frame[7], and
                        // then 1 is added.
                        switch (frame[0]) {
                            case -2:
                                surSamplingCount = (frame[4] & 3) << 12 | (frame[7] & 255) << 4;
                                sampleRateIndex = frame[6];
                                is14BitSync = false;
                                size = (surSamplingCount | (sampleRateIndex & 240) >> 4) + 1;
                                break;
                            case 31:
                                surSamplingCount = (frame[6] & 3) << 12 | (frame[7] & 255) << 4;
                                sampleRateIndex = frame[8];
                                is14BitSync = true;
                                size = (surSamplingCount | (sampleRateIndex & 60) >> 2) + 1;
                                break;
                            case -1:
                                surSamplingCount = (frame[7] & 3) << 12 | (frame[6] & 255) << 4;
                                sampleRateIndex = frame[9];
                                is14BitSync = true;
                                size = (surSamplingCount | (sampleRateIndex & 60) >> 2) + 1;
                                break;
                            default:
                                surSamplingCount = (frame[5] & 3) << 12 | (frame[6] & 255) << 4;
                                sampleRateIndex = frame[7];
                                is14BitSync = false;
                                size = (surSamplingCount | (sampleRateIndex & 240) >> 4) + 1;
                                break;
                        }

                        // 14-bit layouts spread the data over 16-bit words, so the size is scaled
                        // up; for example, 1792 becomes 1792 * 16 / 14 = 2048.
                        if (is14BitSync) {
                            size = size * 16 / 14;
                        }

                        this.frameSize = size;
                        int blockCount;
                        // A 7-bit block count is read from positions that again depend on the
                        // first byte.
                        switch (frame[0]) {
                            case -2:
                                blockCount = (frame[5] & 1) << 6 | (frame[4] & 252) >> 2;
                                break;
                            case 31:
                                blockCount = (frame[5] & 7) << 4 | (frame[6] & 60) >> 2;
                                break;
                            case -1:
                                blockCount = (frame[4] & 7) << 4 | (frame[7] & 60) >> 2;
                                break;
                            default:
                                blockCount = (frame[4] & 1) << 6 | (frame[5] & 252) >> 2;
                                break;
                        }

                        // Duration is 32 samples per block over the first header's sample rate.
                        // For example, a field of 15 gives 16 blocks, and 512 * 1000000 / 48000
                        // truncates to 10666 microseconds.
                        ++blockCount;
                        this.frameDurationUs = (int) ((long) (32 * blockCount) * 1000000L / (long) this.format.sampleRate);
                        // Rewinds so all 18 header bytes go out as the start of the sample.
                        // bytesInFrame stays at 18 for state 2.
                        frameBuffer.setPosition(0);
                        this.trackOutput.appendSample(18, frameBuffer);
                        this.state = 2;
                    }
                    break;
                }

                case 2: {
                    // Caps the read at the bytes left in this frame, so bytes belonging to the
                    // next frame stay in data for the next sync search.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - bytesInFrame);
                    this.trackOutput.appendSample(bytesToRead, data);
                    this.bytesInFrame += bytesToRead;
                    if (this.bytesInFrame == this.frameSize) {
                        // Metadata carries the timestamp, flag value 1 and the full frame size. It
                        // is only emitted after a start time is known.
                        if (this.nextTimestampUs != -9223372036854775807L) {
                            this.trackOutput.sampleMetadata(this.nextTimestampUs, 1, this.frameSize, 0, null);
                            this.nextTimestampUs += this.frameDurationUs;
                        }

                        // bytesInFrame is not cleared here, because the next sync match sets it to
                        // 4.
                        this.state = 0;
                    }
                    break;
                }

                default:
                    // Reached only if state holds a value other than 0, 1 or 2.
                    ExceptionThrower.fail();
                    return;
            }
        }
    }


    @Override
    public final void setStartTime(long startTimeUs, int flags) {
        // The unset sentinel is ignored, leaving any timestamp already in progress.
        if (startTimeUs != -9223372036854775807L) {
            this.nextTimestampUs = startTimeUs;
        }
    }

    /**
     * Leaves all parse state untouched, while reset is what returns to sync search.
     */
    @Override
    public final void onSeek() {
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, Header trackIdGenerator) {
        // The generator is reset and advanced once before the language is read, then advanced
        // again before its trackId is used to open a track of type 1.
        trackIdGenerator.reset();
        trackIdGenerator.advance();
        this.language = (String)trackIdGenerator.language;
        trackIdGenerator.advance();
        this.trackOutput = extractorOutput.track(trackIdGenerator.trackId, 1);
    }
}
