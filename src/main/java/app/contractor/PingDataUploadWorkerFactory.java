package app.contractor;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.Vallabex.driver.presenter.view.worker.PingDataUploadWorker;

/**
 * Worker factory that always returns a PingDataUploadWorker, regardless of the parameters passed.
 */
public final class PingDataUploadWorkerFactory implements w0.b_2 {
    public final ApplicationComponentImpl component;

    public PingDataUploadWorkerFactory(ApplicationComponentImpl component) {
        this.component = component;
    }


    @Override
    public ListenableWorker a(Context context,
                              WorkerParameters workerParameters) {
        // Fetches the dependency from the provider on each creation.
        return new PingDataUploadWorker(
                context,
                workerParameters,
                component.selfComponent.pingDataUploadProvider.get());
    }
}
