package app.task;

import androidx.activity.result.c_2;

import java.util.concurrent.Executor;

public final class TaskRunner extends c_2 {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance.
     */
    public volatile static TaskRunner instance;


    public AnalyticsParams defaultDelegate;

    /**
     * Starts as defaultDelegate. Every call below goes through this field, so replacing it
     * redirects them all.
     */
    public AnalyticsParams delegate;

    public TaskRunner() {
        defaultDelegate = new AnalyticsParams();
        delegate = defaultDelegate;
    }

    public static TaskRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskRunner.class) {
            if (instance == null) {
                instance = new TaskRunner();
            }
        }
        return instance;
    }

    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    public void postToMain(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    /**
     * Looks up the singleton and its delegate on each execute, so a later delegate swap takes
     * effect.
     */
    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().delegate.execute(command);
        }
    };



}
