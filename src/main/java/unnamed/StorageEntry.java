/*
 * Describes a stored item by key, file name, modification time, read-only flag and byte range.
 * Only pinned can change after construction, and it starts false.
 */
package unnamed;

public final class StorageEntry {
   public final String key;
   public final String fileName;
   public final long lastModified;
   public boolean pinned;
   public final boolean readOnly;
   public final long offset;
   public final long length;

   public StorageEntry(String key, String fileName, long lastModified, boolean readOnly, long offset, long length) {
      this.key = key;
      this.fileName = fileName;
      this.lastModified = lastModified;
      this.pinned = false;
      this.readOnly = readOnly;
      this.offset = offset;
      this.length = length;
   }

   /**
    * Short form: the entry is writable and unpinned, with offset and length zero.
    */
   public StorageEntry(long lastModified, String key, String fileName) {
      this(key, fileName, lastModified, false, 0L, 0L);
   }
}
