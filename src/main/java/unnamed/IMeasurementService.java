/*
 * Binder interface offering a version query and logging of named events with parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IMeasurementService extends IInterface {
    int getVersion();

    void logEvent(String origin, String name, Bundle params, long timestamp);
}
