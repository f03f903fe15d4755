/*
 * Builds the hourly worker for WorkManager. It takes the use case and preference store from the
 * application component's selfComponent each time a worker is created.
 */
package app.contractor;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.Vallabex.driver.domain.HourlyWorkerClass;

public final class HourlyWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final ApplicationComponentImpl component;

    public HourlyWorkerFactory(ApplicationComponentImpl component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context context,
                              WorkerParameters workerParameters) {
        // These are fetched on each create call rather than held, so each worker gets whatever the
        // component returns at that moment.
        return new HourlyWorkerClass(
                context,
                workerParameters,
                component.selfComponent.createUseCase(),
                component.selfComponent.createPreferenceStore());
    }
}
