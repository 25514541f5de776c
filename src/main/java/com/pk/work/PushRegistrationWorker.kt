/*
 * Registers a push token for the logged-in user in the background. enqueue stores the provider
 * number and token in the input data under KEY_PROVIDER and KEY_TOKEN, and doWork reads them back
 * under the same keys, so the two must change together. Exceptions from the registrar lead to
 * retry until five retries have run, and then the job fails.
 */
package com.pk.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AuthStateHolder
import unnamed.FcmException
import unnamed.FcmRegistrar
import unnamed.AppLogger as Logger5

/**
 * Push 注册 Worker
 * 注册 Push Token
 */
class PushRegistrationWorker(
    context: Context,
    workerParams: WorkerParameters,
    val authRepo: AuthStateHolder,
    val fcmRegister: FcmRegistrar
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        if (authRepo.currentAuthData() == null) {
            Logger5.info("try register push before logged in, ignore")
            return Result.failure()
        }

        // runAttemptCount is 0 on the first run, so the check below fails the sixth run, after
        // five retries.
        val runAttemptCount = runAttemptCount
        val inputData = inputData

        if (runAttemptCount >= 5) {
            Logger5.warn(FcmException("runAttemptCount of PushRegistrationWorker reached max retries 5"))
            return Result.failure()
        }

        // A missing provider defaults to 0, the only value that calls the registrar.
        val provider = inputData.getInt("KEY_PROVIDER", 0)
        val token = inputData.getString("KEY_TOKEN")

        if (token == null) {
            Logger5.error(FcmException("try to register push token with invalid args"))
            return Result.failure()
        }

        return try {
            when (provider) {
                0 -> {
                    fcmRegister.registerToken()
                }
                else -> {
                    // Any other provider is only logged, then falls through to success, so it is
                    // never retried.
                    Logger5.error(Throwable("should not be here, provider = $provider"))
                }
            }
            Result.success()
        } catch (ex: FcmException) {
            Logger5.warn(ex, "user encountered push exception with google service available")
            Result.retry()
        } catch (e: Exception) {
            Logger5.error(FcmException("failed to register push token, ${e.localizedMessage}"))
            Result.retry()
        }
    }

    companion object {
        /**
         * Registers [clientId] of push provider [bizType] (KEY_PROVIDER; 1 for Getui) with the
         * same request FCMService makes for its token: after 5 seconds on a connected network,
         * linear backoff from 30 seconds, replacing a pending registration.
         */
        fun enqueue(applicationContext: Context, bizType: Int, clientId: String) {
            // The request runs only on a connected network, and its first run is delayed by 5
            // seconds.
            val request = OneTimeWorkRequest.Builder(PushRegistrationWorker::class.java)
                .setInputData(workDataOf("KEY_PROVIDER" to bizType, "KEY_TOKEN" to clientId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(5L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .build()
            // REPLACE under this fixed name cancels a pending or running registration, so the
            // newest call wins.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork("PushRegistrationWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
