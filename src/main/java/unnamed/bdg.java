/*
 * Click listener that first runs the target view's original listener, obtained from tbg.f, and
 * then reports the click. To report, it reads an identifier and text for the target, builds JSON
 * with the view description and a screen name derived from source, and submits a yu3 task to the
 * mw4.c() executor. Each step stops early when c33.a contains this listener, and throwables are
 * passed to c33.a(this, th).
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

public final class bdg implements View.OnClickListener {

    public static final HashSet<bdg> e = new HashSet<>();

    public final View.OnClickListener a;
    /**
     * Views are held weakly, so this listener does not keep them alive; if either view has been
     * collected, the click is not reported.
     */
    public final WeakReference<View> b;
    public final WeakReference<View> c;
    public final String d;

    public bdg(View target, View anchor, String source) {
        this.a = tbg.f(target);
        this.b = new WeakReference<>(anchor);
        this.c = new WeakReference<>(target);
        this.d = kotlin.text.c.m(source.toLowerCase(), "activity", "");
    }

    public final void a() {
        if (c33.a.contains(this)) return;
        try {
            View anchor = b.get();
            View target = c.get();
            if (anchor == null || target == null) return;

            try {
                final String viewId = c4f.d(target);
                final String text = c3c.b(target, viewId);
                // Clicks with no text, or with text that ld8.E matches against the id, are not
                // reported.
                if (text == null || ld8.E(text, viewId)) return;

                final JSONObject meta = new JSONObject();
                meta.put("view", c4f.b(anchor, target));
                meta.put("screenname", d);
                if (c33.a.contains(this)) return;

                mw4.c().execute(
                        new yu3(meta, viewId, this, text, 6));
            } catch (Exception error) {
                // failures while reporting a click are ignored
            }
        } catch (Throwable th) {
            c33.a(this, th);
        }
    }

    @Override
    public final void onClick(View view) {
        if (c33.a.contains(this)) return;
        try {
            view.getClass();
            View.OnClickListener delegate = this.a;
            if (delegate != null) delegate.onClick(view);
            a();
        } catch (Throwable th) {
            c33.a(this, th);
        }
    }
}
