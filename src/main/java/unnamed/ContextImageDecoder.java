/*
 * Decodes one compressed image per input buffer into a bitmap on the output buffer, on a queued
 * decoder base with one input buffer and one output buffer. When a Context is present, decode caps
 * the bitmap size from the display size. On failure it returns an ImageDecodeException instead of
 * throwing, and it returns null on success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ContextImageDecoder extends QueuedDecoder {
   public final Context context;
   public final int maxDimension;

   public ContextImageDecoder(Context context) {
      super(new DecodeInputBuffer[1], new BitmapOutputBuffer[1]);
      this.context = context;
      this.maxDimension = -1;
   }

   @Override
   public final DecodeInputBuffer createInputBuffer() {
      return new DecodeInputBuffer(1);
   }

   @Override
   public final DecodeOutputBuffer createOutputBuffer() {
      return new BitmapOutputBuffer(this);
   }

   @Override
   public final DecodeException createUnexpectedDecodeException(Throwable error) {
      return new ImageDecodeException("Unexpected decode error", error);
   }

   @Override
   public final DecodeException decode(DecodeInputBuffer inputBuffer, DecodeOutputBuffer outputBuffer, boolean reset) {
      BitmapOutputBuffer output = (BitmapOutputBuffer)outputBuffer;
      ByteBuffer data = inputBuffer.data;
      // getClass() throws NullPointerException when the input buffer holds no data.
      data.getClass();
      // The whole backing array goes to the decoder with remaining() as its length, so the buffer
      // must be array-backed and start at offset 0.
      Checks.checkArgument(data.hasArray());
      Checks.checkCondition(data.arrayOffset() == 0);

      DecodeException failure;
      try {
         int maxSize;
         if (this.maxDimension == -1) {
            if (this.context != null) {
               Point displaySize = DisplayUtil.getDisplaySize(this.context);
               int width = displaySize.x;
               int height = displaySize.y;
               androidx.media3.common.b format = inputBuffer.format;
               if (format != null) {
                  // scale by the tile counts when they are set
                  if (format.N != -1) {
                     width *= format.N;
                  }

                  if (format.O != -1) {
                     height *= format.O;
                  }
               }

               // Example: a 1080 by 2400 display with N of 2 and O of -1 gives 2160 and 2400, so
               // maxSize is 2400 * 2 - 1 = 4799.
               maxSize = Math.max(width, height) * 2 - 1;
            } else {
               // Without a Context the cap is a fixed 4096.
               maxSize = 4096;
            }
         } else {
            maxSize = this.maxDimension;
         }

         output.bitmap = BitmapDecoding.decode(data.remaining(), maxSize, data.array());
      } catch (MalformedDataException parseError) {
         failure = new ImageDecodeException("Could not decode image data with BitmapFactory.", parseError);
         return failure;
      } catch (IOException ioError) {
         failure = new ImageDecodeException(ioError);
         return failure;
      }

      // This is reached only after a successful decode, and the output takes the input's
      // timestamp.
      output.timeUs = inputBuffer.timeUs;
      return null;
   }
}
