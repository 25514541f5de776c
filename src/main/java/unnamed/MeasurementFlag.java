/*
 * Groups unrelated helpers under one int type tag. getValue switches on the tag to read one
 * measurement setting, and decode turns a UTF-8 stream into one string. Static helpers measure tab
 * bounds and grow a stored list. adjustDrawableBounds calls computeTabBounds for two tabs and
 * blends their horizontal edges by progress. The eight constants cover tags 6 through 13.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MeasurementFlag implements StreamDecoder, ResultConsumer {
    public final int type;

    public static final MeasurementFlag STRING_FLAG = new MeasurementFlag(6);
    public static final MeasurementFlag SGTM_RETRY_MAX_WAIT = new MeasurementFlag(7);
    public static final MeasurementFlag ALARM_MINIMUM_INTERVAL = new MeasurementFlag(8);
    public static final MeasurementFlag CONFIG_URL_AUTHORITY = new MeasurementFlag(9);
    public static final MeasurementFlag ATTRIBUTION_URI_SCHEME = new MeasurementFlag(10);
    public static final MeasurementFlag BUNDLE_FOR_ALL_APPS = new MeasurementFlag(11);
    public static final MeasurementFlag BOOLEAN_FLAG_12 = new MeasurementFlag(12);
    public static final MeasurementFlag BOOLEAN_FLAG_13 = new MeasurementFlag(13);

    public MeasurementFlag(int i) {
        this.type = i;
    }

    public static RectF computeTabBounds(TabLayout layout, View view) {
        // A null view yields an empty RectF with all four edges at zero.
        if (view == null) {
            return new RectF();
        }
        // When layout.t is false, a t9f tab gets a box of its content width, raised to the o value
        // for 24 if smaller, centred on the tab; left 100, right 300 and width 120 give centerX
        // 200, so the box runs from 140 to 260.
        if (!layout.t && (view instanceof t9f)) {
            t9f tabView = (t9f) view;
            int tabWidth = tabView.b();
            int tabHeight = tabView.a();
            int minWidth = (int) MeasurementBase.o(tabView.getContext(), 24);
            if (tabWidth < minWidth) {
                tabWidth = minWidth;
            }
            int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
            int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
            int halfWidth = tabWidth / 2;
            int top = centerY - tabHeight / 2;
            int bottom = centerX / 2 + centerY;
            return new RectF(centerX - halfWidth, top, halfWidth + centerX, bottom);
        }
        // Any other view, or any view when layout.t is true, uses the view's own edges.
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static final uuh getMutableList(long j, Object obj) {
        uuh uuh2 = (uuh) ewh.h(j, obj);
        // A list is replaced only when its a flag is false. q0 then receives capacity 10 for an
        // empty list, or double the size otherwise (size 4 gives 8), and the result is stored back
        // for the same j and obj through ewh.i.
        if (!((jth) uuh2).a) {
            int size = uuh2.size();
            uuh2 = uuh2.q0(size == 0 ? 10 : size + size);
            ewh.i(j, obj, uuh2);
        }
        return uuh2;
    }

    @Override
    public String decode(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine strips line terminators and nothing adds them back, so a stream holding
                // a, a newline and b decodes to ab.
                sb.append(readLine);
            }
        } catch (Throwable th) {
            // bufferedReader is still null if building the reader failed, so it is closed only
            // when it exists; the original throwable is then rethrown.
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw th;
        }
        bufferedReader.close();
        return sb.toString();
    }

    public void adjustDrawableBounds(TabLayout layout, View view, View view2, float progress, Drawable drawable) {
        RectF startBounds = computeTabBounds(layout, view);
        RectF endBounds = computeTabBounds(layout, view2);

        int left = v20.c(progress, (int) startBounds.left, (int) endBounds.left);
        // Only left and right are blended; top and bottom keep the drawable's current values.
        int top = drawable.getBounds().top;
        int right = v20.c(progress, (int) startBounds.right, (int) endBounds.right);
        int bottom = drawable.getBounds().bottom;

        drawable.setBounds(left, top, right, bottom);
    }

    // reads the measurement flag selected by type
    @Override
    public Object getValue() {
        // Tags 7 to 11 look up a keyed setting through mwh.a, passing the key and the value listed
        // beside it. Tags 6 and 12 read fixed holders. Every other tag, including 13, falls to the
        // default branch, which rewraps its boolean.
        switch (this.type) {
            case 6: {
                List registered = q6i.a;
                zwh source = (zwh) ywh.b.a.a;
                return (String) zwh.b.get();
            }
            case 7: {
                List registered = q6i.a;
                lwh.b.get();
                return (Long) mwh.a.y(21600000L, 43, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 8: {
                List registered = q6i.a;
                lwh.b.get();
                return (Long) mwh.a.y(60000L, 27, "measurement.alarm_manager.minimum_interval").get();
            }
            case 9: {
                List registered = q6i.a;
                lwh.b.get();
                return (String) mwh.a.z(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 10: {
                List registered = q6i.a;
                lwh.b.get();
                return (String) mwh.a.z(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 11: {
                List registered = q6i.a;
                lwh.b.get();
                return (Boolean) mwh.a.v("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
            }
            case 12: {
                List registered = q6i.a;
                dxh source = (dxh) cxh.b.a.a;
                return (Boolean) dxh.b.get();
            }
            default: {
                jxh source = (jxh) ixh.b.a.a;
                boolean booleanValue = (Boolean) jxh.a.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
