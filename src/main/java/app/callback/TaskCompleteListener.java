/*
 * Completion callback for Play services tasks that passes a successful result to a
 * SuccessCallback. The kind value chosen at construction decides how results and failures are
 * handled.
 */
package app.callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.crash.CrashLogger;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final SuccessCallback onSuccessListener;

    public TaskCompleteListener(SuccessCallback onSuccessListener, int kind) {
        this.kind = kind;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        // kind 0 only forwards a String result; other kinds also record the failure
        switch (this.kind) {
            case 0: {
                if (task.isSuccessful()) {
                    // The result is cast to String, so kind 0 suits only tasks that yield a String
                    // or null. Its failures are dropped without being recorded.
                    this.onSuccessListener.onSuccess((String) task.getResult());
                }
                return;
            }
            default: {
                if (task.isSuccessful()) {
                    this.onSuccessListener.onSuccess(task.getResult());
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        CrashLogger.record(exception);
                    }
                }
                return;
            }
        }
    }
}
