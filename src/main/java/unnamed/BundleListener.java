/*
 * Single-method callback that receives an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
