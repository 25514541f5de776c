/*
 * Checks a stream for a run of sync frames after any leading tags, then feeds raw bytes to an
 * ElementaryReader in chunks of up to 16384. init must run first: it creates the reader's track,
 * ends track setup and installs a seek map. read treats all input as one packet, announced once on
 * the first read after construction or seek. seek clears started and resets the reader, so the
 * next read announces a fresh packet.
 */
package unnamed;

public final class Mp3Extractor implements Extractor {
    /**
     * True once packetStarted has been sent for the current run of reads; seek clears it.
     */
    public boolean started;
    public final ElementaryReader payloadReader = new ElementaryReader(null, 1);
    public final ParsableByteArray readBuffer = new ParsableByteArray(16384);

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.payloadReader.reset();
    }

    @Override
    public final void init(OutputSink output) {
        Header header = new Header(0, 1, 0, (byte) 0);
        this.payloadReader.createTracks(output, header);
        // Track setup is closed right after the reader's tracks, then the seek map is set.
        output.endTracks();
        output.setSeekMap(new SeekMap(-9223372036854775807L));
    }

    // Skips leading ID3 tags, then looks for several consecutive sync frames.
    @Override
    public final boolean sniff(DefaultInput input) {
        // Ten bytes hold a tag header; the same buffer is reused for 7-byte frame headers.
        ParsableByteArray scratch = new ParsableByteArray(10);
        // Offset just past all skipped tags. The frame search starts here and is bounded from
        // here.
        int startPosition = 0;
        while (true) {
            byte[] data = scratch.data;
            PeekingInput peekingInput = (PeekingInput) input;
            peekingInput.peekFully(data, 0, 10, false);
            scratch.setPosition(0);
            // Any first three bytes other than the tag constant end tag skipping. The peek is
            // rewound to startPosition and frame scanning begins.
            if (scratch.readUnsignedInt24() != 4801587) {
                peekingInput.peekPosition = 0;
                peekingInput.advancePeekPosition(startPosition, false);
                int validFrames = 0;
                int position = startPosition;
                while (true) {
                    byte[] frameData = scratch.data;
                    int headerSize = 7;
                    peekingInput.peekFully(frameData, 0, 7, false);
                    scratch.setPosition(0);
                    int syncWord = scratch.readUnsignedShort();
                    // A mismatch moves the candidate start forward one byte and discards the
                    // frames counted so far. Once the next offset would be 8192 bytes past
                    // startPosition, the scan gives up and returns false.
                    if (syncWord != 44096 && syncWord != 44097) {
                        peekingInput.peekPosition = 0;
                        position++;
                        if (position - startPosition < 8192) {
                            peekingInput.advancePeekPosition(position, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        // Four sync words in a row, each found exactly where the previous frame's
                        // size points, confirm the format.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 7) {
                            frameSize = -1;
                        } else {
                            // The size comes from bytes 2 and 3 with a 4-byte header. If that
                            // field reads 65535, the 24-bit size in bytes 4 to 6 is used with a
                            // 7-byte header instead. The second sync value adds 2 more. Example:
                            // bytes 2 and 3 of 0x01 0x00 give 256, plus 4, for a 260-byte frame.
                            int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
                            if (size == 65535) {
                                size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                            } else {
                                headerSize = 4;
                            }
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = size + headerSize;
                        }
                        if (frameSize != -1) {
                            // Seven header bytes were already peeked, so only the rest is skipped.
                            // A 260-byte frame advances the peek by 253, onto the next expected
                            // sync word.
                            frameSize -= 7;
                            peekingInput.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            scratch.skipBytes(3);
            // The syncsafe size excludes the 10 header bytes, so startPosition moves by both. The
            // peek, already past those 10, advances by the size alone, and the loop then checks
            // for another tag.
            int tagSize = scratch.readSyncSafeInt();
            startPosition += tagSize + 10;
            peekingInput.advancePeekPosition(tagSize, false);
        }
    }

    @Override
    public final int read(DefaultInput input, PositionHolder positionHolder) {
        ParsableByteArray buffer = this.readBuffer;
        byte[] data = buffer.data;
        int bytesRead = ((PeekingInput) input).read(data, 0, 16384);
        // -1 from the input marks its end and is passed back unchanged. Otherwise 0 asks the
        // caller to read again.
        if (bytesRead == -1) {
            return -1;
        } else {
            // Position and limit bound the buffer to this chunk, so bytes left over from a longer
            // earlier chunk are never consumed.
            buffer.setPosition(0);
            buffer.setLimit(bytesRead);
            if (!this.started) {
                // Sent once per run, before the first consume.
                this.payloadReader.packetStarted(0L, 4);
                this.started = true;
            }

            this.payloadReader.consume(buffer);
            return 0;
        }
    }
}
