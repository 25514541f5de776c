/*
 * Supplier whose result depends on kind and on the pair held in holder. Kind 0 treats holder.first
 * as a Context and looks up a fixed package's ApplicationInfo. It returns the info as a
 * PresentRef, or AbsentRef when the package is not installed. Any other kind wraps holder.second,
 * a ValueSupplier, in a DelayedScheduler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsInfoProvider implements ValueSupplier {
    public final int kind;
    public final CodecConfig holder;

    public GmsInfoProvider(CodecConfig holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.holder.first;
                Object shared = GmsState.shared;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    return new PresentRef(((ApplicationInfo) Objects.requireNonNull(packageManager.getApplicationInfo("com.google.android.gms", 0))));
                }
                catch (PackageManager.NameNotFoundException e) {
                    return AbsentRef.INSTANCE;
                }
            }
            default: {
                DelayedScheduler delayedScheduler = new DelayedScheduler(((ValueSupplier) this.holder.second));
                return new PresentRef(delayedScheduler);
            }
        }
    }
}
