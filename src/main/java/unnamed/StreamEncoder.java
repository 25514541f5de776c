/*
 * Writes per-sample encryption data for one track to a SampleOutput and tracks where the current
 * sample sits within the fragment's runs. The constructor sends the track format to the output and
 * then resets. findActiveBlock chooses the fragment's override box, or failing that the track's
 * box for the header index, and returns it only if it is encrypted. writeBlock uses that box to
 * write a signal byte, the IV and any subsample data. advanceRecord moves to the next sample and,
 * at the end of a run, to the next run.
 */
package unnamed;

public final class StreamEncoder {
    public int blockCount;
    public int blockIndex;
    public TrackHeader cursor;
    public final FragmentState state = new FragmentState(1);
    public final ParsableBytes uncompressedHeader = new ParsableBytes(3, false);
    public final ParsableBytes header = new ParsableBytes(1);
    public final ParsableBytes payloadBuffer = new ParsableBytes(3, false);
    public int position;
    public final SampleOutput output;
    public boolean active;
    public int stateIndex;
    public TrackConfig config;

    public StreamEncoder(SampleOutput output, TrackConfig config, TrackHeader cursor) {
        this.output = output;
        this.config = config;
        this.cursor = cursor;
        output.format(config.track.format);
        reset();
    }

    /**
     * Returns the number of bytes written: 0 when there is no encrypted box, otherwise 1 plus the
     * IV size, plus 8 for the built subsample data or the fragment's own subsample length.
     */
    public int writeBlock(int blockNumber, int overflow) {
        EncryptionBox block = findActiveBlock();
        boolean encrypted;
        int blockSize;
        boolean compressed;
        ParsableBytes data;

        if (block == null) {
            return 0;
        }

        blockSize = block.ivSize;
        // A non-zero ivSize means the IV bytes come from the fragment's encryption data. Otherwise
        // the box's default IV is wrapped into payloadBuffer, and its length becomes the IV size.
        if (blockSize != 0) {
            data = (ParsableBytes) state.encryptionData;
            blockSize = block.ivSize;
        } else {
            byte[] blockData = block.defaultIv;
            int sdkLevel = RequestIds.sdkLevel;
            blockSize = blockData.length;
            data = payloadBuffer;
            data.wrap(blockSize, blockData);
            blockSize = blockData.length;
        }

        encrypted = state.hasEncryption && state.encryptedFlags[position];
        compressed = false;
        // Subsample data follows when this sample has encryption data of its own, or when overflow
        // is non-zero.
        if (encrypted || overflow != 0) {
            compressed = true;
        }

        // The IV size goes in the low bits and 0x80 marks that subsample data follows. For
        // example, an 8-byte IV with subsample data gives 0x88 (136).
        header.data[0] = (byte) (blockSize | (compressed ? (byte) 128 : (byte) 0));
        header.setPosition(0);
        output.sampleData(1, header);
        output.sampleData(blockSize, data);

        if (compressed) {
            ParsableBytes uncompressed = uncompressedHeader;
            int lengthField;

            if (!encrypted) {
                // Builds one 8-byte subsample entry. Bytes 0 to 1 hold 1 in big-endian, the same
                // count format the other branch reads. Bytes 2 to 3 hold the overflow's low byte,
                // and bytes 4 to 7 hold blockNumber in big-endian; 1000, for example, becomes 00
                // 00 03 E8.
                uncompressed.resize(8);
                byte[] data2 = uncompressed.data;
                data2[0] = 0;
                data2[1] = 1;
                data2[2] = 0;
                data2[3] = (byte) (overflow & 0xFF);
                data2[4] = (byte) ((blockNumber >> 24) & 0xFF);
                data2[5] = (byte) ((blockNumber >> 16) & 0xFF);
                data2[6] = (byte) ((blockNumber >> 8) & 0xFF);
                data2[7] = (byte) (blockNumber & 0xFF);
                output.sampleData(8, uncompressed);
                // For example, an 8-byte IV gives 8 + 1 + 8 = 17 bytes written.
                return blockSize + 1 + 8;
            } else {
                ParsableBytes state = (ParsableBytes) this.state.encryptionData;
                // Reads the count, then steps back 2 bytes so that the copied or passed field
                // starts at the count. The length is count * 6 + 2, so a count of 3 gives 20
                // bytes.
                int count = state.readUnsignedShort();
                state.skipBytes(-2);
                lengthField = (count * 6) + 2;
                if (overflow != 0) {
                    uncompressed.resize(lengthField);
                    byte[] data3 = uncompressed.data;
                    state.readBytes(0, lengthField, data3);
                    // Adds overflow to the big-endian 16-bit value in bytes 2 to 3 of the copy.
                    // For example, 0x0010 plus 5 gives 0x0015, and any carry past 16 bits is
                    // dropped.
                    int original = ((data3[2] & 0xFF) << 8) | (data3[3] & 0xFF);
                    original += overflow;
                    data3[2] = (byte) ((original >> 8) & 0xFF);
                    data3[3] = (byte) (original & 0xFF);
                } else {
                    // Without overflow, the fragment's own buffer is passed on with no copy.
                    uncompressed = state;
                }
                output.sampleData(lengthField, uncompressed);
                return blockSize + 1 + lengthField;
            }
        } else {
            return blockSize + 1;
        }
    }

    /**
     * Returns null when the encoder is inactive, when no box is found, or when the box is not
     * encrypted; a fragment override takes precedence over the track's box.
     */
    public EncryptionBox findActiveBlock() {
        EncryptionBox box = null;
        if (active) {
            FragmentState state = this.state;
            TrackHeader trackHeader = (TrackHeader) state.header;
            int sdkLevel = RequestIds.sdkLevel;
            int index = trackHeader.index;

            box = (EncryptionBox) state.encryptionOverride;
            if (box == null) {
                box = this.config.track.sampleEncryptionBoxes[index];
            }

            if (box != null && box.isEncrypted) {
                return box;
            }
        }

        return null;
    }

    /**
     * position always increases, even when inactive. While active, the method returns true while
     * the current run has samples left. When the count reaches the run length, it moves to the
     * next run, resets the count and returns false. With a run length of 2, for example, the first
     * call returns true and the second returns false.
     */
    public boolean advanceRecord() {
        position++;
        if (!active) {
            return false;
        }
        blockCount = blockCount + 1;
        if (blockCount == this.state.runLengths[this.blockIndex]) {
            this.blockIndex++;
            blockCount = 0;
            return false;
        }
        return true;
    }

    /**
     * Clears the fragment flags, its timestamp and all counters; the output, config and cursor are
     * left unchanged.
     */
    public void reset() {
        FragmentState state = this.state;
        state.count = 0;
        state.timestamp = 0L;
        state.timestampSet = false;
        state.hasEncryption = false;
        state.ready = false;
        state.encryptionOverride = null;
        position = 0;
        blockIndex = 0;
        blockCount = 0;
        stateIndex = 0;
        active = false;
    }
}
