/*
 * Checks two parts of billing under Robolectric. A purchase query made without a Play Store must
 * fail with a BillingException. BillingResult response codes must map onto BillingError values.
 * The query runs in a coroutine on the IO dispatcher while the test thread drives the main looper.
 */
package com.pk.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppCoroutineDispatchers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayStoreBillingTest {
    @Test
    fun withoutPlayStoreNoPurchaseIsFound() {
        val billing = PlayStoreBilling(
            RuntimeEnvironment.getApplication(),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        )
        // The query starts off the test thread so this thread stays free to advance the main
        // looper. runCatching keeps the failure as a Result, so await below returns it instead of
        // throwing.
        val query = GlobalScope.async(Dispatchers.IO) {
            runCatching { billing.queryPurchases(BillingClient.ProductType.INAPP) }
        }
        // The connection attempts and their back-off run on the main looper.
        while (!query.isCompleted) {
            // Each pass moves the looper's clock 500 ms ahead and runs any delayed work due by
            // then. The short sleep gives the IO thread time to post its next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
        // The loop has already waited for completion, so runBlocking here only unwraps the
        // finished Deferred.
        val outcome = runBlocking { query.await() }
        // The exception's text is used as the assertion message, so a wrong or missing failure
        // shows what came back.
        assertTrue(outcome.exceptionOrNull().toString(), outcome.exceptionOrNull() is BillingException)
    }

    @Test
    fun resultCodesMapToOutcomes() {
        // Builds a result with the given code and "m" plus that code as its debug message.
        fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m$code").build()
        assertEquals(BillingError.None, BillingResultHelper.createResult(result(BillingClient.BillingResponseCode.OK)))
        assertEquals(BillingError.Cancelled, BillingResultHelper.createResult(result(BillingClient.BillingResponseCode.USER_CANCELED)))
        val unavailable = result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        // The same BillingResult instance goes to both sides, so the check does not depend on how
        // BillingResult compares two objects.
        assertEquals(BillingError.Error(unavailable), BillingResultHelper.createResult(unavailable))
    }
}
