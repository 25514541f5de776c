/*
 * Detects and reads a raw AC-3 style stream. sniff peeks past any leading ID3 tags and accepts the
 * input only when four sync frames follow one another. init wires one Ac3Reader track to the
 * output, and read feeds fixed-size chunks into that reader through a reused scratch buffer. The
 * outputStarted flag is shared between read and seek, so the reader's sample time restarts at zero
 * on the first read after init or any seek.
 */
package unnamed;

public final class Ac3Extractor implements Extractor {
    public final Ac3Reader audioReader = new Ac3Reader("audio/ac3");
    /**
     * Set by the first read and cleared by seek; while false, the next read zeroes the reader's
     * sample time.
     */
    public boolean outputStarted;
    public final ByteBuffer2 scratch = new ByteBuffer2(2786);

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput output) {
        Header header = new Header(0, 1, 1, (byte) 0);
        Ac3Reader ac3Reader = this.audioReader;
        ac3Reader.init(output, header);
        output.endTracks();
        output.setSeekMap(new SeekMap(-9223372036854775807L));
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput input, PositionHolder seekPosition) {
        ByteBuffer2 byteBuffer = this.scratch;
        // A -1 ends extraction; any other count, even a short one, becomes the buffer's limit, so
        // the reader sees only the bytes read by this call.
        int read = input.read(byteBuffer.data, 0, 2786);
        if (read == -1) {
            return -1;
        }
        byteBuffer.setPosition(0);
        byteBuffer.setLimit(read);
        boolean started = this.outputStarted;
        Ac3Reader ac3Reader = this.audioReader;
        if (!started) {
            ac3Reader.sampleTimeUs = 0L;
            this.outputStarted = true;
        }
        ac3Reader.consume(byteBuffer);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        this.outputStarted = false;
        this.audioReader.reset();
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput input) {
        StreamInput streamInput = (StreamInput) input;
        ByteBuffer2 scratch = new ByteBuffer2(10);
        int startPosition = 0;
        while (true) {
            byte[] data = scratch.data;
            streamInput.readFully(data, 0, 10, false);
            scratch.setPosition(0);
            // 0x494433 is the "ID3" tag header; skip the tag
            if (scratch.readUnsignedInt24() == 4801587) {
                scratch.skipBytes(3);
                // The synchsafe size counts the tag body only, so 10 is added for the header: a
                // 1000-byte body moves startPosition to 1010. The outer loop then repeats to skip
                // stacked tags.
                int tagLength = scratch.readSynchSafeInt();
                startPosition += tagLength + 10;
                streamInput.advancePeek(tagLength, false);
            } else {
                streamInput.peekOffset = 0;
                streamInput.advancePeek(startPosition, false);
                int position = startPosition;
                int validFrames = 0;
                while (true) {
                    streamInput.readFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    // 0x0B77 is the AC-3 sync word
                    if (scratch.readUnsignedShort() != 2935) {
                        // On a miss the scan slides one byte forward from the rewound start and
                        // drops any run of frames already found; it gives up after 8192 bytes past
                        // startPosition.
                        streamInput.peekOffset = 0;
                        position++;
                        if (position - startPosition >= 8192) {
                            return false;
                        }
                        streamInput.advancePeek(position, false);
                        validFrames = 0;
                    } else {
                        validFrames++;
                        if (validFrames >= 4) {
                            return true;
                        }
                        data = scratch.data;
                        int frameSize = -1;
                        if (data.length >= 6) {
                            int idBits = data[5] & 248;
                            // The stream id is the top five bits of byte 5.
                            int streamId = idBits >> 3;
                            if (streamId > 10) {
                                // Ids above 10 carry an 11-bit word count in bytes 2 and 3: low
                                // bits 1 and byte 3 of 127 give (256+127+1)*2 = 768 bytes.
                                frameSize = ((((data[2] & 7) << 8) | (data[3] & 255)) + 1) * 2;
                            } else {
                                // Other ids look the size up from the top two bits and the low six
                                // bits of byte 4.
                                frameSize = FlowUtils.frameSizeFor((data[4] & 192) >> 6, data[4] & 63);
                            }
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // Six header bytes were already read, so only the rest of the frame is
                        // skipped to reach the next sync word.
                        streamInput.advancePeek(frameSize - 6, false);
                    }
                }
            }
        }
    }
}
