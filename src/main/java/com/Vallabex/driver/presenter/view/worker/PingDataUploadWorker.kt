package com.Vallabex.driver.presenter.view.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.domain.ride.RideLocationUseCase
import usecase.OsDriverRepository

/**
 * Uploads the pings stored while offline. Built by PingDataUploadWorkerFactory.
 */
class PingDataUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val osDriverRepository: OsDriverRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val rideLocationUseCase = RideLocationUseCase(
                osDriverRepository.repository, osDriverRepository.preferenceHandler, osDriverRepository.context
            )
            rideLocationUseCase.uploadPingLocationData()
            Result.success()
        } catch (e: Exception) {
            // The pings stay stored, so the next run sends them.
            Result.retry()
        }
    }
}
