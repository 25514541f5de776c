package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link AudioProcessorBase} that removes and skips silence in the input stream. Input and
 * output are 16-bit PCM.
 */
public final class SilenceSkipper extends AudioProcessorBase {

  /**
   * The minimum amount of time that the audio must be below the {@link #SILENCE_THRESHOLD_LEVEL} to
   * classify that part of audio as silent.
   */
  private static final long MINIMUM_SILENCE_DURATION_US = 150_000;

  /** The amount of silence that is kept at the edges of each silence region. */
  private static final long PADDING_SILENCE_US = 20_000;

  /** The threshold level above which an audio sample is classified as noise. */
  private static final short SILENCE_THRESHOLD_LEVEL = 1024;

  private static final int STATE_NOISY = 0;
  private static final int STATE_MAYBE_SILENT = 1;
  private static final int STATE_SILENT = 2;

  public int frameSize;
  public boolean active;
  public byte[] maybeSilenceBuffer;
  public byte[] paddingBuffer;
  public int state;
  public int maybeSilenceBufferSize;
  public int paddingSize;
  public boolean hasOutput;
  public long skippedFrames;

  @Override
  public final boolean isActive() {
    return active;
  }

  @Override
  public final void onQueueInput(ByteBuffer inputBuffer) {
    while (inputBuffer.hasRemaining() && !outputBuffer.hasRemaining()) {
      int bytesWithinLimit;
      switch (state) {
        case STATE_NOISY:
          bytesWithinLimit = inputBuffer.limit();
          ((Buffer) inputBuffer).limit(Math.min(bytesWithinLimit, inputBuffer.position() + maybeSilenceBuffer.length));
          // Scan backwards for the last noisy sample; everything up to the end of its frame is noise.
          int sampleIndex = inputBuffer.limit() - 2;
          int noisyLimit;
          while (true) {
            if (sampleIndex < inputBuffer.position()) {
              noisyLimit = inputBuffer.position();
              break;
            }
            if (Math.abs(inputBuffer.getShort(sampleIndex)) > SILENCE_THRESHOLD_LEVEL) {
              noisyLimit = sampleIndex / frameSize * frameSize + frameSize;
              break;
            }
            sampleIndex -= 2;
          }
          if (noisyLimit == inputBuffer.position()) {
            // The buffer contains the start of possible silence.
            state = STATE_MAYBE_SILENT;
          } else {
            ((Buffer) inputBuffer).limit(noisyLimit);
            // Output noise.
            int remaining = inputBuffer.remaining();
            ((Buffer) replaceOutputBuffer(remaining).put(inputBuffer)).flip();
            if (remaining > 0) {
              hasOutput = true;
            }
          }
          // Restore the original limit.
          ((Buffer) inputBuffer).limit(bytesWithinLimit);
          break;
        case STATE_MAYBE_SILENT:
          bytesWithinLimit = inputBuffer.limit();
          int maybeNoiseLimit = findNoisePosition(inputBuffer);
          int maybeSilenceInputSize = maybeNoiseLimit - inputBuffer.position();
          int maybeSilenceBufferRemaining = maybeSilenceBuffer.length - maybeSilenceBufferSize;
          if (maybeNoiseLimit < bytesWithinLimit && maybeSilenceInputSize < maybeSilenceBufferRemaining) {
            // Noise arrived before the maybe silence buffer filled up, so this is not a silence
            // region. Output the buffered audio, but not the newly input noise.
            output(maybeSilenceBufferSize, maybeSilenceBuffer);
            maybeSilenceBufferSize = 0;
            state = STATE_NOISY;
          } else {
            // Add as much as possible to the maybe silence region.
            int bytesToWrite = Math.min(maybeSilenceInputSize, maybeSilenceBufferRemaining);
            ((Buffer) inputBuffer).limit(inputBuffer.position() + bytesToWrite);
            inputBuffer.get(maybeSilenceBuffer, maybeSilenceBufferSize, bytesToWrite);
            maybeSilenceBufferSize += bytesToWrite;
            if (maybeSilenceBufferSize == maybeSilenceBuffer.length) {
              if (hasOutput) {
                // Only output leading padding if some audio has previously been output. Otherwise, the
                // start of the whole stream will contain silence.
                output(paddingSize, maybeSilenceBuffer);
                skippedFrames += (maybeSilenceBufferSize - paddingSize * 2) / frameSize;
              } else {
                skippedFrames += (maybeSilenceBufferSize - paddingSize) / frameSize;
              }
              copyToPaddingBuffer(inputBuffer, maybeSilenceBuffer, maybeSilenceBufferSize);
              maybeSilenceBufferSize = 0;
              state = STATE_SILENT;
            }
            // Restore the original inputBuffer limit.
            ((Buffer) inputBuffer).limit(bytesWithinLimit);
          }
          break;
        case STATE_SILENT:
          bytesWithinLimit = inputBuffer.limit();
          int noiseLimit = findNoisePosition(inputBuffer);
          ((Buffer) inputBuffer).limit(noiseLimit);
          skippedFrames += inputBuffer.remaining() / frameSize;

          // Keep the final paddingSize silent bytes for the trailing padding.
          copyToPaddingBuffer(inputBuffer, paddingBuffer, paddingSize);

          if (noiseLimit < bytesWithinLimit) {
            // Output the trailing padding before the noise.
            output(paddingSize, paddingBuffer);
            state = STATE_NOISY;
            ((Buffer) inputBuffer).limit(bytesWithinLimit);
          }
          break;
        default:
          Errors.unreachable();
          return;
      }
    }
  }

  @Override
  public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnhandledFormatException {
    if (inputAudioFormat.encoding != 2) {
      throw new UnhandledFormatException(inputAudioFormat);
    }
    return active ? inputAudioFormat : PcmFormat.NOT_SET;
  }

  @Override
  public final void onFlush() {
    if (active) {
      PcmFormat format = this.inputAudioFormat;
      int bytesPerFrame = format.bytesPerFrame;
      frameSize = bytesPerFrame;
      int sampleRate = format.sampleRate;
      int maybeSilenceBufferSize = (int) (MINIMUM_SILENCE_DURATION_US * sampleRate / 1000000L) * bytesPerFrame;
      if (maybeSilenceBuffer.length != maybeSilenceBufferSize) {
        maybeSilenceBuffer = new byte[maybeSilenceBufferSize];
      }
      int paddingSize = (int) (PADDING_SILENCE_US * sampleRate / 1000000L) * bytesPerFrame;
      this.paddingSize = paddingSize;
      if (paddingBuffer.length != paddingSize) {
        paddingBuffer = new byte[paddingSize];
      }
    }
    state = STATE_NOISY;
    skippedFrames = 0;
    maybeSilenceBufferSize = 0;
    hasOutput = false;
  }

  @Override
  public final void onQueueEndOfStream() {
    if (maybeSilenceBufferSize > 0) {
      // We haven't received enough silence to pass the threshold but we need to output it anyway.
      output(maybeSilenceBufferSize, maybeSilenceBuffer);
    }
    if (!hasOutput) {
      skippedFrames += paddingSize / frameSize;
    }
  }

  @Override
  public final void onReset() {
    active = false;
    paddingSize = 0;
    maybeSilenceBuffer = paddingBuffer = RequestIds.EMPTY_BYTE_ARRAY;
  }

  /**
   * Returns the start of the frame holding the first noisy sample at or after the input's position,
   * or the input's limit if there is none.
   */
  public final int findNoisePosition(ByteBuffer input) {
    for (int i = input.position(); i < input.limit(); i += 2) {
      if (Math.abs(input.getShort(i)) > SILENCE_THRESHOLD_LEVEL) {
        // Round to the start of the frame.
        return i / frameSize * frameSize;
      }
    }
    return input.limit();
  }

  /** Fills the output buffer with the first {@code length} bytes of {@code data}. */
  public final void output(int length, byte[] data) {
    ((Buffer) replaceOutputBuffer(length).put(data, 0, length)).flip();
    if (length > 0) {
      hasOutput = true;
    }
  }

  /**
   * Stores the most recent bytes into {@link #paddingBuffer}, taking what the input holds up to its
   * limit and the rest from the end of the first {@code sourceLength} bytes of {@code source}. The
   * input's position is advanced to its limit.
   */
  public final void copyToPaddingBuffer(ByteBuffer input, byte[] source, int sourceLength) {
    int paddingIncrement = Math.min(input.remaining(), paddingSize);
    int paddingBufferShift = paddingSize - paddingIncrement;
    System.arraycopy(source, sourceLength - paddingBufferShift, paddingBuffer, 0, paddingBufferShift);
    ((Buffer) input).position(input.limit() - paddingIncrement);
    input.get(paddingBuffer, paddingBufferShift, paddingIncrement);
  }
}
