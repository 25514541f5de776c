/*
 * Texture view that gives itself a height that keeps the video's aspect ratio for the width it is
 * offered. Until both video dimensions are positive, it falls back to normal measuring.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belraren.langplayer.widget.GLTextureView;

public final class RatioGLTextureView extends GLTextureView {
    /**
     * Set from outside; while either this or videoHeight is 0 or negative, onMeasure uses the
     * default measuring.
     */
    public int videoWidth;
    public int videoHeight;

    @Override
    public final void onMeasure(int i, int i2) {
        Logger3 logger = AppLogger.INSTANCE;
        logger.log(HashUtils.concat(this.videoWidth, this.videoHeight, "onMeasure width: ", " height: "));
        int width = this.videoWidth;
        if (width > 0) {
            int height = this.videoHeight;
            if (height > 0) {
                float ratio = (float) width / height;
                logger.log("ratio " + ratio);
                int size = View.MeasureSpec.getSize(i);
                // Height follows from width divided by ratio and is truncated. For example,
                // 1920x1080 gives a ratio of about 1.778, so a width of 1080 gives a height of
                // 607.5, which becomes 607.
                float newHeight = size / ratio;
                logger.log("newWidth " + size + " , newHeight " + newHeight);
                setMeasuredDimension(size, (int) newHeight);
                return;
            }
        }
        super.onMeasure(i, i2);
    }

    public RatioGLTextureView(Context context) {
        super(context);
    }
}
