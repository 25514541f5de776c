/*
 * Read-only contract for a media item's size, timing, encoding and track details.
 */
package unnamed;

import java.util.List;

public interface MediaMetadata {
   long getTimestamp();

   int getWidth();

   int getHeight();

   int getFrameCount();

   Orientation getFormat();

   int getBitrate();

   int getRotation();

   int getChannelCount();

   List getTracks();
}
