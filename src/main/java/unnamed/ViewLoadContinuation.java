/*
 * A continuation frame for BundleWrapper.load that keeps url and imageView across suspension. When
 * resumed, it stores the result, sets the sign bit of label, and calls load again with null
 * arguments and this frame.
 */
package unnamed;

import android.widget.ImageView;

public final class ViewLoadContinuation extends Continuation {

    public String url;
    public ImageView imageView;
    public Object result;
    public int label;
    public final BundleWrapper loader;

    public ViewLoadContinuation(BundleWrapper loader, Continuation completion)
    {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return loader.load(null, null, this);
    }
}
