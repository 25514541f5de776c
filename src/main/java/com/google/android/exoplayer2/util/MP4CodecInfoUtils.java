/*
 * Builds a readable report of a decoder's H.264 limits by finding the platform codec whose name
 * equals codecInfo.name and querying its video capabilities: the largest supported height, the
 * largest width at that height, and the height range allowed for the given width. The report is
 * empty if no codec has that name or it lists no H.264 type.
 */
package com.google.android.exoplayer2.util;

import android.media.MediaCodecList;
import android.util.Range;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.util.Locale;
import androidx.media3.common.MimeTypes;

public class MP4CodecInfoUtils {
    private static final String TAG = "MP4CodecInfoUtils";

    public static String testDecodeCapabilities(MediaCodecInfo codecInfo, int width, int height, float frameRate) {
        StringBuilder msg = new StringBuilder("");

        Log.d(TAG, "testGetCapabilities");
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            android.media.MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.name.equals(info.getName())) {
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(MimeTypes.VIDEO_H264)) {
                        android.media.MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                        android.media.MediaCodecInfo.VideoCapabilities videoCaps = capabilities.getVideoCapabilities();
                        Range<Integer> range_h = videoCaps.getSupportedHeights();
                        // This is the largest width supported at the maximum height, not
                        // necessarily the overall maximum width.
                        Range<Integer> range_w = videoCaps.getSupportedWidthsFor(range_h.getUpper());
                        msg.append(String.format(Locale.TAIWAN, "max supported width =  %d :: height = %d, ", range_w.getUpper(), range_h.getUpper()));
                        try {
                            // getSupportedHeightsFor throws IllegalArgumentException for a width
                            // the codec does not support; the catch turns that into a message
                            // instead of failing.
                            range_h = videoCaps.getSupportedHeightsFor(width);
                            msg.append(String.format(Locale.TAIWAN, "supported height range for width %d is %d to %d", width, range_h.getLower(), range_h.getUpper()));
                        } catch (IllegalArgumentException e) {
                            msg.append(String.format(Locale.TAIWAN, "width %d is not supported", width));
                        }
                        break;
                    }
                }
                // The search stops at the first codec with a matching name, whether or not it
                // lists H.264.
                break;
            }
        }

        return msg.toString();
    }
}
