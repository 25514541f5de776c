/*
 * Reports a fixed error message through NsdHelper when an NSD service registration fails or
 * completes under a name other than the expected one. Unregistration callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String expectedName;
    public final String errorMessage;

    public NsdRegistrationListener(String expectedName, String errorMessage) {
        this.expectedName = expectedName;
        this.errorMessage = errorMessage;
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onServiceRegistered(NsdServiceInfo NsdServiceInfo) {
        // Android may rename a service to resolve a name conflict on the network, so a registered
        // name that differs from expectedName is reported as a failure.
        if (!expectedName.equals(NsdServiceInfo.getServiceName())) {
            NsdHelper.reportFailure(errorMessage);
        }
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onRegistrationFailed(NsdServiceInfo NsdServiceInfo, int i) {
        // The error code i is not used, so every registration failure reports the same message.
        NsdHelper.reportFailure(errorMessage);
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onServiceUnregistered(NsdServiceInfo NsdServiceInfo) {
    }

    @Override // android.net.nsd.NsdManager.RegistrationListener
    public final void onUnregistrationFailed(NsdServiceInfo NsdServiceInfo, int i) {
    }
}
