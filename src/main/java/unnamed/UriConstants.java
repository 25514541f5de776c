/*
 * Holds NO_FLAGS, which is set to 0 when the class loads.
 */
package unnamed;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class UriConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap<>();
    }
}
