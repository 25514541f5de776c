/*
 * Callback with one method taking a ResultSink and one taking a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onResponse(ResultSink result);

    void onJsonResult(JSONObject json);
}
