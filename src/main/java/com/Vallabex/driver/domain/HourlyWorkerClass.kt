package com.Vallabex.driver.domain

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.ui.secondarynumber.ApiResult

/**
 * The hourly device and driver tracking report (scheduled while the driver is online); a failed
 * report is retried by WorkManager.
 */
class HourlyWorkerClass(
    context: Context,
    params: WorkerParameters,
    val useCase: CommonUseCase,
    val preferenceStore: PreferenceHandler
) : CoroutineWorker(context, params) {

    @SuppressLint("HardwareIds")
    override suspend fun doWork(): Result {
        // The current ride, if any, and the device the report comes from.
        val engagementCode = preferenceStore.getEngagementId().takeIf { it != -1 }?.toString() ?: ""
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return try {
            when (val result = useCase.repository.sendDeviceTrackerData(engagementCode, deviceId)) {
                // A refused report (e.g. an expired session) is tried again too.
                is ApiResult.Success -> if (result.data.isSuccess()) Result.success() else Result.retry()
                else -> Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
