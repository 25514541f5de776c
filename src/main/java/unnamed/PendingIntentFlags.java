/*
 * Holds FLAG_MUTABLE, which is the constant on SDK 31 and above and 0 below, so callers can always
 * OR it into their flags.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int FLAG_MUTABLE;

    static {
        int flag = 0x2000000;
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt < 31) {
            flag = 0;
        }

        FLAG_MUTABLE = flag;
    }
}
