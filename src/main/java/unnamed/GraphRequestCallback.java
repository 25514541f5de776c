/*
 * Graph API response handler whose work is picked by a type code. The data object's class must
 * match that code. Type 0 copies a token refresh response into a RefreshResult. Types 1 and 2
 * clear one or more entries when the server reports success. Any other type runs the local logout
 * steps.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequestCallback implements GraphApiCallback {

    public final int type;
    public final Object data;
    public GraphRequestCallback(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onCompleted(GraphApiResponse response) {
        ArrayList arrayList;
        switch (type) {
            case 0:
                RefreshResult refreshResult = (RefreshResult) data;
                response.getClass();
                JSONObject json = response.jsonObject;
                if (json != null) {
                    // optString and optInt return an empty string and 0 for missing fields, so a
                    // response without them still overwrites the previous values. Only
                    // graph_domain falls back to null.
                    refreshResult.accessToken = json.optString("access_token");
                    refreshResult.expiresAt = json.optInt("expires_at");
                    refreshResult.expiresIn = json.optInt("expires_in");
                    refreshResult.dataAccessExpirationTime = json.optLong("data_access_expiration_time");
                    refreshResult.graphDomain = json.optString("graph_domain", null);
                }
                break;
            case 1:
                arrayList = (ArrayList) data;
                response.getClass();
                try {
                    // Entries are cleared only when there is no error and the body's success flag
                    // is true. An error or a false flag leaves every entry in place.
                    if (response.error == null) {
                        JSONObject batchJson = response.jsonObject;
                        if (batchJson != null && batchJson.getBoolean("success")) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                BatchEntry entry = (BatchEntry) it.next();
                                AlignmentLayoutBase.clear(entry.target);
                            }
                        }
                    }
                } catch (JSONException e) {
                }
                break;
            case 2:
                SingleEntry singleEntry = (SingleEntry) data;
                response.getClass();
                try {
                    if (response.error == null) {
                        JSONObject singleJson = response.jsonObject;
                        if (singleJson != null && singleJson.getBoolean("success")) {
                            // Same success rule as the batch case, applied to one entry.
                            AlignmentLayoutBase.clear(singleEntry.target);
                        }
                    }
                } catch (JSONException e2) {
                }
                break;
            default:
                FacebookAuthManager authManager = (FacebookAuthManager) data;
                Logger5.DEFAULT.debug("logout success");
                Date accessTokenDate = AccessToken.l;
                // Clears the current access token and stored token state, then resets the sync
                // manager, so no session survives logout.
                AccessTokenStore.setCurrent(null);
                com.facebook.login.k value = (com.facebook.login.k) authManager.loginManager.getValue();
                value.getClass();
                AccessTokenStore.setCurrent(null);
                AppUtils2.setCurrentToken(null);
                SyncState.shared.getManager().update(null, true);
                // Writes through the login manager's preferences held in field c. apply commits in
                // memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = value.c.edit();
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
                break;
        }
    }
}
