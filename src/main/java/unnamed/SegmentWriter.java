/*
 * Contract for a writer that writes to a SegmentSink given a count; an implementation may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface SegmentWriter {
   void write(SegmentSink sink, int count) throws IOException;
}
