/*
 * Runs push setup for a logged-in user as a background job: each run without a registration calls
 * sendPushDecision and returns retry, so WorkManager keeps running it until the registrar reports
 * it is registered.
 */
package com.pk.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AuthStateHolder
import unnamed.FcmRegistrar
import unnamed.AppLogger as Logger5
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Push 决策 Worker
 */
class PushDecisionWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val authRepo: AuthStateHolder,
    val fcmRegister: FcmRegistrar
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        if (authRepo.currentAuthData() == null) {
            Logger5.info("try to start push decision before logged in, ignore")
            return Result.failure()
        }

        val checkResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // A non-zero result means Play services are not ready; it is only logged, and the run
        // carries on either way.
        if (checkResult != 0) {
            Logger5.warn("google service not available")
        }

        // Five attempts only triggers a warning; the worker still goes on and can keep retrying.
        if (runAttemptCount >= 5) {
            Logger5.warn("runAttemptCount of PushDecisionWorker reached 5")
        }

        // 如果已注册，直接成功
        if (fcmRegister.isRegistered()) {
            Logger5.info("fcmRegister isRegistered")
            return Result.success()
        }

        fcmRegister.sendPushDecision()
        // The next run returns success once isRegistered is true.
        return Result.retry()
    }
}
