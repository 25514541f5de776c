/*
 * Loads Typefaces for lists of font requests and caches them under a string key. buildCacheKey
 * builds that key. fetchFontSync checks fontCache, fetches font info on a miss, turns the fetch
 * result into a status code, and builds the typeface, using a multi-family fallback on API 29 and
 * later. It then caches the typeface and returns it, or a status code, wrapped in km5. The static
 * block also sets up a single-worker executor, a lock object and a request queue.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final Repository2 fontCache;
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final TraceValue requestQueue;

    static {
        pq4 threadFactory = new pq4(1);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Zero core threads and at most one worker, which idles out after 10 000 ms. Because the
        // deque is unbounded, extra tasks wait in the queue instead of adding threads, so font
        // tasks run one at a time.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        requestQueue = new TraceValue(0);
        fontCache = new Repository2(16);
    }

    /**
     * Example: fonts whose g values are a and b, with i 400, give the key a-400;b-400. The
     * separator is added only between entries.
     */
    public static String buildCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((fm5) list.get(i2)).g);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static km5 fetchFontSync(String str, Context context, List list, int i) {
        int i2;
        Repository2 repository2 = fontCache;
        // The outer finally closes this section on every return path, including the early ones.
        Trace.beginSection(wf8.A("getFontSync"));
        try {
            // A cache hit returns at once, without fetching.
            Typeface cachedTypeface = (Typeface) repository2.i(str);
            if (cachedTypeface != null) {
                return new km5(cachedTypeface);
            }
            tw3 fetchResult;
            try {
                fetchResult = em5.a(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new km5(-1);
            }
            int i3 = fetchResult.a;
            List list2 = fetchResult.b;
            // A fetch status of 0 continues. Status 1 becomes -2, and any other status becomes -3.
            if (i3 != 0) {
                i2 = i3 != 1 ? -3 : -2;
            } else {
                // Only the first family's fonts are checked. A null or empty array gives status 1.
                zm5[] fontInfos = (zm5[]) list2.get(0);
                i2 = 0;
                if (fontInfos != null && fontInfos.length != 0) {
                    // The first font with a non-zero result decides the status; negative results map to -3.
                    for (zm5 fontInfo : fontInfos) {
                        // Example: per-font results 0, 3, -1 stop at 3, so the status is 3, while
                        // 0, -5 give -3.
                        int i4 = fontInfo.f;
                        if (i4 != 0) {
                            i2 = i4 < 0 ? -3 : i4;
                            break;
                        }
                    }
                } else {
                    i2 = 1;
                }
            }
            // Any non-zero status is returned without building or caching a typeface.
            if (i2 != 0) {
                return new km5(i2);
            }
            Typeface typefaceCreateFromFontInfo;
            // More than one family on API 29 or later uses the fallback builder over the whole
            // list. Otherwise only the first family is used.
            if (list2.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(wf8.A("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typefaceCreateFromFontInfo = dvf.a.t(context, list2, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                zm5[] fontInfos = (zm5[]) list2.get(0);
                Trace.beginSection(wf8.A("TypefaceCompat.createFromFontInfo"));
                try {
                    typefaceCreateFromFontInfo = dvf.a.s(context, fontInfos, i);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a built typeface is cached. A null result returns -3, and the next call fetches
            // again.
            if (typefaceCreateFromFontInfo != null) {
                repository2.n(str, typefaceCreateFromFontInfo);
                return new km5(typefaceCreateFromFontInfo);
            }
            return new km5(-3);
        } finally {
            Trace.endSection();
        }
    }
}
