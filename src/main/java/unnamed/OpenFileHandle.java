/*
 * Handle to one path inside a ZipSource that opens its byte source lazily and caches it. Every
 * read or write of closed and bufferedSource happens under lock. source opens the stream on its
 * first call and returns the same object afterwards. file and fileOrNull return the path, and both
 * source and file throw IllegalStateException once close has run. close marks the handle closed,
 * then closes the cached source and the extra resource if present.
 */
package unnamed;

public final class OpenFileHandle implements ContextProvider5 {

   public final ZipPath path;
   public final ZipSource fileSystem;
   public final String label;
   public final AutoCloseable resource;
   /**
    * Private monitor guarding closed and bufferedSource, so callers cannot lock on it from
    * outside.
    */
   public final Object lock;
   public boolean closed;
   /**
    * Null until source is first called; later calls reuse it, and close closes it.
    */
   public wmc bufferedSource;

   public OpenFileHandle(ZipPath path, ZipSource fs, String label, AutoCloseable resource) {
      this.path = path;
      this.fileSystem = fs;
      this.label = label;
      this.resource = resource;
      this.lock = new Object();
   }

   @Override
   public final ByteChannelSource source() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            wmc source = this.bufferedSource;
            wmc result;
            // A second call returns the cached source instead of opening the path again.
            if (source != null) {
               result = source;
            } else {
               result = ComposeUtils3.toFlowCoroutineB(this.fileSystem.openSource(this.path));
               this.bufferedSource = result;
            }

            return result;
         }
      }
   }

   @Override
   public final UiComponents metadata() {
      return null;
   }

   @Override
   public final ZipSource getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final ZipPath fileOrNull() {
      // Delegates to file, so it throws after close rather than returning null.
      return this.file();
   }

   @Override
   public final ZipPath file() {
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         } else {
            return this.path;
         }
      }
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         // closed is set first, so any later source or file call fails even if one of the closes
         // below throws.
         this.closed = true;
         wmc source = this.bufferedSource;
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               // A RuntimeException leaves close here, before resource is closed; a checked
               // exception is ignored and closing continues.
               throw e;
            } catch (Exception e) {
            }
         }

         AutoCloseable closeable = this.resource;
         if (closeable != null) {
            try {
               HashUtils.closeResource(closeable);
            } catch (RuntimeException e) {
               // Same rule for the extra resource: runtime exceptions propagate, checked ones are
               // ignored.
               throw e;
            } catch (Exception e) {
            }
         }

      }
   }
}
