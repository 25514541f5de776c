/*
 * Fetches the app-level auto_event_setup_enabled field for the device's advertiser ID and caches
 * it, with this task's timestamp, in the setting shared through CrashShieldGate. Each stage can
 * stop early: gate off, no configuration, configuration disabled, no advertiser ID, or no JSON
 * response. After any of these stops, or after a successful save, the pending flag is cleared. A
 * Throwable is handed to CrashReporter instead of propagating, and pending is then left unchanged.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    /**
     * Time written into the cached setting next to the fetched flag.
     */
    public final long timestamp;

    public AutoEventSetupTask(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        // Once an error for CrashShieldGate has been reported, the task does nothing at all, not
        // even clearing pending.
        if (CrashReporter.reportedErrors.contains(CrashShieldGate.class)) {
            return;
        }
        try {
            // Each break setup jumps straight to clearing pending without saving anything.
            setup: {
                if (CrashShieldGate.gate.isEnabled()) {
                    final ConfigValue configuration = ConfigReader.getConfig(ContextProvider.getContext(), false);
                    String advertiserId = null;
                    if (configuration == null) {
                        break setup;
                    }
                    if (!configuration.enabled) {
                        break setup;
                    }
                    final AdvertisingInfo advertisingInfo = PlaceholderComponents.getAdvertisingInfo(ContextProvider.getApplicationContext());
                    if (advertisingInfo != null && advertisingInfo.getAdvertiserId() != null) {
                        advertiserId = advertisingInfo.getAdvertiserId();
                    }
                    // Without an advertiser ID no request is sent and the cached setting keeps its
                    // old values.
                    if (advertiserId != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", advertiserId);
                        bundle.putString("fields", "auto_event_setup_enabled");
                        final ApiRequest request = ActivityNavigator.newRequest(null, "app", null);
                        request.parameters = bundle;
                        final JSONObject response = request.execute().json;
                        if (response == null) {
                            break setup;
                        }
                        final CachedSetting state = CrashShieldGate.state;
                        // A missing field is stored as false.
                        state.enabled = response.optBoolean("auto_event_setup_enabled", false);
                        state.timestamp = timestamp;
                        CrashShieldGate.store.save(state);
                    }
                }
            }
            CrashShieldGate.pending.set(false);
        }
        catch (Throwable t) {
            CrashReporter.report(CrashShieldGate.class, t);
        }
    }
}
