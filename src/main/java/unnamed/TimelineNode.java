/*
 * Snapshot record holding a payload and an int version. copyFrom takes both fields from another
 * record under the shared snapshot lock. copy and copyAt create a record with the same payload for
 * the current snapshot or a given snapshot id, and in both the version starts at 0.
 */
package unnamed;

public final class TimelineNode extends SnapshotRecord {
   public TimelinePayload payload;
   public int version;

   public TimelineNode(long snapshotId, TimelinePayload payload) {
      super(snapshotId);
      this.payload = payload;
   }

   @Override
   public final void copyFrom(SnapshotRecord value) {
      synchronized (SnapshotLocks.lock) {
         this.payload = ((TimelineNode) value).payload;
         this.version = ((TimelineNode) value).version;
      }
   }

   @Override
   public final SnapshotRecord copy() {
      return new TimelineNode(SnapshotManager.currentSnapshot().getId(), this.payload);
   }

   @Override
   public final SnapshotRecord copyAt(long snapshotId) {
      return new TimelineNode(snapshotId, this.payload);
   }
}
