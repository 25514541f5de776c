/*
 * Handles billing listener callbacks through reflection, so no billing library type is referenced
 * at compile time. A finished setup with response code 0 sets the shared connected flag and runs
 * the callback. A disconnect callback clears the flag. A failed class or method lookup leaves the
 * state unchanged, and all work runs inside runCatchingReport.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Invocation handler for a billing state listener proxy: records the connection state
 * and runs [callback] once the setup finished successfully.
 */
private class BillingSetupHandler(private val callback: Runnable) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        runCatchingReport {
            // This is an exact name match, while the disconnect branch uses contains.
            if (method.name == "onBillingSetupFinished") {
                val billingResult = args?.getOrNull(0)
                val billingResultClass = findClass("com.android.billingclient.api.BillingResult")
                if (billingResultClass != null) {
                    val getResponseCode = findMethod(billingResultClass, "getResponseCode")
                    // Response code 0 counts as success; any other code leaves the flag and
                    // callback untouched.
                    if (getResponseCode != null &&
                        invokeMethod(billingResultClass, billingResult, getResponseCode) == 0
                    ) {
                        BillingConnectionState.isConnected.set(true)
                        callback.run()
                    }
                }
            } else if (method.name.contains("onBillingServiceDisconnected")) {
                BillingConnectionState.isConnected.set(false)
            }
        }
        // The proxy returns null for every call, which fits listener methods returning void.
        return null
    }
}
