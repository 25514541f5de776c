/*
 * Supplies one of two values built from a Context taken from the wrapped provider, chosen by mode:
 * mode 0 yields the app's package name, and any other mode builds an EventDatabaseHelper from that
 * Context, the schema version and a fixed name.
 */
package unnamed;

import android.content.Context;

public final class ContextValueProvider implements ValueSupplier2 {
    public final int mode;
    public final ValueSupplier2 provider;

    public ContextValueProvider(ValueSupplier2 provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        ValueSupplier2 provider = this.provider;
        switch (mode) {
            case 0:
                {
                    String packageName = ((Context) provider.get()).getPackageName();
                    // A null package name is reported through Logger4 but still returned as null
                    // instead of throwing.
                    if (packageName == null) {
                        Logger4.reportNull("Cannot return null from a non-@Nullable @Provides method");
                        packageName = null;
                    }
                    return packageName;
                }
            default:
                {
                    Context context = (Context) provider.get();
                    int intValue = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                    return new EventDatabaseHelper(intValue, context, "com.google.android.datatransport.events");
                }
        }
    }
}
