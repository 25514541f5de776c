/*
 * Named feature switch: each instance adds itself to the static gates set when built, and is
 * allowed when its name is in EnabledFeatures.names.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public class FeatureGate {

    public static final HashSet gates = new HashSet();
    public final String name;

    public FeatureGate(String name) {
        this.name = name;
        gates.add(this);
    }

    public final boolean isAllowed() {
        HashSet allowed = EnabledFeatures.names;
        String s = this.name;
        if (allowed.contains(s)) {
            return true;
        }
        // On userdebug builds, an entry such as checkout:dev also enables a gate named checkout.
        if ("".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) {
            return allowed.contains(s.concat(":dev"));
        }
        return false;
    }
}
