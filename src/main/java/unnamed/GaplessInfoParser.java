/*
 * Pulls an encoder delay and padding out of ID3 metadata. findGaplessInfo scans the entries in
 * order and passes the text of each comment or internal frame with matching keys to
 * parseGaplessInfo. It stops at the first frame that yields values. Both fields stay -1 until a
 * parse succeeds.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
   public int encoderDelay = -1;
   public int encoderPadding = -1;
   public static final Pattern PATTERN = Pattern.compile("");

   public final boolean parseGaplessInfo(String info) {
      Matcher m = PATTERN.matcher(info);
      if (m.find()) {
         try {
            // Groups 1 and 2 are read as hexadecimal, so text "240" gives 576 and "3C0" gives 960.
            int encoderDelay = Integer.parseInt(m.group(1), 16);
            int encoderPadding = Integer.parseInt(m.group(2), 16);
            // Both values zero counts as no information, so the fields stay unchanged and false is
            // returned; a malformed number also ends in false.
            if (encoderDelay > 0 || encoderPadding > 0) {
               this.encoderDelay = encoderDelay;
               this.encoderPadding = encoderPadding;
               return true;
            }
         } catch (NumberFormatException ignored) {
         }
      }
      return false;
   }

   public final void findGaplessInfo(Metadata metadata) {
      for(int i = 0; i < metadata.entries.length; ++i) {
         Metadata.Entry entry = metadata.entries[i];
         if (entry instanceof CommentFrame) {
            CommentFrame commentFrame = (CommentFrame)entry;
            boolean descriptionMatches = "".equals(commentFrame.description);
            if (descriptionMatches && this.parseGaplessInfo(commentFrame.text)) {
               return;
            }
         } else if (entry instanceof InternalFrame) {
            InternalFrame internalFrame = (InternalFrame)entry;
            boolean keysMatch = "".equals(internalFrame.domain) && "".equals(internalFrame.description);
            if (keysMatch && this.parseGaplessInfo(internalFrame.text)) {
               return;
            }
         }
      }
   }
}
