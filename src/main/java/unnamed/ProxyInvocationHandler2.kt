/*
 * Acts as a java.lang.reflect.Proxy handler whose behaviour depends on mKind, and mTarget and
 * mMethodRetryable hold different objects for each kind. For kind 0 they hold the ApiClient and a
 * Method-to-Boolean cache; for kind 1 they hold a Runnable and a SkuDetailsHelper; for the
 * remaining kinds they hold an Array<Any?> and a PurchaseListener. For kind 0, invoke calls the
 * real client first, then uses the cache or a reflective @Retryable lookup to decide whether a 401
 * LineResult triggers a token refresh and a repeated call. The billing kinds check
 * CrashShield.crashingObjects before working and report Throwables from their handling calls to
 * CrashShield.
 */
package unnamed

import android.text.TextUtils
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import org.json.JSONObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Kind 0 calls [ApiClient]; a method marked [Retryable] that fails with HTTP 401 gets the
 * access token refreshed and is called once more. Kind 1 collects sku details JSON from
 * "onSkuDetailsResponse", the other kinds forward billing client callbacks.
 */
class ProxyInvocationHandler2 : InvocationHandler {

    /**
     * The retry cache starts empty and gains one entry per Method the first time invoke sees it.
     */
    constructor(apiClient: ApiClient?) {
        this.mKind = 0
        this.mTarget = apiClient
        this.mMethodRetryable = ConcurrentHashMap<Method, Boolean>(0)
    }

    /**
     * Holds the ApiClient for kind 0, the Runnable run after sku details are stored for kind 1,
     * and the array passed to PurchaseListener handlers for other kinds.
     */
    val mTarget: Any?

    val mKind: Int

    /**
     * Only kind 0 stores the Method cache here; the other constructor stores its helper in this
     * field.
     */
    val mMethodRetryable: Any?

    constructor(helper: BillingHelper?, target: Any?, kind: Int) {
        // Kind 1 needs helper to be a SkuDetailsHelper and target a Runnable, and the billing
        // kinds need a PurchaseListener and an Array<Any?>; the casts in handleSkuDetailsResponse
        // and invoke throw ClassCastException otherwise.
        this.mKind = kind
        this.mMethodRetryable = helper
        this.mTarget = target
    }

    fun handleSkuDetailsResponse(o: Any, method: Method, os: Array<out Any?>?) {
        // This cast runs before the try below, so a wrong helper type throws out of this method
        // and is reported by the catch in invoke's kind 1 branch.
        val helper = this.mMethodRetryable as SkuDetailsHelper
        // A handler already marked as crashing returns at once, touching neither the map nor the
        // Runnable.
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }
        try {
            if (method.name == "onSkuDetailsResponse") {
                // Only the second callback argument is read, and only when it is a List; any other
                // method name or argument shape stores nothing and skips the Runnable.
                val detailsList = os?.getOrNull(1)
                if (detailsList != null && detailsList is List<*>) {
                    for (details in detailsList) {
                        try {
                            // Class and method are looked up again for each entry. If
                            // SkuDetailsHelper is marked crashing or a getter throws, null is
                            // passed on, and each failing lookup is reported.
                            val skuDetailsClass: Class<*>? =
                                if (!CrashShield.crashingObjects.contains(SkuDetailsHelper::class.java)) {
                                    try {
                                        helper.skuDetailsClass
                                    } catch (e: Throwable) {
                                        CrashShield.reportCrash(SkuDetailsHelper::class.java, e)
                                        null
                                    }
                                } else {
                                    null
                                }
                            val originalJsonMethod: Method? =
                                if (!CrashShield.crashingObjects.contains(SkuDetailsHelper::class.java)) {
                                    try {
                                        helper.originalJsonMethod
                                    } catch (e: Throwable) {
                                        CrashShield.reportCrash(SkuDetailsHelper::class.java, e)
                                        null
                                    }
                                } else {
                                    null
                                }
                            val json = ReflectionHelper.invokeMethod(skuDetailsClass, details, originalJsonMethod)
                                    // A result that is not a String skips just this entry.
                                    as? String ?: continue
                            val jsonObject = JSONObject(json)
                            if (!jsonObject.has("productId")) {
                                continue
                            }
                            val productId = jsonObject.getString("productId")
                            // The parsed object is stored under its own productId, so
                            // {"productId":"p1",...} is stored under p1.
                            SkuDetailsHelper.skuDetailsMap().put(productId, jsonObject)
                        } catch (e: Exception) {
                            // an entry that cannot be read is skipped
                        }
                    }
                    (mTarget as Runnable).run()
                }
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(this, e)
        }
    }

    override fun invoke(o: Any, method: Method, os: Array<out Any>?): Any? {
        when (this.mKind) {
            0 -> {
                val partnerApiClient = this.mTarget as ApiClient
                var response: Any?
                try {
                    // The real call always comes first; unwrapping InvocationTargetException
                    // rethrows the client's own exception rather than the reflection wrapper.
                    response = method.invoke(partnerApiClient, *(os ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                @Suppress("UNCHECKED_CAST")
                val map = this.mMethodRetryable as ConcurrentHashMap<Method, Boolean>
                // On a cache miss, the code walks ApiClient and its superclasses for a declared
                // method with the same name and parameter types. The first match carrying
                // @Retryable stores true, and reaching the top stores false. For example, a method
                // declared only in a superclass misses on ApiClient, then matches one level up.
                // Later calls for that Method skip the walk.
                val bool = map.get(method) ?: let {
                    val name = method.name
                    val parameterTypes = method.parameterTypes
                    var retried = false
                    var c: Class<*>? = ApiClient::class.java
                    while (c != null) {
                        try {
                            if (c.getDeclaredMethod(name, *parameterTypes)
                                    .getAnnotation(Retryable::class.java) != null
                            ) {
                                map[method] = true
                                retried = true
                                break
                            }
                        } catch (e: NoSuchMethodException) {
                            // not declared on this class, look at the superclass
                        }
                        c = c.superclass
                    }
                    if (!retried) {
                        map[method] = false
                    }
                    retried
                }

                var shouldRetry = bool
                if (shouldRetry) {
                    // Only a LineResult whose HTTP code is 401 starts a refresh; every other
                    // response, including other error codes, is returned unchanged at the end.
                    val result = response as? LineResult
                    if (result != null) {
                        if (result.errorData.httpResponseCode == 401) {
                            val tokenCache = partnerApiClient.tokenCache
                            // Each failure inside this block returns an error LineResult through
                            // the refresh label instead of throwing, and the checks after the
                            // block decide what the caller gets.
                            val r: LineResult = run refresh@{
                                val accessToken = try {
                                    tokenCache.getAccessToken()
                                } catch (e: Exception) {
                                    return@refresh LineResult.error(
                                        ErrorCode.INTERNAL_ERROR,
                                        LineApiError("get access token fail:" + e.message)
                                    )
                                }
                                // Starts as the stored refresh token and is replaced below only
                                // when the server sends a non-empty new one; both the old and the
                                // new value are saved the same way.
                                var refreshToken = accessToken?.refreshToken
                                if (accessToken == null || TextUtils.isEmpty(refreshToken)) {
                                    return@refresh LineResult.error(
                                        ErrorCode.INTERNAL_ERROR,
                                        LineApiError("access token or refresh token is not found.")
                                    )
                                }
                                val authApiClient = partnerApiClient.authApiClient
                                val uri = UriHelper.buildUri(authApiClient.baseUri, "oauth2/v2.1", "token")
                                // Standard OAuth 2.0 refresh_token grant, with channelId sent as
                                // client_id.
                                val params = UriHelper.buildParams(
                                    "grant_type", "refresh_token",
                                    "refresh_token", accessToken.refreshToken,
                                    "client_id", partnerApiClient.channelId
                                )
                                val refreshResult = authApiClient.httpClient.post(
                                    uri, params, AuthApiClient.refreshTokenParser
                                )
                                if (!refreshResult.isSuccess()) {
                                    return@refresh LineResult.error(
                                        refreshResult.responseCode,
                                        refreshResult.errorData
                                    )
                                }
                                val refreshedToken = refreshResult.responseData as RefreshedToken
                                if (!TextUtils.isEmpty(refreshedToken.refreshToken)) {
                                    refreshToken = refreshedToken.refreshToken
                                }
                                val newToken = refreshedToken.accessToken
                                val expiresIn = refreshedToken.expiresIn
                                // The issue time is the device clock when the response arrived,
                                // saved alongside expiresIn.
                                val issuingClientTime = System.currentTimeMillis()
                                try {
                                    // Mode 0 is MODE_PRIVATE; apply() updates the in-memory
                                    // preferences at once and writes to disk in the background, so
                                    // the catch sees only failures raised before that.
                                    tokenCache.context.getSharedPreferences(tokenCache.prefsName, 0).edit()
                                        .putString("accessToken", tokenCache.encodeString(newToken))
                                        .putString("expiresIn", tokenCache.encodeLong(expiresIn))
                                        .putString("issuedClientTime", tokenCache.encodeLong(issuingClientTime))
                                        .putString("refreshToken", tokenCache.encodeString(refreshToken))
                                        .apply()
                                } catch (e: Exception) {
                                    return@refresh LineResult.error(
                                        ErrorCode.INTERNAL_ERROR,
                                        LineApiError("save access token fail:" + e.message)
                                    )
                                }
                                LineResult.success(LineAccessToken(expiresIn, newToken, issuingClientTime))
                            }

                            // After a successful refresh, the original call runs once more with
                            // the same arguments and its result is returned as is, so a second 401
                            // starts no further refresh.
                            if (r.isSuccess()) {
                                return try {
                                    method.invoke(partnerApiClient, *(os ?: emptyArray()))
                                } catch (e: InvocationTargetException) {
                                    throw e.targetException
                                }
                            }

                            // A refresh that failed with NETWORK_ERROR returns the refresh error.
                            // Any other refresh failure falls through to return the original 401
                            // response; for example, a missing refresh token gives the caller the
                            // first 401 LineResult.
                            if (r.responseCode == ErrorCode.NETWORK_ERROR) {
                                return r
                            }
                        }
                    }
                }
                return response
            }
            // Returns Unit when the sku handling ran, and null when this handler is marked
            // crashing or the handling threw.
            1 -> {
                var unit: Unit? = null
                if (!CrashShield.crashingObjects.contains(this)) {
                    try {
                        handleSkuDetailsResponse(o, method, os)
                        unit = Unit
                    } catch (th: Throwable) {
                        CrashShield.reportCrash(this, th)
                    }
                }
                return unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val skuDetails = this.mTarget as Array<Any?>
                val billingHolder = this.mMethodRetryable as PurchaseListener
                val methodName = method.name
                // Each callback is forwarded only while the PurchaseListener class is not marked
                // crashing, and a Throwable from its handler is reported against that class.
                when (methodName) {
                    "onProductDetailsResponse" -> {
                        if (!CrashShield.crashingObjects.contains(PurchaseListener::class.java)) {
                            try {
                                billingHolder.handleProductDetailsResponse(skuDetails, os)
                            } catch (th: Throwable) {
                                CrashShield.reportCrash(
                                    PurchaseListener::class.java,
                                    th
                                )
                            }
                        }
                    }

                    "onQueryPurchasesResponse" -> {
                        if (!CrashShield.crashingObjects.contains(PurchaseListener::class.java)) {
                            try {
                                billingHolder.handleQueryPurchasesResponse(skuDetails, os)
                            } catch (th3: Throwable) {
                                CrashShield.reportCrash(
                                    PurchaseListener::class.java,
                                    th3
                                )
                            }
                        }
                    }
                    "onPurchaseHistoryResponse" -> {
                        if (!CrashShield.crashingObjects.contains(PurchaseListener::class.java)) {
                            try {
                                billingHolder.handlePurchaseHistoryResponse(skuDetails, os)
                            } catch (th4: Throwable) {
                                CrashShield.reportCrash(
                                    PurchaseListener::class.java,
                                    th4
                                )
                            }
                        }
                    }
                    "onBillingServiceDisconnected" -> {
                        // The disconnect path needs both the PurchaseListener class and this
                        // holder instance to be unmarked before it sets the shared
                        // isServiceConnected flag to false. A failure of the set is reported
                        // against the instance, and a failure of the checks against the class.
                        val crashingObjects = CrashShield.crashingObjects
                        val blackListChecker = crashingObjects.contains(PurchaseListener::class.java)
                        if (!blackListChecker) {
                            try {
                                val containsIdentity = crashingObjects.contains(billingHolder)
                                if (!containsIdentity) {
                                    try {
                                        PurchaseListener.isServiceConnected.set(false)
                                    } catch (th6: Throwable) {
                                        CrashShield.reportCrash(billingHolder, th6)
                                    }
                                }
                            } catch (th5: Throwable) {
                                CrashShield.reportCrash(
                                    PurchaseListener::class.java,
                                    th5
                                )
                            }
                        }
                    }
                    "onBillingSetupFinished" -> {
                        if (!CrashShield.crashingObjects.contains(PurchaseListener::class.java)) {
                            try {
                                billingHolder.handleBillingSetupFinished(skuDetails, os)
                            } catch (th7: Throwable) {
                                CrashShield.reportCrash(
                                    PurchaseListener::class.java,
                                    th7
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }

                // Every callback in this branch returns null, whatever its name.
                return null
            }
        }
    }
}
