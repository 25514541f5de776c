package unnamed;

import android.media.MediaFormat;

public interface MediaFormatListener {
    void onFormat(long j, long j2, PlaybackParameters playbackParameters, MediaFormat mediaFormat);
}
