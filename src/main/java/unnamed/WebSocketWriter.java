/*
 * Writes WebSocket frames as laid out in RFC 6455 to a buffered sink. There are two kinds: control
 * frames of at most 125 bytes, and data messages sent whole as single final frames. Each frame's
 * payload is masked with a fresh random 4-byte key, and the sink is flushed after every frame. A
 * message is compressed per RFC 7692 when isClient is true and it has at least minimumDeflateSize
 * bytes. The mask key and cursor are reused across frames, and the deflater is created on first
 * use and kept until close.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;
import java.util.zip.Deflater;

public final class WebSocketWriter implements Closeable {
   /**
    * In the shown methods this only gates compression; both write methods set the mask bit and
    * mask the payload regardless of it.
    */
   public final boolean isClient;
   public final Random random;
   public final BufferedOutput sink;
   public final ge1 sinkBuffer;
   public final boolean noContextTakeover;
   /**
    * Byte count at or above which a message is compressed, when isClient is also true.
    */
   public final long minimumDeflateSize;
   public boolean closed;
   public final ge1 messageBuffer;
   public FrameDeflater messageDeflater;
   /**
    * Reused for every frame and refilled with random bytes each time, so it must not be read as
    * one frame's key once another frame is written.
    */
   public final byte[] maskKey;
   public final BufferCursor maskCursor;

   public WebSocketWriter(BufferedOutput sink, Random random, boolean isClient, boolean noContextTakeover, long minimumDeflateSize) {
      this.sink = sink;
      this.random = random;
      this.isClient = isClient;
      this.noContextTakeover = noContextTakeover;
      this.minimumDeflateSize = minimumDeflateSize;
      this.messageBuffer = new ge1();
      this.sinkBuffer = sink.buffer;
      this.maskKey = new byte[4];
      this.maskCursor = new BufferCursor();
   }

   /**
    * Control payloads must fit the 7-bit length field, so anything over 125 bytes is reported
    * before any header byte is written.
    */
   public final void writeControlFrame(int opcode, SourceHandle payload) {
      if (this.closed) {
         ExceptionThrower.throwIoMessage("closed");
      } else {
         int payloadSize = payload.size();
         if ((long) payloadSize > 125L) {
            ErrorLogger.reportIllegalArgument("Payload size must be less than or equal to 125");
         } else {
            ge1 sinkBuffer = this.sinkBuffer;
            // First header byte: the FIN bit 0x80 plus the opcode, e.g. opcode 9 gives 0x89.
            sinkBuffer.Y(opcode | 0x80);
            // Second header byte: the mask bit 0x80 plus the length, e.g. 5 bytes give 0x85.
            sinkBuffer.Y(payloadSize | 0x80);

            {
               byte[] maskKey = this.maskKey;
               maskKey.getClass();
               this.random.nextBytes(maskKey);
               int maskKeySize = maskKey.length;
               com.pk.playone.R(maskKeySize, maskKey);
               if (payloadSize > 0) {
                  // The position is taken before the payload is appended, and the cursor seeks
                  // back to it, so only payload bytes are masked, not the header.
                  long position = sinkBuffer.b_3;
                  sinkBuffer.W(payload);
                  BufferCursor cursor = this.maskCursor;
                  cursor.getClass();
                  sinkBuffer.t(cursor);
                  cursor.seek(position);
                  PlaybackUtils.toggleMask(cursor, maskKey);
                  cursor.close();
               }
            }
            // Flushing after each frame pushes it out at once instead of leaving it in the buffer.
            this.sink.flush();
         }
      }
   }

   /**
    * The whole message goes out as one final frame. It is first staged in messageBuffer so it can
    * be compressed and masked before being copied after the header.
    */
   public final void writeMessageFrame(int opcode, SourceHandle data) {
      if (this.closed) {
         ExceptionThrower.throwIoMessage("closed");
      } else {
         ge1 messageBuffer = this.messageBuffer;
         messageBuffer.W(data);
        opcode |= 128;
         if(this.isClient && data.data.length >= this.minimumDeflateSize) {
           FrameDeflater deflater = this.messageDeflater;
           if(deflater == null) {
             // Built only on the first compressed message, so a writer that never compresses never
             // creates one.
             deflater = new FrameDeflater(0, this.noContextTakeover);
             this.messageDeflater = deflater;
           }

           DeflatingSink deflaterSink = (DeflatingSink) deflater.deflaterSink;
           ge1 deflatedBytes = deflater.deflatedBytes;
           // Compression requires deflatedBytes to start empty. Otherwise reportIllegalArgument is
           // called and, if it returns, the method exits without writing the frame.
           if(deflatedBytes.b_3 == 0) {
             // Without context takeover, the Deflater is reset so each message is compressed
             // without history from earlier ones.
             if (deflater.noContextTakeover) {
               ((Deflater) deflater.deflater).reset();
             }

             deflaterSink.write(messageBuffer, messageBuffer.b_3);
             deflaterSink.flush();
             SourceHandle tail = DeflateConstants.emptyDeflateBlock;
             // The emptyDeflateBlock tail is searched for only at the very end of the output,
             // starting tail.data.length bytes before it.
             long tailStart = deflatedBytes.b_3 - tail.data.length;
             boolean found = deflatedBytes.r(tail.size(), tailStart, tail);
             if (found) {
               // When the tail is present, the output is cut by 4 bytes, e.g. 104 bytes become
               // 100.
               long newSize = deflatedBytes.b_3 - 4L;
               BufferCursor cursor = new BufferCursor();
               deflatedBytes.t(cursor);

               try {
                 cursor.resizeBuffer(newSize);
               } catch (Throwable e) {
                 try {
                   throw e;
                 } finally {
                   BuiltinSerializers.closeFinally(cursor, e);
                 }
               }

               cursor.close();
             } else {
               // When the tail is absent, a single zero byte is appended instead.
               deflatedBytes.Y(0);
             }

             messageBuffer.d0(deflatedBytes, deflatedBytes.b_3);
             // 0x40 sets RSV1, which RFC 7692 uses to mark a compressed message.
             opcode |= 64;
          } else {
            ErrorLogger.reportIllegalArgument("Failed requirement.");
            return;
          }
        }

         // From here on, size is the byte count of the payload actually sent, which is the
         // compressed length when compression ran.
         long size = messageBuffer.b_3;
         ge1 sinkBuffer = this.sinkBuffer;
         sinkBuffer.Y(opcode);
         // Up to 125 bytes fit in the second byte together with the mask bit, e.g. 100 gives 0xE4.
         if (size <= 125L) {
           sinkBuffer.Y((int) size | 0x80);
         } else if (size <= 65535L) {
           // 254 is 126 plus the mask bit and announces a 16-bit length; 300 bytes give 254
           // followed by the length in two bytes.
           sinkBuffer.Y(254);
           sinkBuffer.f0((int) size);
         } else {
           // 255 is 127 plus the mask bit and announces a 64-bit big-endian length, written one
           // byte at a time into an 8-byte segment.
           sinkBuffer.Y(255);
           BufferSegment segment = sinkBuffer.P(8);
           byte[] segmentData = segment.data;
           int pos = segment.limit;
           segmentData[pos] = (byte) (int) (size >>> 56 & 255L);
           segmentData[pos + 1] = (byte) (int) (size >>> 48 & 255L);
           segmentData[pos + 2] = (byte) (int) (size >>> 40 & 255L);
           segmentData[pos + 3] = (byte) (int) (size >>> 32 & 255L);
           segmentData[pos + 4] = (byte) (int) (size >>> 24 & 255L);
           segmentData[pos + 5] = (byte) (int) (size >>> 16 & 255L);
           segmentData[pos + 6] = (byte) (int) (size >>> 8 & 255L);
           segmentData[pos + 7] = (byte) (int) (size & 255L);
           // The bytes went straight into the segment array, so both the segment limit and the
           // buffer's b_3 count are advanced by 8 by hand.
           segment.limit = pos + 8;
           sinkBuffer.b_3 += 8L;
         }

        {
          byte[] maskKey = this.maskKey;
          maskKey.getClass();
          // A new random key for each message frame, just as for control frames.
          this.random.nextBytes(maskKey);
          int maskKeySize = maskKey.length;
          com.pk.playone.R(maskKeySize, maskKey);
          if (size > 0L) {
            BufferCursor cursor = this.maskCursor;
            cursor.getClass();
            messageBuffer.t(cursor);
            // Masking starts at offset 0 because messageBuffer holds only the payload. It has to
            // happen before the copy to the sink below.
            cursor.seek(0L);
            PlaybackUtils.toggleMask(cursor, maskKey);
            cursor.close();
          }
        }
         // Copies exactly size bytes, the length already written in the header.
         sinkBuffer.d0(messageBuffer, size);
         this.sink.flush();
      }
   }

   @Override
   public final void close() {
      // The deflater, if one was ever created, is closed before the sink.
      FrameDeflater deflater = this.messageDeflater;
      if (deflater != null) {
         CloseUtils.closeQuietly(deflater);
      }
      CloseUtils.closeQuietly(this.sink);
   }
}
