package app.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Pairs a worker with a future; run() either calls d() or passes this future to s.k(), never both,
 * and does so while holding the worker's q.
 */
public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture listenableFuture) {
        this.worker = constraintTrackingWorker;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        // Under the worker's lock: retry if the constraints went unmet, else hand over the delegate's future.
        synchronized (this.worker.q) {
            if (this.worker.r) {
                this.worker.d();
            } else {
                this.worker.s.k(this.future);
                return;
            }
            return;
        }
    }
}
