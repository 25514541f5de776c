/*
 * Finds and feeds a framed audio stream. sniff skips leading tag blocks, then requires four
 * back-to-back frames whose sync words and size fields agree. read pushes raw chunks into the
 * shared Ac4Reader without parsing frames itself. init must run before read so the reader's tracks
 * exist. seek clears started, so the next read resets the reader's timestamp to zero.
 */
package unnamed;

public final class Ac4Extractor implements Extractor {
    public final Ac4Reader ac4Reader = new Ac4Reader(null, 0, "audio/ac4", 1);
    public final ByteBuffer2 dataBuffer = new ByteBuffer2(16384);
    /**
     * Set by the first read after construction or seek, which is the only point where the reader's
     * timeUs is zeroed.
     */
    public boolean started;

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput sniffIntro) {
        int frameSize;
        int skip;
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(10);
        int startPosition = 0;
        StreamInput streamInput = (StreamInput) sniffIntro;
        // Skip any leading ID3 tags.
        while (true) {
            byte[] id3Header = byteBuffer2.data;
            streamInput.peekFully(id3Header, 0, 10, false);
            byteBuffer2.setPosition(0);
            if (byteBuffer2.readUnsignedInt24() != 4801587) {
                break;
            }
            byteBuffer2.skipBytes(3);
            // Each tag covers its 10-byte header plus the synch-safe size, so a size of 1000 moves
            // startPosition by 1010.
            int id3Size = byteBuffer2.readSynchSafeInt();
            startPosition += id3Size + 10;
            streamInput.advancePeekPosition(id3Size, false);
        }
        // Rewind and re-peek to the first byte after the tags so the frame scan starts there.
        streamInput.peekPosition = 0;
        streamInput.advancePeekPosition(startPosition, false);
        int validFrames = 0;
        int position = startPosition;
        while (true) {
            byte[] frameHeader = byteBuffer2.data;
            streamInput.peekFully(frameHeader, 0, 7, false);
            byteBuffer2.setPosition(0);
            int syncWord = byteBuffer2.readUnsignedShort();
            // On a mismatch the scan restarts one byte past the last resync point and drops the
            // frames already counted, so the frames must be consecutive; it gives up after 8192
            // bytes past the tags.
            if (syncWord != 44096 && syncWord != 44097) {
                streamInput.peekPosition = 0;
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                streamInput.advancePeekPosition(position, false);
                validFrames = 0;
                continue;
            } else {
                validFrames++;
                if (validFrames >= 4) {
                    return true;
                }
                byte[] headerData = byteBuffer2.data;
                if (headerData.length < 7) {
                    frameSize = -1;
                } else {
                    // The 16-bit size may escape to a 24-bit size; sync word 44097 adds a 2-byte CRC.
                    int headerSize = 7;
                    int payloadSize = ((headerData[2] & 255) << 8) | (headerData[3] & 255);
                    if (payloadSize == 65535) {
                        payloadSize = ((headerData[4] & 255) << 16) | ((headerData[5] & 255) << 8) | (headerData[6] & 255);
                    } else {
                        headerSize = 4;
                    }
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    frameSize = payloadSize + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // The 7 header bytes were already peeked, so only the rest is skipped: sync 44096
                // with size field 256 gives frameSize 260 and skip 253, and 44097 gives 262 and
                // 255.
                skip = frameSize - 7;
            }
            streamInput.advancePeekPosition(skip, false);
        }
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        ByteBuffer2 byteBuffer2 = this.dataBuffer;
        // A chunk of up to 16384 bytes is consumed whole; -1 signals end of input and 0 asks the
        // caller to keep reading.
        int read = extractorInput.read(byteBuffer2.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        byteBuffer2.setPosition(0);
        byteBuffer2.setLimit(read);
        if (!this.started) {
            this.ac4Reader.timeUs = 0L;
            this.started = true;
        }
        this.ac4Reader.consume(byteBuffer2);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.ac4Reader.seek();
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput output) {
        Ac4Reader ac4Reader = this.ac4Reader;
        Header header = new Header(0, 1, 1, (byte) 0);
        ac4Reader.createTracks(output, header);
        output.endTracks();
        // The stream is declared unseekable, with a fixed duration value handed to the seek map.
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override // unnamed.Extractor
    public final void release() {
    }
}
