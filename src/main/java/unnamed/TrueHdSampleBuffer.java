/*
 * Groups consecutive samples into chunks once a header has been detected and writes each chunk as
 * one sample. Until detection succeeds, appended samples are dropped. A chunk is written after 16
 * samples or on an explicit flush, with the first sample's time and flags and the last sample's
 * offset. The TrackOutput and SampleSink method pairs share the same counters.
 */
package unnamed;

public final class TrueHdSampleBuffer
{
  public final byte[] headerBuffer;

  public boolean headerFound;

  public int sampleCount;

  public int chunkSize;
  public int lastOffset;
  public long startTimeUs;
  public int startFlags;

public TrueHdSampleBuffer(final int variant) {
	// Every variant gets a 10-byte buffer, matching the 10 bytes that the header checks peek.
	switch (variant) {
		case 1:
			this.headerBuffer = new byte[10];
			break;
		default:
			this.headerBuffer = new byte[10];
	}
}


public void flush(final TrackOutput trackOutput, final CryptoInfo sampleCryptoInfo)
  {
    // With no pending samples nothing is written, so repeated flushes have no effect.
    if (sampleCount > 0)
    {

      trackOutput.writeSample(startTimeUs, startFlags, chunkSize, lastOffset, sampleCryptoInfo);

      // Resetting the count makes the next append start a new chunk.
      sampleCount = 0;
    }
  }


  public void flushToSink(final SampleSink sampleSink, final SinkCryptoInfo sampleCryptoInfo)
  {
    if (sampleCount > 0)
    {

      sampleSink.writeSample(startTimeUs, startFlags, chunkSize, lastOffset, sampleCryptoInfo);

      sampleCount = 0;
    }
  }


  public void append(final TrackOutput trackOutput, final long timeUs, final int flags, final int size, final int offset, final CryptoInfo sampleCryptoInfo)
  {
    // A sample must not end before the last recorded offset: with lastOffset 500, a sample at
    // offset 100 of size 300 ends at 400 and fails.
    if (lastOffset > size + offset)
    {
      ExceptionThrower.illegalState("TrueHD chunk samples must be contiguous in the sample queue.");
      return;
    }
    if (headerFound)
    {
      //Creating or adding sample to chunk
      if (sampleCount++ == 0)
      {
        // The first sample of a chunk fixes its time and flags and resets its size.
        startTimeUs = timeUs;

        startFlags = flags;

        chunkSize = 0;
      }
      // Three samples of 200, 250 and 220 bytes give a chunkSize of 670, with lastOffset taken
      // from the third.
      chunkSize += size;
      lastOffset = offset;
      //check if we have enough samples to create a chunk
      if (sampleCount >= 16)
      {
        // On the 16th sample the chunk is written and the count returns to 0.
        flush(trackOutput, sampleCryptoInfo);
      }
    }
  }


  public void appendToSink(final SampleSink sampleSink, final long timeUs, final int flags, final int size, final int offset, final SinkCryptoInfo sampleCryptoInfo)
  {
  	// Same contiguity rule as append, enforced through checkWithMessage.
  	DecorationUiUtils.checkWithMessage("TrueHD chunk samples must be contiguous in the sample queue.", lastOffset <= size + offset);
    if (headerFound)
    {

      //Creating or adding sample to chunk
      if (sampleCount++ == 0)
      {
        startTimeUs = timeUs;

        startFlags = flags;

        chunkSize = 0;
      }
      chunkSize += size;
      lastOffset = offset;

      if (sampleCount >= 16)
      {
        flushToSink(sampleSink, sampleCryptoInfo);
      }
    }
  }


  public void detectHeader(final ExtractorInput extractorInput)
  {
    // Once found, the header is never checked again.
    if (headerFound)
    {
      return;
    }
    int dolbyMajor = 0;
    // Peeks the first 10 bytes, then rewinds the peek position so the input is not consumed.
    extractorInput.peekFully(0, 10, headerBuffer);

    extractorInput.resetPeekPosition();
    byte[] buffer = headerBuffer;
    // Byte 7 passes with either of two values under the 0xFE mask; the shift comes from bits 4 to
    // 6 of byte 9 or byte 8, depending on byte 7.
    if(buffer[4] == (byte)0xF8 && buffer[5] == (byte)0x72 && buffer[6] == (byte)0x6F && ((buffer[7]) & 0xFE) == 0xBA) {
      int shift = (buffer[buffer[7]==(byte)0xBB?9:8] >> 4) & 0x07;
      // 40 shifted by 0 to 7 is never zero, so any pattern match marks the header as found.
      dolbyMajor = 40 << shift;
    }


    boolean isTrueHd = (dolbyMajor != 0);

    if (isTrueHd)
    {
      headerFound = true;
    }
  }


  public void detectHeaderFrom(final PeekableInput peekableInput)
  {
    if (headerFound)
    {
      return;
    }
    int dolbyMajor = 0;
    // Same check as detectHeader, reading from a PeekableInput.
    peekableInput.peekFully(0, 10, headerBuffer);

    peekableInput.resetPeekPosition();
    byte[] buffer = headerBuffer;
    if(buffer[4] == (byte)0xF8 && buffer[5] == (byte)0x72 && buffer[6] == (byte)0x6F && ((buffer[7]) & 0xFE) == 0xBA) {
      int shift = (buffer[buffer[7]==(byte)0xBB?9:8] >> 4) & 0x07;
      dolbyMajor = 40 << shift;
    }


    boolean isTrueHd = (dolbyMajor != 0);

    if (isTrueHd)
    {
      headerFound = true;
    }
  }
}
