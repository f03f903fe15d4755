package com.Vallabex.driver.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase

/**
 * Skeleton of the hourly tracking worker, with what HourlyWorkerFactory hands it. The report
 * itself comes with its area.
 */
class HourlyWorkerClass(
    context: Context,
    params: WorkerParameters,
    val useCase: CommonUseCase,
    val preferenceStore: PreferenceHandler
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
