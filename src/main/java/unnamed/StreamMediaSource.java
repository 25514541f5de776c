/*
 * Adapts a SeekableInputStream to MediaDataSource. It reports an unknown size and remembers the
 * read position so that consecutive reads skip the seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaSource extends MediaDataSource {
   /**
    * The next offset expected. After a failure it holds -1, which forces the next read to seek.
    */
   public long position;
   public final SeekableInputStream source;

   public StreamMediaSource(SeekableInputStream source) {
      this.source = source;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long getSize() {
      return -1L;
   }

   @Override
   public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
      SeekableInputStream source = this.source;
      InputStream stream = source.stream;
      if(size == 0) {
         return 0;
      }

      try {
         if(offset < 0L) {
            return -1;
         }

         long position = this.position;
         if(position != offset) {
            // A target beyond the remaining data counts as end of stream
            if(position >= 0L && offset >= position + stream.available()) {
               return -1;
            }

            source.seek(offset);
            this.position = offset;
         }

         // Reads at most what is available: for size 4096 with 1000 bytes available, 1000 bytes
         // are requested.
         int read = source.read(buffer, bufferOffset, size > stream.available() ? stream.available() : size);
         if(read >= 0) {
            this.position += (long)read;
            return read;
         }
      } catch (IOException e) {
      }

      // A negative read or an IOException lands here.
      this.position = -1L;
      return -1;
   }
}
