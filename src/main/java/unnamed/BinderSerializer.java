/*
 * Reads an IBinder out of a saved Bundle when decoding goes through a BundleDecoder, keyed by the
 * decoder's binderKey; any other decoder is logged against the shared android.os.IBinder
 * descriptor and yields null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderSerializer implements KSerializer2 {
    public static final BinderDescriptor binderDescriptor;

    static {
        binderDescriptor = ColorRenderer.createDescriptor("android.os.IBinder", new SerialDescriptor[0]);
    }

    public static IBinder readBinder(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.binderKey;
            // A null key throws NullPointerException here, before the Bundle is queried.
            key.getClass();
            IBinder binder = bundle.getBinder(key);
            if (binder != null) {
                return binder;
            }
            // If this call returns, the following throw null still raises an exception, so a
            // missing binder never reaches the caller.
            SpacerRenderer.throwMissingSavedState(key);
            throw null;
        }
        Logger3.log(LoadingWrapperKt.describe(binderDescriptor.name, decoder));
        return null;
    }
}
