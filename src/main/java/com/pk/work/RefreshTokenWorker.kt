/*
 * Refreshes the stored login credentials in a single attempt: it sends the saved refresh token to
 * the API and saves the response data back into the auth holder.
 */
package com.pk.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AuthStateHolder
import unnamed.AppLogger as Logger5
import unnamed.OtpApi
import com.pk.data.network.request.RefreshTokenRequest as RefreshRequest

/**
 * Token 刷新 Worker
 * 使用 Refresh Token 刷新登录凭据
 */
class RefreshTokenWorker(
    context: Context,
    workerParams: WorkerParameters,
    val authApi: OtpApi,
    val authRepo: AuthStateHolder
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val authData = authRepo.currentAuthData()
        if (authData == null) {
            Logger5.info("authData not exists, just ignore")
            // No session means there is nothing to refresh, so the job ends with success, not
            // failure.
            return Result.success()
        }

        return try {
            Logger5.info("RefreshTokenWorker refreshToken")
            val refreshResponse = authApi.refresh(RefreshRequest(authData.refreshToken))
            authRepo.save(refreshResponse.data)
            Result.success()
        } catch (e: Exception) {
            Logger5.error(e, "failed to refresh token")
            // Any error ends with failure and no retry; save was never called, so the old
            // credentials stay stored.
            Result.failure()
        }
    }
}
