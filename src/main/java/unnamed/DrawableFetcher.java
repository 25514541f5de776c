/*
 * Image fetcher that turns its data into a painter and wraps it in a success result. With kind 0,
 * Integer data is used as a drawable resource id and any other data gives the preview image. Other
 * kinds show the preview image for non-null data. When no drawable comes back, an EmptyPainter
 * stands in, so the result never holds a null painter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pk.playone.R;

public final class DrawableFetcher implements ImageFetcher {
    public final int kind;
    public final Context context;
    public final Object data;

    public DrawableFetcher(Object data, Context context, int kind) {
        this.kind = kind;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object fetch(FetchScope scope, ImageModel model, Continuation2 continuation) {
        Painter painter = null;
        switch(this.kind) {
            case 0: {
                if(this.data instanceof Integer) {
                    // The Number cast is covered by the Integer check above; e.g. data 42 asks the
                    // context for drawable 42.
                    int resId = ((Number) this.data).intValue();
                    Drawable drawable = AlignmentLayoutBase.getDrawable(this.context, resId);
                    if(drawable != null) {
                        painter = Decoder2.drawableToPainter(drawable);
                    }
                }
                else {
                    Drawable drawable = AlignmentLayoutBase.getDrawable(this.context, R.drawable.img_for_preview);
                    if(drawable != null) {
                        painter = Decoder2.drawableToPainter(drawable);
                    }
                }

                // A null drawable from getDrawable leaves painter null, which is why the empty
                // painter is put in here.
                if(painter == null) {
                    painter = new EmptyPainter();
                }

                // The painter converted with the model's context and 1 is paired with a
                // SuccessResult holding the raw painter and the model.
                return new SuccessResult2(ComposeUiHelpers.toPainter(painter, model.context, 1), new SuccessResult(painter, model));
            }
            default: {
                // Any non-null data shows the preview image; otherwise an empty painter is used.
                if(this.data != null) {
                    Drawable drawable = AlignmentLayoutBase.getDrawable(this.context, R.drawable.img_for_preview);
                    if(drawable != null) {
                        painter = Decoder2.drawableToPainter(drawable);
                    }
                }

                if(painter == null) {
                    painter = new EmptyPainter();
                }

                return new SuccessResult2(ComposeUiHelpers.toPainter(painter, model.context, 1), new SuccessResult(painter, model));
            }
        }
    }
}
