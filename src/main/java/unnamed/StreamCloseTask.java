/*
 * Tasks run against one HTTP/2 connection for one stream id. Kind 1 only removes the id from
 * pendingStreams. Every other kind, including 2 from the headers constructor, first writes a
 * stream reset with the CANCEL code and then removes the id. pendingStreams is changed here only
 * while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCloseTask implements Function0 {
   public final int kind;
   public final Http2Session connection;
   public final int streamId;

   /**
    * headers and finished are not stored: only the connection and stream id are kept, and kind is
    * fixed at 2.
    */
   public StreamCloseTask(Http2Session connection, int streamId, List headers, boolean finished) {
      this.kind = 2;
      this.connection = connection;
      this.streamId = streamId;
   }

   public StreamCloseTask(Http2Session connection, int streamId, Object payload, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.streamId = streamId;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch(kind) {
      case 0: {
         Http2Session connection = this.connection;
         int streamId = this.streamId;
         // getClass() throws NullPointerException if the connection has no task queue.
         connection.taskQueue.getClass();
         try {
            // resetStream may throw IOException without declaring it
            if (false) {
               throw (IOException) null;
            }
            // The reset is written before the id is removed. If the write throws IOException, the
            // catch skips the removal, so the id stays pending and the task still returns Unit.
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized(connection) {
               connection.pendingStreams.remove(streamId);
            }
         } catch (IOException e) {
         }
         return Unit.INSTANCE;
      }
      case 1: {
         Http2Session connection = this.connection;
         int streamId = this.streamId;
         connection.taskQueue.getClass();
         synchronized(connection) {
            connection.pendingStreams.remove(streamId);
         }
         return Unit.INSTANCE;
      }
      default: {
         Http2Session connection = this.connection;
         int streamId = this.streamId;
         connection.taskQueue.getClass();
         try {
            // resetStream may throw IOException without declaring it
            if (false) {
               throw (IOException) null;
            }
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized(connection) {
               connection.pendingStreams.remove(streamId);
            }
         } catch (IOException e) {
         }
         return Unit.INSTANCE;
      }
      }
   }
}
