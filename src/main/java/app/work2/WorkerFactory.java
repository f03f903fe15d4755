/*
 * Creates workers by first asking the subclass's createWorker2. If that returns null, it falls
 * back to loading the named class by reflection and calling its (Context, WorkerParameters)
 * constructor. Failures are logged and leave the result null. Any worker, from either path, that
 * is already used triggers an IllegalStateException.
 */
package app.work2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

public abstract class WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public abstract ListenableWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters);

    public final ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker2(context, workerClassName, workerParameters);
        // Fall back to reflective construction when the factory returns nothing
        if (worker == null) {
            Class cls = null;
            try {
                // asSubclass throws if the class is not a ListenableWorker. The error is caught
                // and logged, leaving cls null.
                cls = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            } catch (Throwable th) {
                Logger.get().error(TAG, "Invalid class: " + workerClassName, th);
            }
            if (cls != null) {
                try {
                    // getDeclaredConstructor requires exactly this two-argument signature. Lookup
                    // or construction errors are logged and leave worker null.
                    worker = (ListenableWorker) cls.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(new Object[]{context, workerParameters});
                } catch (Throwable th2) {
                    Logger.get().error(TAG, "Could not instantiate " + workerClassName, th2);
                }
            }
        }
        // This check covers factory-made workers as well as reflectively built ones.
        if (worker != null && worker.isUsed()) {
            throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), workerClassName}));
        }
        return worker;
    }
}
