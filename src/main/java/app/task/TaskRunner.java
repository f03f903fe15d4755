/*
 * Process-wide task executor that passes main-thread checks, main-thread posts and disk IO work to
 * a swappable delegate, which starts as a DefaultTaskExecutor.
 */
package app.task;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class TaskRunner extends TaskExecutor {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance.
     */
    public volatile static TaskRunner instance;


    public DefaultTaskExecutor defaultDelegate;

    /**
     * Public and mutable. Each call reads it at call time, so replacing it redirects later work.
     */
    public DefaultTaskExecutor delegate;

    public TaskRunner() {
        defaultDelegate = new DefaultTaskExecutor();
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

    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Looks up the singleton on each execute, so it follows any change to the delegate.
            getInstance().delegate.postToMainThread(command);
        }
    };



}
