/*
 * Handles an ApiResponse in one of two ways chosen by kind, and the four constructor slots hold
 * different objects for each kind. Kind 0 reads a permissions list from the response body and
 * sorts each permission name into granted, declined or expired sets, raising a shared success
 * flag. Every other kind forwards the response, request and holders to EventHandler.handleResponse
 * and reports any throwable it raises. That forwarding is skipped once EventHandler is recorded in
 * CrashReporter.reportedErrors.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackRunnable implements ResponseCallback {

    public final int kind;
    public final Serializable primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Argument order matters. For kind 0, primary must be the AtomicBoolean, and secondary,
     * tertiary and quaternary the granted, declined and expired sets. For other kinds they are the
     * ApiRequest, ParamBundle, CallbackHolder and ResultHolder. A mismatch fails with
     * ClassCastException in handle.
     */
    public CallbackRunnable(Serializable primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void handle(ApiResponse response) {
        int kind = this.kind;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Serializable primary = this.primary;
        switch (kind) {
            case 0:
                AtomicBoolean permissionsCallSucceeded = (AtomicBoolean) primary;
                HashSet<String> permissions = (HashSet) secondary;
                HashSet<String> declinedPermissions = (HashSet) tertiary;
                HashSet<String> expiredPermissions = (HashSet) quaternary;
                response.getClass();
                JSONObject body = response.body;
                // The flag is set only when the body holds a "data" array, even an empty one. A
                // null body or a missing array returns with the flag and all three sets untouched.
                if (body != null) {
                    JSONArray permissionsArray = body.optJSONArray("data");
                    if (permissionsArray != null) {
                        permissionsCallSucceeded.set(true);
                        int i = 0;
                        int length = permissionsArray.length();
                        while (i < length) {
                            JSONObject entry = permissionsArray.optJSONObject(i);
                            if (entry != null) {
                                // optString gives an empty string for a missing key, so entries
                                // lacking either field are skipped by the check below. Non-object
                                // array elements are skipped by the null check above.
                                String permission = entry.optString("permission");
                                String status = entry.optString("status");
                                if (!StringHelpers.isNullOrEmpty(permission) && !StringHelpers.isNullOrEmpty(status)) {
                                    status.getClass();
                                    // Lowercasing in Locale.US keeps matching the same on every
                                    // device locale. Under a Turkish default locale, "EXPIRED"
                                    // would lower to a dotless-i form and miss the "expired" case.
                                    Locale locale = Locale.US;
                                    locale.getClass();
                                    String lowerCase = status.toLowerCase(locale);
                                    lowerCase.getClass();
                                    // Each case value is the hashCode of the string its equals
                                    // test then confirms, so a different status that shares the
                                    // hash still falls to the warning. Example: status "Declined"
                                    // lowers to "declined", lands in the third case and adds the
                                    // permission to declinedPermissions. Any other status is only
                                    // logged.
                                    switch (lowerCase.hashCode()) {
                                        case -1309235419:
                                            if (lowerCase.equals("expired")) {
                                                expiredPermissions.add(permission);
                                                break;
                                            }
                                            Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                            break;
                                        case 280295099:
                                            if (lowerCase.equals("granted")) {
                                                permissions.add(permission);
                                                break;
                                            }
                                            Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                            break;
                                        case 568196142:
                                            if (lowerCase.equals("declined")) {
                                                declinedPermissions.add(permission);
                                                break;
                                            }
                                            Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                            break;
                                        default:
                                            Log.w("AccessTokenManager", "Unexpected status: ".concat(lowerCase));
                                    }
                                }
                            }
                            i++;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ApiRequest request = (ApiRequest) primary;
                ParamBundle paramBundle = (ParamBundle) secondary;
                CallbackHolder onProgressCallback = (CallbackHolder) tertiary;
                ResultHolder parameters = (ResultHolder) quaternary;
                // Once EventHandler is in CrashReporter.reportedErrors, later responses return
                // without being handled.
                if (!CrashReporter.reportedErrors.contains(EventHandler.class)) {
                    try {
                        response.getClass();
                        EventHandler.handleResponse(request, paramBundle, response, onProgressCallback, parameters);
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.report(EventHandler.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
