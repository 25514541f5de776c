/*
 * Receives a Bundle result together with a ResultSink in one callback.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultCallback {
    public void onResult(Bundle bundle, ResultSink resultSink);
}
