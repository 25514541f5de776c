/*
 * Callback with a single method that receives a ResultData.
 */
package unnamed;

public interface ResultCallback {

    void onResult(ResultData resultData);
}
