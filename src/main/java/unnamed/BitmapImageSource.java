/*
 * Image source that serves an in-memory Bitmap as a finished fetch result, with no loading work.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageSource implements ImageFetcher {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap2) {
        this.bitmap = bitmap2;
    }

    /**
     * Returns at once without suspending and never touches the continuation; the result wraps the
     * bitmap with the false flag and MEMORY strategy.
     */
    @Override
    public final Object fetch(SuspendStepContinuation continuation) {
        return new ImageFetchResult(new BitmapPainterSource(this.bitmap), false, CacheStrategy.MEMORY);
    }
}
