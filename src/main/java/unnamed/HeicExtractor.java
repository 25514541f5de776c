/*
 * Scans a HEIC file's top-level boxes for an 'mpvd' box holding an embedded motion-photo video. It
 * publishes a HEIC image track carrying motion-photo metadata, then hands the box payload to an
 * inner Mp4Extractor. read runs a state machine driven by the state field: 0 reads a box header, 1
 * skips a box body, 2 sniffs the payload as MP4, 3 delegates reading, and 4 means finished. The
 * inner extractor sees the payload through StartOffsetAdapter, offset by firstSamplePosition, so
 * its positions are relative to the payload start. init must run before read, because read
 * dereferences extractorOutput.
 */
package unnamed;

public final class HeicExtractor implements Extractor {

    public ExtractorOutput extractorOutput;
    public Mp4Extractor headerReader;
    public ExtractorInput input;
    /**
     * Current read step, 0 to 4; any other value reaches ExceptionThrower.fail.
     */
    public int state;
    public long atomSize;
    public int atomType;
    /**
     * Bytes of the current box header consumed so far: 0 before a header is read, 8 for a normal
     * header, 16 with an extended size.
     */
    public int headerSize;
    /**
     * Holds the 8-byte header plus room for an 8-byte extended size at offset 8.
     */
    public final ByteBuffer2 atomHeader = new ByteBuffer2(16);
    /**
     * Absolute offset of the 'mpvd' payload, -1 until one is found.
     */
    public long firstSamplePosition = -1;
    public StartOffsetAdapter sampleReader;

    @Override
    public boolean sniff(ExtractorInput veDecimalTracker2) {
        return ComposeUiHelpers.findMoovBox((StreamInput) veDecimalTracker2, true);
    }

    @Override
    public int read(ExtractorInput veDecimalTracker2, PositionHolder positionHolder) throws ParserException {
        ExtractorInput input = veDecimalTracker2;
        while (true) {
            int state = this.state;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state != 4) {
                                ExceptionThrower.fail();
                                return 0;
                            }
                            return -1;
                        }
                        // Re-wrap the input when it changed since the last call
                        if (this.sampleReader == null || input != this.input) {
                            this.input = input;
                            this.sampleReader = new StartOffsetAdapter(input, firstSamplePosition);
                        }
                        Mp4Extractor headerReader = this.headerReader;
                        headerReader.getClass();
                        // Result 1 is a seek request. The inner position is payload-relative, so
                        // adding firstSamplePosition makes it absolute: for example, a payload at
                        // 1008 and an inner seek to 200 give 1208.
                        int ret = headerReader.read(this.sampleReader, positionHolder);
                        if (ret == 1) {
                            positionHolder.position += firstSamplePosition;
                        }
                        return ret;
                    }
                    // Created lazily and kept across seeks to non-zero positions; seek(0) and
                    // release drop it.
                    if (this.headerReader == null) {
                        this.headerReader = new Mp4Extractor(SubtitleParserFactory.UNSUPPORTED, 8);
                    }
                    StartOffsetAdapter sampleReader = new StartOffsetAdapter(input, firstSamplePosition);
                    this.sampleReader = sampleReader;
                    Mp4Extractor headerReader = this.headerReader;
                    headerReader.getClass();
                    // If the payload is not MP4, the output is closed with no further tracks and
                    // an unseekable map, and reading ends.
                    if (headerReader.sniff(sampleReader)) {
                        Mp4Extractor headerReader2 = this.headerReader;
                        headerReader2.getClass();
                        ExtractorOutput extractorOutput = this.extractorOutput;
                        extractorOutput.getClass();
                        StartOffsetAdapter instancePosition = new StartOffsetAdapter(this.firstSamplePosition, extractorOutput, 6);
                        headerReader2.init(instancePosition);
                        this.state = 3;
                    } else {
                        ExtractorOutput extractorOutput = this.extractorOutput;
                        extractorOutput.getClass();
                        extractorOutput.endTracks();
                        ExtractorOutput extractorOutput2 = this.extractorOutput;
                        extractorOutput2.getClass();
                        extractorOutput2.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                        this.state = 4;
                    }
                    continue;
                }
                // State 1 skips the remaining body of a non-'mpvd' box, which is its declared size
                // minus the header bytes already read, then returns to header reading.
                long charactercount = this.atomSize - this.headerSize;
                int toSkip = (int)charactercount;
                input.skipFully(toSkip);
                this.headerSize = 0;
                this.state = 0;
                continue;
            }
            // Reads a 32-bit size and a 32-bit type. End of input at a box boundary closes the
            // output and finishes with -1.
            if (this.headerSize == 0) {
                ByteBuffer2 atomHeader = this.atomHeader;
                if (!input.readFullyOrEnd(atomHeader.data, 0, 8, true)) {
                    ExtractorOutput extractorOutput = this.extractorOutput;
                    extractorOutput.getClass();
                    extractorOutput.endTracks();
                    ExtractorOutput extractorOutput2 = this.extractorOutput;
                    extractorOutput2.getClass();
                    extractorOutput2.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                    this.state = 4;
                    return -1;
                }
                this.headerSize = 8;
                atomHeader.setPosition(0);
                this.atomSize = atomHeader.readUnsignedInt();
                this.atomType = atomHeader.readInt();
            }
            long l = this.atomSize;
            final long charactercount = 1;
            // A size of 1 means the real size follows as a 64-bit value, read into bytes 8 to 15
            // of the header buffer, which brings headerSize to 16.
            if (l == charactercount) {
                ByteBuffer2 atomHeader2 = this.atomHeader;
                int count = 8;
                input.readFully(atomHeader2.data, count, count);
                this.headerSize += count;
                l = atomHeader2.readUnsignedLongToLong();
                this.atomSize = l;
            }
            int atomType = this.atomType;
            // 'mpvd' box: motion photo video data
            final int i2 = 1836086884;
            // Example: an 'mpvd' header at offset 1000 with 8 header bytes gives
            // firstSamplePosition 1008. The metadata then records 1000 as the box start and the
            // size minus 8 as the payload length.
            if (atomType == i2) {
                long position = input.getPosition();
                this.firstSamplePosition = position;
                int headerSize = this.headerSize;
                long sizelong = l - headerSize;
                MotionPhotoMetadata mDGridSeekMap = new MotionPhotoMetadata(0, position - headerSize, -9223372036854775807L, position, sizelong);
                ExtractorOutput extractorOutput = this.extractorOutput;
                extractorOutput.getClass();
                TrackOutput singleSampleQueue = extractorOutput.track(1024, 4);
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = MimeTypeUtils.normalize("image/heic");
                formatBuilder.metadata = new MediaMetadata(new MediaMetadataEntry[]{mDGridSeekMap});
                CommonHelpers.setFormat(formatBuilder, singleSampleQueue);
                this.state = 2;
                continue;
            }
            // Any other box type goes to state 1 to be skipped.
            this.state = 1;
        }
    }

    @Override
    public void seek(long j, long j2) {
        // Seeking to 0 restarts the box scan from scratch. Other positions are forwarded only
        // while delegating in state 3 and are ignored otherwise.
        if (j == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.firstSamplePosition = -1;
            if (this.headerReader != null) {
                this.headerReader = null;
                return;
            }
        } else if (this.state == 3) {
            Mp4Extractor headerReader = this.headerReader;
            headerReader.getClass();
            headerReader.seek(j, j2);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public void release() {
        Mp4Extractor headerReader = this.headerReader;
        if (headerReader != null) {
            headerReader.getClass();
            this.headerReader = null;
        }
    }
}
