/*
 * Callback that receives TaggedCallbackAdapter results through onResult and a completion notice
 * through onCompleted.
 */
package unnamed;

public interface SessionCallback {
    void onResult(TaggedCallbackAdapter result);

    void onCompleted();
}
