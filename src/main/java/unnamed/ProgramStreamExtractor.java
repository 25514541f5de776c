/*
 * Extracts elementary streams from an MPEG program stream ("video/mp2p"). When the input length is
 * known, read first scans the last and then the first block of up to 20000 bytes for 442 codes and
 * computes a duration from their SCR values, asking the caller to reposition as needed. It then
 * publishes either a timestamp-search seek map or an unseekable one. From then on each call
 * handles one unit: 442 and 443 units are skipped, and each PES packet is routed by stream id to a
 * payload reader, created on first sight, that receives the packet's PTS. seek resets the
 * timestamp state and every reader; init must run before read, which dereferences extractorOutput.
 */
package unnamed;

import android.util.SparseArray;

public final class ProgramStreamExtractor implements Extractor {
    /**
     * Once set, no new stream readers are created, and endTracks has been called.
     */
    public boolean sniffingDone;
    public boolean seenAudio;
    public boolean seenVideo;
    /**
     * Input position at which the most recent audio or video reader was created; it bounds track
     * discovery.
     */
    public long firstPesPosition;
    /**
     * Set only when a duration was found; it then serves seek searches.
     */
    public TimestampSearcher timestampSearcher;
    public ExtractorOutput extractorOutput;
    public boolean outputInitialized;
    /**
     * Shared by all PES readers for sample timestamps. It is separate from the duration reader's
     * own adjuster, which handles SCR values.
     */
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Reused for start codes, header peeks and whole packets. It is resized to each packet and
     * restored to its full limit afterwards.
     */
    public final ByteBuffer2 packetBuffer;
    public final SparseArray payloadReaders;
    public final PsDurationReader durationReader;

    public ProgramStreamExtractor() {
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        timestampAdjuster = adjuster;
        packetBuffer = new ByteBuffer2(4096);
        payloadReaders = new SparseArray<>();
        durationReader = new PsDurationReader(0);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        // Checks the 14-byte header: start code 442 (0x000001BA) and fixed bits in bytes 4, 6, 8,
        // 9 and 12.
        byte[] header = new byte[14];
        StreamInput streamInput = (StreamInput) input;
        streamInput.peekFully(header, 0, 14, false);
        if (442 == ((header[0] & 0xff) << 24 | (header[1] & 0xff) << 16 | (header[2] & 0xff) << 8 | header[3] & 0xff)
                && (header[4] & 0xc4) == 68 && (header[6] & 4) == 4 && (header[8] & 4) == 4 && (header[9] & 1) == 1
                && (header[12] & 3) == 3) {
            // The low 3 bits of byte 13 give extra bytes to skip; for example, 0xF8 skips 0 and
            // 0xFA skips 2. After that the next three bytes must be 00 00 01 for the input to be
            // accepted.
            streamInput.advancePeekPosition(header[13] & 7, false);
            streamInput.peekFully(header, 0, 3, false);
            if (1 == ((header[0] & 0xff) << 16 | (header[1] & 0xff) << 8 | header[2] & 0xff)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws MalformedContentException {
        PsDurationReader durationReader = this.durationReader;
        TimestampAdjuster scrAdjuster = durationReader.timestampAdjuster;
        extractorOutput.getClass();
        long length = input.getLength();
        // lengthSign is 0 only for a length of -1. That value disables the duration phase and
        // treats the remaining byte count as unlimited below.
        int lengthSign = length < -1L ? -1 : length == -1L ? 0 : 1;
        if (lengthSign != 0 && !durationReader.durationRead) {
            ByteBuffer2 buffer = durationReader.buffer;
            // First duration step, the last SCR. With a 50000-byte input the block is the final
            // 20000 bytes, so the first call stores 30000, returns 1 to request repositioning, and
            // the next call, now at 30000, peeks the block.
            if (!durationReader.lastScrReadDone) {
                long inputLength = input.getLength();
                int searchSize = (int) Math.min(20000L, inputLength);
                long searchStart = inputLength - searchSize;
                if (input.getPosition() != searchStart) {
                    positionHolder.timestamp = searchStart;
                    return 1;
                }
                buffer.reset(searchSize);
                input.resetPeekPosition();
                input.peek(0, searchSize, buffer.data);
                int start = buffer.position;
                // The scan runs backwards from the last offset where a 4-byte code fits. A 442
                // match whose SCR reads as unset does not stop it.
                int searchPosition = buffer.limit - 4;
                long scrValue;
                while (true) {
                    if (searchPosition < start) {
                        scrValue = -9223372036854775807L;
                        break;
                    }
                    if (PsDurationReader.peekIntAtPosition(searchPosition, buffer.data) == 442) {
                        buffer.setPosition(searchPosition + 4);
                        scrValue = PsDurationReader.readScrValueFromPack(buffer);
                        if (scrValue != -9223372036854775807L) {
                            break;
                        }
                    }
                    searchPosition--;
                }
                durationReader.lastScrValue = scrValue;
                durationReader.lastScrReadDone = true;
                // Each duration step returns 0, so the caller calls read again for the next step.
                return 0;
            }
            // Without a usable last SCR the duration phase ends without computing a duration.
            if (durationReader.lastScrValue == -9223372036854775807L) {
                durationReader.finishReadDuration(input);
                return 0;
            }
            // Second step, the first SCR, scanned forward from offset 0. Stopping at limit - 3
            // keeps the 4-byte peek inside the buffer.
            if (!durationReader.firstScrReadDone) {
                int searchSize = (int) Math.min(20000L, input.getLength());
                if (input.getPosition() != 0L) {
                    positionHolder.timestamp = 0L;
                    return 1;
                }
                buffer.reset(searchSize);
                input.resetPeekPosition();
                input.peek(0, searchSize, buffer.data);
                int searchPosition = buffer.position;
                int limit = buffer.limit;
                long scrValue;
                while (true) {
                    if (searchPosition >= limit - 3) {
                        scrValue = -9223372036854775807L;
                        break;
                    }
                    if (PsDurationReader.peekIntAtPosition(searchPosition, buffer.data) == 442) {
                        buffer.setPosition(searchPosition + 4);
                        scrValue = PsDurationReader.readScrValueFromPack(buffer);
                        if (scrValue != -9223372036854775807L) {
                            break;
                        }
                    }
                    searchPosition++;
                }
                durationReader.firstScrValue = scrValue;
                durationReader.firstScrReadDone = true;
                return 0;
            }
            long firstScrValue = durationReader.firstScrValue;
            if (firstScrValue == -9223372036854775807L) {
                durationReader.finishReadDuration(input);
                return 0;
            }
            // The duration is the adjusted last SCR minus the adjusted first SCR, both passed
            // through the duration reader's adjuster.
            long minScrPositionUs = scrAdjuster.adjustTsTimestamp(firstScrValue);
            durationReader.durationUs = scrAdjuster.adjustTsTimestampGreaterThanPreviousTimestamp(durationReader.lastScrValue)
                    - minScrPositionUs;
            durationReader.finishReadDuration(input);
            return 0;
        }
        // Runs once after the duration phase. A known duration yields a TimestampSearcher spanning
        // the whole input; otherwise an unseekable map carrying the unset duration is published.
        if (!outputInitialized) {
            outputInitialized = true;
            long durationUs = durationReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                TimestampSearcher searcher = this.timestampSearcher = new TimestampSearcher(new ItemMapper(13),
                        new MultiRoleHolder(scrAdjuster), durationUs, 1L + durationUs, 0L, length, 188L, 1000);
                extractorOutput.setSeekMap((SeekMap) searcher.seekMap);
            } else {
                extractorOutput.setSeekMap(new UnseekableSeekMap(durationUs));
            }
        }
        PositionSearcher searcher = this.timestampSearcher;
        // While a seek search is pending, read serves it instead of parsing packets.
        if (searcher != null && (PendingSearch) searcher.pendingOperation != null) {
            return searcher.searchPositionStream(input, positionHolder);
        }
        input.resetPeekPosition();
        long remaining;
        if (lengthSign != 0) {
            remaining = length - input.getPeekPosition();
        } else {
            remaining = -1L;
        }
        // At least 4 bytes are needed for a start code. With unknown length the check is left to
        // peekFully, and a failed peek falls through to -1.
        if (remaining == -1L || remaining >= 4L) {
            ByteBuffer2 packet = this.packetBuffer;
            if (input.peekFully(packet.data, 0, 4, true)) {
                packet.setPosition(0);
                int startCode = packet.readInt();
                // Code 441 is not parsed as a packet; it falls through to return -1.
                if (startCode != 441) {
                    if (startCode == 442) {
                        // A 442 unit is skipped whole: 14 bytes plus the low 3 bits of byte 9. For
                        // example, byte 9 = 0xFB gives 14 + 3 = 17.
                        input.peek(0, 10, packet.data);
                        packet.setPosition(9);
                        input.skipFully((packet.readUnsignedByte() & 7) + 14);
                        return 0;
                    }
                    if (startCode == 443) {
                        input.peek(0, 2, packet.data);
                        packet.setPosition(0);
                        // A 443 unit carries a 16-bit length after its code, so length + 6 bytes
                        // are skipped (4 code bytes plus 2 length bytes).
                        input.skipFully(packet.readUnsignedShort() + 6);
                        return 0;
                    }
                    // If the top 24 bits are not 00 00 01, only one byte is skipped so that the
                    // scan resynchronizes.
                    if ((startCode & ~0xff) >> 8 != 1) {
                        input.skipFully(1);
                        return 0;
                    }
                    int streamId = startCode & 0xff;
                    SparseArray readers = this.payloadReaders;
                    ElementaryStreamReader pesReader = (ElementaryStreamReader) readers.get(streamId);
                    // Track discovery. Id 189 and ids 0xC0-0xDF get the audio-side readers, and
                    // ids 0xE0-0xEF get the video reader. Any other id gets no reader, and its
                    // packets are skipped.
                    if (!sniffingDone) {
                        if (pesReader == null) {
                            PayloadReader elementaryReader;
                            if (streamId == 189) {
                                elementaryReader = new PsAudioPayloadReader("video/mp2p");
                                seenAudio = true;
                                firstPesPosition = input.getPosition();
                            } else if ((startCode & 0xe0) == 192) {
                                elementaryReader = new PsAc3Reader(null, 0, "video/mp2p");
                                seenAudio = true;
                                firstPesPosition = input.getPosition();
                            } else if ((startCode & 0xf0) == 224) {
                                elementaryReader = new PsVideoPayloadReader(null, "video/mp2p");
                                this.seenVideo = true;
                                firstPesPosition = input.getPosition();
                            } else {
                                elementaryReader = null;
                            }
                            if (elementaryReader != null) {
                                Header idGenerator = new Header(streamId, 256, 1, (byte) 0);
                                elementaryReader.createTracks(extractorOutput, idGenerator);
                                pesReader = new ElementaryStreamReader(elementaryReader, this.timestampAdjuster);
                                readers.put(streamId, pesReader);
                            }
                        }
                        // Discovery ends once the position passes 8192 bytes beyond the latest new
                        // reader if both audio and video were seen, or 1048576 otherwise. For
                        // example, a video reader created at 2000 after audio gives a bound of
                        // 10192.
                        long maxSearchPosition = seenAudio && this.seenVideo ? firstPesPosition + 8192L : 1048576L;
                        if (input.getPosition() > maxSearchPosition) {
                            sniffingDone = true;
                            extractorOutput.endTracks();
                        }
                    }
                    input.peek(0, 2, packet.data);
                    packet.setPosition(0);
                    // Packet length is the 16-bit length field plus 6 bytes for the start code and
                    // the length field.
                    int packetLength = packet.readUnsignedShort() + 6;
                    if (pesReader == null) {
                        input.skipFully(packetLength);
                        return 0;
                    }
                    packet.reset(packetLength);
                    input.readFully(packet.data, 0, packetLength);
                    // From offset 6, three header bytes are read: the second holds the PTS and DTS
                    // flags, and the third gives the header-data length, which is then read into
                    // the bit array.
                    packet.setPosition(6);
                    PayloadReader reader = pesReader.reader;
                    ParsableBitArray bits = pesReader.bitArray;
                    packet.readBytes(0, 3, bits.data);
                    bits.setPosition(0);
                    bits.skipBits(8);
                    pesReader.ptsFlag = bits.readBit();
                    pesReader.dtsFlag = bits.readBit();
                    bits.skipBits(6);
                    packet.readBytes(0, bits.readBits(8), bits.data);
                    bits.setPosition(0);
                    TimestampAdjuster adjuster = pesReader.timestampAdjuster;
                    long timeUs;
                    if (pesReader.ptsFlag) {
                        bits.skipBits(4);
                        // The 33-bit PTS is rebuilt from 3 + 15 + 15 bits separated by single
                        // marker bits, after a 4-bit prefix.
                        long ptsHigh = (long) bits.readBits(3) << 30;
                        bits.skipBits(1);
                        long ptsMiddle = ptsHigh | bits.readBits(15) << 15;
                        bits.skipBits(1);
                        long pts = ptsMiddle | bits.readBits(15);
                        bits.skipBits(1);
                        // A DTS is read only for a reader's first such packet, where it
                        // initializes the shared adjuster; later DTS values are left unread.
                        if (!pesReader.seenFirstDts && pesReader.dtsFlag) {
                            bits.skipBits(4);
                            long dtsHigh = (long) bits.readBits(3) << 30;
                            bits.skipBits(1);
                            long dtsMiddle = dtsHigh | bits.readBits(15) << 15;
                            bits.skipBits(1);
                            long dts = bits.readBits(15) | dtsMiddle;
                            bits.skipBits(1);
                            adjuster.adjustTsTimestamp(dts);
                            pesReader.seenFirstDts = true;
                        }
                        timeUs = adjuster.adjustTsTimestamp(pts);
                    } else {
                        // A packet without a PTS is passed time 0.
                        timeUs = 0L;
                    }
                    reader.packetStarted(timeUs, 4);
                    reader.consume(packet);
                    reader.packetFinished(false);
                    // Restores the limit to full capacity so that the next peek can use the whole
                    // buffer.
                    packet.setLimit(packet.data.length);
                    return 0;
                }
            }
        }
        return -1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray readers = this.payloadReaders;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        long timestampOffsetUs;
        synchronized (adjuster) {
            timestampOffsetUs = adjuster.timestampOffsetUs;
        }
        int resetValue = 1;
        int resetAdjuster;
        // The adjuster is reset to timeUs when no offset is set yet, or when its first sample
        // timestamp is known, nonzero and different from timeUs.
        if (timestampOffsetUs == -9223372036854775807L) {
            resetAdjuster = 1;
        } else {
            resetAdjuster = 0;
        }
        if (resetAdjuster == 0) {
            long firstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
            resetAdjuster = firstSampleTimestampUs == -9223372036854775807L || firstSampleTimestampUs == 0L
                    || firstSampleTimestampUs == timeUs ? 0 : resetValue;
        }
        if (resetAdjuster != 0) {
            adjuster.reset(timeUs);
        }
        PositionSearcher searcher = this.timestampSearcher;
        if (searcher != null) {
            searcher.seekTo(timeUs);
        }
        // Every reader forgets its first DTS and resets its payload reader, so timestamps
        // re-anchor after the seek.
        for (int index = 0; index < readers.size(); index++) {
            ElementaryStreamReader pesReader = (ElementaryStreamReader) readers.valueAt(index);
            pesReader.seenFirstDts = false;
            pesReader.reader.seek();
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public final void release() {}
}
