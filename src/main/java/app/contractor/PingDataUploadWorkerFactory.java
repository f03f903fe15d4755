/*
 * Creates the ping-data upload worker, pulling its dependency from the application component's
 * provider whenever WorkManager asks for a worker.
 */
package app.contractor;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.Vallabex.driver.presenter.view.worker.PingDataUploadWorker;

public final class PingDataUploadWorkerFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final ApplicationComponentImpl component;

    public PingDataUploadWorkerFactory(ApplicationComponentImpl component) {
        this.component = component;
    }


    @Override
    public ListenableWorker create(Context context,
                              WorkerParameters workerParameters) {
        // get() runs once per worker; whether it returns the same instance depends on how that
        // provider was built.
        return new PingDataUploadWorker(
                context,
                workerParameters,
                component.selfComponent.pingDataUploadProvider.get());
    }
}
